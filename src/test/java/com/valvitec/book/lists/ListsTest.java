/*
 * Checks the book list screens against the server set up before each test: category filters, rank
 * tabs, finished books, picks by the start-up choices, look-more lists and the detail page. Each
 * test opens an activity with a sex_category extra and acts through click, which drains the main
 * looper. It then polls with waitFor until the RecyclerView shows the expected names in order.
 */
package com.valvitec.book.lists;

import static android.os.Looper.getMainLooper;
import static com.valvitec.book.ServerTestSupport.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valvitec.book.R;
import com.valvitec.book.ServerTestSupport;
import com.valvitec.book.ui.activity.CategoryActivity;
import com.valvitec.book.ui.activity.CategoryChooseActivity;
import com.valvitec.book.ui.activity.FinishActivity;
import com.valvitec.book.ui.activity.LookMoreActivity;
import com.valvitec.book.ui.activity.NovelDetailActivity;
import com.valvitec.book.ui.activity.RankActivity;
import com.valvitec.book.ui.activity.ReadPreActivity;
import com.valvitec.book.ui.activity.YourLikeActivity;
import com.valvitec.book.ui.entity.Novel;
import com.valvitec.book.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Before
    public void setUp() {
        // Called before each test so the BookServer the screens request from is in place. The
        // returned instance is not needed here.
        ServerTestSupport.server();
    }

    /**
     * extras alternate a String key and an int value, so ("key", HOT_KEY_WORD) adds one int extra.
     * An odd count ends in an index exception, and a non-Integer value ends in a
     * ClassCastException.
     */
    private static <T extends Activity> T open(Class<T> cls, int sex, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("sex_category", sex);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (int) extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Names of the books the list shows, in order. */
    private static List<String> names(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recycler);
        // The list is measured and laid out by hand at 480 by 5000 pixels so the RecyclerView
        // creates its rows. The tall height lets every row of these short lists become a child,
        // and only children are read below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 5000);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            list.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return list;
    }

    private static void waitForNames(Activity a, String... expected) {
        // names lays the list out again on every poll, so rows from a response that arrives later
        // are picked up.
        waitFor(() -> names(a).equals(asList(expected)));
    }

    /**
     * A visible ll_data_hint is how the screen reports an empty result, and it is checked together
     * with an empty name list.
     */
    private static boolean hint(Activity a) {
        return a.findViewById(R.id.ll_data_hint).getVisibility() == View.VISIBLE;
    }

    @Test
    public void categoryFiltersBySexStatusAndType() {
        // The value 15 opens on the boy tab, as the selected states checked after the first load
        // show.
        CategoryActivity a = open(CategoryActivity.class, 15);
        waitForNames(a, "星河剑主", "铁血边关", "雾城迷踪");
        assertTrue(a.findViewById(R.id.ll_category_boy).isSelected());
        assertTrue(a.findViewById(R.id.tv_indicator_boy).isSelected());
        assertFalse(a.findViewById(R.id.ll_category_all).isSelected());

        // Filters combine. The status change cuts the boy list from three books to two, and
        // switching sex keeps that status, leaving one girl book.
        click(a, R.id.tv_status_serialize);
        waitForNames(a, "星河剑主", "雾城迷踪");
        assertTrue(a.findViewById(R.id.tv_status_serialize).isSelected());
        click(a, R.id.ll_category_girl);
        waitForNames(a, "重回十八岁");
        click(a, R.id.tv_status_all);
        waitForNames(a, "长安旧梦", "重回十八岁", "咖啡与晴天");
        assertFalse(hint(a));

        // The second and third category rows stay gone until tv_novel_change is tapped, and
        // iv_change collapses them again at the end.
        View two = a.findViewById(R.id.ll_novel_category_two);
        assertEquals(View.GONE, two.getVisibility());
        click(a, R.id.tv_novel_change);
        assertEquals(View.VISIBLE, two.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_novel_category_three).getVisibility());
        click(a, R.id.tv_novel_guyan);
        waitForNames(a, "长安旧梦");
        // The guyan type stays applied, so the boy tab has no match: the hint shows and the list
        // is empty. The all tab then brings the single match back.
        click(a, R.id.ll_category_boy);
        waitFor(() -> hint(a));
        assertEquals(asList(), names(a));
        click(a, R.id.ll_category_all);
        waitForNames(a, "长安旧梦");
        assertFalse(hint(a));
        click(a, R.id.iv_change);
        assertEquals(View.GONE, two.getVisibility());
    }

    @Test
    public void rankTabsShowTheirOrderOfTheSex() {
        // Rank opens on the hot tab, and the popularity tab reorders the same three books.
        RankActivity a = open(RankActivity.class, 1);
        waitForNames(a, "咖啡与晴天", "重回十八岁", "长安旧梦");
        assertTrue(a.findViewById(R.id.ll_hot_reader).isSelected());
        click(a, R.id.ll_popularity_reader);
        waitForNames(a, "长安旧梦", "咖啡与晴天", "重回十八岁");
        assertTrue(a.findViewById(R.id.ll_popularity_reader).isSelected());
        assertFalse(a.findViewById(R.id.ll_hot_reader).isSelected());
    }

    @Test
    public void finishShowsFinishedBooksAndATapOpensTheDetail() {
        FinishActivity a = open(FinishActivity.class, 0);
        waitForNames(a, "铁血边关", "长安旧梦", "咖啡与晴天");
        ((RecyclerView) a.findViewById(R.id.recycler)).getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NovelDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("book_id"));
    }

    @Test
    public void yourLikeShowsTheCategoriesChosenAtStart() {
        // Built with no intent. Its Enter press stores the two ticked categories, which
        // YourLikeActivity then filters by.
        CategoryChooseActivity c = Robolectric.buildActivity(CategoryChooseActivity.class).setup().get();
        click(c, R.id.cb_xuan_yi);
        click(c, R.id.cb_gu_yan);
        click(c, R.id.btn_enter);
        YourLikeActivity a = open(YourLikeActivity.class, 0);
        waitForNames(a, "雾城迷踪", "长安旧梦");
        // With sex 15 only one of the two books from the chosen categories remains, so the sex
        // filter applies on top of the choices.
        YourLikeActivity boy = open(YourLikeActivity.class, 15);
        waitForNames(boy, "雾城迷踪");

        // Skip clears the choose flag but keeps the earlier choices, as StartTest shows. The boy
        // list then falls back to all three boy books instead of the chosen ones.
        c = Robolectric.buildActivity(CategoryChooseActivity.class).setup().get();
        click(c, R.id.btn_skip);
        YourLikeActivity skipped = open(YourLikeActivity.class, 15);
        waitForNames(skipped, "星河剑主", "铁血边关", "雾城迷踪");
    }

    @Test
    public void lookMoreShowsAllPicksOfItsKey() {
        // The int key extra selects which set of picks is listed and also sets the toolbar title.
        LookMoreActivity a = open(LookMoreActivity.class, 0, "key", Constant.HOT_KEY_WORD);
        waitForNames(a, "铁血边关", "重回十八岁", "雾城迷踪", "咖啡与晴天");
        assertEquals("热门推荐", ((TextView) a.findViewById(R.id.toolBar_title)).getText().toString());
        waitForNames(open(LookMoreActivity.class, 0, "key", Constant.SERIALIZE_KEY_WORD), "星河剑主", "雾城迷踪", "重回十八岁");
    }

    @Test
    public void detailShowsTheBookAndReadOpensReadPre() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class).putExtra("book_id", "5");
        NovelDetailActivity a = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        View read = a.findViewById(R.id.btn_read);
        // The read button is used as the sign that the detail has loaded. For an id with no book
        // it stays disabled.
        waitFor(read::isEnabled);
        assertEquals("重回十八岁", ((TextView) a.findViewById(R.id.tv_novel_name)).getText().toString());
        assertEquals("作者：林小鹿", ((TextView) a.findViewById(R.id.tv_novel_author)).getText().toString());
        assertEquals("连载", ((TextView) a.findViewById(R.id.tv_novel_status)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.tv_novel_introduction)).getText().length() > 0);
        click(a, R.id.btn_read);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReadPreActivity.class.getName(), next.getComponent().getClassName());
        // The book reaches ReadPreActivity as a Serializable Novel.MsgBean, whose int book_id
        // matches the String extra "5" passed in.
        Novel.MsgBean bean = (Novel.MsgBean) next.getSerializableExtra("bean");
        assertEquals(5, bean.getBook_id());
        assertEquals("重回十八岁", bean.getBook_name());

        // The same intent is reused with an id that has no book. The screen answers with a toast
        // and leaves read disabled.
        intent.putExtra("book_id", "99");
        NovelDetailActivity missing = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        waitFor(() -> "书籍不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(missing.findViewById(R.id.btn_read).isEnabled());
    }
}
