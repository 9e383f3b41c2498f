/*
 * Reports a phone-binding request's outcome as a success or error message.
 */
package com.valvitec.book.ui.listener;

public interface OnBindPhoneListener {
    void onBindPhoneSuccess(String msg);

    void onBindPhoneFail(String error);
}
