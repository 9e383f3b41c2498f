/*
 * Looks up every view of a GirlFragment layout by id, writes fifteen of them into the fragment's
 * fields and sends taps on twelve others to the fragment's single onViewClicked handler. Each
 * lookup is required, so a layout that lacks one of these ids, or holds a view of another type
 * under it, makes the constructor throw before any field is used. One binding serves one view
 * hierarchy. unbind() empties the fragment's fields and removes the listeners, and it can run only
 * once, because target acts as the bound flag.
 */
package com.valvitec.book.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvitec.book.R;
import com.youth.banner.Banner;

/**
 * Wires the views of a GirlFragment layout into the fragment's fields and click handler; the
 * twelve clickable views are kept so unbind() can detach their listeners.
 */
public class GirlFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind() sets it to null and throws if it is already null, so each
   * binding can be released only once.
   */
  private GirlFragment target;

  /**
   * The fragment has no field for any of these twelve views; its handler reaches them only through
   * the view passed to onViewClicked.
   */
  private View llEditorRecommendOneView;

  private View llEditorRecommendTwoView;

  private View llEditorRecommendThreeView;

  private View llSerializeRecommendOneView;

  private View llSerializeRecommendTwoView;

  private View llSerializeRecommendThreeView;

  /**
   * The two "more" views have tv_ ids rather than ll_, but they are wired in the same way as the
   * rest.
   */
  private View mMoreHotView;

  private View mMoreSerializeView;

  private View llNovelCategoryView;

  private View llNovelRankListView;

  private View llNovelFinishView;

  private View llNovelYourLikeView;

  /**
   * Runs on the main thread with the inflated root as source. All fields are filled first, then
   * the click views are wired one by one.
   */
  @UiThread
  public GirlFragment_ViewBinding(final GirlFragment target, View source) {
    this.target = target;

    // One temporary holds each clickable view just long enough to store it and attach its
    // listener.
    View view;
    // The quoted text serves only the error thrown when the id is missing or the view has another
    // type, and it names the member that needed it.
    target.mYouthBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mYouthBanner'", Banner.class);
    target.mIvEditorRecommendOne = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_one, "field 'mIvEditorRecommendOne'", ImageView.class);
    target.mTvEditorRecommendOne = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_one, "field 'mTvEditorRecommendOne'", TextView.class);
    target.mIvEditorRecommendTwo = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_two, "field 'mIvEditorRecommendTwo'", ImageView.class);
    target.mTvEditorRecommendTwo = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_two, "field 'mTvEditorRecommendTwo'", TextView.class);
    target.mIvEditorRecommendThree = Utils.findRequiredViewAsType(source, R.id.iv_editor_recommend_three, "field 'mIvEditorRecommendThree'", ImageView.class);
    target.mTvEditorRecommendThree = Utils.findRequiredViewAsType(source, R.id.tv_editor_recommend_three, "field 'mTvEditorRecommendThree'", TextView.class);
    target.mIvSerializeRecommendOne = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_one, "field 'mIvSerializeRecommendOne'", ImageView.class);
    target.mTvSerializeRecommendOne = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_one, "field 'mTvSerializeRecommendOne'", TextView.class);
    target.mIvSerializeRecommendTwo = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_two, "field 'mIvSerializeRecommendTwo'", ImageView.class);
    target.mTvSerializeRecommendTwo = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_two, "field 'mTvSerializeRecommendTwo'", TextView.class);
    target.mIvSerializeRecommendThree = Utils.findRequiredViewAsType(source, R.id.iv_serialize_recommend_three, "field 'mIvSerializeRecommendThree'", ImageView.class);
    target.mTvSerializeRecommendThree = Utils.findRequiredViewAsType(source, R.id.tv_serialize_recommend_three, "field 'mTvSerializeRecommendThree'", TextView.class);
    // The layout id "recycler" lands in mHotRecycler, so renaming the id in the layout means
    // changing it here too.
    target.mHotRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mHotRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Click-only views are looked up without a type check, because onViewClicked takes a plain
    // View.
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_one, "method 'onViewClicked'");
    llEditorRecommendOneView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself through
    // a post to the main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same handler, which must tell them apart by
        // clicked.getId(); clicked is the view that was tapped.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_two, "method 'onViewClicked'");
    llEditorRecommendTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editor_recommend_three, "method 'onViewClicked'");
    llEditorRecommendThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_one, "method 'onViewClicked'");
    llSerializeRecommendOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_two, "method 'onViewClicked'");
    llSerializeRecommendTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serialize_recommend_three, "method 'onViewClicked'");
    llSerializeRecommendThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_hot, "method 'onViewClicked'");
    mMoreHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_serialize, "method 'onViewClicked'");
    mMoreSerializeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novel_category, "method 'onViewClicked'");
    llNovelCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novel_rank_list, "method 'onViewClicked'");
    llNovelRankListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novel_finish, "method 'onViewClicked'");
    llNovelFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last of the twelve. A new clickable id needs a field, a lookup here and a matching
    // release in unbind().
    view = Utils.findRequiredView(source, R.id.ll_novel_your_like, "method 'onViewClicked'");
    llNovelYourLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Works in three steps. Taking target and nulling it first makes a second call throw before
   * anything else is touched. Nulling the fragment's fields follows, then each listener is removed
   * along with the view kept for it.
   */
  @Override
  @CallSuper
  public void unbind() {
    GirlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's view fields read null, so any later use of them by the fragment
    // must check for that.
    target.mYouthBanner = null;
    target.mIvEditorRecommendOne = null;
    target.mTvEditorRecommendOne = null;
    target.mIvEditorRecommendTwo = null;
    target.mTvEditorRecommendTwo = null;
    target.mIvEditorRecommendThree = null;
    target.mTvEditorRecommendThree = null;
    target.mIvSerializeRecommendOne = null;
    target.mTvSerializeRecommendOne = null;
    target.mIvSerializeRecommendTwo = null;
    target.mTvSerializeRecommendTwo = null;
    target.mIvSerializeRecommendThree = null;
    target.mTvSerializeRecommendThree = null;
    target.mHotRecycler = null;
    target.mRefreshLayout = null;

    // Each listener holds the target captured by the constructor, so removing it stops the view
    // from keeping the fragment reachable.
    llEditorRecommendOneView.setOnClickListener(null);
    llEditorRecommendOneView = null;
    llEditorRecommendTwoView.setOnClickListener(null);
    llEditorRecommendTwoView = null;
    llEditorRecommendThreeView.setOnClickListener(null);
    llEditorRecommendThreeView = null;
    llSerializeRecommendOneView.setOnClickListener(null);
    llSerializeRecommendOneView = null;
    llSerializeRecommendTwoView.setOnClickListener(null);
    llSerializeRecommendTwoView = null;
    llSerializeRecommendThreeView.setOnClickListener(null);
    llSerializeRecommendThreeView = null;
    mMoreHotView.setOnClickListener(null);
    mMoreHotView = null;
    mMoreSerializeView.setOnClickListener(null);
    mMoreSerializeView = null;
    llNovelCategoryView.setOnClickListener(null);
    llNovelCategoryView = null;
    llNovelRankListView.setOnClickListener(null);
    llNovelRankListView = null;
    llNovelFinishView.setOnClickListener(null);
    llNovelFinishView = null;
    llNovelYourLikeView.setOnClickListener(null);
    llNovelYourLikeView = null;
  }
}
