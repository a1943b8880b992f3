/** Stand-in for the AMap SDK's BitmapDescriptor (no map engine): the marker icon it describes (a default pin of one hue). */
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }

    public float getHue() {
        return hue;
    }
}
