/** Stand-in for the AMap 3D map SDK's CameraUpdate (no map engine): the camera change it was made for. */
package com.amap.api.maps;

public final class CameraUpdate {
    final float zoom;

    CameraUpdate(float zoom) {
        this.zoom = zoom;
    }
}
