/*
 * Butter Knife binding that fills PaySuccessActivity's four TextViews and its RatingBar, forwards
 * clicks on the go_home view to getOnClick, and reverses both in unbind.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Held so unbind can clear the click listener set on the go_home view.
   */
  private View view7f080136;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from the layout the activity sets or has
    // another view type, so each of these five ids must exist with the matching class.
    target.pay_time = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'pay_time'", TextView.class);
    target.merchants = Utils.findRequiredViewAsType(source, R.id.merchants, "field 'merchants'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.license_plate_number = Utils.findRequiredViewAsType(source, R.id.license_plate_number, "field 'license_plate_number'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.go_home, "method 'getOnClick'");
    view7f080136 = view;
    // Clicks pass through the debouncing listener, so a rapid second tap before clicks are
    // re-enabled does not reach getOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Because target is nulled first, a repeated unbind fails at this check instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_time = null;
    target.merchants = null;
    target.money = null;
    target.license_plate_number = null;
    target.mRatingBar = null;

    view7f080136.setOnClickListener(null);
    view7f080136 = null;
  }
}
