/*
 * Checks that a GPS fix arriving while MainActivity runs is stored as Config's latitude and
 * longitude and announced once on the location bus key. Also checks that, with GPS and network
 * both off, the main screen shows a toast and an alert whose confirmation opens the location
 * settings. After GPS is turned back on, a new fix is stored again. startMain creates and binds
 * the socket service before the screen starts, and the After method destroys that service.
 */
package com.syroVex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.syroVex.dialog.SafetyEducationDialog;
import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.activity.MainActivity;
import com.syroVex.service.SocketService;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LocationUtilTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager is used to switch providers and to deliver fixes.
     */
    private final LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    /**
     * This is set by startMain and destroyed after each test, so the service does not outlive the
     * test that created it.
     */
    private ServiceController<SocketService> socket;

    @Test
    public void positionsFromTheLocationServiceAreStoredForConfig() throws Exception {
        login("13913000011");
        MainActivity main = startMain();
        List<Integer> located = new ArrayList<>();
        LiveDateBus.get().with(Config.LOCATION_SUCCESS_KEY, Integer.class).observe(main, located::add);
        assertEquals("", Config.getLatitude());

        // simulateLocation hands the fix to the registered listeners. Idling the main looper then
        // runs the work they posted.
        shadowOf(lm).simulateLocation(fix(36.6512, 117.1201));
        shadowOf(Looper.getMainLooper()).idle();
        // The coordinates are stored as strings with the same digits the fix carried.
        assertEquals("36.6512", Config.getLatitude());
        assertEquals("117.1201", Config.getLongitude());
        // A single fix raises exactly one event on the bus.
        assertEquals(1, located.size());
    }

    @Test
    public void gpsOffWarnsOnTheMainScreenOffersTheSettingsAndAFixAfterTurningItOnIsStored() throws Exception {
        login("13913000012");
        // Both providers are turned off before the screen starts, so the warning appears at
        // startup.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = startMain();
        assertTrue(ShadowToast.showedToast("请打开GPS,用于定位您的位置"));
        AlertDialog dialog = null;
        // Several dialogs can be open at once. The loop keeps the last plain AlertDialog and skips
        // progress dialogs and the safety-education dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && !(d instanceof SafetyEducationDialog)) dialog = (AlertDialog) d;
        }
        assertEquals("开启手机定位,可以更加精确的为你提供定位导航服务", shadowOf(dialog).getMessage().toString());

        // Pressing the positive button must start the system location-settings screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // GPS is turned back on before the fix, so the fix arrives on an enabled provider.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix(36.6664, 117.0763));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("36.6664", Config.getLatitude());
        assertEquals("117.0763", Config.getLongitude());
    }

    @After
    public void stop() {
        if (socket != null) socket.destroy();
    }

    private MainActivity startMain() {
        socket = Robolectric.buildService(SocketService.class).create();
        // The binder is registered so that the main screen's bindService gets this service
        // instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class), socket.get().onBind(null));
        // The location permissions are granted before start, so the screen can ask for updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return start(MainActivity.class, null);
    }

    /**
     * Builds a GPS location at the given coordinates, stamped with the current time.
     */
    private static Location fix(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }
}
