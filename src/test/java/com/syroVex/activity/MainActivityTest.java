/*
 * Robolectric tests that drive MainActivity against the server the AppTestCase helpers reach: the
 * position upload for a waybill in transit, the update dialog in its optional and forced forms,
 * the route handed to the AMap navigation page, and the home announcements after pull-to-refresh.
 * startMain sets up the device state the screen expects: a GPS fix, location permissions and a
 * bound SocketService. It stores the controller, the activity and the service in fields, and the
 * @After method uses them to stop the upload thread, destroy the service and release the download
 * manager. The upload thread is read by reflection from MainActivity's private field "thread".
 * Uploads and downloads run off the main thread, so the tests poll with waitUntil in real time.
 */
package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.azhon.appupdate.manager.DownloadManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.R;
import com.syroVex.dialog.SafetyEducationDialog;
import com.syroVex.bean.APPBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.fragment.HomeFragment;
import com.syroVex.fragment.WaybillFragment;
import com.syroVex.fragment.waybill.InTransitFragment;
import com.syroVex.service.SocketService;
import com.syroVex.util.DESUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

public class MainActivityTest extends AppTestCase {
    /**
     * The created SocketService whose binder startMain registers for bindService; stop destroys it
     * after each test.
     */
    private ServiceController<SocketService> socket;
    private MainActivity main;
    /**
     * Kept so a test can drive the screen through pause, stop and destroy itself.
     */
    private ActivityController<MainActivity> controller;

    @Test
    public void inTransitWaybillSendsThePositionEveryTenSeconds() throws Exception {
        // Sub-order id of the driver's waybill in transit; inTransit creates one only when the
        // server reports none.
        String waybill = inTransit("13913000001");
        // The interceptor adds entries on OkHttp's threads while the test thread reads them, hence
        // a copy-on-write list.
        List<String> uploads = new CopyOnWriteArrayList<>();
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // Wraps the app's shared OkHttp client and installs the copy with initClient, so the app's
        // later requests pass through the interceptor. For each position upload it records one
        // string: send time in ms, every form field as "name=value " and up to 1024 bytes of the
        // reply, for example "5000 longitude=117.1201 latitude=36.6512 subOrderId=42 {...}".
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            // Milliseconds from the monotonic nanoTime clock; only the difference between two
            // uploads is used.
            long sent = System.nanoTime() / 1000000;
            // peekBody reads a copy of the body, so the response returned to the app stays
            // readable.
            Response response = chain.proceed(chain.request());
            if (chain.request().url().encodedPath().endsWith("/Home/ConnectionLatiLongit")) {
                FormBody form = (FormBody) chain.request().body();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < form.size(); i++) sb.append(form.name(i)).append('=').append(form.value(i)).append(' ');
                uploads.add(sent + " " + sb + response.peekBody(1024).string());
            }
            return response;
        }).build());
        startMain(36.6512, 117.1201);
        // The screen must have stored the in-transit id in Config while starting.
        assertEquals(waybill, Config.getLatitudeAndLongitudeId());
        // the thread waits ten seconds (real time) before each upload
        waitUntil("the first position upload", () -> !uploads.isEmpty());
        waitUntil("the second position upload", () -> uploads.size() > 1);
        // Cutting at the first space drops the timestamp; the rest must match field order, the
        // simulated fix and the server reply exactly.
        for (String upload : uploads) {
            assertEquals("longitude=117.1201 latitude=36.6512 subOrderId=" + waybill + " {\"Code\":200,\"Msg\":\"上传成功\",\"Obj\":\"\"}",
                    upload.substring(upload.indexOf(' ') + 1));
        }
        // Gap between the first two send times; for sends at 1000 and 11050 ms it is 10050, inside
        // the accepted 9000-12000 window around the ten-second wait.
        long gap = Long.parseLong(uploads.get(1).split(" ")[0]) - Long.parseLong(uploads.get(0).split(" ")[0]);
        assertTrue(gap + " ms", gap > 9000 && gap < 12000);

        // Closing the main screen ends the uploads.
        Thread thread = uploadThread();
        // Same lifecycle order the system uses when the screen closes; the upload thread must then
        // finish by itself.
        controller.pause().stop().destroy();
        waitUntil("the upload thread to end", () -> !thread.isAlive());
    }

    @Test
    public void newerVersionAtTheServerOffersTheUpdateAndDownloadsIt() throws Exception {
        login("13913000002");
        Application app = RuntimeEnvironment.getApplication();
        // Sets the installed version code to 0, so the server's version code (1, as
        // sameVersionAtTheServerShowsNoDialog asserts) is newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        startMain(36.6512, 117.1201);
        waitUntil("the update dialog", () -> updateDialog() != null);
        AlertDialog dialog = updateDialog();
        APPBean server = serverVersion();
        // The dialog text is the server's version description, and this optional update can be
        // dismissed with a cancel button.
        assertEquals(server.getCodeDesc(), shadowOf(dialog).getMessage().toString());
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        // The positive button starts the download; idling the main looper runs whatever the click
        // posted.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File apk = DownloadManager.getInstance().getApkFile();
        assertEquals("kuaimajiayou.apk", apk.getName());
        waitUntil("the APK download", apk::exists);
        byte[] expected;
        // Fetches the APK again with a plain client, outside the app's interceptors, and compares
        // it byte for byte with the downloaded file.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.getAppPath()).build()).execute()) {
            expected = r.body().bytes();
        }
        assertTrue(java.util.Arrays.equals(expected, Files.readAllBytes(apk.toPath())));
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndDownloadsAtOnce() throws Exception {
        login("13913000003");
        startMain(36.6512, 117.1201);
        APPBean bean = serverVersion();
        // One version past the server with the must-update flag set; getAppDown is called directly
        // instead of waiting for the version check.
        bean.setVersionCode(bean.getVersionCode() + 1);
        bean.setMustUpdate(1);
        main.getAppDown(bean);
        AlertDialog dialog = updateDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // A forced update hides the cancel button and starts downloading without any click.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
        waitUntil("the APK download", () -> DownloadManager.getInstance().getApkFile().exists());

        // Back on the forced dialog has to kill the process, which ShadowProcess records.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void sameVersionAtTheServerShowsNoDialog() throws Exception {
        login("13913000004");
        startMain(36.6512, 117.1201);
        // settle lets the version check finish before the dialog list is inspected.
        settle();
        assertEquals(1, serverVersion().getVersionCode());
        assertNull(updateDialog());
    }

    @Test
    public void routeButtonHandsStartAndEndToTheNavigation() throws Exception {
        inTransit("13913000001");
        startMain(36.6512, 117.1201);
        click(main, R.id.waybill);
        // Index 1 of the fragment manager is taken as the waybill tab once it has been clicked;
        // this relies on the order fragments were added.
        WaybillFragment waybills = (WaybillFragment) main.getSupportFragmentManager().getFragments().get(1);
        waybills.getView().findViewById(R.id.in_transit).performClick();
        InTransitFragment inTransit = null;
        // Keeps the last InTransitFragment among the child fragments.
        for (Fragment f : waybills.getChildFragmentManager().getFragments()) {
            if (f instanceof InTransitFragment) inTransit = (InTransitFragment) f;
        }
        RecyclerView rv = inTransit.getView().findViewById(R.id.recyclerView);
        waitUntil("the waybill in transit", () -> !((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());
        // Forces a layout at 1000x2000 px so row 0 gets a view holder; without it
        // findViewHolderForAdapterPosition can return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_route_tv).performClick();

        // The expected destination comes from the same order list with subState 2, DES-decrypted,
        // first row.
        JSONObject row = JSON.parseArray(DESUtils.decryp(driverApi("Home/MyCargoOrderList", "subState", "2").getString("Obj"))).getJSONObject(0);
        AmapNaviParams params = AmapNaviPage.getInstance().getLastParams();
        // Start is the device's own position under a fixed label with the simulated fix; the end
        // takes the row's address and coordinates, compared to within 1e-9.
        assertEquals("我的位置", params.getStart().getName());
        assertEquals(36.6512, params.getStart().getCoordinate().latitude, 1e-9);
        assertEquals(117.1201, params.getStart().getCoordinate().longitude, 1e-9);
        assertEquals(row.getString("UpDescAddress"), params.getEnd().getName());
        assertEquals(row.getDoubleValue("CotyLatitude"), params.getEnd().getCoordinate().latitude, 1e-9);
        assertEquals(row.getDoubleValue("CotyLongitude"), params.getEnd().getCoordinate().longitude, 1e-9);
    }

    @Test
    public void homeAnnouncementsAreReplacedNotRepeatedOnPullToRefresh() throws Exception {
        login("13913000005");
        // Announcement count read straight from the server, to compare with the views the fragment
        // builds.
        int notices = JSON.parseArray(JSON.parseObject(post("http://api.logistics.example/KmzyApi/getGonggaoList")).getString("Obj")).size();
        assertTrue(notices > 0);
        // A bare FragmentActivity hosts HomeFragment, so MainActivity and its service play no
        // part.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = HomeFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        ViewFlipper flipper = home.getView().findViewById(R.id.flipper);
        waitUntil("the announcements", () -> flipper.getChildCount() == notices);
        ((SmartRefreshLayout) home.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        settle();
        // Still one child per announcement after the refresh; appending instead of replacing would
        // give twice notices.
        assertEquals(notices, flipper.getChildCount());
    }

    @After
    public void stop() throws Exception {
        // When a test has not destroyed the screen, the upload thread keeps running, so it is
        // interrupted here.
        if (main != null) {
            // the upload thread runs until the main screen is destroyed
            if (uploadThread() != null) uploadThread().interrupt();
        }
        if (socket != null) socket.destroy();
        // Released so the download state does not carry into the next test.
        if (DownloadManager.getInstance() != null) DownloadManager.getInstance().release();
    }

    /** Starts the main screen as the system would (location granted, a GPS fix known, SocketService bound). */
    private void startMain(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        // The fix is stamped with the current time before being fed to the shadow LocationManager.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        socket = Robolectric.buildService(SocketService.class).create();
        // Binding to SocketService's component hands back the binder of the service created here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class), socket.get().onBind(null));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // setup runs create, start and resume; settle then lets posted work finish before the
        // instance is stored.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        main = controller.get();
    }

    private Thread uploadThread() throws Exception {
        // Reads MainActivity's private "thread" field by reflection; the result is null when no
        // thread has been assigned.
        Field thread = MainActivity.class.getDeclaredField("thread");
        thread.setAccessible(true);
        return (Thread) thread.get(main);
    }

    private static AlertDialog updateDialog() {
        // ProgressDialog is also an AlertDialog, so it and the safety notice are skipped; the
        // first other shown AlertDialog is returned, or null.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && !(d instanceof SafetyEducationDialog)) return (AlertDialog) d;
        }
        return null;
    }

    private static APPBean serverVersion() throws Exception {
        // GetVersion's Obj is DES-encrypted JSON, decrypted and mapped onto APPBean.
        return JSON.parseObject(DESUtils.decryp(driverApi("Home/GetVersion").getString("Obj")), APPBean.class);
    }

    /** Logs the driver in; the first time, certifies them, takes an open cargo and starts its transport. */
    private static String inTransit(String phone) throws Exception {
        login(phone);
        String id = driverApi("Home/InTransitSubId").getString("Obj");
        // A non-empty id means a waybill is already in transit, so repeated runs reuse it instead
        // of taking new cargo.
        if (!id.isEmpty()) {
            return id;
        }
        driverUpload("Home/UpdateDriverMoreInfo", "dName", "张建国", "dnum", "370102198805061234", "carnum", "鲁A13913",
                "headImg", null, "dnumImg", null, "dlicImg", null, "dxlicImg", null, "doperImg", null, "dcerImg", null);
        // First page of open waybills with fixed filters; the test cannot go on if none are left.
        List<Map> open = JSON.parseArray(DESUtils.decryp(driverApi("Home/TWayBillList", "pageIndex", "1", "dtime", "", "clId", "13", "cmId", "9").getString("Obj")), Map.class);
        assertFalse("no open cargo left at the server", open.isEmpty());
        String cargo = String.valueOf(open.get(0).get("Id"));
        // Applies for the first open cargo, confirms loading with a weight of 30, then reads the
        // in-transit id again.
        driverApi("Home/ApplyForCargo", "subOrderId", cargo, "subNum", (String) open.get(0).get("SubNum"));
        driverUpload("Home/SureLoadingCargo", "subOrderId", cargo, "wv", "30", "upimg", null);
        return driverApi("Home/InTransitSubId").getString("Obj");
    }
}
