/*
 * Butter Knife binding for the driver identification screen. The constructor looks up thirteen
 * views by id under a root view and writes them into the activity's fields, and unbind writes null
 * back into the same thirteen fields.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syroVex.R;

public class ViewDriverIdentificationActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which clears it to release the activity.
     */
    private ViewDriverIdentificationActivity target;

    public ViewDriverIdentificationActivity_ViewBinding(ViewDriverIdentificationActivity target) {
        // Defaults the root to the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public ViewDriverIdentificationActivity_ViewBinding(ViewDriverIdentificationActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the root or the view is not the stated
        // type; the quoted field name appears in that error.
        target.hart_image = Utils.findRequiredViewAsType(source, R.id.hart_image, "field 'hart_image'", ImageView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.id_card_num = Utils.findRequiredViewAsType(source, R.id.id_card_num, "field 'id_card_num'", TextView.class);
        target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", ImageView.class);
        target.driving_license = Utils.findRequiredViewAsType(source, R.id.driving_license, "field 'driving_license'", ImageView.class);
        target.qualification_certificate = Utils.findRequiredViewAsType(source, R.id.qualification_certificate, "field 'qualification_certificate'", ImageView.class);
        target.license_plate_number = Utils.findRequiredViewAsType(source, R.id.license_plate_number, "field 'license_plate_number'", TextView.class);
        target.car_license_plate_color = Utils.findRequiredViewAsType(source, R.id.car_license_plate_color, "field 'car_license_plate_color'", TextView.class);
        target.car_length = Utils.findRequiredViewAsType(source, R.id.car_length, "field 'car_length'", TextView.class);
        target.car_model = Utils.findRequiredViewAsType(source, R.id.car_model, "field 'car_model'", TextView.class);
        target.vehicle_license = Utils.findRequiredViewAsType(source, R.id.vehicle_license, "field 'vehicle_license'", ImageView.class);
        target.road_operation_certificate = Utils.findRequiredViewAsType(source, R.id.road_operation_certificate, "field 'road_operation_certificate'", ImageView.class);
        // Last lookup. Any view added to the activity with @BindView needs a matching line here
        // and in unbind.
        target.road_operation_certificate_num = Utils.findRequiredViewAsType(source, R.id.road_operation_certificate_num, "field 'road_operation_certificate_num'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewDriverIdentificationActivity target = this.target;
        // Unbinding twice throws IllegalStateException instead of silently nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the activity's views be collected; any later access
        // through these fields gets null.
        target.hart_image = null;
        target.name_tv = null;
        target.id_card_num = null;
        target.id_card = null;
        target.driving_license = null;
        target.qualification_certificate = null;
        target.license_plate_number = null;
        target.car_license_plate_color = null;
        target.car_length = null;
        target.car_model = null;
        target.vehicle_license = null;
        target.road_operation_certificate = null;
        target.road_operation_certificate_num = null;
    }
}
