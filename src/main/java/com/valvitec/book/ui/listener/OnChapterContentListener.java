/*
 * Reports a chapter text request: the content, or a message with an error code.
 */
package com.valvitec.book.ui.listener;

import com.valvitec.book.ui.entity.ChapterContent;

public interface OnChapterContentListener {
    void onChapterContentSuccess(ChapterContent chapterContent);

    void onChapterContentFail(String msg, int errorCode);
}
