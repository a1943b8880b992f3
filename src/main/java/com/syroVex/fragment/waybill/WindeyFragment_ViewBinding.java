/*
 * Binds WindeyFragment's refreshLayout and recyclerView fields to the views with matching ids
 * under a source view, and clears them again on unbind.
 */
package com.syroVex.fragment.waybill;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

public class WindeyFragment_ViewBinding implements Unbinder {
  private WindeyFragment target;

  public WindeyFragment_ViewBinding(WindeyFragment target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes this lookup throw, with the quoted field name
    // in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WindeyFragment target = this.target;
    // Unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
