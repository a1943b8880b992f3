/*
 * Binds seven views of WaitEvaluationManagementFragment's layout into the fragment's fields, then
 * clears them again. The constructor looks up each view by id under the given root and assigns it
 * to the target. unbind undoes this and can run only once, because it nulls the stored target
 * before clearing the fields and throws if the target is already null.
 */
package com.syroVex.fragment.evaluation_managemengt;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

public class WaitEvaluationManagementFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings were already
   * cleared.
   */
  private WaitEvaluationManagementFragment target;

  public WaitEvaluationManagementFragment_ViewBinding(WaitEvaluationManagementFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent under source or the
    // view is not of the given class, so the layout has to contain all seven views with matching
    // types.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goods_num = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goods_num'", TextView.class);
    target.centre_num = Utils.findRequiredViewAsType(source, R.id.centre_num, "field 'centre_num'", TextView.class);
    target.poor_num = Utils.findRequiredViewAsType(source, R.id.poor_num, "field 'poor_num'", TextView.class);
    target.dpj = Utils.findRequiredViewAsType(source, R.id.dpj, "field 'dpj'", RelativeLayout.class);
    target.evaluation_ll = Utils.findRequiredViewAsType(source, R.id.evaluation_ll, "field 'evaluation_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaitEvaluationManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a second unbind hits the check above instead of clearing
    // again.
    this.target = null;

    // Dropping these references lets the fragment stop holding the old view tree once its view is
    // gone.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.goods_num = null;
    target.centre_num = null;
    target.poor_num = null;
    target.dpj = null;
    target.evaluation_ll = null;
  }
}
