/*
 * Read-only record of one book's reading position: the book id with its current chapter index and
 * page, as stored in a book_shelf row by DbController.
 */
package com.valvitec.book.bean;

/**
 * 书架记录: 一本书的阅读位置
 */
public class BookShelf {
    private String bookId;
    private int curChapterPos;
    private int curPage;

    public BookShelf(String bookId, int curChapterPos, int curPage) {
        this.bookId = bookId;
        this.curChapterPos = curChapterPos;
        this.curPage = curPage;
    }

    public String getBookId() {
        return bookId;
    }

    public int getCurChapterPos() {
        return curChapterPos;
    }

    public int getCurPage() {
        return curPage;
    }
}
