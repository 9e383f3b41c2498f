/*
 * Screen for resetting or changing a password: the "flg" extra picks mode 1 (recovery) or mode 2
 * (change), which sets the title and what happens after success. The phone field's watcher keeps
 * mPhoneNumber set only for a valid 11-character number. The send-code label requests a code and,
 * on success, starts a 120-second Timer countdown relayed through mHandler. Submitting checks the
 * number, both password fields and the code locally before calling RequestManager.forgetPassword,
 * whose result returns through OnForgetListener. Mode 2 is started by the static startActivity,
 * which stores the two calling screens so a successful change can close them along with this one.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitec.book.R;
import com.valvitec.book.ui.activity.mine.SettingActivity;
import com.valvitec.book.ui.activity.mine.UserSafeActivity;
import com.valvitec.book.ui.base.BaseActivity;
import com.valvitec.book.ui.event.MessageEvent;
import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.ui.listener.OnCodeListener;
import com.valvitec.book.ui.listener.OnForgetListener;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.SharedPreUtils;
import com.valvitec.book.utils.Tool;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class ForgetActivity extends BaseActivity implements OnCodeListener, OnForgetListener {
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_again_password)
    EditText mEtAgainPassword;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    /**
     * Set only while a countdown runs; cleared at zero or in onDestroy.
     */
    private Timer mTimer;
    /**
     * Read in initWidget. Only 1 and 2 are handled; any other value keeps the layout's title and
     * makes success only show a toast.
     */
    private int flg;
    /**
     * Last valid phone number typed, or null; only the watcher in initClick sets it.
     */
    private String mPhoneNumber;
    /**
     * Seconds left in the resend countdown. Example: ticks send 119, 118 and so on down to 0,
     * where the handler ends the countdown and resets this to 120.
     */
    int nums = 120;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    /**
     * Screens that opened this one in change mode. They are set only by
     * startActivity(UserSafeActivity, SettingActivity), are finished after a successful change and
     * are cleared when this screen is destroyed.
     */
    private static UserSafeActivity mSafeActivity;
    private static SettingActivity mSettingActivity;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        flg = getIntent().getIntExtra("flg", 0);
        // Any other value, including the default 0, keeps the layout's title.
        if (flg == 1) {
            mBarTitle.setText("找回密码");
        }
        if (flg == 2) {
            mBarTitle.setText("修改密码");
        }
    }

    @Override
    protected void initClick() {
        super.initClick();
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Only text of exactly 11 characters is validated and stored. Other text leaves
                // mPhoneNumber null.
                mPhoneNumber = null;
                if (s.length() == 11) {
                    if (Tool.isPhoneNumber(s)) {
                        mPhoneNumber = s;
                    } else {
                        Toast.makeText(ForgetActivity.this, "手机号码格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_send_code, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_send_code:
                if (mPhoneNumber == null) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled to block repeat requests; onCodeFail re-enables it, or the countdown
                // does at zero.
                mSendCode.setEnabled(false);
                RequestManager.getInstance().code(mPhoneNumber, this);
                break;
            case R.id.btn_sure:
                // Checks run in order and stop at the first failure, each with its own toast: a
                // valid number, a password of at least 6 characters, a confirmation of at least 6
                // characters, equal passwords, and a non-empty code. Example: 123456 and 123457
                // pass both length checks and fail on equality.
                if (mPhoneNumber != null && mPhoneNumber.length() == 11 && Tool.isPhoneNumber(mPhoneNumber)) {
                    String password = mEtPassword.getText().toString();
                    if (password != null && password.length() >= 6) {
                        String againPassword = mEtAgainPassword.getText().toString();
                        if (againPassword != null && againPassword.length() >= 6) {
                            if (TextUtils.equals(againPassword, password)) {
                                String code = mEtCode.getText().toString();
                                if (!TextUtils.isEmpty(code)) {
                                    // The result arrives in onForgetSuccess or onForgetFail.
                                    RequestManager.getInstance().forgetPassword(mPhoneNumber, password, code, this);
                                } else {
                                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "再次确认密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 获取验证码成功
     *
     * @param msg
     */
    @Override
    public void onCodeSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Starts the countdown; the send label stays disabled until it reaches zero.
        startTimerTask();
    }

    private void startTimerTask() {
        // Prevents a second timer while one is running, and any timer after onDestroy. The field is
        // cleared when the count hits zero.
        if (mTimer == null && mHandler != null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread; only the handler touches views.
                    nums--;
                    // The handler ignores what and treats every message as a tick. onDestroy may null
                    // it while a tick runs.
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.obtainMessage(0, nums).sendToTarget();
                    }
                }
            }, 1000, 1000);
        }
    }

    /**
     * 获取验证码失败
     *
     * @param error
     */
    @Override
    public void onCodeFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // The null check covers a callback that arrives after the view fields are cleared.
        if (mSendCode != null) {
            mSendCode.setEnabled(true);
        }
    }

    /**
     * Built by a field initializer, so it is bound to the looper of the thread that constructs the
     * activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message must carry an Integer in obj; only the timer task sends here.
            int second = (int) msg.obj;
            if (mSendCode != null) {
                mSendCode.setText("剩余 " + second + " 秒");
            }
            // At zero the timer is dropped so a new countdown can start, the label and button are
            // restored, and nums is reset.
            if (second <= 0) {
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
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and removing pending messages keeps ticks off the handler once the
        // screen is gone; nulling mHandler also blocks a late startTimerTask.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Clearing the static references releases the calling screens even when no change
        // succeeded.
        mSafeActivity = null;
        mSettingActivity = null;
    }

    @Override
    public void onForgetSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Recovery mode only closes this screen.
        if (flg == 1) {
            finish();
        }
        // Change mode opens the login screen, overwrites the stored user id, posts a MessageEvent,
        // and finishes the calling screens saved by startActivity and then this one.
        if (flg == 2) {
            startActivity(new Intent(ForgetActivity.this, LoginActivity.class));
            SharedPreUtils.getInstance().putString(Constant.USER_ID, "");
            EventBus.getDefault().post(new MessageEvent(""));
            if (mSafeActivity != null) {
                mSafeActivity.finish();
            }
            if (mSettingActivity != null) {
                mSettingActivity.finish();
            }
            finish();
        }
    }

    @Override
    public void onForgetFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * userSafeActivity must be non-null because it supplies the Intent's context and starts the
     * screen. settingActivity may be null, in which case success does not finish it.
     */
    public static void startActivity(UserSafeActivity userSafeActivity, SettingActivity settingActivity) {
        mSafeActivity = userSafeActivity;
        mSettingActivity = settingActivity;
        Intent intent = new Intent(mSafeActivity, ForgetActivity.class);
        // A value of 2 selects change mode in initWidget and onForgetSuccess.
        intent.putExtra("flg", 2);
        mSafeActivity.startActivity(intent);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_forget;
    }
}
