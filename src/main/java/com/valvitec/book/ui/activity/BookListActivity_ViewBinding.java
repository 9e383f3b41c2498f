/*
 * Binds BookListActivity's toolbar back button and title, the book RecyclerView and the empty-data
 * hint into its fields, and sends back-button clicks to onViewClicked; unbind nulls those fields,
 * detaches the listener and may run only once.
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

import com.valvitec.book.R;

public class BookListActivity_ViewBinding implements Unbinder {
    private BookListActivity target;

    private View viewOnBack;

    @UiThread
    public BookListActivity_ViewBinding(BookListActivity target) {
        // Root is the window's decor view, so binding must follow setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookListActivity_ViewBinding(final BookListActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup: a layout without this id makes binding fail; the same view serves as
        // field and click source.
        view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
        target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
        viewOnBack = view;
        // Debounced, so a repeated tap arriving before the previous one has been handled is
        // ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookListActivity target = this.target;
        // Guards against unbinding twice; target is cleared right after, so the second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarOnBack = null;
        target.mBarTitle = null;
        target.mRecycler = null;
        target.llDataHint = null;

        // Detaching the listener drops its reference to the activity along with the stored view.
        viewOnBack.setOnClickListener(null);
        viewOnBack = null;
    }
}
