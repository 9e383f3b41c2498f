/*
 * Reports the outcome of a web request as a success or failure message.
 */
package com.valvitec.book.ui.listener;

public interface OnWebListener {
    void onWebSuccess(String msg);

    void onWebFail(String msg);
}
