/*
 * First-run category picker: eight checkboxes record which kinds of novel the reader wants, saved
 * as booleans through SharedPreUtils. Either button then opens MainActivity and finishes this
 * screen. Enter saves all eight choices plus a flag telling whether any box was ticked; Skip
 * writes only that flag, as false.
 */
package com.valvitec.book.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valvitec.book.R;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.LogUtils;
import com.valvitec.book.utils.SharedPreUtils;
import com.valvitec.book.utils.Tool;

public class CategoryChooseActivity extends AppCompatActivity {

    /**
     * Tag passed to LogUtils for the selection dump in checkStatus.
     */
    private static String TAG = "CategoryChooseActivity";
    @BindView(R.id.cb_xian_yan)
    CheckBox mCbXianYan;
    @BindView(R.id.cb_gu_yan)
    CheckBox mCbGuYan;
    @BindView(R.id.cb_fantas)
    CheckBox mCbFantas;
    @BindView(R.id.cb_city)
    CheckBox mCbCity;
    @BindView(R.id.cb_xuan_yi)
    CheckBox mCbXuanYi;
    @BindView(R.id.cb_risk)
    CheckBox mCbRisk;
    @BindView(R.id.cb_through)
    CheckBox mCbThrough;
    @BindView(R.id.cb_soldier)
    CheckBox mCbSoldier;
    @BindView(R.id.btn_enter)
    Button mBtnEnter;
    @BindView(R.id.btn_skip)
    Button btnSkip;

    private Unbinder mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_choose);
        // Binding right after setContentView lets the lookups find the inflated views; the
        // returned Unbinder is kept for onDestroy.
        mBind = ButterKnife.bind(this);

    }


    /**
     * Both buttons share this handler; the switch on view id decides whether the selections are
     * saved.
     */
    @OnClick({R.id.btn_skip, R.id.btn_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_enter:
                checkStatus();
                startActivity(new Intent(CategoryChooseActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.btn_skip:
                // Skip leaves any category keys from an earlier run as they were and only clears
                // the flag.
                SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY, false);
                startActivity(new Intent(CategoryChooseActivity.this, MainActivity.class));
                finish();
                break;
        }
    }

    /**
     * Writes the eight category keys first, then IS_CHOOSE_CATEGORY as the OR of the same eight
     * states. For example, with only the city box ticked it stores NOVEL_CITY true and the flag
     * true; with none ticked the flag is false.
     */
    private void checkStatus() {
        SharedPreUtils pre = SharedPreUtils.getInstance();
        pre.putBoolean(Constant.NOVEL_XIANYAN, mCbXianYan.isChecked());
        pre.putBoolean(Constant.NOVEL_GUYAN, mCbGuYan.isChecked());
        pre.putBoolean(Constant.NOVEL_FANTASY, mCbFantas.isChecked());
        pre.putBoolean(Constant.NOVEL_CITY, mCbCity.isChecked());
        pre.putBoolean(Constant.NOVEL_XUANYI, mCbXuanYi.isChecked());
        pre.putBoolean(Constant.NOVEL_RISK, mCbRisk.isChecked());
        pre.putBoolean(Constant.NOVEL_THROUGH, mCbThrough.isChecked());
        pre.putBoolean(Constant.NOVEL_SOLIER, mCbSoldier.isChecked());

        // The eight booleans are joined without separators, so the logged value reads like
        // truefalsefalse… in checkbox order.
        LogUtils.i(TAG, "mCbXianYan.isChecked() = " + mCbXianYan.isChecked() + mCbGuYan.isChecked() + mCbFantas.isChecked()
                + mCbCity.isChecked() + mCbXuanYi.isChecked() + mCbRisk.isChecked() + mCbThrough.isChecked() + mCbSoldier.isChecked());

        if (mCbXianYan.isChecked() || mCbGuYan.isChecked() || mCbFantas.isChecked()
                || mCbCity.isChecked() || mCbXuanYi.isChecked() || mCbRisk.isChecked()
                || mCbThrough.isChecked() || mCbSoldier.isChecked()) {
            //勾选了分类
            SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY, true);

        } else {
            //未勾选分类
            SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and hands over the Unbinder obtained in onCreate.
        Tool.destroyButterKnife(mBind);
    }
}
