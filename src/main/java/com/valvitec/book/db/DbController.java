/*
 * Keeps reading positions in the SQLite file book.db, one row per book id. getInstance hands out
 * one controller bound to the application context; searchById reads a row into a BookShelf and
 * insertOrReplace writes one.
 */
package com.valvitec.book.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valvitec.book.bean.BookShelf;

/**
 * 书架数据库: 每本书的阅读位置
 */
public class DbController {
    private static DbController sInstance;
    private final Context mContext;
    private final SQLiteOpenHelper mHelper;

    private DbController(Context context) {
        mContext = context;
        mHelper = new SQLiteOpenHelper(context, "book.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The column order here is the order insertOrReplace's positional values must
                // follow.
                db.execSQL("CREATE TABLE book_shelf (book_id TEXT PRIMARY KEY, cur_chapter_pos INTEGER, cur_page INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized DbController getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Keyed on the application context, so calls from different activities share one
        // controller; a new one is built only on first use or if that context differs.
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new DbController(app);
        }
        return sInstance;
    }

    public BookShelf searchById(String bookId) {
        try (Cursor c = mHelper.getReadableDatabase().rawQuery(
                "SELECT cur_chapter_pos, cur_page FROM book_shelf WHERE book_id = ?", new String[]{bookId})) {
            // A book with no row yields null rather than an exception; try-with-resources closes
            // the cursor either way.
            return c.moveToFirst() ? new BookShelf(bookId, c.getInt(0), c.getInt(1)) : null;
        }
    }

    public void insertOrReplace(BookShelf bookShelf) {
        // REPLACE drops any existing row with the same book_id before inserting, so saving a
        // position twice keeps a single row.
        mHelper.getWritableDatabase().execSQL("REPLACE INTO book_shelf VALUES (?, ?, ?)",
                new Object[]{bookShelf.getBookId(), bookShelf.getCurChapterPos(), bookShelf.getCurPage()});
    }
}
