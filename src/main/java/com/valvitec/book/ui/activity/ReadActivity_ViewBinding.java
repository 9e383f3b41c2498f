/*
 * Binds ReadActivity's reader screen from a root view into the activity's fields: top and bottom
 * menus, page view, chapter seek bar, novel info labels, the chapter list inside the drawer, and
 * several containers. It also attaches click handling to eight controls, all routed to
 * onViewClicked(View). Only the night mode label is both a field and a click target; the other
 * seven clickable views are kept solely in this binding so their listeners can be removed later.
 * Construction looks up every view immediately and fails on any missing id or wrong type; unbind
 * clears the fields, detaches the listeners and can be called only once.
 */
package com.valvitec.book.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitec.book.R;
import com.valvitec.book.widget.view.PageView;

public class ReadActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private ReadActivity target;
    /**
     * One field per clickable view, used only by unbind to remove its listener; the views for
     * back, vip, chapter navigation, category, light and setting are not stored in any activity
     * field.
     */
    private View viewNightMode;
    private View viewOnBack;
    private View viewVip;
    private View viewPreChapter;
    private View viewNextChapter;
    private View viewCategory;
    private View viewLight;
    private View viewSetting;

    @UiThread
    public ReadActivity_ViewBinding(ReadActivity target) {
        // Searches the whole window from the decor view, so the activity's content view must be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReadActivity_ViewBinding(final ReadActivity target, View source) {
        this.target = target;

        View view;
        // Plain field lookups come first and click bindings after; if a lookup throws, the fields
        // assigned before it stay set and the rest are not bound.
        target.mTopMenu = Utils.findRequiredViewAsType(source, R.id.top_menu, "field 'mTopMenu'", AppBarLayout.class);
        // PageView is the app's own view class, so this id must map to that exact type in the
        // layout, not a plain View.
        target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
        target.mChapterProgress = Utils.findRequiredViewAsType(source, R.id.chapter_progress, "field 'mChapterProgress'", SeekBar.class);
        target.mBottomMenu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'mBottomMenu'", LinearLayout.class);
        target.mNovelName = Utils.findRequiredViewAsType(source, R.id.tv_novel_name, "field 'mNovelName'", TextView.class);
        target.mNovelStatus = Utils.findRequiredViewAsType(source, R.id.tv_novel_status, "field 'mNovelStatus'", TextView.class);
        target.mNovelChapterTotal = Utils.findRequiredViewAsType(source, R.id.tv_novel_chapter_total, "field 'mNovelChapterTotal'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
        // Uses findRequiredView plus castView rather than findRequiredViewAsType because the same
        // view is needed both as the typed field and as the raw click target.
        view = Utils.findRequiredView(source, R.id.tv_night_mode, "field 'mNightMode' and method 'onViewClicked'");
        target.mNightMode = Utils.castView(view, R.id.tv_night_mode, "field 'mNightMode'", TextView.class);
        viewNightMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", FrameLayout.class);
        target.llNovelOrder = Utils.findRequiredViewAsType(source, R.id.ll_novel_order, "field 'llNovelOrder'", LinearLayout.class);
        target.llDrawerLayout = Utils.findRequiredViewAsType(source, R.id.ll_drawerLayout, "field 'llDrawerLayout'", LinearLayout.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        // The description names only the method because no activity field receives this view;
        // afterwards it is reached only through viewOnBack.
        view = Utils.findRequiredView(source, R.id.iv_on_back, "method 'onViewClicked'");
        viewOnBack = view;
        // Every listener forwards to one handler, so onViewClicked must branch on the view id; the
        // debouncing listener ignores repeated taps that come in before it re-enables.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
        viewVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pre_chapter, "method 'onViewClicked'");
        viewPreChapter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_chapter, "method 'onViewClicked'");
        viewNextChapter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_category, "method 'onViewClicked'");
        viewCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_light, "method 'onViewClicked'");
        viewLight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadActivity target = this.target;
        // Reached on a second unbind because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds these views after unbind.
        target.mTopMenu = null;
        target.mPageView = null;
        target.mChapterProgress = null;
        target.mBottomMenu = null;
        target.mNovelName = null;
        target.mNovelStatus = null;
        target.mNovelChapterTotal = null;
        target.mListView = null;
        target.mDrawerLayout = null;
        target.mNightMode = null;
        target.bannerContainer = null;
        target.llNovelOrder = null;
        target.llDrawerLayout = null;
        target.rlLayout = null;

        // Detaching each listener drops the anonymous class's reference to the activity; each view
        // field is non-null here because the constructor assigns all eight before returning.
        viewNightMode.setOnClickListener(null);
        viewNightMode = null;
        viewOnBack.setOnClickListener(null);
        viewOnBack = null;
        viewVip.setOnClickListener(null);
        viewVip = null;
        viewPreChapter.setOnClickListener(null);
        viewPreChapter = null;
        viewNextChapter.setOnClickListener(null);
        viewNextChapter = null;
        viewCategory.setOnClickListener(null);
        viewCategory = null;
        viewLight.setOnClickListener(null);
        viewLight = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
    }
}
