package com.valvitec.book.ui.entity;

/**
 * Login answer: "msg" is a MsgBean.
 */
public class Login {

    public static class MsgBean {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
