/*
 * Registers a debounced click listener on iv_trder that calls TorderFrgment.getOnClick, and holds
 * that view so unbind can remove the listener. Calling unbind a second time throws.
 */
package com.syroVex.fragment.tyre;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class TorderFrgment_ViewBinding implements Unbinder {
  private TorderFrgment target;

  /**
   * Kept only so unbind can detach the listener, since the fragment has no field for this view.
   */
  private View ivTrderView;

  public TorderFrgment_ViewBinding(final TorderFrgment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_trder, "method 'getOnClick'");
    ivTrderView = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so a burst of taps calls getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TorderFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivTrderView.setOnClickListener(null);
    ivTrderView = null;
  }
}
