/*
 * Gives one shared wrapper over the app's private preferences file "book_pref". Each getter reads
 * with a default, and each setter uses apply, which updates memory at once and writes to disk in
 * the background. The preferences are fetched again from App's context on every call, so the
 * instance holds no state of its own.
 */
package com.valvitec.book.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvitec.book.ad.application.App;

public class SharedPreUtils {
    private static final String NAME = "book_pref";
    private static SharedPreUtils sInstance;

    public static synchronized SharedPreUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SharedPreUtils();
        }
        return sInstance;
    }

    private SharedPreferences pre() {
        return App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        pre().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as the empty string.
        return pre().getString(key, "");
    }

    public void putInt(String key, int value) {
        pre().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int def) {
        return pre().getInt(key, def);
    }

    public void putBoolean(String key, boolean value) {
        pre().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return pre().getBoolean(key, def);
    }

    /**
     * Epoch milliseconds as text, "0" when nothing is stored.
     */
    public String getEndTime(String key) {
        return pre().getString(key, "0");
    }
}
