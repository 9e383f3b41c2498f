package com.valvitec.book.ui.entity;

/**
 * Login answer: "msg" is a MsgBean.
 */
public class Login {

    public static class MsgBean {
        private String user_id;
        private String user_phone;

        public String getUser_id() {
            return user_id;
        }

        /** Null for an account with no phone bound yet (made by a WeChat login). */
        public String getUser_phone() {
            return user_phone;
        }
    }
}
