/*
 * Drives the reader from the detail page through ReadPreActivity into ReadActivity against the
 * shared BookServer and checks what the page view draws. Rec records every rectangle and text line
 * drawn, so tests compare pages by first line, by the full op list or by the number of rectangles
 * in one frame. open chains readPre and the intent the pre-screen starts, destroying the
 * pre-screen before ReadActivity is built. waitUntil moves the looper clock on while polling so
 * timed and posted loads can progress. Some tests hold the server's monitor or stop it to delay or
 * fail loads, and restart it in finally blocks so later tests find it running.
 */
package com.valvitec.book.reading;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valvitec.book.R;
import com.valvitec.book.bean.BookShelf;
import com.valvitec.book.db.DbController;
import com.valvitec.book.ServerTestSupport;
import com.valvitec.book.server.BookServer;
import com.valvitec.book.ui.activity.NovelDetailActivity;
import com.valvitec.book.ui.activity.ReadActivity;
import com.valvitec.book.ui.activity.ReadPreActivity;
import com.valvitec.book.ui.activity.login.LoginActivity;
import com.valvitec.book.ui.activity.mine.MemberCenterActivity;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.FileUtil;
import com.valvitec.book.utils.SharedPreUtils;
import com.valvitec.book.widget.view.PageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
        /**
         * ops gets one entry per draw call with position, colour, size and typeface identity, so
         * any change in look gives a different list. texts keeps only the strings, in the order
         * they are drawn.
         */
        final List<String> ops = new ArrayList<>();
        final List<String> texts = new ArrayList<>();
        /**
         * left is the x of the last line drawn and right the furthest end reached by any line. The
         * pagination test uses both for its width check.
         */
        float left, right;

        @Override
        public void drawRect(float l, float t, float r, float b, Paint p) {
            // Each rectangle adds one entry starting with R, and the tests count these per frame.
            ops.add("R" + l + "," + r + "," + p.getColor());
        }

        @Override
        public void drawText(String s, float x, float y, Paint p) {
            // The typeface is recorded by identity hash, so switching fonts changes the entry even
            // when size and colour stay the same.
            ops.add("T" + x + "," + y + "," + p.getTextSize() + "," + p.getColor() + "," + System.identityHashCode(p.getTypeface()) + s);
            texts.add(s);
            left = x;
            right = Math.max(right, x + p.measureText(s));
        }
    }

    static Rec draw(View v) {
        Rec rec = new Rec();
        // A Canvas with no bitmap receives the whole view's drawing calls, and the overrides
        // record them.
        v.draw(rec);
        return rec;
    }

    static void touch(View v, float from, float to) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        // Down and up share one timestamp and the view's middle height. from and to are fractions
        // of the width: 0.9 on a 300-pixel view touches x = 270.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from * v.getWidth(), y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, to * v.getWidth(), y, 0));
    }

    static void swipe(View v, float from, float to) {
        touch(v, from, to);
        // touch alone skips this idle, which lets a test draw the first frame of a turn before
        // posted animation work runs.
        shadowOf(getMainLooper()).idle();
    }

    static void tap(View v, float x) {
        // A tap is a swipe that starts and ends at the same x. The tests use 0.1 and 0.9 near the
        // edges and 0.5 in the centre.
        swipe(v, x, x);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void waitUntil(BooleanSupplier c) {
        ServerTestSupport.waitFor(() -> {
            // Each poll moves the looper clock on by 100 ms, so delayed main-thread work runs too,
            // which a plain idle would leave pending.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return c.getAsBoolean();
        });
    }

    static String first(View pageView) {
        // texts.get(0) throws if nothing was drawn, so callers must only ask once the page has
        // content.
        return draw(pageView).texts.get(0);
    }

    /** The intent NovelDetailActivity's read button starts ReadPreActivity with, for book 1. */
    static Intent readPre() {
        ServerTestSupport.server();
        // Book id 1 is used, so its chapters begin with the CH1 to CH3 texts above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("book_id", "1");
        Activity detail = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tv_novel_name);
        // Waiting for the name means the book has loaded, so the read button has data to pass on.
        waitUntil(() -> name.getText().length() > 0);
        click(detail, R.id.btn_read);
        return shadowOf(detail).getNextStartedActivity();
    }

    /** Starts ReadPreActivity and then the ReadActivity it opens. */
    static ActivityController<ReadActivity> open() {
        ActivityController<ReadPreActivity> pre = Robolectric.buildActivity(ReadPreActivity.class, readPre()).setup();
        // The peek waits for ReadPreActivity to start the reader without using up the intent,
        // which is then taken below.
        waitUntil(() -> shadowOf(pre.get()).peekNextStartedActivity() != null);
        Intent read = shadowOf(pre.get()).getNextStartedActivity();
        // it has finished: destroyed as the system would, its loading timer stops
        pre.destroy();
        // The captured intent carries the extras other tests read: content, and the pos and page
        // the reader opens at.
        return Robolectric.buildActivity(ReadActivity.class, read).setup();
    }

    @Test
    public void readsFirstChapterThenTurnsIntoSecond() {
        ReadActivity a = open().get();
        View pv = a.findViewById(R.id.page_view);
        assertTrue(first(pv).startsWith(CH1));
        assertTrue(draw(pv).texts.contains("第一章 残剑少年"));
        SeekBar progress = a.findViewById(R.id.chapter_progress);
        int taps = 0;
        // Right-edge taps turn forward until the progress bar leaves 0, which marks the move into
        // chapter two. Each tap waits for the first line to change, and reaching 20 taps fails the
        // test.
        while (progress.getProgress() == 0) {
            String line = first(pv);
            tap(pv, 0.9f);
            waitUntil(() -> !first(pv).equals(line));
            assertTrue(++taps < 20);
        }
        assertTrue(first(pv).startsWith(CH2));
        assertTrue(draw(pv).texts.contains("第二章 山门试炼"));
        // Needing more than two taps shows that chapter one spans several pages before the turn
        // into chapter two.
        assertTrue(taps > 2);
        assertEquals("星河剑主", ((TextView) a.findViewById(R.id.tv_novel_name)).getText().toString());
        assertEquals("连载", ((TextView) a.findViewById(R.id.tv_novel_status)).getText().toString());
        assertEquals("共3章", ((TextView) a.findViewById(R.id.tv_novel_chapter_total)).getText().toString());
    }

    @Test
    public void settingsChangeThePageAndSurviveRestart() {
        ActivityController<ReadActivity> c = open();
        View pv = c.get().findViewById(R.id.page_view);
        click(c.get(), R.id.tv_setting);
        Dialog d = ShadowDialog.getLatestDialog();
        // ops are compared as one string. Every setting except rb_none must change what is drawn,
        // while rb_none must leave it exactly as it was.
        String before = draw(pv).ops.toString();
        for (int id : new int[]{R.id.text_size_add, R.id.iv_bg_five, R.id.rb_typeface_qihei, R.id.iv_space_three, R.id.rb_none}) {
            d.findViewById(id).performClick();
            shadowOf(getMainLooper()).idle();
            String now = draw(pv).ops.toString();
            assertEquals(id == R.id.rb_none, now.equals(before));
            before = now;
        }
        // A full teardown and a fresh open show that the settings were stored, because the new
        // page must draw exactly the last ops.
        c.pause().stop().destroy();
        pv = open().get().findViewById(R.id.page_view);
        assertEquals(before, draw(pv).ops.toString());
        String line = first(pv);
        // A touch without idling draws the first frame of the turn. With rb_none it has one
        // rectangle and already shows a new first line.
        touch(pv, 0.9f, 0.9f);
        assertEquals(1, draw(pv).ops.stream().filter(o -> o.startsWith("R")).count());
        assertNotEquals(line, first(pv));
    }

    @Test
    public void eachPageModeAnimatesTheTurnItsOwnWay() {
        ReadActivity a = open().get();
        View pv = a.findViewById(R.id.page_view);
        click(a, R.id.tv_setting);
        Dialog d = ShadowDialog.getLatestDialog();
        int[] modes = {R.id.rb_simulation, R.id.rb_cover, R.id.rb_slide, R.id.rb_none};
        // Rectangles expected in the frame right after the touch: 5, 3, 2 and 1 for simulation,
        // cover, slide and none. After idling, every mode is back to one.
        long[] rects = {5, 3, 2, 1};
        for (int i = 0; i < 4; i++) {
            d.findViewById(modes[i]).performClick();
            shadowOf(getMainLooper()).idle();
            // the turn's first frame, before the animation runs
            float x = i % 2 == 0 ? 0.9f : 0.1f;
            touch(pv, x, x);
            assertEquals(rects[i], draw(pv).ops.stream().filter(o -> o.startsWith("R")).count());
            shadowOf(getMainLooper()).idle();
            assertEquals(1, draw(pv).ops.stream().filter(o -> o.startsWith("R")).count());
        }
    }

    @Test
    public void leavingAtChapterTwoPageThreeReopensThereFromTheCache() {
        ActivityController<ReadActivity> c = open();
        View pv = c.get().findViewById(R.id.page_view);
        // Jumps to chapter two, then two forward taps reach its third page, which is the place
        // stored on leaving.
        click(c.get(), R.id.next_chapter);
        waitUntil(() -> first(pv).startsWith(CH2));
        tap(pv, 0.9f);
        tap(pv, 0.9f);
        // Half a second of looper time lets the last turn finish before its text is captured.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> page = draw(pv).texts;
        c.pause().stop().destroy();
        // mark the cached text: what shows next can only come from the cache
        String key = "1002_第二章 山门试炼";
        FileUtil.createCacheChapter("星河剑主", key, FileUtil.getPointChapterContent("星河剑主", key).replace('。', '！'));
        c = open();
        // The reopened reader gets zero-based indexes from what was stored: pos 1 for chapter two
        // and page 2 for its third page.
        assertEquals(1, c.getIntent().getIntExtra("pos", 0));
        assertEquals(2, c.getIntent().getIntExtra("page", 0));
        List<String> marked = new ArrayList<>();
        for (String line : page) {
            marked.add(line.replace('。', '！'));
        }
        // The expected lines get the same swap as the cached text, so an exact match proves both
        // the place and where the text came from.
        assertEquals(marked, draw(c.get().findViewById(R.id.page_view)).texts);
    }

    @Test
    public void aStoredChapterBeyondTheListStartsAtTheFirstChapter() {
        // A shelf record for book 1 is stored before opening. It must not move the start: pos
        // comes out 0 and the page shows CH1.
        DbController.getInstance(RuntimeEnvironment.getApplication()).insertOrReplace(new BookShelf("1", 3, 0));
        ActivityController<ReadActivity> c = open();
        assertEquals(0, c.getIntent().getIntExtra("pos", -1));
        assertTrue(first(c.get().findViewById(R.id.page_view)).startsWith(CH1));
    }

    @Test
    public void answersAfterLeavingBeforeReadingOpenNothing() throws Exception {
        Intent intent = readPre();
        BookServer server = ServerTestSupport.server();
        ActivityController<ReadPreActivity> pre;
        // the server answers nothing while the test holds it: the chapter list comes after the screen is gone
        synchronized (server) {
            pre = Robolectric.buildActivity(ReadPreActivity.class, intent).setup();
            // The screen is torn down while its chapter list request is still unanswered.
            pre.pause().stop().destroy();
        }
        // Two rounds of real sleep plus a looper drain give the late answer time to come back from
        // another thread and reach the main thread.
        for (int i = 0; i < 2; i++) {
            Thread.sleep(500);
            shadowOf(getMainLooper()).idle();
        }
        // Nothing is started from the destroyed screen, even after its load has completed.
        assertNull(shadowOf(pre.get()).getNextStartedActivity());
    }

    @Test
    public void menusDrawerChapterControlsAndEdges() {
        ReadActivity a = open().get();
        View pv = a.findViewById(R.id.page_view);
        // A centre tap shows both menus, and the second centre tap hides them again.
        tap(pv, 0.5f);
        assertEquals(View.VISIBLE, a.findViewById(R.id.top_menu).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottom_menu).getVisibility());
        tap(pv, 0.5f);
        assertEquals(View.GONE, a.findViewById(R.id.bottom_menu).getVisibility());
        // A left-edge tap on chapter one's first page has nothing before it, so a toast appears
        // instead of a turn.
        tap(pv, 0.1f);
        assertEquals("已经是第一章了", ShadowToast.getTextOfLatestToast());

        click(a, R.id.tv_category);
        DrawerLayout drawer = a.findViewById(R.id.drawerLayout);
        // The drawer opens by animation, so computeScroll is called by hand on each poll to move
        // it along.
        waitUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        });
        ListView list = a.findViewById(R.id.list_view);
        assertEquals("第一章 残剑少年", list.getAdapter().getItem(0));
        // ll_novel_order reverses the list, so item 0 becomes chapter three and clicking it opens
        // that chapter.
        click(a, R.id.ll_novel_order);
        assertEquals("第三章 星落之夜", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        waitUntil(() -> first(pv).startsWith(CH3));
        assertTrue(draw(pv).texts.contains("第三章 星落之夜"));
        click(a, R.id.next_chapter);
        assertEquals("已经是最后一章了", ShadowToast.getTextOfLatestToast());

        // turning back from a chapter's first page opens the previous chapter at its last page
        SeekBar bar = a.findViewById(R.id.chapter_progress);
        // Turning back from chapter three's first page lands on chapter two, so the bar reads 1. A
        // forward tap then returns to chapter three's start.
        tap(pv, 0.1f);
        waitUntil(() -> bar.getProgress() == 1);
        tap(pv, 0.9f);
        assertTrue(first(pv).startsWith(CH3));
        click(a, R.id.pre_chapter);
        waitUntil(() -> first(pv).startsWith(CH2));
        // setProgress alone moves no chapter, so the listener's stop-tracking callback is called
        // as a finished drag would call it.
        bar.setProgress(0);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        waitUntil(() -> first(pv).startsWith(CH1));

        String day = draw(pv).ops.toString();
        click(a, R.id.tv_night_mode);
        // Night mode must change the drawn ops, and its button then switches to the day label.
        assertNotEquals(day, draw(pv).ops.toString());
        assertEquals("日间", ((TextView) a.findViewById(R.id.tv_night_mode)).getText().toString());
        click(a, R.id.tv_light);
        // tv_light sets the window brightness to full, 1.0.
        assertEquals(1f, a.getWindow().getAttributes().screenBrightness, 0);
        click(a, R.id.tv_vip);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Once a user id is stored, the vip button opens the member centre instead of login.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, "10001");
        click(a, R.id.tv_vip);
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.iv_on_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aDroppedOrFailedChapterLoadPutsTheSeekBarBack() throws Exception {
        ReadActivity a = open().get();
        View pv = a.findViewById(R.id.page_view);
        SeekBar bar = a.findViewById(R.id.chapter_progress);
        SeekBar.OnSeekBarChangeListener seek = shadowOf(bar).getOnSeekBarChangeListener();
        BookServer server = ServerTestSupport.server();
        // the server answers nothing while the test holds it: the third chapter's load is still running
        synchronized (server) {
            // Two seeks are made while the server is held: first to index 2, then to 1. The bar is
            // put back to 0 at once, and after release chapter three shows with the bar at 2, so
            // the second seek was dropped.
            bar.setProgress(2);
            seek.onStopTrackingTouch(bar);
            bar.setProgress(1);
            seek.onStopTrackingTouch(bar);
            assertEquals(0, bar.getProgress());
        }
        waitUntil(() -> first(pv).startsWith(CH3));
        assertEquals(2, bar.getProgress());
        // With the server stopped, the seek to index 1 fails, and the bar returns to 2 with
        // chapter three still shown.
        server.stop();
        try {
            bar.setProgress(1);
            seek.onStopTrackingTouch(bar);
            waitUntil(() -> bar.getProgress() == 2);
            assertTrue(first(pv).startsWith(CH3));
        } finally {
            ServerTestSupport.restart();
        }
    }

    @Test
    public void paginationKeepsEveryCharacterWithinTheWidthAndKeepsThePlace() {
        // A bare PageView on an empty activity, laid out at 300 by 400 with page mode 3, tests
        // pagination apart from the reader and the server.
        PageView pv = new PageView(Robolectric.buildActivity(Activity.class).setup().get(), null);
        pv.layout(0, 0, 300, 400);
        pv.setPageMode(3);
        StringBuilder sb = new StringBuilder();
        // Characters count up from 0x4E00, so each one in the text is distinct and the join below
        // reveals any that are dropped or repeated.
        char ch = 0x4E00;
        for (int p = 0; p < 30; p++) {
            // Paragraph p gets p * 97 % 600 + 1 characters: p = 0 gives 1, p = 1 gives 98 and p =
            // 7 gives 679 % 600 + 1 = 80. This mixes one-line paragraphs with ones that run over
            // many lines.
            for (int i = 0; i <= p * 97 % 600; i++) {
                sb.append(ch++);
            }
            sb.append('\n');
        }
        String text = sb.toString();
        int[] calls = new int[3];
        pv.setOnPageListener(new PageView.OnPageListener() {
            public void onCenterClick() {
                calls[0]++;
            }

            public void onNextChapter() {
                calls[1]++;
            }

            public void onPreChapter() {
                calls[2]++;
            }
        });
        // The second argument picks the start page. 0 is the first page, -1 the last (its first
        // line is compared later) and 3 a middle page.
        pv.setContent(text, 0);
        // calls counts centre clicks, next-chapter and previous-chapter requests in that order. On
        // the first page a left tap asks for the previous chapter and a centre tap reports a
        // centre click.
        tap(pv, 0.1f);
        tap(pv, 0.5f);
        assertEquals("[1, 0, 1]", Arrays.toString(calls));
        StringBuilder all = new StringBuilder();
        int lines = 0;
        String last = null;
        // Pages are turned until the view asks for the next chapter. Every page must keep its
        // lines inside right <= 300 - left, and its joined text is added to all.
        while (calls[1] == 0) {
            Rec r = draw(pv);
            assertTrue(r.right <= 300 - r.left);
            lines += r.texts.size();
            last = r.texts.get(0);
            all.append(String.join("", r.texts));
            tap(pv, 0.9f);
        }
        // With newlines removed, the joined lines must equal the source, so no character was lost,
        // doubled or reordered across lines and pages.
        assertEquals(text.replace("\n", ""), all.toString());
        assertTrue(lines > 40);
        pv.setContent(text, -1);
        assertEquals(last, first(pv));

        pv.setContent(text, 3);
        String top = first(pv);
        // A right-to-left swipe turns forward, and the reverse swipe comes back to the same page.
        swipe(pv, 0.8f, 0.2f);
        assertNotEquals(top, first(pv));
        swipe(pv, 0.2f, 0.8f);
        assertEquals(top, first(pv));
        // After the text is enlarged, the page still shows the first character of the line that
        // was on top, so the reading place is kept.
        pv.setTextSize(60);
        assertTrue(String.join("", draw(pv).texts).indexOf(top.charAt(0)) >= 0);
    }

    @Test
    public void aFailedChapterLoadIsRetriedFromTheHint() throws Exception {
        Intent intent = readPre();
        BookServer server = ServerTestSupport.server();
        ActivityController<ReadPreActivity> c;
        // the server answers nothing while the test holds it: the chapter list waits there
        synchronized (server) {
            c = Robolectric.buildActivity(ReadPreActivity.class, intent).setup();
        }
        Activity pre = c.get();
        Thread.sleep(500);
        // the chapter list has answered; the server goes away before the chapter text is asked for
        server.stop();
        TextView load = pre.findViewById(R.id.tv_load);
        try {
            // tv_load becomes clickable when the chapter load fails and shows the retry text.
            waitUntil(load::isEnabled);
            assertTrue(load.getText().toString().startsWith("资源加载失败,请点击重试"));
        } finally {
            ServerTestSupport.restart();
        }
        // With the server back, the retry disables the hint, and the chapter text arrives as the
        // content extra of the started intent.
        click(pre, R.id.tv_load);
        assertFalse(load.isEnabled());
        waitUntil(() -> shadowOf(pre).peekNextStartedActivity() != null);
        assertTrue(shadowOf(pre).getNextStartedActivity().getStringExtra("content").startsWith(CH1));
        // The pre-screen is destroyed as open does, so its loading stops before the next test.
        c.destroy();
    }
}
