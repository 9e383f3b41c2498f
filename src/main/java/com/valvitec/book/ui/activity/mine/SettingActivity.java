/*
 * Shows a settings screen with a back icon, entries leading to user-detail and user-safety
 * screens, and an information-flow ad. initData reads the user's icon, name and sex from the
 * launching intent and loads the ad into adLayout. initWidget sets the toolbar icon and title.
 * Clicks on the three bound ids go through onViewClicked, and onDestroy tears the ad helper down.
 */
package com.valvitec.book.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitec.book.R;
import com.valvitec.book.ad.helper.InformationFlowHelper;
import com.valvitec.book.ui.base.BaseActivity;
import com.valvitec.book.utils.Tool;

public class SettingActivity extends BaseActivity {


    /**
     * These fields are package-private because SettingActivity_ViewBinding, in the same package,
     * assigns them directly.
     */
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.adLayout)
    FrameLayout adLayout;

    /**
     * Copied from the intent only to be passed on unchanged when the user-detail entry is opened.
     */
    private String icon;
    private String name;
    private int sex;

    @Override
    protected int getContentId() {
        return R.layout.activity_setting_activiity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        icon = intent.getStringExtra("icon");
        name = intent.getStringExtra("name");
        // If the intent has no "sex" extra, 15 is used.
        sex = intent.getIntExtra("sex", 15);
        // The ad width is the screen width run through Tool.px2dip, less 10, and showInfoAd
        // receives it along with this activity.
        int width =  Tool.px2dip(this, Tool.getScreenWidth(this)) - 10;
        InformationFlowHelper.create(this).showInfoAd(adLayout, width, 0, this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("设置");
    }


    /**
     * A single handler serves all three ids and chooses the action by the id of the clicked view.
     */
    @OnClick({R.id.toolBar_onBack, R.id.rl_user_detail,
            R.id.rl_user_safe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.rl_user_detail:
                UserDetailActivity.startActivity(this, icon, name, sex);
                break;
            case R.id.rl_user_safe:
                UserSafeActivity.startActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InformationFlowHelper.create(this).destroy();
    }
}
