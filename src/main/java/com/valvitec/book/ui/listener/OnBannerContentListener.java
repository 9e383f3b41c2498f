/*
 * Reports a banner request's outcome: the item list, or a failure message.
 */
package com.valvitec.book.ui.listener;

import com.valvitec.book.ui.entity.BannerContent;

import java.util.List;

public interface OnBannerContentListener {
    void onSuccess(List<BannerContent.MsgBean> msgBeans);

    void onFail(String msg);
}
