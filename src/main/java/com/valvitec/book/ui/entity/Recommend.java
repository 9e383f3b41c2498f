/*
 * Gson data for one book in a list answer. RequestManager parses the recommend, novels, rank and
 * more answers all into lists of this bean.
 */
package com.valvitec.book.ui.entity;

/**
 * Recommend answer: "msg" is a list of MsgBean. listType 1 editor, 2 hot, 3 serialize.
 */
public class Recommend {

    public static class MsgBean {
        private int book_id;
        private String book_name;
        private String book_author;
        private String book_cover;
        private String book_introduction;
        /**
         * Stays 0 when the answer leaves it out, and 0 matches none of the three groups.
         */
        private int listType;

        public int getBook_id() {
            return book_id;
        }

        public String getBook_name() {
            return book_name;
        }

        public String getBook_author() {
            return book_author;
        }

        public String getBook_cover() {
            return book_cover;
        }

        public String getBook_introduction() {
            return book_introduction;
        }

        public int getListType() {
            return listType;
        }
    }
}
