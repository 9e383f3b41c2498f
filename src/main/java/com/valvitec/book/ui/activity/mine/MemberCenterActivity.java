/*
 * Runs the membership top-up screen. initData loads the saved user id, then asks RequestManager
 * for the user's profile and for the price plans. initWidget keeps the pay button off and selects
 * the day plan with Alipay. Plan rows and payment rows each act as one-of-a-group toggles through
 * their selected state. Pay strips the currency sign from the chosen price and requests an order.
 * onPaySuccess hands the returned order string to Alipay's PayTask on a worker thread. When that
 * ends, mHandler re-enables pay and re-queries the user, and onUserInfoSuccess redraws the
 * profile, resets the choices and posts a MessageEvent.
 */
package com.valvitec.book.ui.activity.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.valvitec.book.R;
import com.valvitec.book.ui.base.BaseActivity;
import com.valvitec.book.ui.entity.PayInfo;
import com.valvitec.book.ui.entity.UserInfo;
import com.valvitec.book.ui.event.MessageEvent;
import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.ui.listener.OnPayInfoListener;
import com.valvitec.book.ui.listener.OnPayListener;
import com.valvitec.book.ui.listener.OnUserInfoListener;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.LogUtils;
import com.valvitec.book.utils.SharedPreUtils;
import com.valvitec.book.utils.Tool;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 会员中心
 */

public class MemberCenterActivity extends BaseActivity implements OnPayListener, OnUserInfoListener, OnPayInfoListener {


    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolBar_title)
    TextView mTitle;
    @BindView(R.id.iv_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.tv_expiration_date)
    TextView mExpirationDate;
    @BindView(R.id.tv_seven_pay)
    TextView mSevenPay;
    @BindView(R.id.tv_seven_pay_line)
    TextView mSevenPayLine;
    @BindView(R.id.ll_pay_day)
    LinearLayout llPayDay;
    @BindView(R.id.tv_month_pay)
    TextView mMonthPay;
    @BindView(R.id.tv_month_pay_line)
    TextView mMonthPayLine;
    @BindView(R.id.ll_pay_month)
    LinearLayout llPayMonth;
    @BindView(R.id.tv_year_pay)
    TextView mYearPay;
    @BindView(R.id.tv_year_pay_line)
    TextView mYearPayLine;
    @BindView(R.id.ll_pay_year)
    LinearLayout llPayYear;
    @BindView(R.id.tv_pay_wx)
    TextView mPayWx;
    @BindView(R.id.ll_pay_wx)
    LinearLayout llPayWx;
    @BindView(R.id.tv_pay_zhifubao)
    TextView mPayZhifubao;
    @BindView(R.id.ll_pay_zhifubao)
    LinearLayout llPayZhifubao;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_pay_title_day)
    TextView tvPayTitleDay;
    @BindView(R.id.tv_pay_title_month)
    TextView tvPayTitleMonth;
    @BindView(R.id.tv_pay_title_year)
    TextView tvPayTitleYear;

    /**
     * Read once from SharedPreUtils under Constant.USER_ID, then sent with every profile query and
     * pay request.
     */
    private String mUserId;
    /**
     * 充值类型
     */
    private int payType = 0;
    /**
     * 充值时间
     */
    private int payTime = 0;

    /**
     * Sent unchanged as the appid argument of every pay request.
     */
    private String appid = "00000000000000000000000000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mUserId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        // The profile answer arrives at onUserInfoSuccess or onUserInfoFail, and the plan list at
        // onPayInfoSuccess or onPayInfoFail.
        RequestManager.getInstance().queryUserInfo(mUserId, this);
        //获取充值信息
        RequestManager.getInstance().getPayInfo(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Pay stays disabled until onPayInfoSuccess receives exactly three plans, so no order can
        // use prices that have not been filled in yet.
        btnPay.setEnabled(false);
        mOnBack.setImageResource(R.drawable.on_back_black);
        mTitle.setText("会员充值");
        resetStatus();

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_member_center;
    }


    private void setUserInfo(UserInfo.MsgBean user) {
        String user_img = user.getUser_img();
        // Any avatar string containing "http" anywhere is loaded by Glide. Anything else is
        // treated as a local file path and decoded through Tool.getLoacalBitmap.
        if (user_img.contains("http")) {
            Glide.with(this).load(user_img).into(mUserIcon);
        } else {
            Bitmap localBitmap = Tool.getLoacalBitmap(new File(user_img).getAbsolutePath());
            mUserIcon.setImageBitmap(localBitmap);
        }
        mUserName.setText(user.getUser_name());
        if (user.getUser_member() == 1) {
            ivMember.setImageResource(R.drawable.user_member);
            // The end date needs a date part, then a space, then a time, with the date split by
            // dashes into year, month and day. Those three parts become s[0], s[1] and s[2] in the
            // "年/月/日" text. A date part with fewer than three dash-separated pieces has no s[2].
            String[] s = user.getEnd_date().split(" ")[0].split("-");
            mExpirationDate.setText("到期时间： " + s[0] + "年" + s[1]+"月"+ s[2]+"日");
        } else {
            ivMember.setImageResource(R.drawable.user_no_member);
            mExpirationDate.setText("点亮会员图标可获取免广告特权");
        }
    }

    private void resetStatus() {
        llPayDay.setSelected(true);
        llPayMonth.setSelected(false);
        llPayYear.setSelected(false);

        // Payment choice lives in the selected state of the two TextViews, while plan choice lives
        // in the selected state of the LinearLayout rows. The pay branch reads these same views.
        mPayWx.setSelected(false);
        mPayZhifubao.setSelected(true);

    }

    @OnClick({R.id.ll_pay_day, R.id.ll_pay_month,
            R.id.toolBar_onBack, R.id.ll_pay_year, R.id.ll_pay_wx,
            R.id.ll_pay_zhifubao, R.id.btn_pay})
    public void onViewClicked(View view) {
        // Each case sets every member of its group, so exactly one plan and one payment method
        // stay selected.
        switch (view.getId()) {
            case R.id.ll_pay_day:
                llPayDay.setSelected(true);
                llPayMonth.setSelected(false);
                llPayYear.setSelected(false);
                break;
            case R.id.ll_pay_month:
                llPayDay.setSelected(false);
                llPayMonth.setSelected(true);
                llPayYear.setSelected(false);
                break;
            case R.id.ll_pay_year:
                llPayDay.setSelected(false);
                llPayMonth.setSelected(false);
                llPayYear.setSelected(true);
                break;

            case R.id.ll_pay_wx:
                mPayWx.setSelected(true);
                mPayZhifubao.setSelected(false);
                break;
            case R.id.ll_pay_zhifubao:
                mPayWx.setSelected(false);
                mPayZhifubao.setSelected(true);
                break;
            case R.id.btn_pay:
                // "0" is only kept if neither payment view is selected, which the toggles and
                // resetStatus never leave.
                String moneyStr = "0";
                //支付类型
                if (mPayWx.isSelected()) {
                    payType = 1;
                    if (llPayDay.isSelected()) {
                        payTime = 1;
                        moneyStr = mSevenPay.getText().toString();
                        // Drops the first character, the "￥" that onPayInfoSuccess prepends. For
                        // example, "￥9.9" becomes "9.9".
                        moneyStr = moneyStr.substring(1, moneyStr.length());
                    }

                    if (llPayMonth.isSelected()) {
                        payTime = 2;
                        moneyStr = mMonthPay.getText().toString();
                        moneyStr = moneyStr.substring(1, moneyStr.length());
                    }

                    if (llPayYear.isSelected()) {
                        payTime = 3;
                        moneyStr = mYearPay.getText().toString();
                        moneyStr = moneyStr.substring(1, moneyStr.length());
                    }
                }
                // The two payment views are exclusive, so only one of these blocks runs. Both
                // blocks yield the same payTime (1 day, 2 month, 3 year) and price, and differ
                // only in payType (1 for WeChat, 2 for Alipay).
                if (mPayZhifubao.isSelected()) {
                    //支付宝
                    payType = 2;
                    if (llPayDay.isSelected()) {
                        payTime = 1;
                        moneyStr = mSevenPay.getText().toString();
                        moneyStr = moneyStr.substring(1, moneyStr.length());
                    }

                    if (llPayMonth.isSelected()) {
                        payTime = 2;
                        moneyStr = mMonthPay.getText().toString();
                        moneyStr = moneyStr.substring(1, moneyStr.length());
                    }

                    if (llPayYear.isSelected()) {
                        payTime = 3;
                        moneyStr = mYearPay.getText().toString();
                        moneyStr = moneyStr.substring(1, moneyStr.length());
                    }
                }
                // The server's answer comes back to onPaySuccess with the order string for Alipay,
                // or to onPayFail.
                RequestManager.getInstance().pay(mUserId, appid, payTime, moneyStr, payType, this);
                // Pay is disabled to stop a second order, and only mHandler turns it back on,
                // after the Alipay call returns.
                btnPay.setEnabled(false);

                break;
            case R.id.toolBar_onBack:
                finish();
                break;
        }
    }

    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity, so this
     * code runs on the UI thread. message.obj holds Alipay's result map but is not read, so every
     * outcome leads to the same profile refresh.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //支付回调
            btnPay.setEnabled(true);
            RequestManager.getInstance().queryUserInfo(mUserId, MemberCenterActivity.this);
        }
    };

    @Override
    public void onPaySuccess(final String msg) {
        // On success msg is the signed order string, which is passed straight to payV2.
        LogUtils.e("msg = " + msg);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on a new thread
                // instead of the UI thread.
                PayTask alipay = new PayTask(MemberCenterActivity.this);
                Map<String, String> result = alipay.payV2(msg, true);
                Message message = mHandler.obtainMessage();
                message.obj = result;
                // Delivers the result to mHandler, moving control back to the UI thread before
                // views are touched.
                message.sendToTarget();
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onPayFail(String msg, int code) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean msg) {
        // Each profile refresh, including the one after paying, puts the choice back to the day
        // plan and Alipay.
        resetStatus();
        LogUtils.e("msg = " + msg.toString());
        setUserInfo(msg);
        // An empty MessageEvent is posted so any EventBus subscriber can react to the refreshed
        // profile.
        EventBus.getDefault().post(new MessageEvent(""));
    }

    @Override
    public void onUserInfoFail(String msg, int code) {
        Toast.makeText(this, "用户信息查询失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPayInfoSuccess(List<PayInfo.MsgBean> msg) {
        LogUtils.e("onPayInfoSuccess = " + msg);
        // Exactly three plans are expected, in the order seven days, month, year. Any other count,
        // or a null list, leaves pay disabled and shows the failure toast.
        if (msg != null && msg.size() == 3) {
            btnPay.setEnabled(true);
            //七天
            PayInfo.MsgBean bean = msg.get(0);
            tvPayTitleDay.setText(bean.getRecharge_title());
            mSevenPay.setText("￥" + bean.getDiscount_price());
            mSevenPayLine.setText("￥" + bean.getOriginal_cost());
            // setFlags replaces all paint flags with strike-through, so the original price appears
            // crossed out.
            mSevenPayLine.getPaint().setFlags(TextPaint.STRIKE_THRU_TEXT_FLAG);
            //一月
            PayInfo.MsgBean bean1 = msg.get(1);
            tvPayTitleMonth.setText(bean1.getRecharge_title());
            mMonthPay.setText("￥" + bean1.getDiscount_price());
            mMonthPayLine.setText("￥" + bean1.getOriginal_cost());
            mMonthPayLine.getPaint().setFlags(TextPaint.STRIKE_THRU_TEXT_FLAG);

            //一年
            PayInfo.MsgBean bean2 = msg.get(2);
            tvPayTitleYear.setText(bean2.getRecharge_title());
            mYearPay.setText("￥" + bean2.getDiscount_price());
            mYearPayLine.setText("￥" + bean2.getOriginal_cost());
            mYearPayLine.getPaint().setFlags(TextPaint.STRIKE_THRU_TEXT_FLAG);
        } else {
            Toast.makeText(this, "获取充值信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPayInfoFail(String msg, int code) {
        Toast.makeText(this, "获取充值信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
