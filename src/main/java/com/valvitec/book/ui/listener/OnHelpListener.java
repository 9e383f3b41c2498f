/*
 * Reports the outcome of a help request as a success or failure message.
 */
package com.valvitec.book.ui.listener;

public interface OnHelpListener {
    void onHelpSuccess(String msg);

    void onHelpFail(String msg);
}
