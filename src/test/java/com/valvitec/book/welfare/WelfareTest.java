/*
 * Tests the welfare tab of the main screen under Robolectric against the book server. host()
 * builds MainActivity and taps the welfare tab. click() taps a view, runs what the tap posted, and
 * returns the next activity the host started. The first test follows a reward video through to a
 * stored ad-free end time, an empty ad slot on the settings screen, a toast on a second tap, and a
 * new video once the end time lies in the past. The second test opens the news screen and checks
 * the list it fills from the server.
 */
package com.valvitec.book.welfare;

import static com.valvitec.book.ServerTestSupport.server;
import static com.valvitec.book.ServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.valvitec.book.R;
import com.valvitec.book.ad.activity.RewardVideoActivity;
import com.valvitec.book.news.fragment.NewsActivity;
import com.valvitec.book.ui.activity.MainActivity;
import com.valvitec.book.ui.activity.mine.SettingActivity;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.SharedPreUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelfareTest {

    private static AppCompatActivity host() {
        server();
        AppCompatActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(a, R.id.tv_tab_welfare);
        return a;
    }

    private static Intent click(AppCompatActivity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so any startActivity call has
        // happened before the started intent is read. getNextStartedActivity takes that intent off
        // the queue and gives null when nothing was started, which the second tap on the video
        // button relies on.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void rewardVideoGrantsAdFreeTime() {
        AppCompatActivity a = host();
        Intent video = click(a, R.id.btn_look_video);
        assertEquals(RewardVideoActivity.class.getName(), video.getComponent().getClassName());
        Robolectric.buildActivity(RewardVideoActivity.class, video).setup();
        // The looper is paused under Robolectric, so the video screen's delayed work runs only
        // when the clock is moved on; five seconds pass here before the end time is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        long end = Long.parseLong(SharedPreUtils.getInstance().getEndTime(Constant.END_TIME));
        assertTrue(end > System.currentTimeMillis());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With ad-free time running, the settings screen must leave its ad container with no child
        // views.
        assertEquals(0, ((FrameLayout) setting.findViewById(R.id.adLayout)).getChildCount());

        // While the stored end time lies ahead, the tap starts no activity and a toast is shown
        // instead.
        assertNull(click(a, R.id.btn_look_video));
        assertEquals("当前免广告时间还未用完", ShadowToast.getTextOfLatestToast());

        // the ad-free time has passed
        SharedPreUtils.getInstance().putString(Constant.END_TIME, String.valueOf(System.currentTimeMillis() - 1));
        assertEquals(RewardVideoActivity.class.getName(), click(a, R.id.btn_look_video).getComponent().getClassName());
    }

    @Test
    public void lookNewsShowsServerNews() {
        Intent news = click(host(), R.id.btn_look_bews);
        NewsActivity a = Robolectric.buildActivity(NewsActivity.class, news).setup().get();
        ListView list = a.findViewById(R.id.lv_news);
        // The adapter is set only once the server's news answer has been handled, so the rows are
        // counted after this wait.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("夏季阅读节开幕，精选好书限时免费", list.getAdapter().getItem(0));
    }
}
