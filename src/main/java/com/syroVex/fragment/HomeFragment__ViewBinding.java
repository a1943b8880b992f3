/*
 * Connects a HomeFragment_ instance to its inflated layout using ButterKnife helpers. The
 * constructor looks up the refresh layout, the list and three check boxes by id and stores them in
 * the fragment's fields. It also routes clicks on those boxes and on add_route to the fragment's
 * getOnClick. unbind undoes this once, clearing the fields and listeners so the views no longer
 * point at the fragment.
 */
package com.syroVex.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

public class HomeFragment__ViewBinding implements Unbinder {
  private HomeFragment_ target;

  /**
   * Views with a click listener are kept here because unbind must remove those listeners.
   * add_route has no fragment field, so addRouteView is the only reference to it.
   */
  private View placeDispatchView;

  private View destinationView;

  private View carModelView;

  private View addRouteView;

  /**
   * Each required lookup throws an exception naming the quoted field or method if the id is absent
   * from source, so a layout missing any of these ids cannot be bound.
   */
  public HomeFragment__ViewBinding(HomeFragment_ target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.place_dispatch, "field 'place_dispatch' and method 'getOnClick'");
    target.place_dispatch = Utils.castView(view, R.id.place_dispatch, "field 'place_dispatch'", CheckBox.class);
    placeDispatchView = view;
    // The debouncing wrapper passes one click on, then drops further clicks on any such listener
    // until the main thread has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.destination, "field 'destination' and method 'getOnClick'");
    target.destination = Utils.castView(view, R.id.destination, "field 'destination'", CheckBox.class);
    destinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_model, "field 'car_model' and method 'getOnClick'");
    target.car_model = Utils.castView(view, R.id.car_model, "field 'car_model'", CheckBox.class);
    carModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_route, "method 'getOnClick'");
    addRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment_ target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.place_dispatch = null;
    target.destination = null;
    target.car_model = null;

    placeDispatchView.setOnClickListener(null);
    placeDispatchView = null;
    destinationView.setOnClickListener(null);
    destinationView = null;
    carModelView.setOnClickListener(null);
    carModelView = null;
    addRouteView.setOnClickListener(null);
    addRouteView = null;
  }
}
