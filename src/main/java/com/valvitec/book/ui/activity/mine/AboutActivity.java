/*
 * Shows the app's About screen. initWidget fills the toolbar and the version text, asks
 * RequestManager for a contact line, and underlines three text links. The contact line is filled
 * later by onContractSuccess, or by onContractFail, which shows a placeholder. Tapping a link
 * opens WebActivity with a title and a numeric flg extra, and the back icon closes the screen.
 */
package com.valvitec.book.ui.activity.mine;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitec.book.R;
import com.valvitec.book.ui.activity.WebActivity;
import com.valvitec.book.ui.base.BaseActivity;
import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.ui.listener.OnContractListener;
import com.valvitec.book.utils.Tool;

/**
 * 关于
 *
 */

public class AboutActivity extends BaseActivity implements OnContractListener{


    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_privacy)
    TextView mTvPrivacy;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("关于");

        mTvVersionCode.setText(Tool.getVersionCode(this));

        // The answer comes back to this activity as OnContractListener. Success writes the message
        // into mTvContact, and failure shows a toast and a retry placeholder.
        RequestManager.getInstance().contract(this);

        // setFlags replaces the paint's whole flag set with underline only, rather than adding
        // underline to the flags already set.
        mTvPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvUser.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvVersion.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_about;
    }


    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Only these three ids are bound here, so the switch always sets both extras. flg 1, 2 or 3
     * tells WebActivity which link was tapped, and title carries the heading text.
     */
    @OnClick({R.id.tv_privacy, R.id.tv_user, R.id.tv_version})
    public void onViewClicked(View view) {
        Intent intent = new Intent(AboutActivity.this,WebActivity.class);
        switch (view.getId()){
            case R.id.tv_privacy:
                intent.putExtra("title","隐私声明");
                intent.putExtra("flg",1);
                break;
            case R.id.tv_user:
                intent.putExtra("title","用户协议");
                intent.putExtra("flg",2);
                break;
            case R.id.tv_version:
                intent.putExtra("title","版本声明");
                intent.putExtra("flg",3);
                break;
        }

        startActivity(intent);
    }

    @Override
    public void onContractSuccess(String msg) {
        mTvContact.setText(msg);
    }

    @Override
    public void onContractFail(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
        // On failure the toast shows the server message, while the field gets a fixed "try later"
        // text instead of staying empty.
        mTvContact.setText("请稍后获取");
    }
}
