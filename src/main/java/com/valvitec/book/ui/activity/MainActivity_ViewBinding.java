/*
 * Fills MainActivity's mLlTab from the given root and gives each tab view a debounced listener
 * that passes the tapped view on, so onViewClicked can read its position in the bar. The tab views
 * live only in this object's fields, kept so unbind can detach their listeners; unbind runs once
 * and leaves the activity's field null.
 */
package com.valvitec.book.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitec.book.R;

/**
 * Binds MainActivity's tab bar and its five tabs, which all call onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as already released.
     */
    private MainActivity target;

    /**
     * Each stored tab view is held only so unbind can remove its listener; the activity has no
     * field for it.
     */
    private View viewTabChoiceness;

    private View viewTabBoy;

    private View viewTabGirl;

    private View viewTabWelfare;

    private View viewTabMine;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the decor view as root, so this constructor must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // The tab bar is what MainActivity measures each clicked view's index against.
        target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
        // Required: a layout without this id makes binding fail, and the description names what
        // needed it.
        view = Utils.findRequiredView(source, R.id.tv_tab_choiceness, "method 'onViewClicked'");
        viewTabChoiceness = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes p0, the tapped view itself, so the index lookup in the bar works; all
                // five listeners do the same.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_boy, "method 'onViewClicked'");
        viewTabBoy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_girl, "method 'onViewClicked'");
        viewTabGirl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_welfare, "method 'onViewClicked'");
        viewTabWelfare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_mine, "method 'onViewClicked'");
        viewTabMine = view;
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
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so a repeat call throws at the check above.
        this.target = null;

        target.mLlTab = null;

        // Removing the listeners releases their references to the activity.
        viewTabChoiceness.setOnClickListener(null);
        viewTabChoiceness = null;
        viewTabBoy.setOnClickListener(null);
        viewTabBoy = null;
        viewTabGirl.setOnClickListener(null);
        viewTabGirl = null;
        viewTabWelfare.setOnClickListener(null);
        viewTabWelfare = null;
        viewTabMine.setOnClickListener(null);
        viewTabMine = null;
    }
}
