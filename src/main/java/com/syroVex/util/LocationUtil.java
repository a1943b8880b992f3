/*
 * Subscribes one listener to whichever of the GPS and network providers the device has, at most
 * every 10 s and 10 m, then replays the newest cached fix so a position is available before the
 * first live update. Every fix, replayed or live, goes through onLocationChanged; the
 * provider-state callbacks do nothing.
 */
package com.syroVex.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.syroVex.Config;
import com.wrq.library.livedatebus.LiveDateBus;

/**
 * 定位：用系统 LocationManager 持续定位（已关闭的 GPS/网络也登记，打开后送来位置），把经纬度存入 Config，并发出 "location_success"
 */
public class LocationUtil implements LocationListener {
    /**
     * Milliseconds: 10 * 1000 = 10 s between updates.
     */
    private static final long MIN_TIME = 10 * 1000;
    private static final float MIN_DISTANCE = 10;

    public void initLocation(Context context) {
        LocationManager lm = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = null;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                // Skipping providers the device lacks keeps requestLocationUpdates from throwing
                // IllegalArgumentException for an unknown provider.
                if (!lm.getAllProviders().contains(provider)) {
                    continue;
                }
                lm.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE, this, Looper.getMainLooper());
                Location location = lm.getLastKnownLocation(provider);
                // Keeps the fix with the latest timestamp; e.g. a network fix at time 2000 beats a
                // GPS fix at 1000.
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last != null) {
                onLocationChanged(last);
            }
        } catch (SecurityException e) {
            Log.e("LocationUtil", "no location permission");
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        Config.setLatitude(String.valueOf(location.getLatitude()));
        Config.setLongitude(String.valueOf(location.getLongitude()));
        // The posted value is a constant 1; the coordinates themselves are only in Config.
        LiveDateBus.get().post(Config.LOCATION_SUCCESS_KEY, 1);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
