/*
 * Fills CreateOrderActivity's annotated view fields from its layout, connects the pay button to
 * getOnClick, and clears both in unbind. When only the activity is given, lookups start from the
 * window's decor view.
 */
package com.syroVex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  private CreateOrderActivity target;

  private View goPayView;

  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.gas_station_name = Utils.findRequiredViewAsType(source, R.id.gas_station_name, "field 'gas_station_name'", TextView.class);
    // go_pay is both a field and a click target, so the view is found once, cast for the field and
    // kept in goPayView for unbind.
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'go_pay' and method 'getOnClick'");
    target.go_pay = Utils.castView(view, R.id.go_pay, "field 'go_pay'", TextView.class);
    goPayView = view;
    // Repeat clicks that come in quick succession are dropped before they reach getOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.get_money = Utils.findRequiredViewAsType(source, R.id.get_money, "field 'get_money'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateOrderActivity target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.gas_station_name = null;
    target.go_pay = null;
    target.image = null;
    target.get_money = null;

    // Detaching the listener removes its reference to the activity.
    goPayView.setOnClickListener(null);
    goPayView = null;
  }
}
