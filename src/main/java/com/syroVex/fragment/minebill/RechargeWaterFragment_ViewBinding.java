/*
 * Finds the refresh layout and recycler view by id under the given root and assigns them to
 * RechargeWaterFragment's bound fields. unbind nulls both fields and throws if it is called twice.
 */
package com.syroVex.fragment.minebill;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

public class RechargeWaterFragment_ViewBinding implements Unbinder {
  private RechargeWaterFragment target;

  public RechargeWaterFragment_ViewBinding(RechargeWaterFragment target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing under source or the view has another class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RechargeWaterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields sends any repeated unbind into the exception above.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
