/*
 * Binds MineOrderDetailsActivity's annotated fields to views found under a source view and sends
 * clicks on four views to its getOnClick. The constructor looks up each required view by id and
 * casts it to the field's type. The four clickable views are also kept here so that unbind can
 * detach their listeners. unbind nulls the activity's fields and those listeners, and it works
 * only once.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class MineOrderDetailsActivity_ViewBinding implements Unbinder {
  private MineOrderDetailsActivity target;

  private View viewSurePay;

  private View viewSelectBalance;

  private View viewSelectWeixin;

  private View viewSelectZfb;

  /**
   * Binds against the activity's window decor view, so the activity's layout must already be set.
   */
  public MineOrderDetailsActivity_ViewBinding(MineOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineOrderDetailsActivity_ViewBinding(MineOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // sure_pay is both a field and a click target, so it is found once and used for both.
    view = Utils.findRequiredView(source, R.id.sure_pay, "field 'sure_pay' and method 'getOnClick'");
    target.sure_pay = Utils.castView(view, R.id.sure_pay, "field 'sure_pay'", TextView.class);
    viewSurePay = view;
    // DebouncingOnClickListener hands each accepted click to doClick. doClick passes it to
    // getOnClick, where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    target.pay_select = Utils.findRequiredViewAsType(source, R.id.pay_select, "field 'pay_select'", LinearLayout.class);
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.order_stare = Utils.findRequiredViewAsType(source, R.id.order_stare, "field 'order_stare'", TextView.class);
    target.oil_name = Utils.findRequiredViewAsType(source, R.id.oil_name, "field 'oil_name'", TextView.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.license_plate_number = Utils.findRequiredViewAsType(source, R.id.license_plate_number, "field 'license_plate_number'", TextView.class);
    target.balance_pay = Utils.findRequiredViewAsType(source, R.id.balance_pay, "field 'balance_pay'", CheckBox.class);
    target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", CheckBox.class);
    target.zfb = Utils.findRequiredViewAsType(source, R.id.zfb, "field 'zfb'", CheckBox.class);
    target.current_balance = Utils.findRequiredViewAsType(source, R.id.current_balance, "field 'current_balance'", TextView.class);
    // The three selector views have no field. They are kept only so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.select_balance, "method 'getOnClick'");
    viewSelectBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_weixin, "method 'getOnClick'");
    viewSelectWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_zfb, "method 'getOnClick'");
    viewSelectZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineOrderDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sure_pay = null;
    target.pay_select = null;
    target.order_num = null;
    target.order_stare = null;
    target.oil_name = null;
    target.create_time = null;
    target.pay_type = null;
    target.title = null;
    target.total_money = null;
    target.license_plate_number = null;
    target.balance_pay = null;
    target.weixin = null;
    target.zfb = null;
    target.current_balance = null;

    // Each anonymous listener captures the activity, so the listeners are detached before the view
    // references are dropped.
    viewSurePay.setOnClickListener(null);
    viewSurePay = null;
    viewSelectBalance.setOnClickListener(null);
    viewSelectBalance = null;
    viewSelectWeixin.setOnClickListener(null);
    viewSelectWeixin = null;
    viewSelectZfb.setOnClickListener(null);
    viewSelectZfb = null;
  }
}
