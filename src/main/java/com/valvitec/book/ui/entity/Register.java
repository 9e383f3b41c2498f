package com.valvitec.book.ui.entity;

/**
 * Register answer: "msg" is a MsgBean.
 */
public class Register {

    public static class MsgBean {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
