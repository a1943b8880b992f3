/*
 * Connects DriverIdentificationSubmitActivity's annotated fields and its click handler to the
 * views of its layout. The constructor finds each view by id under source, which is the activity's
 * decor view by default, and casts it into the matching field. For the seven clickable views it
 * installs a DebouncingOnClickListener that forwards to getOnClick, and it keeps its own reference
 * to each of those views. unbind nulls the activity's fields, detaches and drops the listeners and
 * clears target, so a second call throws IllegalStateException.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

/**
 * One instance serves one activity, and binding happens in the constructor, so unbind can run only
 * once.
 */
public class DriverIdentificationSubmitActivity_ViewBinding implements Unbinder {
  private DriverIdentificationSubmitActivity target;

  private View drivingLicenseView;

  private View roadOperationCertificateView;

  private View carLengthView;

  private View carModelView;

  private View carLicensePlateColorView;

  private View submitView;

  private View ivBackView;

  public DriverIdentificationSubmitActivity_ViewBinding(
      DriverIdentificationSubmitActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public DriverIdentificationSubmitActivity_ViewBinding(
      final DriverIdentificationSubmitActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks this id; the description string names the field and
    // method that needed the view, for the error message.
    view = Utils.findRequiredView(source, R.id.driving_license, "field 'driving_license' and method 'getOnClick'");
    target.driving_license = Utils.castView(view, R.id.driving_license, "field 'driving_license'", ImageView.class);
    drivingLicenseView = view;
    // Drops a click posted while an earlier one is still being handled; getOnClick's AntiShake
    // check adds a second filter on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.road_operation_certificate, "field 'road_operation_certificate' and method 'getOnClick'");
    target.road_operation_certificate = Utils.castView(view, R.id.road_operation_certificate, "field 'road_operation_certificate'", ImageView.class);
    roadOperationCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // The two EditText fields only need their references, so they get no listener and no stored
    // view.
    target.license_plate_number = Utils.findRequiredViewAsType(source, R.id.license_plate_number, "field 'license_plate_number'", EditText.class);
    target.road_operation_certificate_num = Utils.findRequiredViewAsType(source, R.id.road_operation_certificate_num, "field 'road_operation_certificate_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.car_length, "field 'car_length' and method 'getOnClick'");
    target.car_length = Utils.castView(view, R.id.car_length, "field 'car_length'", TextView.class);
    carLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_model, "field 'car_model' and method 'getOnClick'");
    target.car_model = Utils.castView(view, R.id.car_model, "field 'car_model'", TextView.class);
    carModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_license_plate_color, "field 'car_license_plate_color' and method 'getOnClick'");
    target.car_license_plate_color = Utils.castView(view, R.id.car_license_plate_color, "field 'car_license_plate_color'", TextView.class);
    carLicensePlateColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // submit and iv_back have no field in the activity, so this class keeps the only reference
    // needed to detach their listeners.
    view = Utils.findRequiredView(source, R.id.submit, "method 'getOnClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'getOnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverIdentificationSubmitActivity target = this.target;
    // target doubles as the bound flag; clearing it next makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driving_license = null;
    target.road_operation_certificate = null;
    target.license_plate_number = null;
    target.road_operation_certificate_num = null;
    target.car_length = null;
    target.car_model = null;
    target.car_license_plate_color = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null and two of the views never had fields.
    drivingLicenseView.setOnClickListener(null);
    drivingLicenseView = null;
    roadOperationCertificateView.setOnClickListener(null);
    roadOperationCertificateView = null;
    carLengthView.setOnClickListener(null);
    carLengthView = null;
    carModelView.setOnClickListener(null);
    carModelView = null;
    carLicensePlateColorView.setOnClickListener(null);
    carLicensePlateColorView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
