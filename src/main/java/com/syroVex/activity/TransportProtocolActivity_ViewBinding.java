/*
 * Wires TransportProtocolActivity's fields to the views of its layout and routes clicks on five of
 * those views to the activity's getOnClick. Each lookup fails with an error naming the field or
 * method when the id is absent from the source view tree. The five clickable views are kept in
 * fields so that unbind can detach their listeners. unbind also nulls every bound field on the
 * activity, and it may run only once.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class TransportProtocolActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null and uses that null to detect a second
   * call.
   */
  private TransportProtocolActivity target;

  /**
   * The clickable views are held only so that unbind can clear their listeners; this one is also
   * assigned to target.day.
   */
  private View dayView;

  private View selectUnloadAddressView;

  private View submitView;

  private View selectShipmentAddressView;

  private View selectCarView;

  public TransportProtocolActivity_ViewBinding(TransportProtocolActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window. The content view must already be set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TransportProtocolActivity_ViewBinding(final TransportProtocolActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts the view, failing with the quoted
    // description in the message if the view is missing or of another type.
    target.all_freight = Utils.findRequiredViewAsType(source, R.id.all_freight, "field 'all_freight'", TextView.class);
    target.payment_time = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'payment_time'", TextView.class);
    target.contact_et = Utils.findRequiredViewAsType(source, R.id.contact_et, "field 'contact_et'", TextView.class);
    target.contact_phone_et = Utils.findRequiredViewAsType(source, R.id.contact_phone_et, "field 'contact_phone_et'", TextView.class);
    target.unload_contact = Utils.findRequiredViewAsType(source, R.id.unload_contact, "field 'unload_contact'", TextView.class);
    target.unload_contact_phone = Utils.findRequiredViewAsType(source, R.id.unload_contact_phone, "field 'unload_contact_phone'", TextView.class);
    target.tons = Utils.findRequiredViewAsType(source, R.id.tons, "field 'tons'", TextView.class);
    target.volume = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volume'", TextView.class);
    target.shipment_date = Utils.findRequiredViewAsType(source, R.id.shipment_date, "field 'shipment_date'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // reused for the listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.day, "field 'day' and method 'getOnClick'");
    target.day = Utils.castView(view, R.id.day, "field 'day'", TextView.class);
    dayView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, then passes the clicked view on, so getOnClick must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    target.unload_date = Utils.findRequiredViewAsType(source, R.id.unload_date, "field 'unload_date'", TextView.class);
    target.shipment_tv = Utils.findRequiredViewAsType(source, R.id.shipment_tv, "field 'shipment_tv'", TextView.class);
    target.shipment_address_details_tv = Utils.findRequiredViewAsType(source, R.id.shipment_address_details_tv, "field 'shipment_address_details_tv'", TextView.class);
    target.unload_tv = Utils.findRequiredViewAsType(source, R.id.unload_tv, "field 'unload_tv'", TextView.class);
    target.delivery_location_details_tv = Utils.findRequiredViewAsType(source, R.id.delivery_location_details_tv, "field 'delivery_location_details_tv'", TextView.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.select_car_tv = Utils.findRequiredViewAsType(source, R.id.select_car_tv, "field 'select_car_tv'", TextView.class);
    target.license_plate_number = Utils.findRequiredViewAsType(source, R.id.license_plate_number, "field 'license_plate_number'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'getOnClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    // agreement is the only CheckBox here, and no listener is attached to it, so its checked state
    // is not observed by this class.
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", CheckBox.class);
    // These three views have no field on the activity; they serve only as click targets, so the
    // fields in this class are their only references.
    view = Utils.findRequiredView(source, R.id.select_shipment_address, "method 'getOnClick'");
    selectShipmentAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_unload_address, "method 'getOnClick'");
    selectUnloadAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_car, "method 'getOnClick'");
    selectCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TransportProtocolActivity target = this.target;
    // target is cleared on the first pass, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields removes its references to the view tree after unbind.
    target.all_freight = null;
    target.payment_time = null;
    target.contact_et = null;
    target.contact_phone_et = null;
    target.unload_contact = null;
    target.unload_contact_phone = null;
    target.tons = null;
    target.volume = null;
    target.shipment_date = null;
    target.day = null;
    target.unload_date = null;
    target.shipment_tv = null;
    target.shipment_address_details_tv = null;
    target.unload_tv = null;
    target.delivery_location_details_tv = null;
    target.goods_name = null;
    target.select_car_tv = null;
    target.license_plate_number = null;
    target.note = null;
    target.submit = null;
    target.agreement = null;

    // Each listener is removed before its view reference is dropped, so a click after unbind
    // cannot reach the detached activity.
    dayView.setOnClickListener(null);
    dayView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    selectShipmentAddressView.setOnClickListener(null);
    selectShipmentAddressView = null;
    selectUnloadAddressView.setOnClickListener(null);
    selectUnloadAddressView = null;
    selectCarView.setOnClickListener(null);
    selectCarView = null;
  }
}
