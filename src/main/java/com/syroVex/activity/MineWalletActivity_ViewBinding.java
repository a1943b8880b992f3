/*
 * Binds MineWalletActivity's fields to views found under a source view and sends clicks on
 * recharge, back, withdrawal and bank to its getOnClick. Every click target is kept here so unbind
 * can remove its listener. unbind nulls the activity's fields and those listeners, and it works
 * only once.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class MineWalletActivity_ViewBinding implements Unbinder {
  private MineWalletActivity target;

  private View viewRecharge;

  private View viewIvBack;

  private View viewWithdrawal;

  private View viewBank;

  /**
   * Uses the activity's window decor view, so the layout must already be set.
   */
  public MineWalletActivity_ViewBinding(MineWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineWalletActivity_ViewBinding(MineWalletActivity target, View source) {
    this.target = target;

    View view;
    // recharge and iv_back are both fields and click targets, so each is found once, cast to its
    // field type and given a listener.
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'getOnClick'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", RelativeLayout.class);
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    target.integer = Utils.findRequiredViewAsType(source, R.id.integer, "field 'integer'", TextView.class);
    target.decimal = Utils.findRequiredViewAsType(source, R.id.decimal, "field 'decimal'", TextView.class);
    target.integer_margin = Utils.findRequiredViewAsType(source, R.id.integer_margin, "field 'integer_margin'", TextView.class);
    target.decimal_margin = Utils.findRequiredViewAsType(source, R.id.decimal_margin, "field 'decimal_margin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'getOnClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", TextView.class);
    viewIvBack = view;
    // Every listener forwards to the same getOnClick, which tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    // withdrawal and bank have no field, so these stored references are the only way unbind can
    // reach them.
    view = Utils.findRequiredView(source, R.id.withdrawal, "method 'getOnClick'");
    viewWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank, "method 'getOnClick'");
    viewBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineWalletActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recharge = null;
    target.integer = null;
    target.decimal = null;
    target.integer_margin = null;
    target.decimal_margin = null;
    target.iv_back = null;

    // Each anonymous listener captures the activity, so the listeners are detached before the view
    // references are cleared.
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewWithdrawal.setOnClickListener(null);
    viewWithdrawal = null;
    viewBank.setOnClickListener(null);
    viewBank = null;
  }
}
