/** Stand-in for the AMap 3D map SDK's CameraUpdateFactory (no map engine). */
package com.amap.api.maps;

public final class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(zoom);
    }
}
