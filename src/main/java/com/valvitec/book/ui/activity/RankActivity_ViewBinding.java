/*
 * Binds RankActivity's toolbar, two tab headers with their indicator labels, list, refresh layout
 * and empty-data hint views from a root view into the activity's fields. It also wires three
 * clickable views to the activity's single onViewClicked(View) handler. The constructor does every
 * lookup at once, so each id must exist in the layout with the expected type or construction
 * fails. unbind reverses this work, clearing the fields and detaching the listeners, and may run
 * only once per instance.
 */
package com.valvitec.book.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvitec.book.R;

public class RankActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity; set to null on unbind, which is how a second
     * unbind call is detected.
     */
    private RankActivity target;
    /**
     * Kept so unbind can detach the back button's listener; the three view fields exist only for
     * that purpose.
     */
    private View viewOnBack;
    private View viewHotReader;
    private View viewPopularityReader;

    @UiThread
    public RankActivity_ViewBinding(RankActivity target) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // activity's window; the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankActivity_ViewBinding(final RankActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method if toolBar_onBack is absent, instead
        // of leaving a null field.
        view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
        target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
        viewOnBack = view;
        // All three listeners call the same onViewClicked, so the activity has to tell the back
        // button and the two tabs apart by the clicked view's id; the debouncing listener drops
        // repeat clicks that arrive before it re-enables.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
        target.mTvHotReader = Utils.findRequiredViewAsType(source, R.id.tv_hot_reader, "field 'mTvHotReader'", TextView.class);
        target.mTvIndicatorOne = Utils.findRequiredViewAsType(source, R.id.tv_indicator_one, "field 'mTvIndicatorOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_hot_reader, "field 'llHotReader' and method 'onViewClicked'");
        target.llHotReader = Utils.castView(view, R.id.ll_hot_reader, "field 'llHotReader'", LinearLayout.class);
        viewHotReader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPopularityReader = Utils.findRequiredViewAsType(source, R.id.tv_popularity_reader, "field 'mTvPopularityReader'", TextView.class);
        target.mTvIndicatorTwo = Utils.findRequiredViewAsType(source, R.id.tv_indicator_two, "field 'mTvIndicatorTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_popularity_reader, "field 'llPopularityReader' and method 'onViewClicked'");
        target.llPopularityReader = Utils.castView(view, R.id.ll_popularity_reader, "field 'llPopularityReader'", LinearLayout.class);
        viewPopularityReader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines lookup and cast, so a view of a different class under
        // this id fails here rather than at first use.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ivDataHint = Utils.findRequiredViewAsType(source, R.id.iv_data_hint, "field 'ivDataHint'", ImageView.class);
        target.tvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'tvDataHint'", TextView.class);
        target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankActivity target = this.target;
        // A second unbind lands here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarOnBack = null;
        target.mBarTitle = null;
        target.mTvHotReader = null;
        target.mTvIndicatorOne = null;
        target.llHotReader = null;
        target.mTvPopularityReader = null;
        target.mTvIndicatorTwo = null;
        target.llPopularityReader = null;
        target.mRecycler = null;
        target.mRefreshLayout = null;
        target.ivDataHint = null;
        target.tvDataHint = null;
        target.llDataHint = null;

        // Removing the listeners drops the references to the activity held by the anonymous
        // classes; these view fields are non-null because the constructor assigns all three before
        // it returns.
        viewOnBack.setOnClickListener(null);
        viewOnBack = null;
        viewHotReader.setOnClickListener(null);
        viewHotReader = null;
        viewPopularityReader.setOnClickListener(null);
        viewPopularityReader = null;
    }
}
