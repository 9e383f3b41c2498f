/*
 * Reports a login: the message, account data and two code strings, or a failure message.
 */
package com.valvitec.book.ui.listener;

import com.valvitec.book.ui.entity.Login;

public interface OnLoginListener {
    void onLoginSuccess(String msg, Login.MsgBean result, String refCode, String authCode);

    void onLoginFail(String msg);
}
