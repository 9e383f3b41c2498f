/*
 * Drives a phone login screen with two modes, password and SMS code, plus a WeChat authorization
 * path. The tab clicks toggle selection and visibility of each mode's views, and login() reads
 * which tab label is selected to choose request type 1 (password) or 2 (code). The phone watcher
 * sets mPhoneNumber, which both the code request and login require. A code request disables the
 * send view, and onCodeSuccess starts a Timer whose background ticks post to mHandler, which
 * updates the countdown and re-enables the view at zero. onDestroy cancels the timer and nulls the
 * handler, and later ticks and delayed finishes check for that null.
 */
package com.valvitec.book.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valvitec.book.R;
import com.valvitec.book.ad.application.App;
import com.valvitec.book.ui.base.BaseActivity;
import com.valvitec.book.ui.entity.Login;
import com.valvitec.book.ui.event.MessageEvent;
import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.ui.listener.OnCodeListener;
import com.valvitec.book.ui.listener.OnLoginListener;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.SharedPreUtils;
import com.valvitec.book.utils.Tool;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements OnLoginListener, OnCodeListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)//标题
    TextView mBarTitle;
    @BindView(R.id.tv_login_psw)//密码登录
    TextView mLoginPsw;
    @BindView(R.id.tv_indicator_psw)
    TextView mIndicatorPsw;
    @BindView(R.id.ll_login_psw)
    LinearLayout llLoginPsw;
    @BindView(R.id.tv_login_code)//验证码登录
    TextView mLoginCode;
    @BindView(R.id.tv_indicator_code)
    TextView mIndicatorCode;
    @BindView(R.id.ll_login_code)
    LinearLayout llLoginCode;
    @BindView(R.id.et_input_phone)//手机号
    EditText mInputPhone;
    @BindView(R.id.et_input_password)//密码
    EditText mInputPassword;
    @BindView(R.id.ll_input_psw)
    LinearLayout llInputPsw;
    @BindView(R.id.et_input_code)//验证码
    EditText mInputCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.ll_input_code)
    LinearLayout llInputCode;
    @BindView(R.id.toolBar_setting)//头部右边按钮
    ImageView toolBarSetting;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.btn_user_login)//用户登陆
    Button btnUserLogin;
    @BindView(R.id.rb_check)
    RadioButton mRbCheck;
    /**
     * Non-null only while a countdown runs; startTimerTask relies on that to refuse a second
     * timer, and both the handler and onDestroy cancel and clear it.
     */
    private Timer mTimer;
    /**
     * Set only while the phone field holds exactly 11 characters that pass Tool.isPhoneNumber, else
     * null.
     */
    private String mPhoneNumber;
    /**
     * Seconds left in the countdown, decremented on the Timer's thread and copied into each
     * message; the handler resets it to 120 after the tick that reaches 0, so the next code
     * request counts down from full again.
     */
    int nums = 120;
    @Override
    protected int getContentId() {
        return R.layout.activity_login;
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the activity, which lets Timer ticks change views. what 0 carries the remaining
     * seconds as a boxed Integer in obj; what 1 closes the screen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // 更新界面
                    int num = (int) msg.obj;
                    // The bound view fields are set to null when the bindings are cleared, so each
                    // view access here is guarded.
                    if (mSendCode != null) {
                        mSendCode.setText("剩余 " + num + " 秒");
                    }
                    // 倒计时结束，停止计时并恢复按钮
                    if (num <= 0) {
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer = null;
                        }
                        if (mSendCode != null) {
                            mSendCode.setText("获取验证码");
                            mSendCode.setEnabled(true);
                        }
                        nums = 120;
                    }
                    break;
                case 1:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("登录");

        // Password mode is the default: login() branches on mLoginPsw.isSelected(), so this
        // selection makes a first login attempt use type 1.
        mLoginPsw.setSelected(true);
        mIndicatorPsw.setVisibility(View.VISIBLE);
        llInputPsw.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initClick() {
        super.initClick();
        // Only afterTextChanged does work; it recomputes mPhoneNumber from scratch on every edit,
        // so deleting a digit clears it again.
        mInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = editable.toString();
                // Cleared first so that any length other than 11, or a failed check, leaves null.
                // Typing the 11th digit triggers the check and possibly the warning; shorter input
                // gives no warning at all.
                mPhoneNumber = null;
                if (phone.length() == 11) {
                    if (Tool.isPhoneNumber(phone)) {
                        mPhoneNumber = phone;
                    } else {
                        Toast.makeText(LoginActivity.this, "手机号码格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @OnClick({R.id.toolBar_onBack, R.id.ll_wx_login, R.id.ll_login_psw, R.id.ll_login_code, R.id.tv_send_code, R.id.btn_user_login
            , R.id.tv_user_register, R.id.tv_user_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_wx_login://微信登陆
                wx();
                break;
            case R.id.ll_login_psw:
                mLoginPsw.setSelected(true);
                mIndicatorPsw.setVisibility(View.VISIBLE);

                mLoginCode.setSelected(false);
                mIndicatorCode.setVisibility(View.INVISIBLE);

                llInputPsw.setVisibility(View.VISIBLE);
                // The two tab cases mirror each other; the hidden input row uses INVISIBLE rather
                // than GONE, so both rows keep their layout space.
                llInputCode.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_login_code:
                mLoginPsw.setSelected(false);
                mIndicatorPsw.setVisibility(View.INVISIBLE);

                mLoginCode.setSelected(true);
                mIndicatorCode.setVisibility(View.VISIBLE);

                llInputPsw.setVisibility(View.INVISIBLE);
                llInputCode.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_send_code:
                // No request goes out without a validated number. The send view is disabled before
                // the request so repeated taps cannot send twice; onCodeFail re-enables it,
                // otherwise the countdown does so at zero.
                if (mPhoneNumber == null) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                mSendCode.setEnabled(false);
                RequestManager.getInstance().code(mPhoneNumber, this);
                break;
            case R.id.btn_user_login:
                login();//用户登录
                break;
            case R.id.tv_user_register:
                RegisterActivity.startActivity(this);
                break;
            case R.id.tv_user_forget:
                Intent intent = new Intent(this, ForgetActivity.class);
                intent.putExtra("flg", 1);
                startActivity(intent);
                break;
        }
    }

    private void wx() {
        // The agreement box must be checked and the package found installed before the
        // authorization request is sent; the activity then finishes at once and does not wait for
        // any reply.
        if (mRbCheck.isChecked()) {
            // 判断有没安装微信，如果没有安装则提示
            if (Tool.isInstall(this, Constant.WX_PACKAGE_NAME)) {
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";//授权作用域
                req.state = "diandi_wx_login";
                App.mWxApi.sendReq(req);
                finish();
            } else {
                Toast.makeText(this, "未安装微信", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both ifs are tested in turn; the tab cases keep the two labels' selected states opposite, so
     * after any tab click only one branch runs. A password needs at least 6 characters while a
     * code only needs to be non-empty, and the agreement check comes after the field checks, so
     * field errors are reported first.
     */
    private void login() {
        if (mLoginPsw.isSelected()) {
            if (mPhoneNumber == null || mPhoneNumber.length() != 11 || !Tool.isPhoneNumber(mPhoneNumber)) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            String pwd = mInputPassword.getText().toString();
            if (pwd == null || pwd.length() < 6) {
                Toast.makeText(this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
            } else if (mRbCheck.isChecked()) {
                RequestManager.getInstance().login(1,mPhoneNumber, pwd, this);
            } else {
                Toast.makeText(this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
            }
        }
        if (mLoginCode.isSelected()) {
            if (mPhoneNumber == null || mPhoneNumber.length() != 11 || !Tool.isPhoneNumber(mPhoneNumber)) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            String code = mInputCode.getText().toString();
            if (!TextUtils.isEmpty(code)) {
                if (mRbCheck.isChecked()) {
                    RequestManager.getInstance().login(2,mPhoneNumber, code, this);
                } else {
                    Toast.makeText(this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 回调
    @Override
    public void onLoginSuccess(String msg, Login.MsgBean result, String refCode, String authCode) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        String user_id = result.getUser_id();
        // The user id is stored before the empty MessageEvent is posted, so subscribers reacting
        // to the event can already read it from preferences.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, user_id);
        EventBus.getDefault().post(new MessageEvent(""));//发送回调广播
        // The finish is deferred 1000 ms through what 1. onDestroy drops this message if the
        // activity goes away first, and after onDestroy there is nothing to finish.
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(1,1000);
        }
    }

    @Override
    public void onLoginFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCodeSuccess(String msg) {
        // The send view stays disabled here; the countdown started next is what re-enables it.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        startTimerTask();
    }

    /**
     * The first tick comes after 1 s, then one per second. Tick 1 shows 119 and tick 120 shows 0
     * and stops the timer, so the count lasts about 120 s. The null guard keeps a single timer
     * running, and none starts after onDestroy.
     */
    private void startTimerTask() {
        if (mTimer == null && mHandler != null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's thread, not the UI thread, so views are changed only
                    // through the handler.
                    nums = nums - 1;
                    // onDestroy may null the handler while a tick runs.
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.obtainMessage(0, nums).sendToTarget();
                    }
                }
            }, 1000, 1000);
        }
    }

    @Override
    public void onCodeFail(String msg) {
        // Re-enables the send view that was disabled before the request, so the user can retry
        // without waiting for a countdown.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        if (mSendCode != null) {
            mSendCode.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the Timer so no more ticks fire, then drops pending messages, including a delayed
        // what 1 finish, and nulls the handler; startTimerTask and onLoginSuccess check for that
        // null.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);//移除所有回调和消息
            mHandler = null;
        }
    }
}
