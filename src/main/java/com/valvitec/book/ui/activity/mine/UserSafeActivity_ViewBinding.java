/*
 * Binds UserSafeActivity's toolbar views and attaches debouncing click listeners to the back
 * button and both action rows. Each listener forwards the tapped view to onViewClicked, which
 * tells them apart by id. unbind nulls the two fields, removes all three listeners, and may run
 * only once. A missing id fails at bind time.
 */
package com.valvitec.book.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitec.book.R;

public class UserSafeActivity_ViewBinding implements Unbinder {
  private UserSafeActivity target;

  private View viewOnBack;
  /**
   * The two action rows are bound only for clicks; the activity has no fields for them.
   */
  private View viewBindPhone;
  private View viewChangePassword;

  @UiThread
  public UserSafeActivity_ViewBinding(UserSafeActivity target) {
    // Uses the activity's window decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSafeActivity_ViewBinding(final UserSafeActivity target, View source) {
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
    // The same local view variable is reused for each lookup; each result is saved in its own
    // field before the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.tv_bind_phone, "method 'onViewClicked'");
    viewBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'onViewClicked'");
    viewChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so a repeat call throws; then every listener is detached so the rows
    // stop calling into the activity.
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;

    viewOnBack.setOnClickListener(null);
    viewOnBack = null;
    viewBindPhone.setOnClickListener(null);
    viewBindPhone = null;
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
  }
}
