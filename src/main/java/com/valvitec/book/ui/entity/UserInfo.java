/*
 * Gson data for one user. MineFragment shows it and keeps it to fill the settings screen's extras.
 */
package com.valvitec.book.ui.entity;

/**
 * User info answer: "msg" is a MsgBean. user_member 1 is a member until end_date (yyyy-MM-dd HH:mm:ss).
 */
public class UserInfo {

    public static class MsgBean {
        private String user_id;
        private String user_name;
        private String user_img;
        /**
         * An int here; MineFragment passes it on unchanged as the "sex" extra.
         */
        private int user_sex;
        private int user_member;
        /**
         * Kept as text; nothing here parses the date.
         */
        private String end_date;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_img() {
            return user_img;
        }

        public int getUser_sex() {
            return user_sex;
        }

        public int getUser_member() {
            return user_member;
        }

        public String getEnd_date() {
            return end_date;
        }
    }
}
