package com.valvitec.book.ui.entity;

/**
 * Banner answer: "msg" is a list of MsgBean.
 */
public class BannerContent {

    public static class MsgBean {
        private String ban_book;//书籍id
        private String ban_img;

        public String getBan_book() {
            return ban_book;
        }

        public String getBan_img() {
            return ban_img;
        }
    }
}
