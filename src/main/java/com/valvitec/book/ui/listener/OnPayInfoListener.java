/*
 * Reports a pay-info request: the item list, or a message with a code.
 */
package com.valvitec.book.ui.listener;

import com.valvitec.book.ui.entity.PayInfo;

import java.util.List;

public interface OnPayInfoListener {
    void onPayInfoSuccess(List<PayInfo.MsgBean> msg);

    void onPayInfoFail(String msg, int code);
}
