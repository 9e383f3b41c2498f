/*
 * Checks the three book tabs of MainActivity against the BookServer data: picks, hot list, banner,
 * entry links, pull-down reload and pull-up end. open() clicks a tab in ll_tab, takes the visible
 * fragment's view and waits until its second editor pick shows the expected title, so later
 * asserts see loaded data. The arrays SEX, EDITOR_TWO, HOT_ONE and BANNER_TWO are indexed by tab
 * position 0 to 2, and clicks are checked through the started intents read by next().
 */
package com.valvitec.book.home;

import static com.valvitec.book.ServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitec.book.R;
import com.valvitec.book.ServerTestSupport;
import com.valvitec.book.server.BookServer;
import com.valvitec.book.ui.activity.CategoryActivity;
import com.valvitec.book.ui.activity.FinishActivity;
import com.valvitec.book.ui.activity.LookMoreActivity;
import com.valvitec.book.ui.activity.MainActivity;
import com.valvitec.book.ui.activity.NovelDetailActivity;
import com.valvitec.book.ui.activity.RankActivity;
import com.valvitec.book.ui.activity.YourLikeActivity;
import com.valvitec.book.ui.listener.OnBannerContentListener;
import com.valvitec.book.ui.listener.OnRecommendListener;
import com.valvitec.book.utils.Constant;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The book tabs 精选, 男生, 女生 against the book-server stand-in (books.json). */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * The sex_category extra each tab puts on the intents it starts.
     */
    private static final int[] SEX = {0, 15, 1};
    private static final String[] EDITOR_TWO = {"长安旧梦", "铁血边关", "重回十八岁"};
    private static final String[] HOT_ONE = {"铁血边关", "雾城迷踪", "咖啡与晴天"};
    /**
     * The book id the banner opens once it has moved on to its second image.
     */
    private static final String[] BANNER_TWO = {"4", "2", "5"};
    private MainActivity mMain;
    /**
     * The fragment that open() last found visible, whose listener callbacks are called directly.
     */
    private Fragment mShown;

    @Before
    public void setUp() {
        ServerTestSupport.server();
        // A new MainActivity per test, starting on the tab at position 0.
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Shows the tab and waits for its editor picks. */
    private View open(int tab) {
        click(((ViewGroup) mMain.findViewById(R.id.ll_tab)).getChildAt(tab));
        View page = null;
        // If more than one fragment were visible, the last one in the manager's list would win.
        for (Fragment f : mMain.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                mShown = f;
                page = f.getView();
            }
        }
        final View shown = page;
        waitFor(() -> text(shown, R.id.tv_editor_recommend_two).equals(EDITOR_TWO[tab]));
        return page;
    }

    private static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        // Down, move and up share one timestamp; a positive dy pulls down to reload and a negative
        // dy pulls up for more.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 150, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 150 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 150 + dy, 0));
        idle();
    }

    private Intent next(Class<?> screen) {
        Intent intent = shadowOf(mMain).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the banner: the book its shown image stands for. */
    private String banner(View page) {
        click(page.findViewById(R.id.banner));
        return next(NovelDetailActivity.class).getStringExtra("book_id");
    }

    @Test
    public void eachBookTabShowsItsCategoryAndReloadsOnPullDown() {
        for (int tab = 0; tab < 3; tab++) {
            final View page = open(tab);
            RecyclerView hot = page.findViewById(R.id.recycler);
            waitFor(() -> hot.getChildCount() > 0);
            assertEquals(HOT_ONE[tab], text(hot.getChildAt(0), R.id.tv_name));
            ArrayList<View> heading = new ArrayList<>();
            page.findViewsWithText(heading, "编辑推荐", View.FIND_VIEWS_WITH_TEXT);
            assertTrue(heading.get(0).getWidth() > 0);
            // Three seconds of looper time move the banner from its first image to its second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertEquals(BANNER_TWO[tab], banner(page));

            ((TextView) page.findViewById(R.id.tv_editor_recommend_two)).setText("");
            drag(page.findViewById(R.id.refreshLayout), 300);
            final String expected = EDITOR_TWO[tab];
            waitFor(() -> text(page, R.id.tv_editor_recommend_two).equals(expected));
            // the reloaded banner starts again at its first image
            final String second = BANNER_TWO[tab];
            // Until the reloaded banner arrives it still shows its second image, so the wait ends
            // once a tap opens another book.
            waitFor(() -> !second.equals(banner(page)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertEquals(second, banner(page));
            // an empty banner answer keeps the pages and the books they open
            ((OnBannerContentListener) mShown).onSuccess(new ArrayList<>());
            assertEquals(second, banner(page));
        }
    }

    @Test
    public void tapsOnPicksOpenTheBookDetail() {
        View page = open(0);
        click(page.findViewById(R.id.ll_editor_recommend_one));
        assertEquals("1", next(NovelDetailActivity.class).getStringExtra("book_id"));
        click(page.findViewById(R.id.ll_serialize_recommend_three));
        assertEquals("5", next(NovelDetailActivity.class).getStringExtra("book_id"));
        RecyclerView hot = page.findViewById(R.id.recycler);
        // Tab 0 has four hot books; the second opens book 5, the same book as the third serialize
        // pick.
        waitFor(() -> hot.getChildCount() == 4);
        click(hot.getChildAt(1));
        assertEquals("5", next(NovelDetailActivity.class).getStringExtra("book_id"));

        // The girl tab has one serialize pick: its second slot stays empty and does nothing.
        page = open(2);
        assertEquals("", text(page, R.id.tv_serialize_recommend_two));
        click(page.findViewById(R.id.ll_serialize_recommend_two));
        // Null means the empty slot started no screen.
        assertNull(shadowOf(mMain).getNextStartedActivity());
    }

    @Test
    public void entriesAndMoreLinksOpenTheirScreens() {
        int[] ids = {R.id.ll_novel_category, R.id.ll_novel_rank_list, R.id.ll_novel_finish, R.id.ll_novel_your_like,
                R.id.tv_more_hot, R.id.tv_more_serialize};
        Class<?>[] screens = {CategoryActivity.class, RankActivity.class, FinishActivity.class, YourLikeActivity.class,
                LookMoreActivity.class, LookMoreActivity.class};
        for (int tab = 0; tab < 3; tab++) {
            View page = open(tab);
            for (int i = 0; i < ids.length; i++) {
                click(page.findViewById(ids[i]));
                Intent intent = next(screens[i]);
                assertEquals(SEX[tab], intent.getIntExtra("sex_category", -1));
                // Only the last two ids, the more links, carry a key, telling LookMoreActivity
                // which list to show.
                if (i >= 4) assertEquals(i == 4 ? Constant.HOT_KEY_WORD : Constant.SERIALIZE_KEY_WORD, intent.getIntExtra("key", -1));
            }
        }
    }

    @Test
    public void pullUpAtTheEndMarksNoMoreData() {
        ViewGroup refresh = open(1).findViewById(R.id.refreshLayout);
        // Scrolling the content to its end makes the upward drag a load-more request, which has no
        // more data.
        refresh.getChildAt(0).scrollTo(0, 10000);
        drag(refresh, -300);
        ArrayList<View> footer = new ArrayList<>();
        refresh.findViewsWithText(footer, "没有更多数据了", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(footer.get(0).isShown());
    }

    @Test
    public void answersAfterTheHomeWasClosedChangeNothing() throws Exception {
        BookServer server = ServerTestSupport.server();
        ActivityController<MainActivity> home;
        List<Fragment> tabs;
        // the server answers nothing while the test holds it: the book tabs' answers come after the home is closed
        synchronized (server) {
            home = Robolectric.buildActivity(MainActivity.class).setup();
            for (int tab = 1; tab < 3; tab++) {
                click(((ViewGroup) home.get().findViewById(R.id.ll_tab)).getChildAt(tab));
            }
            // The three tab fragments are kept so they can be called after their activity is gone.
            tabs = new ArrayList<>(home.get().getSupportFragmentManager().getFragments());
            home.pause().stop().destroy();
        }
        for (int i = 0; i < 3; i++) {
            // Three rounds of sleeping and idling let the held-back answers arrive and reach the
            // destroyed tabs.
            Thread.sleep(300);
            idle();
        }
        assertEquals(3, tabs.size());
        // Failure callbacks called directly on the closed tabs must not throw.
        for (Fragment f : tabs) {
            ((OnBannerContentListener) f).onFail("网络连接失败，请稍后再试");
            ((OnRecommendListener) f).onRecommendFail("网络连接失败，请稍后再试");
        }
    }
}
