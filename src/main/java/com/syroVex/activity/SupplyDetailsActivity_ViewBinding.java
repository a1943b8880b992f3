/*
 * Binds the views of a SupplyDetailsActivity layout to the activity's fields and routes clicks on
 * three of them to its getOnclick method, then undoes all of it in unbind. The constructor looks
 * up each id under a source view and stores the typed view in a field of the activity. It also
 * keeps the three clickable views in its own fields so that unbind can detach their listeners. The
 * binding holds the activity until unbind, which may run only once: a second call throws
 * IllegalStateException.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class SupplyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  private SupplyDetailsActivity target;

  private View applyForView;

  private View checkRouteView;

  private View callPhoneView;

  /**
   * Searches from the window's decor view, so every id must exist somewhere in the activity's
   * window.
   */
  public SupplyDetailsActivity_ViewBinding(SupplyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplyDetailsActivity_ViewBinding(final SupplyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent or the view is not of the given
    // class; the quoted text only names the member in that message.
    target.place_dispatch = Utils.findRequiredViewAsType(source, R.id.place_dispatch, "field 'place_dispatch'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
    target.whole_or_pick_up_distance = Utils.findRequiredViewAsType(source, R.id.whole_or_pick_up_distance, "field 'whole_or_pick_up_distance'", TextView.class);
    target.car_model = Utils.findRequiredViewAsType(source, R.id.car_model, "field 'car_model'", TextView.class);
    target.volume_size = Utils.findRequiredViewAsType(source, R.id.volume_size, "field 'volume_size'", TextView.class);
    target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
    target.load_time = Utils.findRequiredViewAsType(source, R.id.load_time, "field 'load_time'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Fetched untyped so that one lookup serves both the cast into apply_for and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.apply_for, "field 'apply_for' and method 'getOnclick'");
    target.apply_for = Utils.castView(view, R.id.apply_for, "field 'apply_for'", TextView.class);
    applyForView = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has been
    // handled, so a double tap runs getOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnclick(v);
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.fahuodi = Utils.findRequiredViewAsType(source, R.id.fahuodfi, "field 'fahuodi'", TextView.class);
    target.shohuidizi = Utils.findRequiredViewAsType(source, R.id.shohuidizi, "field 'shohuidizi'", TextView.class);
    target.volume_sizes = Utils.findRequiredViewAsType(source, R.id.volume_sizes, "field 'volume_sizes'", TextView.class);
    target.car_models = Utils.findRequiredViewAsType(source, R.id.car_models, "field 'car_models'", TextView.class);
    target.volume_sizess = Utils.findRequiredViewAsType(source, R.id.volume_sizess, "field 'volume_sizess'", TextView.class);
    // No field takes this view and only its click is bound, so getOnclick has to tell its three
    // click sources apart by view id.
    view = Utils.findRequiredView(source, R.id.check_route_tv, "method 'getOnclick'");
    checkRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'getOnclick'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SupplyDetailsActivity target = this.target;
    // Nulling target before the fields makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.place_dispatch = null;
    target.destination = null;
    target.whole_or_pick_up_distance = null;
    target.car_model = null;
    target.volume_size = null;
    target.pay_type = null;
    target.load_time = null;
    target.note = null;
    target.image = null;
    target.name = null;
    target.apply_for = null;
    target.ratingBar = null;
    target.fahuodi = null;
    target.shohuidizi = null;
    target.volume_sizes = null;
    target.car_models = null;
    target.volume_sizess = null;

    // Removing the listeners drops their references to the activity, which the views would
    // otherwise keep.
    applyForView.setOnClickListener(null);
    applyForView = null;
    checkRouteView.setOnClickListener(null);
    checkRouteView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
  }
}
