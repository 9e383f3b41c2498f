/*
 * Drives phone-number registration. The phone field's watcher stores a number only when the text
 * is 11 characters and passes Tool.isPhoneNumber, and both click paths check that number and a
 * password of at least 6 characters before calling RequestManager. Results come back through the
 * OnCodeListener and OnRegisterListener callbacks. A code success starts a Timer whose background
 * ticks lower nums and post it to mHandler, which updates the countdown label on the main thread
 * and resets everything at zero. A register success saves the user id, posts a MessageEvent,
 * closes the stored login screen and finishes this screen one second later.
 */
package com.valvitec.book.ui.activity.login;

import android.app.Activity;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitec.book.R;
import com.valvitec.book.ui.base.BaseActivity;
import com.valvitec.book.ui.entity.Register;
import com.valvitec.book.ui.event.MessageEvent;
import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.ui.listener.OnCodeListener;
import com.valvitec.book.ui.listener.OnRegisterListener;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.LogUtils;
import com.valvitec.book.utils.SharedPreUtils;
import com.valvitec.book.utils.Tool;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 描述: 注册页面(通过验证码完成注册)
 */
public class RegisterActivity extends BaseActivity implements OnCodeListener, OnRegisterListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;//返回键
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;//主题
    @BindView(R.id.et_input_phone)
    EditText mEtInputPhone;
    @BindView(R.id.et_input_password)
    EditText mEtInputPassword;
    @BindView(R.id.et_input_code)
    EditText mEtInputCode;
    @BindView(R.id.btn_user_register)
    Button mUserRegister;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar)
    Toolbar toolBar;

    /**
     * Written on the Timer thread and reset to 120 on the main thread. Starting from 120, the
     * first tick shows 119 and the countdown ends at 0 after 120 ticks, about 120 s.
     */
    private int nums = 120;//验证码请求时间 默认2分钟
    /**
     * Set only by the phone watcher. It is null unless the field currently holds a valid
     * 11-character number, and both click branches refuse to proceed while it is empty.
     */
    private String mPhoneNumber;
    private Timer mTimer;
    /**
     * Static and set by startActivity, so it survives across instances until onDestroy clears it.
     */
    private static Activity mLoginActivity;
    /**
     * Read once in initData with a default of 0, and sent unchanged with the register request.
     */
    private int mSexCategory;

    /**
     * Created with no Looper argument, so it runs on the thread that builds the activity. Message
     * 0 carries the remaining seconds as a boxed Integer in obj, and message 1 closes the screen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0://定时任务
                    int num = (int) msg.obj;
                    // The view fields can be nulled by the binding's unbind, so every view access
                    // here is guarded.
                    if (mSendCode != null) {
                        mSendCode.setText("剩余 " + num + " 秒");
                    }
                    // At zero the timer is cancelled and set to null so startTimerTask can create
                    // a new one. The label is re-enabled and nums goes back to 120 for the next
                    // request.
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
                case 1://注册成功直接finish
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getContentId() {
        return R.layout.activity_reigister;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mSexCategory = SharedPreUtils.getInstance().getInt("sex_category", 0);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);//返回键
        mBarTitle.setText("立即注册");//主题
    }

    @Override
    protected void initClick() {
        super.initClick();
        mEtInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Validated only when the text is exactly 11 characters. Any other text leaves
                // mPhoneNumber null.
                mPhoneNumber = null;
                if (str.length() == 11) {
                    if (Tool.isPhoneNumber(str)) {
                        mPhoneNumber = str;
                    } else {
                        // Shown on every edit that leaves exactly 11 invalid characters. Shorter
                        // or longer text gives no message.
                        Toast.makeText(RegisterActivity.this, "手机号码格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_send_code, R.id.btn_user_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_send_code:
                // The send-code branch also validates the password, although only the phone number
                // is sent with the code request.
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String inputPassword = mEtInputPassword.getText().toString();
                if (TextUtils.isEmpty(inputPassword)) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (null == inputPassword || inputPassword.length() < 6) {
                    Toast.makeText(this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled before the request so repeated taps cannot send again. It is enabled
                // again by onCodeFail or when the countdown reaches 0.
                mSendCode.setEnabled(false);
                RequestManager.getInstance().code(mPhoneNumber, this);
                break;
            case R.id.btn_user_register:
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String password = mEtInputPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (password.length() < 6) {
                    Toast.makeText(this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                    return;
                }
                String inputCode = mEtInputCode.getText().toString();
                if (TextUtils.isEmpty(inputCode)) {
                    Toast.makeText(this, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The outcome arrives asynchronously in onRegisterSuccess or onRegisterFail, with
                // this activity as the listener.
                RequestManager.getInstance().register(mPhoneNumber, password, mSexCategory, inputCode, this);
                break;
        }
    }

    /**
     * 请求验证码
     *
     * @param msg 返回的数据
     */
    @Override
    public void onCodeSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        //开启验证码倒计时
        startTimerTask();
    }

    /**
     * 定时任务
     */
    private void startTimerTask() {
        // The null guards keep a second success from starting a second timer, and a success that
        // comes after onDestroy from starting one. The first tick comes after 1000 ms, then one
        // every 1000 ms. run executes on the Timer thread, so the UI is only updated through
        // mHandler.
        if (mTimer == null && mHandler != null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread; this value is what the handler displays.
                    nums -= 1;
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
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // A failure starts no timer, so the label is enabled at once for a retry.
        if (mSendCode != null) {
            mSendCode.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the handler is cleared. Because a tick already running
        // copies the handler into a local first, it either posts to a live handler or skips the
        // post.
        super.onDestroy();
        //取消定时任务
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        //取消message的使用
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mLoginActivity = null;
    }

    @Override
    public void onRegisterSuccess(String msg, Register.MsgBean result, String yysOauthToken, String yysOauthEncrypt) {
        //注册成功
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        LogUtils.e("msg = " + result.toString());

        String user_id = result.getUser_id();
        // The returned user id is stored under Constant.USER_ID before any screen is closed.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, user_id);

        // Posted with an empty string to whatever subscribers are registered on the default bus.
        EventBus.getDefault().post(new MessageEvent(""));
        //这里的意思是当注册成功的时候关闭登录页面
        if (mLoginActivity != null) {
            mLoginActivity.finish();
        }
        //注册界面关闭
        if (mHandler != null) {
            // Finishing goes through message 1, so it happens 1000 ms later on the main thread. If
            // onDestroy has already cleared mHandler, nothing is sent.
            mHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    public void onRegisterFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    //跳转到注册页面
    public static void startActivity(LoginActivity loginActivity) {
        // Kept in a static field so onRegisterSuccess can close the login screen, until this screen
        // is destroyed. Opening this activity any other way leaves it unset.
        mLoginActivity = loginActivity;
        // The login activity is the Context, so the new screen starts on top of the login screen's
        // task.
        Intent intent = new Intent(loginActivity, RegisterActivity.class);
        loginActivity.startActivity(intent);
    }
}
