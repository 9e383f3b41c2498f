/*
 * Exercises the profile-side screens: the member centre payment, the about page with its web
 * pages, the feedback form and the settings links. start calls server() before building each
 * activity, so screens started partway through a test, such as the WebActivity, find it running.
 * click drains the main looper after each press, so posted work has run before the assertions.
 */
package com.valvitec.book.mine;

import static com.valvitec.book.ServerTestSupport.server;
import static com.valvitec.book.ServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitec.book.R;
import com.valvitec.book.ui.activity.WebActivity;
import com.valvitec.book.ui.activity.mine.AboutActivity;
import com.valvitec.book.ui.activity.mine.IssueHelpActivity;
import com.valvitec.book.ui.activity.mine.MemberCenterActivity;
import com.valvitec.book.ui.activity.mine.SettingActivity;
import com.valvitec.book.ui.activity.mine.UserDetailActivity;
import com.valvitec.book.ui.activity.mine.UserSafeActivity;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private static <T extends Activity> T start(Class<T> c, Intent intent) {
        // Repeated calls must give one shared instance, because feedbackIsStoredAndCleared reads
        // feedback through a later call than the one in place when the screen sent it.
        server();
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int memberIcon(Activity a) {
        // Reads the resource id the ImageView's drawable was created from, so member state is
        // compared by resource rather than by pixels.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_member)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void memberCentrePayEndsUnpaid() {
        // A new user is registered and its id stored as the logged-in user before the screen
        // opens. The shown name ends with the phone's last four digits, 1111.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, server().addUser("13700001111", "123456", 15));
        MemberCenterActivity a = start(MemberCenterActivity.class, null);
        Button pay = a.findViewById(R.id.btn_pay);
        // Waiting for both an enabled pay button and a non-empty name makes sure the prices and
        // the user data have both arrived.
        waitFor(() -> pay.isEnabled() && text(a, R.id.tv_user_name).length() > 0);
        assertEquals("书友1111", text(a, R.id.tv_user_name));
        assertEquals("月度会员", text(a, R.id.tv_pay_title_month));
        assertEquals("￥128", text(a, R.id.tv_year_pay));
        assertEquals("￥10", text(a, R.id.tv_seven_pay_line));
        assertEquals(R.drawable.user_no_member, memberIcon(a));

        click(a, R.id.ll_pay_month);
        click(a, R.id.ll_pay_wx);
        click(a, R.id.btn_pay);
        // Pay is disabled right after the press, so a second order cannot start while the first is
        // being answered.
        assertFalse(pay.isEnabled());
        // the billing stand-in answers, then the user is asked for again, which resets the choice
        waitFor(() -> pay.isEnabled() && a.findViewById(R.id.ll_pay_day).isSelected());
        // No toast appears at all, and the no-member icon and the hint text stay as they were.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.user_no_member, memberIcon(a));
        assertEquals("点亮会员图标可获取免广告特权", text(a, R.id.tv_expiration_date));
    }

    @Test
    public void aboutShowsContactAndPages() {
        AboutActivity a = start(AboutActivity.class, null);
        // The version text is there at once, while the contact line needs a wait because it
        // arrives later.
        assertEquals("1.0", text(a, R.id.tv_version_code));
        waitFor(() -> text(a, R.id.tv_contact).startsWith("客服QQ"));
        int[] ids = {R.id.tv_privacy, R.id.tv_user, R.id.tv_version};
        for (int i = 0; i < 3; i++) {
            click(a, ids[i]);
            Intent intent = shadowOf(a).getNextStartedActivity();
            // The three links pass flg 1, 2 and 3 in order. Each link's own text becomes the
            // WebActivity's title and an h3 heading in the loaded HTML.
            assertEquals(i + 1, intent.getIntExtra("flg", 0));
            String title = text(a, ids[i]);
            // The captured intent is run as a real WebActivity so the HTML it hands to
            // loadDataWithBaseURL can be checked.
            WebActivity web = start(WebActivity.class, intent);
            assertEquals(title, text(web, R.id.toolBar_title));
            ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.web_view));
            waitFor(() -> page.getLastLoadDataWithBaseURL() != null);
            assertTrue(page.getLastLoadDataWithBaseURL().data.contains("<h3>" + title + "</h3>"));
        }
    }

    @Test
    public void feedbackIsStoredAndCleared() {
        IssueHelpActivity a = start(IssueHelpActivity.class, null);
        EditText suggestion = a.findViewById(R.id.et_input_suggestion);
        EditText contact = a.findViewById(R.id.et_input_contact);
        click(a, R.id.btn_commit);
        // An empty suggestion is refused with a toast before anything is sent.
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());

        // Builds exactly 150 copies of one character by replacing 150 null chars, which is the
        // counter's maximum.
        suggestion.setText(new String(new char[150]).replace('\0', '好'));
        assertEquals("150/150", text(a, R.id.tv_count));
        // A 151st character is rejected with a toast and the counter stays at 150/150, so input is
        // capped rather than counted past the limit.
        suggestion.append("!");
        assertEquals("150字以内", ShadowToast.getTextOfLatestToast());
        assertEquals("150/150", text(a, R.id.tv_count));

        suggestion.setText("夜间模式再暗一点");
        contact.setText("13700002222");
        click(a, R.id.btn_commit);
        // An emptied suggestion field marks a finished submit. The server keeps suggestion and
        // contact joined with " | ".
        waitFor(() -> suggestion.length() == 0);
        assertEquals("", contact.getText().toString());
        assertEquals("0/150", text(a, R.id.tv_count));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(server().feedback.contains("夜间模式再暗一点 | 13700002222"));
    }

    @Test
    public void settingsShowsAdAndOpensUserScreens() {
        Intent intent = new Intent().putExtra("icon", "a.png").putExtra("name", "书友1111").putExtra("sex", 1);
        SettingActivity a = start(SettingActivity.class, intent);
        // Settings puts exactly one view into the ad container when it is created.
        assertEquals(1, ((FrameLayout) a.findViewById(R.id.adLayout)).getChildCount());

        click(a, R.id.rl_user_detail);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The icon, name and sex extras given to settings are passed on unchanged to the user
        // detail screen.
        assertEquals("a.png", detail.getStringExtra("icon"));
        assertEquals("书友1111", detail.getStringExtra("name"));
        assertEquals(1, detail.getIntExtra("sex", 0));
        click(a, R.id.rl_user_safe);
        assertEquals(UserSafeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
