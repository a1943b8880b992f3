/*
 * Looks up the list, refresh layout and empty-text view by id in the source view and stores them
 * on InitiationProtocolFragment's fields. No listeners are attached, so unbind only nulls those
 * fields. unbind may run once; because target is cleared first, a second call throws
 * IllegalStateException.
 */
package com.syroVex.fragment.agreement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

public class InitiationProtocolFragment_ViewBinding implements Unbinder {
  private InitiationProtocolFragment target;

  public InitiationProtocolFragment_ViewBinding(InitiationProtocolFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.zanwu = Utils.findRequiredViewAsType(source, R.id.zanwu, "field 'zanwu'", TextView.class);
  }

  @Override
  public void unbind() {
    InitiationProtocolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.zanwu = null;
  }
}
