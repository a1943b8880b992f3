/*
 * Binds ElectronicReceiptActivity's recyclerView field and sends clicks on the submit view to
 * getOnClick through a DebouncingOnClickListener. unbind clears the field, detaches that listener
 * and clears target, and throws IllegalStateException if it is called a second time.
 */
package com.syroVex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class ElectronicReceiptActivity_ViewBinding implements Unbinder {
  private ElectronicReceiptActivity target;

  private View submitView;

  public ElectronicReceiptActivity_ViewBinding(ElectronicReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicReceiptActivity_ViewBinding(final ElectronicReceiptActivity target,
      View source) {
    this.target = target;

    View view;
    // The list gets no click listener here; taps on its items reach the activity through the
    // adapter's child-click listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'getOnClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectronicReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Only the submit view was given a listener, so it is the only one detached.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
