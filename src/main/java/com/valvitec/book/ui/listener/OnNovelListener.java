/*
 * Reports a novel request's outcome: one novel's data, or a failure message.
 */
package com.valvitec.book.ui.listener;

import com.valvitec.book.ui.entity.Novel;

public interface OnNovelListener {
    void onNovelSuccess(Novel.MsgBean bean);

    void onNovelFail(String msg);
}
