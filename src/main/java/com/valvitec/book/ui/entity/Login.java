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

        /** Empty for an account that has no phone bound yet. */
        public String getUser_phone() {
            return user_phone;
        }
    }
}
