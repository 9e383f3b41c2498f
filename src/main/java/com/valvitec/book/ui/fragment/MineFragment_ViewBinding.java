/*
 * Binds MineFragment's avatar and name views and sends taps on its five entries to onViewClicked.
 * unbind() nulls those two fields and removes the five listeners, and each binding can be unbound
 * only once.
 */
package com.valvitec.book.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitec.book.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which makes a second unbind() throw.
   */
  private MineFragment target;

  private View viewUser;
  private View viewMember;
  private View viewSetting;
  private View viewHelp;
  private View viewAbout;

  /**
   * The five click views are found and wired before the two fields are looked up. A missing id
   * anywhere throws out of the constructor, so no binding is returned.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'onViewClicked'");
    viewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member, "method 'onViewClicked'");
    viewMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mUserIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, mUserName reads null, which MineFragment's user-info callbacks test so they
    // skip updates for a view that is gone.
    target.mUserIcon = null;
    target.mUserName = null;

    // Each removed listener held the captured target, so removing them stops these views from
    // keeping the fragment reachable.
    viewUser.setOnClickListener(null);
    viewUser = null;
    viewMember.setOnClickListener(null);
    viewMember = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
