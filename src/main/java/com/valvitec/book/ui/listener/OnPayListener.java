/*
 * Reports a payment's outcome: a success message, or a message with a code.
 */
package com.valvitec.book.ui.listener;

public interface OnPayListener {
    void onPaySuccess(String msg);

    void onPayFail(String msg, int code);
}
