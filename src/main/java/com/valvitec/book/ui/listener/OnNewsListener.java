/*
 * Reports a news request's outcome: the item list, or a failure message.
 */
package com.valvitec.book.ui.listener;

import com.valvitec.book.ui.entity.NewsInfo;

import java.util.List;

public interface OnNewsListener {
    void onNewsSuccess(List<NewsInfo.MsgBean> msg);

    void onNewsFail(String msg);
}
