/** Stand-in for the AMap SDK's MarkerOptions: the chainable description of a marker. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Chainable setters that only store their values for Marker to read; icons copies the list it is
 * given.
 */
public class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    float anchorU = 0.5f;
    float anchorV = 1.0f;
    boolean draggable;
    List<BitmapDescriptor> icons = new ArrayList<>();

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions icons(List<BitmapDescriptor> icons) {
        this.icons = new ArrayList<>(icons);
        return this;
    }
}
