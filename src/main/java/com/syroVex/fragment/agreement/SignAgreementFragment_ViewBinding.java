/*
 * Wires the three views that SignAgreementFragment uses. The constructor looks up recyclerView,
 * refreshLayout and zanwu in the given root view by id and type, and unbind sets them back to
 * null. unbind nulls its own target first, so a second call throws IllegalStateException.
 */
package com.syroVex.fragment.agreement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

public class SignAgreementFragment_ViewBinding implements Unbinder {
  private SignAgreementFragment target;

  public SignAgreementFragment_ViewBinding(SignAgreementFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or belongs to a view of
    // another type, so the layout must supply all three views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.zanwu = Utils.findRequiredViewAsType(source, R.id.zanwu, "field 'zanwu'", TextView.class);
  }

  @Override
  public void unbind() {
    SignAgreementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.zanwu = null;
  }
}
