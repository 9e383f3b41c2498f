package com.valvitec.book.ui.listener;

import com.valvitec.book.ui.entity.Register;

public interface OnRegisterListener {
    void onRegisterSuccess(String msg, Register.MsgBean obj, String YYSOAUTHTOKEN, String YYSOAUTHENCRYPT);

    void onRegisterFail(String msg);
}
