/*
 * Connects DriverIdentificationActivity's annotated fields and its click handler to the views in
 * its layout, and undoes that later. The constructor finds each required view by id, assigns the
 * typed view to the activity's field, and gives every clickable view a debouncing listener that
 * forwards to getOnClick. The clickable views are also kept here so that unbind can detach their
 * listeners. unbind clears the activity's fields and those references, and it may run only once.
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
 * It is the unbinder object for one activity instance and holds that activity until unbind
 * releases it.
 */
public class DriverIdentificationActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, and that null also marks the binding as already cleared.
     */
    private DriverIdentificationActivity target;

    public DriverIdentificationActivity_ViewBinding(DriverIdentificationActivity target) {
        // The window's decor view is the search root, so every bound id must exist somewhere in
        // the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public DriverIdentificationActivity_ViewBinding(final DriverIdentificationActivity target, View source) {
        this.target = target;

        // A single temporary is reused for each lookup. A missing id makes findRequiredView fail,
        // and the quoted description names the field or method in that error.
        View view;
        target.hart_image = Utils.castView(view = Utils.findRequiredView(source, R.id.hart_image, "field 'hart_image' and method 'getOnClick'"), R.id.hart_image, "field 'hart_image'", ImageView.class);
        // Kept so that unbind can remove this view's listener later.
        hartImageClickView = view;
        // Every listener calls the same getOnClick, which tells the sources apart by view id. The
        // debouncing base class also filters rapid repeat taps before the activity's own check
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        target.id_card = Utils.castView(view = Utils.findRequiredView(source, R.id.id_card, "field 'id_card' and method 'getOnClick'"), R.id.id_card, "field 'id_card'", ImageView.class);
        idCardClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        target.driving_license = Utils.castView(view = Utils.findRequiredView(source, R.id.driving_license, "field 'driving_license' and method 'getOnClick'"), R.id.driving_license, "field 'driving_license'", ImageView.class);
        drivingLicenseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        target.qualification_certificate = Utils.castView(view = Utils.findRequiredView(source, R.id.qualification_certificate, "field 'qualification_certificate' and method 'getOnClick'"), R.id.qualification_certificate, "field 'qualification_certificate'", ImageView.class);
        qualificationCertificateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        // The edit fields are bound by type only; they get no listener and no stored click view.
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", EditText.class);
        target.id_card_num = Utils.findRequiredViewAsType(source, R.id.id_card_num, "field 'id_card_num'", EditText.class);
        target.driving_licenses = Utils.castView(view = Utils.findRequiredView(source, R.id.driving_licenses, "field 'driving_licenses' and method 'getOnClick'"), R.id.driving_licenses, "field 'driving_licenses'", ImageView.class);
        drivingLicensesClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        target.road_operation_certificate = Utils.castView(view = Utils.findRequiredView(source, R.id.road_operation_certificate, "field 'road_operation_certificate' and method 'getOnClick'"), R.id.road_operation_certificate, "field 'road_operation_certificate'", ImageView.class);
        roadOperationCertificateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        target.license_plate_number = Utils.findRequiredViewAsType(source, R.id.license_plate_number, "field 'license_plate_number'", EditText.class);
        target.road_operation_certificate_num = Utils.findRequiredViewAsType(source, R.id.road_operation_certificate_num, "field 'road_operation_certificate_num'", EditText.class);
        target.car_length = Utils.castView(view = Utils.findRequiredView(source, R.id.car_length, "field 'car_length' and method 'getOnClick'"), R.id.car_length, "field 'car_length'", TextView.class);
        carLengthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        target.car_model = Utils.castView(view = Utils.findRequiredView(source, R.id.car_model, "field 'car_model' and method 'getOnClick'"), R.id.car_model, "field 'car_model'", TextView.class);
        carModelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        target.car_license_plate_color = Utils.castView(view = Utils.findRequiredView(source, R.id.car_license_plate_color, "field 'car_license_plate_color' and method 'getOnClick'"), R.id.car_license_plate_color, "field 'car_license_plate_color'", TextView.class);
        carLicensePlateColorClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        // next and iv_back have no field on the activity, so only their listener is attached and
        // their view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.next, "method 'getOnClick'");
        nextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'getOnClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and then cleared, so a second call reaches the null
        // check and throws rather than clearing twice.
        DriverIdentificationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields drops its references to the views once the binding ends.
        target.hart_image = null;
        target.id_card = null;
        target.driving_license = null;
        target.qualification_certificate = null;
        target.name_tv = null;
        target.id_card_num = null;
        target.driving_licenses = null;
        target.road_operation_certificate = null;
        target.license_plate_number = null;
        target.road_operation_certificate_num = null;
        target.car_length = null;
        target.car_model = null;
        target.car_license_plate_color = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        hartImageClickView.setOnClickListener(null);
        hartImageClickView = null;
        idCardClickView.setOnClickListener(null);
        idCardClickView = null;
        drivingLicenseClickView.setOnClickListener(null);
        drivingLicenseClickView = null;
        qualificationCertificateClickView.setOnClickListener(null);
        qualificationCertificateClickView = null;
        drivingLicensesClickView.setOnClickListener(null);
        drivingLicensesClickView = null;
        roadOperationCertificateClickView.setOnClickListener(null);
        roadOperationCertificateClickView = null;
        carLengthClickView.setOnClickListener(null);
        carLengthClickView = null;
        carModelClickView.setOnClickListener(null);
        carModelClickView = null;
        carLicensePlateColorClickView.setOnClickListener(null);
        carLicensePlateColorClickView = null;
        nextClickView.setOnClickListener(null);
        nextClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }

    /**
     * One stored view for each of the eleven click sources wired in the constructor, kept only for
     * unbind.
     */
    private View hartImageClickView;
    private View idCardClickView;
    private View drivingLicenseClickView;
    private View qualificationCertificateClickView;
    private View drivingLicensesClickView;
    private View roadOperationCertificateClickView;
    private View carLengthClickView;
    private View carModelClickView;
    private View carLicensePlateColorClickView;
    private View nextClickView;
    private View backClickView;
}
