/*
 * Binds RetiredSingleFragment's refreshLayout and recyclerView fields to views looked up by id in
 * source, and nulls them again in unbind.
 */
package com.syroVex.fragment.waybill;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

public class RetiredSingleFragment_ViewBinding implements Unbinder {
  private RetiredSingleFragment target;

  public RetiredSingleFragment_ViewBinding(RetiredSingleFragment target, View source) {
    this.target = target;

    // Both ids must be found in source with the expected types for binding to succeed.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RetiredSingleFragment target = this.target;
    // unbind may run only once; afterwards target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
