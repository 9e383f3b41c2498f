/*
 * Shows the signed-in user's name and avatar, or a sign-in prompt when no user id is stored, and
 * opens the screen behind each of the five entries. The user is looked up when the view is created
 * and again on every MessageEvent from EventBus. The answer comes back through the
 * OnUserInfoListener callbacks, which are the only place mUser gets a user. While mUser is null,
 * the account, member and setting entries lead to the login screen.
 */
package com.valvitec.book.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvitec.book.R;
import com.valvitec.book.ui.activity.login.LoginActivity;
import com.valvitec.book.ui.activity.mine.AboutActivity;
import com.valvitec.book.ui.activity.mine.IssueHelpActivity;
import com.valvitec.book.ui.activity.mine.MemberCenterActivity;
import com.valvitec.book.ui.activity.mine.SettingActivity;
import com.valvitec.book.ui.base.BaseFragment;
import com.valvitec.book.ui.entity.UserInfo;
import com.valvitec.book.ui.event.MessageEvent;
import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.ui.listener.OnUserInfoListener;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.SharedPreUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的: 未登录时进入登录, 登录后显示用户信息; 会员中心、设置、帮助与反馈、关于入口
 */
public class MineFragment extends BaseFragment implements OnUserInfoListener {
    @BindView(R.id.iv_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;

    /**
     * Holds a user only after a successful answer. It stays null while a query is pending or after
     * one fails, so a stored id alone does not open the member or setting screens.
     */
    private UserInfo.MsgBean mUser;

    @Override
    protected int getContentId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registered once per created view and unregistered in onDestroyView, so there is one
        // registration for each view lifetime.
        EventBus.getDefault().register(this);
        queryUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        queryUser();
    }

    private void queryUser() {
        String userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        // An empty or missing id means signed out. Clearing mUser as well stops a user shown
        // earlier from still opening the settings screen.
        if (TextUtils.isEmpty(userId)) {
            mUser = null;
            mUserName.setText("点击登录");
            mUserIcon.setImageResource(R.drawable.account_avatar);
        } else {
            // The answer comes later on the main thread through onUserInfoSuccess or
            // onUserInfoFail.
            RequestManager.getInstance().queryUserInfo(userId, this);
        }
    }

    @OnClick({R.id.ll_user, R.id.tv_member, R.id.tv_setting, R.id.tv_help, R.id.tv_about})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_help:
                intent = new Intent(getContext(), IssueHelpActivity.class);
                break;
            case R.id.tv_about:
                intent = new Intent(getContext(), AboutActivity.class);
                break;
            // Covers ll_user, tv_member and tv_setting. With mUser null, any of the three opens
            // LoginActivity. With a user, tv_member opens the member center, tv_setting opens the
            // settings screen and ll_user returns without opening anything.
            default:
                if (mUser == null) {
                    intent = new Intent(getContext(), LoginActivity.class);
                } else if (view.getId() == R.id.tv_member) {
                    intent = new Intent(getContext(), MemberCenterActivity.class);
                } else if (view.getId() == R.id.tv_setting) {
                    intent = new Intent(getContext(), SettingActivity.class);
                    intent.putExtra("icon", mUser.getUser_img());
                    intent.putExtra("name", mUser.getUser_name());
                    intent.putExtra("sex", mUser.getUser_sex());
                } else {
                    return;
                }
        }
        startActivity(intent);
    }

    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean msg) {
        // 页面已销毁时不再更新
        if (mUserName == null) return;
        mUser = msg;
        mUserName.setText(msg.getUser_name());
        Glide.with(this).load(msg.getUser_img()).into(mUserIcon);
    }

    @Override
    public void onUserInfoFail(String msg, int code) {
        // mUserName is null once the bindings are released, so a failure that arrives after the
        // view is gone shows no toast.
        if (mUserName == null) return;
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initData, so a later MessageEvent no longer reaches queryUser,
        // whose views would by then read null.
        EventBus.getDefault().unregister(this);
    }
}
