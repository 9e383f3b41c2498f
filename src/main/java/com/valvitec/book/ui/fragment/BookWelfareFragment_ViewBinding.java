/*
 * Connects a BookWelfareFragment to its inflated view. The constructor finds both buttons, stores
 * the video button in the fragment's field and attaches debounced click listeners that forward to
 * onViewClicked. unbind later drops the field, the listeners and the target, and may run only
 * once.
 */
package com.valvitec.book.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitec.book.R;

public class BookWelfareFragment_ViewBinding implements Unbinder {
  private BookWelfareFragment target;

  private View viewLookVideo;

  private View viewLookNews;

  @UiThread
  public BookWelfareFragment_ViewBinding(final BookWelfareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the message text names the
    // field and method that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_look_video, "field 'btnLookVideo' and method 'onViewClicked'");
    target.btnLookVideo = Utils.castView(view, R.id.btn_look_video, "field 'btnLookVideo'", Button.class);
    viewLookVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_bews, "method 'onViewClicked'");
    viewLookNews = view;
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
    BookWelfareFragment target = this.target;
    // Because the first unbind nulls target, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLookVideo = null;

    viewLookVideo.setOnClickListener(null);
    viewLookVideo = null;
    viewLookNews.setOnClickListener(null);
    viewLookNews = null;
  }
}
