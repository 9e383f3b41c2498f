/*
 * Connects NovelDetailActivity to its layout: the constructor stores the toolbar, cover, name,
 * author, status, introduction and read button in the activity's fields, and routes clicks on back
 * and read to the shared onViewClicked(View), which tells them apart by id. unbind nulls every
 * field, detaches both listeners and runs only once.
 */
package com.valvitec.book.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitec.book.R;

public class NovelDetailActivity_ViewBinding implements Unbinder {
    private NovelDetailActivity target;

    /**
     * Both click views are stored only so unbind can remove their listeners.
     */
    private View viewOnBack;
    private View viewRead;

    @UiThread
    public NovelDetailActivity_ViewBinding(NovelDetailActivity target) {
        // Decor view as root: setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NovelDetailActivity_ViewBinding(final NovelDetailActivity target, View source) {
        this.target = target;

        View view;
        // Required view that is both the mBarOnBack field and a click source; a missing id makes
        // binding fail.
        view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
        target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
        viewOnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view goes through, so the id switch in onViewClicked picks finish.
                target.onViewClicked(p0);
            }
        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_novel_cover, "field 'mIvCover'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_novel_name, "field 'mTvName'", TextView.class);
        target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_novel_author, "field 'mTvAuthor'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_novel_status, "field 'mTvStatus'", TextView.class);
        target.mTvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_novel_introduction, "field 'mTvIntroduction'", TextView.class);
        // Same pattern for the read button; while disabled, its listener does not fire until the
        // book arrives.
        view = Utils.findRequiredView(source, R.id.btn_read, "field 'mBtnRead' and method 'onViewClicked'");
        target.mBtnRead = Utils.castView(view, R.id.btn_read, "field 'mBtnRead'", Button.class);
        viewRead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Here the id selects opening the reader.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NovelDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second call throws at the check above.
        this.target = null;

        target.mBarOnBack = null;
        target.mBarTitle = null;
        target.mIvCover = null;
        target.mTvName = null;
        target.mTvAuthor = null;
        target.mTvStatus = null;
        target.mTvIntroduction = null;
        target.mBtnRead = null;

        // Removing both listeners drops their references to the activity.
        viewOnBack.setOnClickListener(null);
        viewOnBack = null;
        viewRead.setOnClickListener(null);
        viewRead = null;
    }
}
