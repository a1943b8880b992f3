/*
 * Binds SupplyHallActivity's refresh layout, list and three filter check boxes to its fields, and
 * nulls them again in unbind. No click listeners are set, so unbind only clears fields.
 */
package com.syroVex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

public class SupplyHallActivity_ViewBinding implements Unbinder {
  private SupplyHallActivity target;

  /**
   * Searches from the decor view, which covers the whole window content.
   */
  public SupplyHallActivity_ViewBinding(SupplyHallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplyHallActivity_ViewBinding(SupplyHallActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is of another class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.place_dispatch = Utils.findRequiredViewAsType(source, R.id.place_dispatch, "field 'place_dispatch'", CheckBox.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", CheckBox.class);
    target.car_model = Utils.findRequiredViewAsType(source, R.id.car_model, "field 'car_model'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SupplyHallActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.place_dispatch = null;
    target.destination = null;
    target.car_model = null;
  }
}
