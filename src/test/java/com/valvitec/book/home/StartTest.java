/*
 * Drives the launcher screen through Robolectric by ticking category boxes and pressing Enter or
 * Skip, then reads the stored values back through the SharedPreUtils singleton. Both tests go
 * through choose, which also checks that each press starts MainActivity and finishes the launcher.
 */
package com.valvitec.book.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.valvitec.book.R;
import com.valvitec.book.ui.activity.CategoryChooseActivity;
import com.valvitec.book.ui.activity.MainActivity;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher stores the chosen categories (Enter) or only the flag (Skip), then opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * This is the same singleton the activity writes to, so values put here before choose are what
     * the screen finds, and values read afterwards are what it stored.
     */
    private final SharedPreUtils mPre = SharedPreUtils.getInstance();
    private CategoryChooseActivity mActivity;

    /** Starts the manifest's launcher, ticks the given boxes and presses the button. */
    private void choose(int button, int... boxes) {
        Context app = RuntimeEnvironment.getApplication();
        // The activity gets the package's launch intent, so it starts with the action and
        // categories a launcher would pass.
        mActivity = Robolectric.buildActivity(CategoryChooseActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        for (int box : boxes) {
            mActivity.findViewById(box).performClick();
        }
        mActivity.findViewById(button).performClick();
        // Runs work posted by the click before the checks, so the started activity and the
        // finishing state are already visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void enterStoresEachChoice() {
        choose(R.id.btn_enter, R.id.cb_xian_yan, R.id.cb_fantas, R.id.cb_xuan_yi, R.id.cb_through);
        assertTrue(mPre.getBoolean(Constant.IS_CHOOSE_CATEGORY, false));
        String[] keys = {Constant.NOVEL_XIANYAN, Constant.NOVEL_GUYAN, Constant.NOVEL_FANTASY, Constant.NOVEL_CITY,
                Constant.NOVEL_XUANYI, Constant.NOVEL_RISK, Constant.NOVEL_THROUGH, Constant.NOVEL_SOLIER};
        // every other box ticked, in the screen's order; the default tells a key never written
        for (int i = 0; i < keys.length; i++) {
            // At i = 0 the default is false, so only a stored true passes. At i = 1 the default is
            // true, so only a stored false passes.
            assertEquals(keys[i], i % 2 == 0, mPre.getBoolean(keys[i], i % 2 == 1));
        }
    }

    @Test
    public void enterWithNoTickClearsAllAndSkipKeepsChoices() {
        // These preset values show what Skip leaves alone. It must clear the flag, keep NOVEL_RISK
        // true and not store the ticked box.
        mPre.putBoolean(Constant.NOVEL_RISK, true);
        mPre.putBoolean(Constant.IS_CHOOSE_CATEGORY, true);
        choose(R.id.btn_skip, R.id.cb_through);
        assertFalse(mPre.getBoolean(Constant.IS_CHOOSE_CATEGORY, true));
        assertTrue(mPre.getBoolean(Constant.NOVEL_RISK, false));
        assertFalse(mPre.getBoolean(Constant.NOVEL_THROUGH, false));

        // The flag is set again so that Enter with no boxes ticked has to write false itself.
        // NOVEL_RISK, still true from before, must be overwritten with false.
        mPre.putBoolean(Constant.IS_CHOOSE_CATEGORY, true);
        choose(R.id.btn_enter);
        assertFalse(mPre.getBoolean(Constant.IS_CHOOSE_CATEGORY, true));
        assertFalse(mPre.getBoolean(Constant.NOVEL_RISK, true));
    }
}
