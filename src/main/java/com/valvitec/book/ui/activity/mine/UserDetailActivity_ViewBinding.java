/*
 * Binds UserDetailActivity's toolbar and profile views by id and sends back-button taps to
 * onViewClicked with the tapped view. unbind nulls every bound field and removes the listener, and
 * it may run only once. ButterKnife's required-view helpers fail at bind time if an id is missing
 * or a view has the wrong type.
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

public class UserDetailActivity_ViewBinding implements Unbinder {
  private UserDetailActivity target;

  /**
   * Kept only so unbind can clear the back button's click listener.
   */
  private View viewOnBack;

  @UiThread
  public UserDetailActivity_ViewBinding(UserDetailActivity target) {
    // Uses the activity's window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back button is fetched once as a View, then used both for the toolBarOnBack field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    viewOnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, which matches onViewClicked's View parameter.
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mUserIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'mUserSex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is set to null first, so a second unbind throws instead of running again.
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.mUserIcon = null;
    target.mUserName = null;
    target.mUserSex = null;

    viewOnBack.setOnClickListener(null);
    viewOnBack = null;
  }
}
