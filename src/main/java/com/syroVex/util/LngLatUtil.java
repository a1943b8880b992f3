/*
 * Holds an immutable longitude/latitude pair, with longitude as the first constructor argument.
 */
package com.syroVex.util;

/**
 * 经纬度（注意：经度在前）
 */
public class LngLatUtil {
    public final double longitude;
    public final double latitude;

    public LngLatUtil(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
