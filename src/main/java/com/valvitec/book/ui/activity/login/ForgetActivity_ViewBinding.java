/*
 * Wires ForgetActivity's fields to the views of its layout and routes clicks on the back icon,
 * send-code label and confirm button to onViewClicked. Views are found by id under the source view
 * and cast to each field's type. The three clickable views are kept so unbind can detach their
 * listeners. unbind nulls every field and listener, and it throws if called a second time.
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

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private ForgetActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View viewOnBack;
  private View viewSendCode;
  private View viewSure;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Searches the whole window from its decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    viewOnBack = view;
    // DebouncingOnClickListener ignores a click that closely follows another, so a quick double
    // tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtAgainPassword = Utils.findRequiredViewAsType(source, R.id.et_again_password, "field 'mEtAgainPassword'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mSendCode' and method 'onViewClicked'");
    target.mSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mSendCode'", TextView.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    viewSure = view;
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
    ForgetActivity target = this.target;
    // target is cleared before anything else, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's null checks on mSendCode skip the label.
    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.toolBarSetting = null;
    target.toolBar = null;
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mEtAgainPassword = null;
    target.mEtCode = null;
    target.mSendCode = null;
    target.mBtnSure = null;

    // Detaching the listeners stops the views from holding the activity through the captured
    // target.
    viewOnBack.setOnClickListener(null);
    viewOnBack = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
