/*
 * Receives WeChat's reply through App.mWxApi and hands an accepted authorization code to
 * RequestManager.wxLogin, with this activity as the listener. On success it stores the user id. A
 * user without a phone is sent to BindPhoneActivity with flg 1; otherwise an empty MessageEvent is
 * posted on EventBus. Success, failure and incoming requests each close the screen with finish().
 */
package com.valvitec.book.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valvitec.book.ad.application.App;
import com.valvitec.book.ui.activity.login.BindPhoneActivity;
import com.valvitec.book.ui.entity.Login;
import com.valvitec.book.ui.event.MessageEvent;
import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.ui.listener.OnLoginListener;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.SharedPreUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat starts this screen with its answer to LoginActivity's SendAuth request. An accepted answer
 * logs in with its code; an account without a phone is offered BindPhoneActivity (flg 1).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, OnLoginListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent dispatches to onReq or onResp; an intent it cannot handle closes the screen
        // at once.
        if (!App.mWxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only an accepted auth reply carries a usable code; anything else, a user cancel
        // included, reports failure with a matching message.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RequestManager.getInstance().wxLogin(((SendAuth.Resp) resp).code, this);
        } else {
            onLoginFail(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消微信登录" : "微信授权失败");
        }
    }

    @Override
    public void onLoginSuccess(String msg, Login.MsgBean result, String refCode, String authCode) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The id is stored before either branch.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, result.getUser_id());
        if (TextUtils.isEmpty(result.getUser_phone())) {
            // BindPhoneActivity binds the stored user and posts the MessageEvent itself.
            startActivity(new Intent(this, BindPhoneActivity.class).putExtra("flg", 1));
        } else {
            EventBus.getDefault().post(new MessageEvent(""));
        }
        finish();
    }

    @Override
    public void onLoginFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }
}
