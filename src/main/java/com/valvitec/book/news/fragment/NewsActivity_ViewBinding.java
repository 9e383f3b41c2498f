/*
 * Wires NewsActivity's views for Butter Knife: the constructor finds the back button, title and
 * news list in the given root view, stores them in the activity's fields and routes back-button
 * clicks to onViewClicked; unbind undoes all of it, once.
 */
package com.valvitec.book.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitec.book.R;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  private View onBackView;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    // Uses the window's decor view as root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    // A required view: binding fails if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mOnBack' and method 'onViewClicked'");
    target.mOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mOnBack'", ImageView.class);
    // Kept so unbind can detach the listener.
    onBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mTitle'", TextView.class);
    target.mLvNews = Utils.findRequiredViewAsType(source, R.id.lv_news, "field 'mLvNews'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind hits the check above and throws.
    this.target = null;

    target.mOnBack = null;
    target.mTitle = null;
    target.mLvNews = null;

    onBackView.setOnClickListener(null);
    onBackView = null;
  }
}
