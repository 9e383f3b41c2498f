/*
 * Reports a chapter list request: the chapters, or a message with an error code.
 */
package com.valvitec.book.ui.listener;

import com.valvitec.book.ui.entity.Chapter;

import java.util.List;

public interface OnChapterListener {
    void onChapterSuccess(List<Chapter> chapterBeanList);

    void onChapterFail(String msg, int errorCode);
}
