/*
 * Connects BindPhoneActivity's view fields to the views in its layout and routes clicks on the
 * back icon, send-code label, hint text and bind button to onViewClicked. The constructor looks up
 * each view by id and casts it to the field's type. It keeps the four clickable views so unbind
 * can detach their listeners. unbind clears every field and listener and may run only once.
 */
package com.valvitec.book.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitec.book.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private BindPhoneActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View viewOnBack;
  private View viewSendCode;
  private View viewHint;
  private View viewBind;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Searches the whole window from its decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    viewOnBack = view;
    // DebouncingOnClickListener ignores a click that closely follows another, so a quick double
    // tap issues one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.toolbar_hint, "field 'toolbarHint' and method 'onViewClicked'");
    target.toolbarHint = Utils.castView(view, R.id.toolbar_hint, "field 'toolbarHint'", TextView.class);
    viewHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    viewBind = view;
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
    BindPhoneActivity target = this.target;
    // target is cleared before anything else, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's null checks on mSendCode skip the label.
    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mSendCode = null;
    target.toolbarHint = null;
    target.toolBarSetting = null;
    target.btnBind = null;

    // Detaching the listeners stops the views from holding the activity through the captured
    // target.
    viewOnBack.setOnClickListener(null);
    viewOnBack = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewHint.setOnClickListener(null);
    viewHint = null;
    viewBind.setOnClickListener(null);
    viewBind = null;
  }
}
