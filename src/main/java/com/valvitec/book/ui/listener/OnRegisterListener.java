/*
 * Reports a registration: the message, account data and two token strings, or a failure message.
 */
package com.valvitec.book.ui.listener;

import com.valvitec.book.ui.entity.Register;

public interface OnRegisterListener {
    void onRegisterSuccess(String msg, Register.MsgBean result, String yysOauthToken, String yysOauthEncrypt);

    void onRegisterFail(String msg);
}
