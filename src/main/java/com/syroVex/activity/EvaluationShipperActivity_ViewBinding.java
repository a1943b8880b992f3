/*
 * Connects EvaluationShipperActivity's fields and its submit handler to the layout and detaches
 * them again. The constructor finds each required view under the source view, casts it to the
 * field's type and stores it in the activity. It then gives the submit button a click listener
 * that forwards to getOnClick. unbind clears every stored field and removes that listener, after
 * which the binding cannot be used again.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;
import com.syroVex.widget.RoundImageView;

public class EvaluationShipperActivity_ViewBinding implements Unbinder {
  private EvaluationShipperActivity target;

  private View submitEvaluationView;

  public EvaluationShipperActivity_ViewBinding(EvaluationShipperActivity target) {
    // Uses the activity window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationShipperActivity_ViewBinding(final EvaluationShipperActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view is
    // not of the given class.
    target.user_image = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'user_image'", RoundImageView.class);
    target.place_dispatch = Utils.findRequiredViewAsType(source, R.id.place_dispatch, "field 'place_dispatch'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.negative_comment = Utils.findRequiredViewAsType(source, R.id.negative_comment, "field 'negative_comment'", RadioButton.class);
    target.medium_review = Utils.findRequiredViewAsType(source, R.id.medium_review, "field 'medium_review'", RadioButton.class);
    target.good_reputation = Utils.findRequiredViewAsType(source, R.id.good_reputation, "field 'good_reputation'", RadioButton.class);
    target.evaluation_tv = Utils.findRequiredViewAsType(source, R.id.evaluation_tv, "field 'evaluation_tv'", EditText.class);
    target.fhd = Utils.findRequiredViewAsType(source, R.id.fhd, "field 'fhd'", TextView.class);
    target.sdxxdz = Utils.findRequiredViewAsType(source, R.id.sdxxdz, "field 'sdxxdz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_evaluation, "method 'getOnClick'");
    submitEvaluationView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, in addition to the activity's
    // own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationShipperActivity target = this.target;
    // Calling unbind twice fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_image = null;
    target.place_dispatch = null;
    target.destination = null;
    target.order_time = null;
    target.negative_comment = null;
    target.medium_review = null;
    target.good_reputation = null;
    target.evaluation_tv = null;
    target.fhd = null;
    target.sdxxdz = null;

    // Removing the listener stops later clicks from reaching the activity whose fields were just
    // cleared.
    submitEvaluationView.setOnClickListener(null);
    submitEvaluationView = null;
  }
}
