/*
 * Reads and writes the reader's settings (font size, background, typeface, line spacing and page
 * mode) as values in SharedPreUtils under fixed keys, with a default whenever a key is unset.
 * getInstance creates one shared instance on its first call. That instance also caches each asset
 * typeface it loads, so a given font file is read once per process.
 */
package com.valvitec.book.utils;

import android.content.res.Resources;
import android.graphics.Typeface;

import com.valvitec.book.R;
import com.valvitec.book.ad.application.App;

import java.util.HashMap;
import java.util.Map;

/**
 * 阅读设置: 字号、背景、字体、间距、翻页模式
 */
public class Config {
    private static final String FONT_SIZE = "read_font_size";
    private static final String BOOK_BG = "read_book_bg";
    private static final String TYPEFACE = "read_typeface";
    private static final String FONT_SPACE = "read_font_space";
    private static final String PAGE_MODE = "read_page_mode";

    private static Config sInstance;
    // 字体文件只读一次
    private final Map<String, Typeface> mTypefaces = new HashMap<>();

    public static synchronized Config getInstance() {
        if (sInstance == null) {
            sInstance = new Config();
        }
        return sInstance;
    }

    private SharedPreUtils pre() {
        return SharedPreUtils.getInstance();
    }

    public float getFontSize() {
        Resources res = App.getContext().getResources();
        // The cast applies to the pixel sum before the integer halving, so min 30.5 and max 60
        // give (int) 90.5 = 90, then 45.
        int def = (int) (res.getDimension(R.dimen.reading_min_text_size) + res.getDimension(R.dimen.reading_max_text_size)) / 2;
        return pre().getInt(FONT_SIZE, def);
    }

    public void setFontSize(int fontSize) {
        pre().putInt(FONT_SIZE, fontSize);
    }

    /**
     * 0-5, 对应 pageview_bg_1..6
     */
    public int getBookBgType() {
        return pre().getInt(BOOK_BG, 0);
    }

    public void setBookBg(int type) {
        pre().putInt(BOOK_BG, type);
    }

    /**
     * "" 为系统字体, 否则为 assets 中的字体路径
     */
    public String getTypefacePath() {
        return pre().getString(TYPEFACE);
    }

    public void setTypeface(String path) {
        pre().putString(TYPEFACE, path);
    }

    public Typeface getTypeface() {
        return getTypeface(getTypefacePath());
    }

    public Typeface getTypeface(String path) {
        // An empty path, which is also what getTypefacePath returns when nothing is stored, means
        // the system font.
        if (path.isEmpty()) {
            return Typeface.DEFAULT;
        }
        // On a cache miss the font is loaded from assets and kept, so later calls with the same
        // path return the same Typeface.
        if (!mTypefaces.containsKey(path)) {
            mTypefaces.put(path, Typeface.createFromAsset(App.getContext().getAssets(), path));
        }
        return mTypefaces.get(path);
    }

    /**
     * 1-3
     */
    public int getFontSpace() {
        return pre().getInt(FONT_SPACE, 2);
    }

    public void setFontSpace(int space) {
        pre().putInt(FONT_SPACE, space);
    }

    /**
     * 0 仿真, 1 覆盖, 2 平移, 3 无
     */
    public int getPageMode() {
        return pre().getInt(PAGE_MODE, 0);
    }

    public void setPageMode(int pageMode) {
        pre().putInt(PAGE_MODE, pageMode);
    }
}
