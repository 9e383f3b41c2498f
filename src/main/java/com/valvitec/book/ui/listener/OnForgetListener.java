/*
 * Reports the outcome of a forget request as a success or error message.
 */
package com.valvitec.book.ui.listener;

public interface OnForgetListener {
    void onForgetSuccess(String msg);

    void onForgetFail(String error);
}
