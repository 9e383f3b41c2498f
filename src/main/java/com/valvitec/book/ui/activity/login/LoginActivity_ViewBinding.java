/*
 * Connects LoginActivity's annotated fields and click handler to the views under a given root.
 * Each required lookup by id throws an exception naming the field or method when the view is
 * missing or of the wrong type. Eight clickable views get a debouncing listener that forwards to
 * onViewClicked, and those views are kept in fields so unbind can detach the listeners. unbind
 * nulls the target and every bound field, then clears each listener; a second call throws
 * IllegalStateException.
 */
package com.valvitec.book.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitec.book.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeated call.
     */
    private LoginActivity target;

    /**
     * Views carrying click listeners, kept so unbind can remove them; three of them, the WeChat,
     * register and forget views, have no matching field on the activity.
     */
    private View viewOnBack;
    private View viewLoginPsw;
    private View viewLoginCode;
    private View viewSendCode;
    private View viewUserLogin;
    private View viewWxLogin;
    private View viewUserRegister;
    private View viewUserForget;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // The single-argument form binds against the activity's decor view, so every id is
        // searched in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // view is reused: each clickable id is found once, cast into its field, saved, and then
        // given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
        target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
        viewOnBack = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap on send code or login reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
        target.mLoginPsw = Utils.findRequiredViewAsType(source, R.id.tv_login_psw, "field 'mLoginPsw'", TextView.class);
        target.mIndicatorPsw = Utils.findRequiredViewAsType(source, R.id.tv_indicator_psw, "field 'mIndicatorPsw'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_login_psw, "field 'llLoginPsw' and method 'onViewClicked'");
        target.llLoginPsw = Utils.castView(view, R.id.ll_login_psw, "field 'llLoginPsw'", LinearLayout.class);
        viewLoginPsw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLoginCode = Utils.findRequiredViewAsType(source, R.id.tv_login_code, "field 'mLoginCode'", TextView.class);
        target.mIndicatorCode = Utils.findRequiredViewAsType(source, R.id.tv_indicator_code, "field 'mIndicatorCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_login_code, "field 'llLoginCode' and method 'onViewClicked'");
        target.llLoginCode = Utils.castView(view, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
        viewLoginCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mInputPhone'", EditText.class);
        target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.et_input_password, "field 'mInputPassword'", EditText.class);
        target.llInputPsw = Utils.findRequiredViewAsType(source, R.id.ll_input_psw, "field 'llInputPsw'", LinearLayout.class);
        target.mInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mInputCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mSendCode' and method 'onViewClicked'");
        target.mSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mSendCode'", TextView.class);
        viewSendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llInputCode = Utils.findRequiredViewAsType(source, R.id.ll_input_code, "field 'llInputCode'", LinearLayout.class);
        target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.btn_user_login, "field 'btnUserLogin' and method 'onViewClicked'");
        target.btnUserLogin = Utils.castView(view, R.id.btn_user_login, "field 'btnUserLogin'", Button.class);
        viewUserLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'mRbCheck'", RadioButton.class);
        // Only a listener is attached here because this row has no field; onViewClicked tells the
        // rows apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_wx_login, "method 'onViewClicked'");
        viewWxLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_register, "method 'onViewClicked'");
        viewUserRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_forget, "method 'onViewClicked'");
        viewUserForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // target is read and cleared before anything else, so a repeated unbind fails here instead
        // of touching already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nulls are why LoginActivity's handler and onCodeFail check mSendCode for null
        // before using it.
        target.mBarOnBack = null;
        target.mBarTitle = null;
        target.mLoginPsw = null;
        target.mIndicatorPsw = null;
        target.llLoginPsw = null;
        target.mLoginCode = null;
        target.mIndicatorCode = null;
        target.llLoginCode = null;
        target.mInputPhone = null;
        target.mInputPassword = null;
        target.llInputPsw = null;
        target.mInputCode = null;
        target.mSendCode = null;
        target.llInputCode = null;
        target.toolBarSetting = null;
        target.toolBar = null;
        target.btnUserLogin = null;
        target.mRbCheck = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the activity.
        viewOnBack.setOnClickListener(null);
        viewOnBack = null;
        viewLoginPsw.setOnClickListener(null);
        viewLoginPsw = null;
        viewLoginCode.setOnClickListener(null);
        viewLoginCode = null;
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewUserLogin.setOnClickListener(null);
        viewUserLogin = null;
        viewWxLogin.setOnClickListener(null);
        viewWxLogin = null;
        viewUserRegister.setOnClickListener(null);
        viewUserRegister = null;
        viewUserForget.setOnClickListener(null);
        viewUserForget = null;
    }
}
