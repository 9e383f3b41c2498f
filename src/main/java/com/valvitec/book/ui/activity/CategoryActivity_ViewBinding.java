/*
 * Wires the category screen's views into a CategoryActivity instance through the ButterKnife
 * Unbinder contract. The constructor finds each view by resource id under a root view, casts it to
 * the declared widget type and stores it in the activity's field. Clickable views also get a
 * debouncing listener that forwards every click to the single target.onViewClicked(View). Those
 * clickable views are kept in this class's own fields so that unbind() can later detach their
 * listeners. The constructor must run first and unbind() only once after it, both on the UI
 * thread; a second unbind() throws.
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

/**
 * Holds two kinds of state: the target activity reference, and one View per click-bound id, each
 * of which only unbind() reads.
 */
public class CategoryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null here as its "already cleared"
     * marker.
     */
    private CategoryActivity target;

    /**
     * Only views that received a click listener get a field here; views that are only read, such
     * as the title, refresh layout or recycler, are reached through the target's fields and need
     * no listener cleanup.
     */
    private View viewCategoryAll;
    private View viewCategoryBoy;
    private View viewCategoryGirl;
    private View viewStatusAll;
    private View viewStatusFinish;
    private View viewStatusSerialize;
    private View viewNovelAll;
    private View viewNovelRisk;
    private View viewNovelJunshi;
    private View viewNovelLishi;
    private View viewNovelGuyan;
    private View viewNovelTongren;
    private View viewNovelXuanyin;
    private View viewNovelTanan;
    private View viewNovelXuanhuan;
    private View viewNovelXianyan;
    private View viewNovelChuanyue;
    private View viewNovelDushi;
    private View viewNovelChange;
    private View viewOnBack;
    private View viewChange;

    /**
     * Searches the window's decor view, so it must run after the activity has set its content
     * view, or every required lookup fails.
     */
    @UiThread
    public CategoryActivity_ViewBinding(CategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run top to bottom. If any id is absent from the source hierarchy or has the wrong
     * widget type, Utils throws IllegalStateException at that point, and the fields assigned
     * before it stay set on the target.
     */
    @UiThread
    public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
        this.target = target;

        // One local is reused for each click-bound view so it can be both cast into the target's
        // field and remembered for unbind().
        View view;
        // findRequiredView throws with this description in its message when the id is not found;
        // castView then throws if the found view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
        target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
        viewOnBack = view;
        // Every listener in this constructor forwards to the same target.onViewClicked, so that
        // method has to branch on the clicked view's id. DebouncingOnClickListener shares one
        // enabled gate across all its instances and reopens it by posting to the main thread, so a
        // quick double tap, even on two different views, reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // For views with no click handler, findRequiredViewAsType does the lookup and the type
        // check in one call, and nothing is kept locally.
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
        target.mSexAll = Utils.findRequiredViewAsType(source, R.id.tv_category_all, "field 'mSexAll'", TextView.class);
        target.mIndicatorAll = Utils.findRequiredViewAsType(source, R.id.tv_indicator_all, "field 'mIndicatorAll'", TextView.class);
        // The LinearLayout, not the TextViews bound just above, receives the clicks, so
        // onViewClicked sees the id ll_category_all.
        view = Utils.findRequiredView(source, R.id.ll_category_all, "field 'llSexAll' and method 'onViewClicked'");
        target.llSexAll = Utils.castView(view, R.id.ll_category_all, "field 'llSexAll'", LinearLayout.class);
        viewCategoryAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSexBoy = Utils.findRequiredViewAsType(source, R.id.tv_category_boy, "field 'mSexBoy'", TextView.class);
        target.mIndicatorBoy = Utils.findRequiredViewAsType(source, R.id.tv_indicator_boy, "field 'mIndicatorBoy'", TextView.class);
        // The same pattern repeats for ll_category_boy here and ll_category_girl below: the layout
        // carries the listener, while its text and indicator fields are bound without one.
        view = Utils.findRequiredView(source, R.id.ll_category_boy, "field 'llSexBoy' and method 'onViewClicked'");
        target.llSexBoy = Utils.castView(view, R.id.ll_category_boy, "field 'llSexBoy'", LinearLayout.class);
        viewCategoryBoy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSexGirl = Utils.findRequiredViewAsType(source, R.id.tv_category_girl, "field 'mSexGirl'", TextView.class);
        target.mIndicatorGirl = Utils.findRequiredViewAsType(source, R.id.tv_indicator_girl, "field 'mIndicatorGirl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_category_girl, "field 'llSexGirl' and method 'onViewClicked'");
        target.llSexGirl = Utils.castView(view, R.id.ll_category_girl, "field 'llSexGirl'", LinearLayout.class);
        viewCategoryGirl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three status TextViews are themselves the click targets, unlike the sex rows above.
        view = Utils.findRequiredView(source, R.id.tv_status_all, "field 'mStatusAll' and method 'onViewClicked'");
        target.mStatusAll = Utils.castView(view, R.id.tv_status_all, "field 'mStatusAll'", TextView.class);
        viewStatusAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_status_finish, "field 'mStatusFinish' and method 'onViewClicked'");
        target.mStatusFinish = Utils.castView(view, R.id.tv_status_finish, "field 'mStatusFinish'", TextView.class);
        viewStatusFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_status_serialize, "field 'mStatusSerialize' and method 'onViewClicked'");
        target.mStatusSerialize = Utils.castView(view, R.id.tv_status_serialize, "field 'mStatusSerialize'", TextView.class);
        viewStatusSerialize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each tv_novel_* TextView from here through tv_novel_dushi is both stored on the target
        // and click-bound, which gives twelve more ids that onViewClicked may receive.
        view = Utils.findRequiredView(source, R.id.tv_novel_all, "field 'mNovelAll' and method 'onViewClicked'");
        target.mNovelAll = Utils.castView(view, R.id.tv_novel_all, "field 'mNovelAll'", TextView.class);
        viewNovelAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_novel_risk, "field 'mNovelRisk' and method 'onViewClicked'");
        target.mNovelRisk = Utils.castView(view, R.id.tv_novel_risk, "field 'mNovelRisk'", TextView.class);
        viewNovelRisk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_novel_junshi, "field 'mNovelJunshi' and method 'onViewClicked'");
        target.mNovelJunshi = Utils.castView(view, R.id.tv_novel_junshi, "field 'mNovelJunshi'", TextView.class);
        viewNovelJunshi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_novel_lishi, "field 'mNovelLishi' and method 'onViewClicked'");
        target.mNovelLishi = Utils.castView(view, R.id.tv_novel_lishi, "field 'mNovelLishi'", TextView.class);
        viewNovelLishi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_novel_guyan, "field 'mNovelGuyan' and method 'onViewClicked'");
        target.mNovelGuyan = Utils.castView(view, R.id.tv_novel_guyan, "field 'mNovelGuyan'", TextView.class);
        viewNovelGuyan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_novel_tongren, "field 'mNovelTongren' and method 'onViewClicked'");
        target.mNovelTongren = Utils.castView(view, R.id.tv_novel_tongren, "field 'mNovelTongren'", TextView.class);
        viewNovelTongren = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_novel_xuanyin, "field 'mNovelXuanyin' and method 'onViewClicked'");
        target.mNovelXuanyin = Utils.castView(view, R.id.tv_novel_xuanyin, "field 'mNovelXuanyin'", TextView.class);
        viewNovelXuanyin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_novel_tanan, "field 'mNovelTanan' and method 'onViewClicked'");
        target.mNovelTanan = Utils.castView(view, R.id.tv_novel_tanan, "field 'mNovelTanan'", TextView.class);
        viewNovelTanan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_novel_xuanhuan, "field 'mNovelXuanhuan' and method 'onViewClicked'");
        target.mNovelXuanhuan = Utils.castView(view, R.id.tv_novel_xuanhuan, "field 'mNovelXuanhuan'", TextView.class);
        viewNovelXuanhuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_novel_xianyan, "field 'mNovelXianyan' and method 'onViewClicked'");
        target.mNovelXianyan = Utils.castView(view, R.id.tv_novel_xianyan, "field 'mNovelXianyan'", TextView.class);
        viewNovelXianyan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_novel_chuanyue, "field 'mNovelChuanyue' and method 'onViewClicked'");
        target.mNovelChuanyue = Utils.castView(view, R.id.tv_novel_chuanyue, "field 'mNovelChuanyue'", TextView.class);
        viewNovelChuanyue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_novel_dushi, "field 'mNovelDushi' and method 'onViewClicked'");
        target.mNovelDushi = Utils.castView(view, R.id.tv_novel_dushi, "field 'mNovelDushi'", TextView.class);
        viewNovelDushi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The refresh layout and recycler are bound without listeners; the cast throws if the view
        // under refreshLayout is not a SmartRefreshLayout.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        // tv_novel_change and iv_change further down are two separate click sources; both reach
        // onViewClicked, each with its own id.
        view = Utils.findRequiredView(source, R.id.tv_novel_change, "field 'mTvChange' and method 'onViewClicked'");
        target.mTvChange = Utils.castView(view, R.id.tv_novel_change, "field 'mTvChange'", TextView.class);
        viewNovelChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two LinearLayouts are only stored on the target; nothing here attaches a listener
        // to them.
        target.mNovelCategoryTwo = Utils.findRequiredViewAsType(source, R.id.ll_novel_category_two, "field 'mNovelCategoryTwo'", LinearLayout.class);
        target.mNovelCategoryThree = Utils.findRequiredViewAsType(source, R.id.ll_novel_category_three, "field 'mNovelCategoryThree'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_change, "field 'mIvChange' and method 'onViewClicked'");
        target.mIvChange = Utils.castView(view, R.id.iv_change, "field 'mIvChange'", ImageView.class);
        viewChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last three bindings are plain lookups; they live only as fields on the target and
        // are nulled in unbind() like the rest.
        target.mIvDataHint = Utils.findRequiredViewAsType(source, R.id.iv_data_hint, "field 'mIvDataHint'", ImageView.class);
        target.mTvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'mTvDataHint'", TextView.class);
        target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryActivity target = this.target;
        // Calling unbind() twice fails here instead of dereferencing the already-nulled view
        // fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is copied to a local and the field is cleared before any other writes, so the
        // marker is set while the rest of the method still works on the activity through the
        // local.
        this.target = null;

        // Nulling every view field on the activity lets the view tree be released even while the
        // activity object is still referenced; any later read of these fields yields null.
        target.mBarOnBack = null;
        target.mBarTitle = null;
        target.mSexAll = null;
        target.mIndicatorAll = null;
        target.llSexAll = null;
        target.mSexBoy = null;
        target.mIndicatorBoy = null;
        target.llSexBoy = null;
        target.mSexGirl = null;
        target.mIndicatorGirl = null;
        target.llSexGirl = null;
        target.mStatusAll = null;
        target.mStatusFinish = null;
        target.mStatusSerialize = null;
        target.mNovelAll = null;
        target.mNovelRisk = null;
        target.mNovelJunshi = null;
        target.mNovelLishi = null;
        target.mNovelGuyan = null;
        target.mNovelTongren = null;
        target.mNovelXuanyin = null;
        target.mNovelTanan = null;
        target.mNovelXuanhuan = null;
        target.mNovelXianyan = null;
        target.mNovelChuanyue = null;
        target.mNovelDushi = null;
        target.mRefreshLayout = null;
        target.mRecycler = null;
        target.mTvChange = null;
        target.mNovelCategoryTwo = null;
        target.mNovelCategoryThree = null;
        target.mIvChange = null;
        target.mIvDataHint = null;
        target.mTvDataHint = null;
        target.llDataHint = null;

        // Each listener captured the final target parameter, so a view still holding it would keep
        // the activity reachable. Clearing the listener and then the stored view breaks both
        // links. The listener goes first because the field is this class's only handle on the
        // view.
        viewOnBack.setOnClickListener(null);
        viewOnBack = null;
        viewCategoryAll.setOnClickListener(null);
        viewCategoryAll = null;
        viewCategoryBoy.setOnClickListener(null);
        viewCategoryBoy = null;
        viewCategoryGirl.setOnClickListener(null);
        viewCategoryGirl = null;
        viewStatusAll.setOnClickListener(null);
        viewStatusAll = null;
        viewStatusFinish.setOnClickListener(null);
        viewStatusFinish = null;
        viewStatusSerialize.setOnClickListener(null);
        viewStatusSerialize = null;
        viewNovelAll.setOnClickListener(null);
        viewNovelAll = null;
        viewNovelRisk.setOnClickListener(null);
        viewNovelRisk = null;
        viewNovelJunshi.setOnClickListener(null);
        viewNovelJunshi = null;
        viewNovelLishi.setOnClickListener(null);
        viewNovelLishi = null;
        viewNovelGuyan.setOnClickListener(null);
        viewNovelGuyan = null;
        viewNovelTongren.setOnClickListener(null);
        viewNovelTongren = null;
        viewNovelXuanyin.setOnClickListener(null);
        viewNovelXuanyin = null;
        viewNovelTanan.setOnClickListener(null);
        viewNovelTanan = null;
        viewNovelXuanhuan.setOnClickListener(null);
        viewNovelXuanhuan = null;
        viewNovelXianyan.setOnClickListener(null);
        viewNovelXianyan = null;
        viewNovelChuanyue.setOnClickListener(null);
        viewNovelChuanyue = null;
        viewNovelDushi.setOnClickListener(null);
        viewNovelDushi = null;
        viewNovelChange.setOnClickListener(null);
        viewNovelChange = null;
        viewChange.setOnClickListener(null);
        viewChange = null;
    }
}
