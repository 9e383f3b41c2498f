/*
 * Reports a recommend request's outcome: the item list, or a failure message.
 */
package com.valvitec.book.ui.listener;

import com.valvitec.book.ui.entity.Recommend;

import java.util.List;

public interface OnRecommendListener {
    void onRecommendSuccess(List<Recommend.MsgBean> msgBeans);

    void onRecommendFail(String msg);
}
