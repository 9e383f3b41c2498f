package com.valvitec.book.reading;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valvitec.book.R;
import com.valvitec.book.ServerTestSupport;
import com.valvitec.book.ui.activity.ReadActivity;
import com.valvitec.book.ui.activity.ReadPreActivity;
import com.valvitec.book.ui.entity.Novel;
import com.valvitec.book.widget.view.PageView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    // First paragraphs of book 1's chapters as the server writes them
    private static final String CH1 = "\u3000\u3000师父说过", CH2 = "\u3000\u3000远处的钟声", CH3 = "\u3000\u3000他抬头望去";

    /** Canvas that writes down each rectangle and line of text drawn on it. */
    static class Rec extends Canvas {
        final List<String> ops = new ArrayList<>();
        final List<String> texts = new ArrayList<>();

        @Override
        public void drawRect(float l, float t, float r, float b, Paint p) {
            ops.add("R" + l + "," + r + "," + p.getColor());
        }

        @Override
        public void drawText(String s, float x, float y, Paint p) {
            ops.add("T" + x + "," + y + "," + p.getTextSize() + "," + p.getColor() + "," + System.identityHashCode(p.getTypeface()) + s);
            texts.add(s);
        }
    }

    static Rec draw(View v) {
        Rec rec = new Rec();
        v.draw(rec);
        return rec;
    }

    static void swipe(View v, float from, float to) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from * v.getWidth(), y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, to * v.getWidth(), y, 0));
        shadowOf(getMainLooper()).idle();
    }

    static void tap(View v, float x) {
        swipe(v, x, x);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void waitUntil(BooleanSupplier c) {
        ServerTestSupport.waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return c.getAsBoolean();
        });
    }

    static String first(View pageView) {
        return draw(pageView).texts.get(0);
    }

    /** Starts ReadPreActivity as NovelDetailActivity does and then the ReadActivity it opens. */
    static ActivityController<ReadActivity> open() {
        ServerTestSupport.server();
        Novel.MsgBean bean = new Gson().fromJson("{book_id:1,book_name:'星河剑主',book_author:'青石',book_type:8,book_status:'连载'}",
                Novel.MsgBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadPreActivity.class).putExtra("bean", bean);
        Activity pre = Robolectric.buildActivity(ReadPreActivity.class, intent).setup().get();
        waitUntil(() -> shadowOf(pre).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(ReadActivity.class, shadowOf(pre).getNextStartedActivity()).setup();
    }

    @Test
    public void readsFirstChapterThenTurnsIntoSecond() {
        ReadActivity a = open().get();
        View pv = a.findViewById(R.id.page_view);
        assertTrue(first(pv).startsWith(CH1));
        SeekBar progress = a.findViewById(R.id.chapter_progress);
        int taps = 0;
        while (progress.getProgress() == 0) {
            tap(pv, 0.9f);
            waitUntil(() -> true);
            assertTrue(++taps < 20);
        }
        assertTrue(first(pv).startsWith(CH2));
        assertTrue(taps > 2);
        assertEquals("星河剑主", ((TextView) a.findViewById(R.id.tv_novel_name)).getText().toString());
        assertEquals("连载", ((TextView) a.findViewById(R.id.tv_novel_status)).getText().toString());
        assertEquals("共3章", ((TextView) a.findViewById(R.id.tv_novel_chapter_total)).getText().toString());
    }
}
