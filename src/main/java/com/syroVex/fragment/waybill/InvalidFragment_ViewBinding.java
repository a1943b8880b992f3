/*
 * Fills InvalidFragment.recyclerView from the source view when built and clears it in unbind,
 * which may run once only.
 */
package com.syroVex.fragment.waybill;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syroVex.R;

public class InvalidFragment_ViewBinding implements Unbinder {
  private InvalidFragment target;

  public InvalidFragment_ViewBinding(InvalidFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvalidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
