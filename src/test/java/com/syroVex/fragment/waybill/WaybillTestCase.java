package com.syroVex.fragment.waybill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.R;
import com.syroVex.activity.MainActivity;
import com.syroVex.fragment.WaybillFragment;
import com.syroVex.util.DESUtils;
import com.wrq.library.livedatebus.LiveDateBus;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Waybill jobs: drivers and waybills made through the server's API, then the waybill tab of the main screen. */
public abstract class WaybillTestCase extends AppTestCase {
    private static final OkHttpClient HTTP = new OkHttpClient();
    /** A 1x1 PNG: the picture every upload and every pick gets. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private ActivityController<MainActivity> mainController;
    protected MainActivity main;
    /** The waybill page shown. */
    protected Fragment page;

    /** A fresh app has a fresh event bus (screens other tests left open hear nothing of this one). */
    @Before
    public void freshBus() throws Exception {
        Field bus = LiveDateBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveDateBus.get())).clear();
    }

    @After
    public void closeMain() throws Exception {
        if (mainController == null) return;
        // observers of the bus go with their screen; its location timer (started when a waybill is in transit) would not
        mainController.pause().stop().destroy();
        Field timer = MainActivity.class.getDeclaredField("thread");
        timer.setAccessible(true);
        if (timer.get(main) != null) ((Thread) timer.get(main)).interrupt();
    }

    /** Calls the server as the logged-in driver (headers DriverID/TOKEN); a param named *img goes as a picture. Returns Obj; Code must be 200. */
    protected static String api(String path, Object... params) throws Exception {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < params.length; i += 2) {
            String key = (String) params[i];
            if (key.toLowerCase().endsWith("img")) body.addFormDataPart(key, "p.png", RequestBody.create(MediaType.parse("image/png"), PNG));
            else body.addFormDataPart(key, String.valueOf(params[i + 1]));
        }
        Request request = new Request.Builder().url("http://api.freight.example/" + path).post(body.build())
                .header("DriverID", Config.getUserId()).header("TOKEN", Config.getToken()).build();
        try (Response r = HTTP.newCall(request).execute()) {
            JSONObject o = JSONObject.parseObject(r.body().string());
            assertEquals(o.getString("Msg"), 200, o.getIntValue("Code"));
            return o.getString("Obj");
        }
    }

    /** Logs the driver in and submits the certification that taking cargo needs. */
    protected static void driver(String phone) throws Exception {
        login(phone);
        api("Home/UpdateDriverMoreInfo", "dName", "王师傅", "dnum", "370102198801011234", "carnum", "鲁A" + phone.substring(8),
                "clId", 9, "cmId", 2, "headImg", 0, "dnumImg", 0, "dlicImg", 0, "dxlicImg", 0, "doperImg", 0, "dcerImg", 0);
    }

    /** Takes a cargo offer of the seed: the waybill (id = the offer's) waits for loading. */
    protected static int take(int cargoId) throws Exception {
        String treaty = DESUtils.decryp(api("Home/GetSubOrderTreaty", "subOrderId", cargoId));
        api("Home/ApplyForCargo", "subOrderId", cargoId, "subNum", JSONObject.parseObject(treaty).getString("SubNum"));
        return cargoId;
    }

    protected static int inTransit(int cargoId) throws Exception {
        api("Home/SureLoadingCargo", "subOrderId", take(cargoId), "wv", 30, "upimg", 0);
        return cargoId;
    }

    protected static int delivered(int cargoId) throws Exception {
        api("Home/TransportFinish", "subOrderId", inTransit(cargoId), "recImg", 0);
        return cargoId;
    }

    /** The main screen, located at Jinan, at the waybill tab on the page of this radio button. */
    protected void openTab(int tab) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(36.67);
        here.setLongitude(117.02);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        bindSocketService();
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.waybill);
        showTab(tab);
    }

    protected void showTab(int tab) {
        click(main, tab);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WaybillFragment) {
                ViewPager pager = f.getView().findViewById(R.id.view_pager);
                page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            }
        }
    }

    /** Back on the main screen from another: it resumes and its lists reload. */
    protected void backToMain() {
        mainController.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the page down: it reloads from page 1. */
    protected void refresh() {
        ((SmartRefreshLayout) page.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected RecyclerView list() {
        return page.getView().findViewById(R.id.recyclerView);
    }

    protected List<?> rows() {
        return ((BaseQuickAdapter<?, ?>) list().getAdapter()).getData();
    }

    /** Waits for the page to show this many rows and returns the first, bound. */
    protected View rows(int count) {
        waitUntil(count + " rows", () -> rows().size() == count);
        return row(0);
    }

    protected View row(int position) {
        RecyclerView rv = list();
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected static void tap(View row, int id) {
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the latest alert with its positive button and returns its message. */
    protected static String confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = String.valueOf(shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    /** Adds one photo as a user does: the add cell, the camera permission (granted), "从相册选择", the album's answer. */
    protected static void pickPhoto(Activity screen) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        tap(grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView, R.id.iv_photo);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        File photo = new File(screen.getCacheDir(), "album.png");
        Files.write(photo.toPath(), PNG);
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills an EditText of the screen. */
    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
