/*
 * Connects VehicleScreeningDialog's annotated fields and its click handler to views found in the
 * dialog's window, following the ButterKnife binding pattern. The constructor looks up each
 * required view, casts it where a type is needed, and routes clicks on rl, clear_condition and
 * condition_sure to getOnClick. unbind later nulls those fields and detaches the listeners, and it
 * may run only once.
 */
package com.syroVex.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class VehicleScreeningDialog_ViewBinding implements Unbinder {
  private VehicleScreeningDialog target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View rlClickView;
  private View conditionSureView;
  private View clearConditionView;

  public VehicleScreeningDialog_ViewBinding(VehicleScreeningDialog target) {
    // Searches from the window's decor view, so the content view must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleScreeningDialog_ViewBinding(final VehicleScreeningDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // or method in that error.
    target.viewHolder = Utils.findRequiredView(source, R.id.view_holder, "field 'viewHolder'");
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'getOnClick'");
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    rlClickView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just delivered, so
    // a quick double tap calls getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    // Typed lookups cast each view to RecyclerView and fail with the quoted description if the id
    // is missing or of another type.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    target.recyclerView5 = Utils.findRequiredViewAsType(source, R.id.recyclerView5, "field 'recyclerView5'", RecyclerView.class);
    target.recyclerView6 = Utils.findRequiredViewAsType(source, R.id.recyclerView6, "field 'recyclerView6'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clear_condition, "method 'getOnClick'");
    clearConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_sure, "method 'getOnClick'");
    conditionSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleScreeningDialog target = this.target;
    // A second unbind fails at once because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHolder = null;
    target.rl = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.recyclerView5 = null;
    target.recyclerView6 = null;

    // Removing the listeners drops the views' references back to the dialog through target.
    rlClickView.setOnClickListener(null);
    rlClickView = null;
    conditionSureView.setOnClickListener(null);
    conditionSureView = null;
    clearConditionView.setOnClickListener(null);
    clearConditionView = null;
  }
}
