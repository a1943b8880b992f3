/*
 * Attaches a debounced click listener to iv_thome that forwards each click to
 * THomeFrgment.getOnClick. The view is kept so that unbind can detach the listener. A second
 * unbind throws.
 */
package com.syroVex.fragment.tyre;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class THomeFrgment_ViewBinding implements Unbinder {
  private THomeFrgment target;

  /**
   * The fragment has no field for this view, so it is held here only for unbind.
   */
  private View ivThomeView;

  public THomeFrgment_ViewBinding(final THomeFrgment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_thome, "method 'getOnClick'");
    ivThomeView = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // handled, so rapid taps reach getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    THomeFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivThomeView.setOnClickListener(null);
    ivThomeView = null;
  }
}
