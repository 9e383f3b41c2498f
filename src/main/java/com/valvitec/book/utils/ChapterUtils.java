/*
 * Holds the chapter list of the novel being read in one static field shared across the app; set
 * stores the given reference as is, so a null argument makes get return null.
 */
package com.valvitec.book.utils;

import com.valvitec.book.ui.entity.Chapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前所读小说的章节列表
 */
public class ChapterUtils {
    private static List<Chapter> mChapterList = new ArrayList<>();

    public static void set(List<Chapter> chapterList) {
        mChapterList = chapterList;
    }

    public static List<Chapter> get() {
        return mChapterList;
    }
}
