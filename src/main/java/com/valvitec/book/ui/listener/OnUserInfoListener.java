/*
 * Reports a user-info request: the user's data, or a message with a code.
 */
package com.valvitec.book.ui.listener;

import com.valvitec.book.ui.entity.UserInfo;

public interface OnUserInfoListener {
    void onUserInfoSuccess(UserInfo.MsgBean msg);

    void onUserInfoFail(String msg, int code);
}
