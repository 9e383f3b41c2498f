/*
 * Binds the member-center screen's views to the fields of a MemberCenterActivity and routes seven
 * clickable views to its single onViewClicked handler. The constructor looks up every view by
 * resource id, stores it into the activity's fields, and attaches a debouncing click listener to
 * the toolbar back icon, the three duration rows, the pay button and the two payment-method rows.
 * unbind reverses that work: it nulls the activity's view fields and detaches each listener. It
 * must run at most once per binding.
 */
package com.valvitec.book.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitec.book.R;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  private MemberCenterActivity target;

  /**
   * References to the seven clickable views, kept only so unbind can detach their listeners; views
   * bound purely as fields need no such reference here.
   */
  private View viewOnBack;

  private View viewPayDay;

  private View viewPayMonth;

  private View viewPayYear;

  private View viewPay;

  private View viewPayWx;

  private View viewPayZhifubao;

  @UiThread
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description string when the id
    // is absent from the view tree, so a layout missing any of these ids fails at bind time
    // instead of later with a NullPointerException.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mOnBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field description if
    // the layout declares a different type.
    target.mOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mOnBack'", ImageView.class);
    viewOnBack = view;
    // The debouncing listener lets repeated taps arriving before the main thread runs again
    // trigger only one call, so the handler never sees a burst of duplicate clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned to fields, with lookup and type check done in one call; none
    // of them gets a click listener.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mTitle'", TextView.class);
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mUserIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date, "field 'mExpirationDate'", TextView.class);
    target.mSevenPay = Utils.findRequiredViewAsType(source, R.id.tv_seven_pay, "field 'mSevenPay'", TextView.class);
    target.mSevenPayLine = Utils.findRequiredViewAsType(source, R.id.tv_seven_pay_line, "field 'mSevenPayLine'", TextView.class);
    target.mMonthPay = Utils.findRequiredViewAsType(source, R.id.tv_month_pay, "field 'mMonthPay'", TextView.class);
    target.mMonthPayLine = Utils.findRequiredViewAsType(source, R.id.tv_month_pay_line, "field 'mMonthPayLine'", TextView.class);
    target.mYearPay = Utils.findRequiredViewAsType(source, R.id.tv_year_pay, "field 'mYearPay'", TextView.class);
    target.mYearPayLine = Utils.findRequiredViewAsType(source, R.id.tv_year_pay_line, "field 'mYearPayLine'", TextView.class);
    target.mPayWx = Utils.findRequiredViewAsType(source, R.id.tv_pay_wx, "field 'mPayWx'", TextView.class);
    target.mPayZhifubao = Utils.findRequiredViewAsType(source, R.id.tv_pay_zhifubao, "field 'mPayZhifubao'", TextView.class);
    // The day, month and year rows, the pay button and both payment-method rows all call the same
    // onViewClicked, so the activity must tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_pay_day, "field 'llPayDay' and method 'onViewClicked'");
    target.llPayDay = Utils.castView(view, R.id.ll_pay_day, "field 'llPayDay'", LinearLayout.class);
    viewPayDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_month, "field 'llPayMonth' and method 'onViewClicked'");
    target.llPayMonth = Utils.castView(view, R.id.ll_pay_month, "field 'llPayMonth'", LinearLayout.class);
    viewPayMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_year, "field 'llPayYear' and method 'onViewClicked'");
    target.llPayYear = Utils.castView(view, R.id.ll_pay_year, "field 'llPayYear'", LinearLayout.class);
    viewPayYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivMember sits between the clickable bindings but is a plain field with no listener, so
    // unbind does not touch a stored reference for it.
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_wx, "field 'llPayWx' and method 'onViewClicked'");
    target.llPayWx = Utils.castView(view, R.id.ll_pay_wx, "field 'llPayWx'", LinearLayout.class);
    viewPayWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_zhifubao, "field 'llPayZhifubao' and method 'onViewClicked'");
    target.llPayZhifubao = Utils.castView(view, R.id.ll_pay_zhifubao, "field 'llPayZhifubao'", LinearLayout.class);
    viewPayZhifubao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayTitleDay = Utils.findRequiredViewAsType(source, R.id.tv_pay_title_day, "field 'tvPayTitleDay'", TextView.class);
    target.tvPayTitleMonth = Utils.findRequiredViewAsType(source, R.id.tv_pay_title_month, "field 'tvPayTitleMonth'", TextView.class);
    target.tvPayTitleYear = Utils.findRequiredViewAsType(source, R.id.tv_pay_title_year, "field 'tvPayTitleYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCenterActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw instead of running again on
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views so they are not used
    // after unbinding.
    target.mOnBack = null;
    target.mTitle = null;
    target.mUserIcon = null;
    target.mUserName = null;
    target.mExpirationDate = null;
    target.mSevenPay = null;
    target.mSevenPayLine = null;
    target.mMonthPay = null;
    target.mMonthPayLine = null;
    target.mYearPay = null;
    target.mYearPayLine = null;
    target.mPayWx = null;
    target.mPayZhifubao = null;
    target.llPayDay = null;
    target.llPayMonth = null;
    target.llPayYear = null;
    target.btnPay = null;
    target.ivMember = null;
    target.llPayWx = null;
    target.llPayZhifubao = null;
    target.tvPayTitleDay = null;
    target.tvPayTitleMonth = null;
    target.tvPayTitleYear = null;

    // Each anonymous listener captures the activity, so clearing it from the view breaks that
    // reference; the stored view fields are then nulled as well.
    viewOnBack.setOnClickListener(null);
    viewOnBack = null;
    viewPayDay.setOnClickListener(null);
    viewPayDay = null;
    viewPayMonth.setOnClickListener(null);
    viewPayMonth = null;
    viewPayYear.setOnClickListener(null);
    viewPayYear = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewPayWx.setOnClickListener(null);
    viewPayWx = null;
    viewPayZhifubao.setOnClickListener(null);
    viewPayZhifubao = null;
  }
}
