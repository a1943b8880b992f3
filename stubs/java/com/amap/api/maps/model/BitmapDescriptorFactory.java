/** Stand-in for the AMap SDK's BitmapDescriptorFactory (no map engine). */
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
