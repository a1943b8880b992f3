/*
 * Looks up the RechargeActivity's list and two CheckBox views by id and writes them into the
 * activity's fields. It also sends clicks on three rows to the activity's getOnClick, and unbind
 * later reverses all of it. Each clickable view is kept in a field only so that unbind can detach
 * its listener. unbind may run once; a second call throws because target is already null.
 */
package com.syroVex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View viewSelectWeixin;

  private View viewSelectZfb;

  private View viewImmediatelyRecharge;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view has to be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is missing or the view has
    // another type, so a layout mismatch surfaces here instead of as a later null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", CheckBox.class);
    target.zfb = Utils.findRequiredViewAsType(source, R.id.zfb, "field 'zfb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.select_weixin, "method 'getOnClick'");
    viewSelectWeixin = view;
    // A debouncing listener drops rapid repeat taps; getOnClick must tell the three rows apart by
    // the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_zfb, "method 'getOnClick'");
    viewSelectZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.immediately_recharge, "method 'getOnClick'");
    viewImmediatelyRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A null target marks the bindings as cleared, and it is set to null first so that a repeat
    // call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.weixin = null;
    target.zfb = null;

    // Clearing the listeners drops the anonymous classes, which hold the final target reference.
    viewSelectWeixin.setOnClickListener(null);
    viewSelectWeixin = null;
    viewSelectZfb.setOnClickListener(null);
    viewSelectZfb = null;
    viewImmediatelyRecharge.setOnClickListener(null);
    viewImmediatelyRecharge = null;
  }
}
