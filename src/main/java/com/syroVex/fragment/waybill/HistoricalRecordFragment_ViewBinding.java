/*
 * Connects HistoricalRecordFragment to its layout: the constructor finds the two required views in
 * source and stores them in the fragment's fields, and unbind clears them.
 */
package com.syroVex.fragment.waybill;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

public class HistoricalRecordFragment_ViewBinding implements Unbinder {
  private HistoricalRecordFragment target;

  public HistoricalRecordFragment_ViewBinding(HistoricalRecordFragment target, View source) {
    this.target = target;

    // Each id must exist in source with the given type, or binding fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoricalRecordFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
