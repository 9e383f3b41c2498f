package com.valvitec.book.ui.entity;

/**
 * News answer: "msg" is a list of MsgBean.
 */
public class NewsInfo {

    public static class MsgBean {
        private String news_title;

        public String getNews_title() {
            return news_title;
        }
    }
}
