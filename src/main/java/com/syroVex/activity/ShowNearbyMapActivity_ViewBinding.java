/*
 * Binds the map screen's single MapView field from the layout and clears it again on unbind, which
 * may be called only once.
 */
package com.syroVex.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.syroVex.R;

public class ShowNearbyMapActivity_ViewBinding implements Unbinder {
    private ShowNearbyMapActivity target;

    public ShowNearbyMapActivity_ViewBinding(ShowNearbyMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShowNearbyMapActivity_ViewBinding(final ShowNearbyMapActivity target, View source) {
        this.target = target;

        // Fails at once if the layout lacks the map id or that view is not a MapView.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    }

    @Override
    public void unbind() {
        ShowNearbyMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
    }
}
