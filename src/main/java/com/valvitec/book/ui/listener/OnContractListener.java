/*
 * Reports the outcome of a contract request as a success or failure message.
 */
package com.valvitec.book.ui.listener;

public interface OnContractListener {
    void onContractSuccess(String msg);

    void onContractFail(String msg);
}
