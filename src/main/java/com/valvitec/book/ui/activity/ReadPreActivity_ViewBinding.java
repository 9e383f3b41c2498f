/*
 * Binds ReadPreActivity's view fields by id from a root view and routes taps on the load text to
 * its onViewClicked. unbind clears all of this again. Lookups use ButterKnife's required-view
 * helpers, so a missing id or a wrong type fails at bind time with the field name in the message.
 * The click view is kept so unbind can detach its listener.
 */
package com.valvitec.book.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitec.book.R;

public class ReadPreActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind call is detected.
     */
    private ReadPreActivity target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View viewLoad;

    @UiThread
    public ReadPreActivity_ViewBinding(ReadPreActivity target) {
        // The one-argument form binds against the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReadPreActivity_ViewBinding(final ReadPreActivity target, View source) {
        this.target = target;

        View view;
        target.mBanquan = Utils.findRequiredViewAsType(source, R.id.tv_banquan, "field 'mBanquan'", TextView.class);
        target.mNovelIcon = Utils.findRequiredViewAsType(source, R.id.iv_novel_icon, "field 'mNovelIcon'", ImageView.class);
        target.mNovelTitle = Utils.findRequiredViewAsType(source, R.id.tv_novel_title, "field 'mNovelTitle'", TextView.class);
        target.mNovelAuthor = Utils.findRequiredViewAsType(source, R.id.tv_novel_author, "field 'mNovelAuthor'", TextView.class);
        // Looked up as a plain View first, so the same reference can fill mLoad and also carry the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_load, "field 'mLoad' and method 'onViewClicked'");
        target.mLoad = Utils.castView(view, R.id.tv_load, "field 'mLoad'", TextView.class);
        viewLoad = view;
        // The debouncing listener drops repeat taps that land in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mIntroduction'", TextView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadPreActivity target = this.target;
        // Calling unbind a second time throws instead of failing on the null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields are nulled and the listener removed, so the binding
        // no longer points at the activity's views or reacts to taps.
        this.target = null;

        target.mBanquan = null;
        target.mNovelIcon = null;
        target.mNovelTitle = null;
        target.mNovelAuthor = null;
        target.mLoad = null;
        target.mIntroduction = null;
        target.mLayout = null;

        viewLoad.setOnClickListener(null);
        viewLoad = null;
    }
}
