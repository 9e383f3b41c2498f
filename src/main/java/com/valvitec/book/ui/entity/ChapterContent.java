package com.valvitec.book.ui.entity;

/**
 * Chapter text answer; the text still holds the server's &lt;br&gt; and &amp;nbsp; marks.
 */
public class ChapterContent {
    private String content_content;

    public String getContent_content() {
        return content_content;
    }
}
