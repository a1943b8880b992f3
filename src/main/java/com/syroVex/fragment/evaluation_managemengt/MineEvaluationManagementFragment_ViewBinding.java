/*
 * Wires the five views of MineEvaluationManagementFragment. The constructor looks up the refresh
 * layout, the list and the three rate text views in the root view by id and type, and unbind sets
 * all five back to null. The binder's own target is cleared first, so a second unbind throws
 * IllegalStateException instead of running twice.
 */
package com.syroVex.fragment.evaluation_managemengt;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

public class MineEvaluationManagementFragment_ViewBinding implements Unbinder {
  private MineEvaluationManagementFragment target;

  public MineEvaluationManagementFragment_ViewBinding(MineEvaluationManagementFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is absent or names a view of another type, so
    // fragment_evaluation_management must supply all five.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goods_num = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goods_num'", TextView.class);
    target.centre_num = Utils.findRequiredViewAsType(source, R.id.centre_num, "field 'centre_num'", TextView.class);
    target.poor_num = Utils.findRequiredViewAsType(source, R.id.poor_num, "field 'poor_num'", TextView.class);
  }

  @Override
  public void unbind() {
    MineEvaluationManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.goods_num = null;
    target.centre_num = null;
    target.poor_num = null;
  }
}
