/*
 * Displays a user's avatar, nickname and sex from Intent extras. The static startActivity writes
 * the same extra keys that initWidget reads, and the back button closes the screen.
 */
package com.valvitec.book.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvitec.book.R;
import com.valvitec.book.ui.base.BaseActivity;

/**
 * 个人资料: 头像、昵称、性别
 */
public class UserDetailActivity extends BaseActivity {
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.iv_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_user_sex)
    TextView mUserSex;

    @Override
    protected int getContentId() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("个人资料");
        Intent intent = getIntent();
        // Glide loads the avatar from the "icon" string into mUserIcon, tied to this activity.
        Glide.with(this).load(intent.getStringExtra("icon")).into(mUserIcon);
        mUserName.setText(intent.getStringExtra("name"));
        // 15 男, 1 女
        int sex = intent.getIntExtra("sex", 15);
        mUserSex.setText(sex == 15 ? "男" : sex == 1 ? "女" : "未设置");
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * The extra keys here must match the getStringExtra and getIntExtra calls in initWidget.
     */
    public static void startActivity(Context context, String icon, String name, int sex) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("icon", icon);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        context.startActivity(intent);
    }
}
