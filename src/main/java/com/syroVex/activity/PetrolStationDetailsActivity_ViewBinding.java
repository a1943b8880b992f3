/*
 * Binds the views and click handlers of PetrolStationDetailsActivity. The constructor finds each
 * view under source, assigns it to the activity's package-visible fields, and attaches debouncing
 * listeners that send open, collection, go_refuel and go_pay clicks to getOnClick, which switches
 * on the view id. The clicked views are also kept here so unbind can detach their listeners;
 * unbind then nulls the activity's fields and can succeed only once.
 */
package com.syroVex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;
import com.syroVex.widget.RoundAngleImageView;

/**
 * Class : PetrolStationDetailsActivity_ViewBinding
 */
public class PetrolStationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings were already cleared.
     */
    private PetrolStationDetailsActivity target;

    /**
     * This field and the three view fields below are kept only so unbind can remove their click
     * listeners.
     */
    private View openView;

    private View collectionView;

    private View goRefuelView;

    private View goPayView;

    public PetrolStationDetailsActivity_ViewBinding(PetrolStationDetailsActivity target) {
        // Uses the window's decor view as the root, so views are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public PetrolStationDetailsActivity_ViewBinding(final PetrolStationDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message naming the field when the id is missing or
        // the view has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.activity_list = Utils.findRequiredViewAsType(source, R.id.activity_list, "field 'activity_list'", RecyclerView.class);
        // open is both a bound field and a click source, so it is fetched once as a plain View and
        // then cast.
        view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'getOnClick'");
        target.open = Utils.castView(view, R.id.open, "field 'open'", ImageView.class);
        openView = view;
        // DebouncingOnClickListener collapses rapid repeated taps into one call to getOnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", RoundAngleImageView.class);
        target.gas_station_name = Utils.findRequiredViewAsType(source, R.id.gas_station_name, "field 'gas_station_name'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", TextView.class);
        target.activity_text = Utils.findRequiredViewAsType(source, R.id.activity_text, "field 'activity_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'getOnClick'");
        target.collection = Utils.castView(view, R.id.collection, "field 'collection'", TextView.class);
        collectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        // go_refuel and go_pay have no field in the activity; only their listeners are bound.
        view = Utils.findRequiredView(source, R.id.go_refuel, "method 'getOnClick'");
        goRefuelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_pay, "method 'getOnClick'");
        goPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PetrolStationDetailsActivity target = this.target;
        // Calling unbind a second time throws here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.activity_list = null;
        target.open = null;
        target.imageView = null;
        target.gas_station_name = null;
        target.distance = null;
        target.address = null;
        target.service = null;
        target.activity_text = null;
        target.collection = null;
        target.ratingBar = null;

        // Detaches the anonymous listeners, each of which holds a reference to the activity.
        openView.setOnClickListener(null);
        openView = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
        goRefuelView.setOnClickListener(null);
        goRefuelView = null;
        goPayView.setOnClickListener(null);
        goPayView = null;
    }
}
