/*
 * Binds SettingActivity's toolbar views and ad container to its fields and connects three
 * clickable views to its onViewClicked handler. The constructor stores the back icon, title and ad
 * layout into the activity, then attaches debouncing listeners to the back icon and the two
 * settings rows. unbind nulls the three fields and detaches all three listeners, and throws if it
 * is called a second time.
 */
package com.valvitec.book.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitec.book.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View viewOnBack;

  private View viewUserDetail;

  private View viewUserSafe;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, which requires the activity's layout to be
    // in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    viewOnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", FrameLayout.class);
    // The detail and safety rows are looked up only to receive a click listener; no field is
    // assigned for them, and a missing id still throws at bind time.
    view = Utils.findRequiredView(source, R.id.rl_user_detail, "method 'onViewClicked'");
    viewUserDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_safe, "method 'onViewClicked'");
    viewUserSafe = view;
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
    SettingActivity target = this.target;
    // Clearing target before the other steps makes any repeated unbind fail immediately with
    // "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.adLayout = null;

    // Detaching each anonymous listener removes the views' references to the activity, since each
    // listener captures it.
    viewOnBack.setOnClickListener(null);
    viewOnBack = null;
    viewUserDetail.setOnClickListener(null);
    viewUserDetail = null;
    viewUserSafe.setOnClickListener(null);
    viewUserSafe = null;
  }
}
