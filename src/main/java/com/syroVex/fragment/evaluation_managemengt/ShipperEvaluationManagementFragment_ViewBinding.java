/*
 * Wires the five views of ShipperEvaluationManagementFragment. The constructor looks up the
 * refresh layout, the list and the three rate text views in the given root by id and type, and
 * unbind sets them back to null. Its own target reference is nulled first, so a repeated unbind
 * throws IllegalStateException.
 */
package com.syroVex.fragment.evaluation_managemengt;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

public class ShipperEvaluationManagementFragment_ViewBinding implements Unbinder {
  private ShipperEvaluationManagementFragment target;

  public ShipperEvaluationManagementFragment_ViewBinding(
      ShipperEvaluationManagementFragment target, View source) {
    this.target = target;

    // A lookup fails if the id is absent from the layout or refers to a view of another type, so
    // all five must exist in fragment_evaluation_management.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goods_num = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goods_num'", TextView.class);
    target.centre_num = Utils.findRequiredViewAsType(source, R.id.centre_num, "field 'centre_num'", TextView.class);
    target.poor_num = Utils.findRequiredViewAsType(source, R.id.poor_num, "field 'poor_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ShipperEvaluationManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.goods_num = null;
    target.centre_num = null;
    target.poor_num = null;
  }
}
