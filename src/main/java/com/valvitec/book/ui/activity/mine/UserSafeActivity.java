/*
 * Offers two account actions: binding a phone and changing the password, each opening another
 * screen. The static startActivity stores the calling SettingActivity in a static field and then
 * launches this screen. The password button passes that stored activity on to ForgetActivity.
 */
package com.valvitec.book.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitec.book.R;
import com.valvitec.book.ui.activity.login.BindPhoneActivity;
import com.valvitec.book.ui.activity.login.ForgetActivity;
import com.valvitec.book.ui.base.BaseActivity;

/**
 * 账号与安全: 绑定手机号、修改密码
 */
public class UserSafeActivity extends BaseActivity {
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;

    // 修改密码成功后由 ForgetActivity 关闭
    private static SettingActivity mSettingActivity;

    @Override
    protected int getContentId() {
        return R.layout.activity_user_safe;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("账号与安全");
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_bind_phone, R.id.tv_change_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_bind_phone:
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
            case R.id.tv_change_password:
                // Hands over whatever SettingActivity was stored by the most recent static
                // startActivity call.
                ForgetActivity.startActivity(this, mSettingActivity);
                break;
        }
    }

    /**
     * This is the only place mSettingActivity is set, and it is stored before the launch so the
     * new screen can already use it.
     */
    public static void startActivity(SettingActivity settingActivity) {
        mSettingActivity = settingActivity;
        settingActivity.startActivity(new Intent(settingActivity, UserSafeActivity.class));
    }
}
