/*
 * Caches chapter text as UTF-8 files in the app's private files directory, one file per novel and
 * chapter name. isCacheChapter tests for that file, getPointChapterContent reads it whole and
 * createCacheChapter writes it, all through the same path builder.
 */
package com.valvitec.book.utils;

import com.valvitec.book.ad.application.App;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 章节缓存: files/book/<小说名>/<章节>.txt
 */
public class FileUtil {

    private static File chapterFile(String bookName, String chapter) {
        return new File(App.getContext().getFilesDir(), "book/" + bookName + "/" + chapter + ".txt");
    }

    public static boolean isCacheChapter(String bookName, String chapter) {
        return chapterFile(bookName, chapter).isFile();
    }

    public static String getPointChapterContent(String bookName, String chapter) {
        File file = chapterFile(bookName, chapter);
        // The buffer is sized from the file length; a missing or unreadable file is caught below
        // and yields null.
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            LogUtils.e(e.toString());
            return null;
        }
    }

    public static void createCacheChapter(String bookName, String chapter, String content) {
        File file = chapterFile(bookName, chapter);
        // Creates the novel's directory first; the chapter file itself is replaced whole on each
        // write.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
            LogUtils.e(e.toString());
        }
    }
}
