/*
 * Holds one book's details as Gson fills them from the server's JSON, matching JSON keys to field
 * names. Renaming a field leaves it at its default, 0 or null.
 */
package com.valvitec.book.ui.entity;

import java.io.Serializable;

/**
 * Book answer: "msg" is a MsgBean or a list of them. MsgBean travels in an Intent.
 */
public class Novel implements Serializable {

    public static class MsgBean implements Serializable {
        /**
         * The id is an int here, while RequestManager.novel takes the book id as a String.
         */
        private int book_id;
        private String book_name;
        private String book_author;
        private String book_cover;
        private int book_type;
        private String book_status;//连载 / 完结
        private int book_sex;//15 男生, 1 女生
        private String book_category;
        private String book_introduction;
        /**
         * Stays 0 when the answer leaves it out.
         */
        private int book_chapter_total;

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

        public int getBook_type() {
            return book_type;
        }

        public String getBook_status() {
            return book_status;
        }

        public int getBook_sex() {
            return book_sex;
        }

        public String getBook_category() {
            return book_category;
        }

        public String getBook_introduction() {
            return book_introduction;
        }

        public int getBook_chapter_total() {
            return book_chapter_total;
        }
    }
}
