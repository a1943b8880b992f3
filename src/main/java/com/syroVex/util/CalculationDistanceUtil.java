/*
 * Haversine distance on a sphere of radius 6371000 m; one degree of latitude gives about 111195 m.
 */
package com.syroVex.util;

public class CalculationDistanceUtil {
    private static final double EARTH_RADIUS = 6371000;

    /**
     * 两点间直线距离，单位米
     */
    public static double calculateLineDistance(LngLatUtil start, LngLatUtil end) {
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // min(1, …) keeps rounding from pushing asin past its domain and returning NaN.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
