/*
 * Screen that links a phone number to the stored user id: the user types an 11-character number,
 * asks for a verification code, then submits the number and the code. The phone field's watcher
 * keeps mPhoneNumber set only while the text is a valid number, and both click paths read it. Code
 * and bind requests go through RequestManager, which reports back through the OnCodeListener and
 * OnBindPhoneListener callbacks implemented here. After a code is sent, a Timer ticks once a
 * second on its own thread and forwards the count to mHandler, which updates the send-code label
 * and re-enables it at zero.
 */
package com.valvitec.book.ui.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.valvitec.book.ui.event.BindPhoneEvent;
import com.valvitec.book.ui.event.MessageEvent;
import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.ui.listener.OnBindPhoneListener;
import com.valvitec.book.ui.listener.OnCodeListener;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.SharedPreUtils;
import com.valvitec.book.utils.Tool;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity implements OnCodeListener,OnBindPhoneListener {
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.toolbar_hint)
    TextView toolbarHint;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.btn_bind)
    Button btnBind;

    /**
     * Last valid phone number typed, or null; only the watcher in initClick sets it.
     */
    private String mPhoneNumber;
    /**
     * Seconds left in the resend countdown, decremented on the timer thread and reset to 120 by
     * the handler at zero. Example: the first tick sends 119, and the 120th tick sends 0 and ends
     * the countdown.
     */
    int nums = 120;
    /**
     * Non-null only while a countdown runs; startTimerTask uses this to refuse a second timer.
     */
    private Timer mTimer;
    /**
     * Created in initData and set to null in onDestroy; the timer task and startTimerTask both
     * check for null.
     */
    private Handler mHandler = null;
    /**
     * Mode from the "flg" extra, default 0; a value of 1 turns the toolbar hint into a skip
     * action.
     */
    private int mFlg;
    /**
     * User id read from preferences and sent with the bind request.
     */
    private String mUserId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFlg = getIntent().getIntExtra("flg", 0);
        mUserId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        // initWidget sends to mHandler when mFlg is 1, so this must run before initWidget.
        initHandler();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText(Tool.getResString(this, R.string.bind_phone));
        // In mode 1 the hint text becomes a skip action, the setting icon is hidden, and one
        // second later message 1 posts a MessageEvent on EventBus.
        if (mFlg == 1) {
            toolbarHint.setText(Tool.getResString(this, R.string.skip));
            toolBarSetting.setVisibility(View.GONE);
            mHandler.sendEmptyMessageDelayed(1, 1000);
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
                        Toast.makeText(BindPhoneActivity.this, "手机号码格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_send_code, R.id.toolbar_hint, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_send_code:
                // A null number means the field holds no valid entry, so no code request is sent.
                if (mPhoneNumber == null) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled to block repeat requests; onCodeFail re-enables it, or the countdown
                // does when it reaches zero.
                mSendCode.setEnabled(false);
                RequestManager.getInstance().code(mPhoneNumber, this);
                break;
            case R.id.toolbar_hint:
                // The skip action closes the screen without binding.
                finish();
                break;
            case R.id.btn_bind:
                // A null number means the field holds no valid 11-character entry.
                if (mPhoneNumber != null && mPhoneNumber.length() == 11 && Tool.isPhoneNumber(mPhoneNumber)) {
                    // Only emptiness of the code is checked here.
                    String code = mEtCode.getText().toString();
                    if (!TextUtils.isEmpty(code)) {
                        // The result arrives in onBindPhoneSuccess or onBindPhoneFail.
                        RequestManager.getInstance().bindPhone(mPhoneNumber, code, mUserId, this);
                    } else {
                        Toast.makeText(this, Tool.getResString(this,R.string.input_code), Toast.LENGTH_SHORT).show();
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
        // Starts the 120-second countdown; the send label stays disabled until it ends.
        startTimerTask();
    }

    /**
     * 获取验证码失败
     *
     * @param error
     */
    @Override
    public void onCodeFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        if (mSendCode != null) {
            // The null check covers a callback that arrives after the view fields are cleared.
            mSendCode.setEnabled(true);
        }
    }

    private void startTimerTask() {
        // The null checks stop a second success from starting a second timer, and a success after
        // onDestroy from starting one. The field is cleared again when the count reaches zero.
        if (mTimer == null && mHandler != null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread; only the handler touches views.
                    nums--;
                    // onDestroy may null the handler while a tick runs.
                    Handler handler = mHandler;
                    if (handler != null) {
                        // A what value of 2 selects the countdown branch, and the count travels
                        // boxed in obj.
                        handler.obtainMessage(2, nums).sendToTarget();
                    }
                }
            }, 1000, 1000);
        }
    }

    private void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 2:
                        // The cast unboxes the Integer that the timer task put in obj.
                        int second = (int) msg.obj;
                        if (mSendCode != null) {
                            mSendCode.setText("剩余 " + second + " 秒");
                        }
                        // At zero the timer is stopped and dropped so startTimerTask can start a
                        // new one, the label and button are restored, and nums is reset for the
                        // next countdown.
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
                        break;
                    case 1:
                        // Message 1 comes only from initWidget in mode 1; subscribers receive an
                        // empty MessageEvent.
                        EventBus.getDefault().post(new MessageEvent(""));
                        break;
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and removing pending messages keeps ticks and the delayed message 1
        // from reaching the handler once the screen is gone; nulling mHandler also blocks a late
        // startTimerTask.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onBindPhoneSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Other screens learn of the binding through a BindPhoneEvent before this one closes.
        EventBus.getDefault().post(new BindPhoneEvent(""));
        finish();
    }

    @Override
    public void onBindPhoneFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_bind_phone;
    }
}
