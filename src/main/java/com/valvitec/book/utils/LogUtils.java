/*
 * Thin wrappers over android.util.Log: e always logs under the tag "book", while i takes the
 * caller's tag.
 */
package com.valvitec.book.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "book";

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
