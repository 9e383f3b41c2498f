/*
 * Binds RegisterActivity's views with ButterKnife. The constructor finds each id in the source
 * view and writes it into the activity's package-visible fields. Three of those views get
 * debouncing click listeners that forward to onViewClicked. unbind reverses this once: it clears
 * the fields and removes the listeners.
 */
package com.valvitec.book.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitec.book.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private RegisterActivity target;

  /**
   * Kept here because unbind nulls the target's fields but still has to remove these listeners.
   */
  private View toolBarOnBackView;
  private View tvSendCodeView;
  private View btnUserRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source. The string names the field and
    // the method for that error message.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself on the
    // main thread, which limits rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.mEtInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mEtInputPhone'", EditText.class);
    target.mEtInputPassword = Utils.findRequiredViewAsType(source, R.id.et_input_password, "field 'mEtInputPassword'", EditText.class);
    target.mEtInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mEtInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mSendCode' and method 'onViewClicked'");
    target.mSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_register, "field 'mUserRegister' and method 'onViewClicked'");
    target.mUserRegister = Utils.castView(view, R.id.btn_user_register, "field 'mUserRegister'", Button.class);
    btnUserRegisterView = view;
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
    RegisterActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.toolBarSetting = null;
    target.toolBar = null;
    target.mEtInputPhone = null;
    target.mEtInputPassword = null;
    target.mEtInputCode = null;
    target.mSendCode = null;
    target.mUserRegister = null;

    // Removing the listeners lets the views stop holding references to the activity through the
    // anonymous click handlers.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    btnUserRegisterView.setOnClickListener(null);
    btnUserRegisterView = null;
  }
}
