/*
 * Tests the fuel station screens: station details with fuel list, favourite toggle, navigation and
 * paying, the distance prompt before paying, a station that fails to load, the favourites list,
 * the refuel orders list and the nearby map. Each screen is opened through its static
 * startActivity from a fresh caller activity, taken up with next and polled with waitUntil until
 * server data shows. at writes the device position into Config, which the screens and the direct
 * list request read. Expected server state is created or read back with driverApi and post. row
 * and text make RecyclerView rows and view text reachable from the activity.
 */
package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.R;
import com.syroVex.bean.HttpResultListBean;
import com.syroVex.bean.RefuelBean;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The station screens (F7-F9, F12), each opened by its own start method. */
public class PetrolStationTest extends AppTestCase {

    @Test
    public void stationDetailsFavouriteNavigateAndPay() throws Exception {
        login("13911900021");
        at("36.6602", "117.0851");
        // openStation returns only once the station name has loaded.
        PetrolStationDetailsActivity station = openStation("201");
        assertEquals("济南市历下区经十路与燕山立交桥东南角", text(station, R.id.address));
        // The station shows three fuels; open collapses the list to one row and a second click
        // restores all three.
        assertEquals(3, ((RecyclerView) station.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(station, R.id.open);
        assertEquals(1, ((RecyclerView) station.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(station, R.id.open);
        assertEquals(3, ((RecyclerView) station.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Each click toggles the favourite; the server's favourites list is checked after each
        // change, not just the label.
        click(station, R.id.collection);
        waitUntil("the favourite", () -> text(station, R.id.collection).equals("已收藏"));
        assertEquals("收藏成功", lastToast());
        assertEquals("201", favourites().getJSONObject(0).getString("jyz_id"));
        click(station, R.id.collection);
        waitUntil("the favourite to go", () -> text(station, R.id.collection).equals("未收藏"));
        assertEquals("已取消收藏", lastToast());
        assertEquals(0, favourites().size());

        click(station, R.id.go_refuel);
        // The last navigation parameters: the end is the station at its latitude, and the start
        // longitude is the one at wrote into Config.
        AmapNaviParams route = AmapNaviPage.getInstance().getLastParams();
        assertEquals("中国石化", route.getEnd().getName());
        assertEquals(36.6602, route.getEnd().getCoordinate().latitude, 1e-9);
        assertEquals(117.0851, route.getStart().getCoordinate().longitude, 1e-9);

        click(station, R.id.go_pay);
        // Paying opens CreateOrderActivity with the station id as the gasStationID extra.
        assertEquals("201", next(CreateOrderActivity.class).getIntent().getStringExtra("gasStationID"));
    }

    @Test
    public void payingFarFromTheStationAsksFirst() throws Exception {
        login("13911900022");
        at("36.6602", "117.0851");
        PetrolStationDetailsActivity station = openStation("204");
        // Station 204 is far from the position set by at, so paying asks first. The first pass
        // presses cancel, and the assertNull at the top of the second pass proves nothing started.
        // The second pass confirms, which starts the order screen.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            click(station, R.id.go_pay);
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("与加油站距离过远，请确认加油站是否是您加油的站点？", shadowOf(ask).getMessage().toString());
            ask.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("204", next(CreateOrderActivity.class).getIntent().getStringExtra("gasStationID"));
    }

    @Test
    public void payAndFavouriteOfAStationThatDidNotLoadOnlyToast() throws Exception {
        login("13911900026");
        // Station 299 does not load, so the name stays empty and no wait is needed.
        PetrolStationDetailsActivity.startActivity(caller(), "299");
        PetrolStationDetailsActivity station = (PetrolStationDetailsActivity) next(PetrolStationDetailsActivity.class);
        assertEquals("", text(station, R.id.gas_station_name));
        click(station, R.id.go_pay);
        assertEquals("获取地理位置失败，请稍后重试", lastToast());
        click(station, R.id.collection);
        assertEquals("获取加油站信息失败，请稍后重试", lastToast());
        // Neither click may start another screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void favouritesOpenTheirStation() throws Exception {
        login("13911900023");
        // Makes station 202 a favourite through the server before the list screen loads it.
        driverApi("KmjyApi/MyShoucangShop", "shopid", "202", "shoptype", "0", "sczt", "0");
        MineCollectionActivity.startActivity(caller());
        MineCollectionActivity mine = (MineCollectionActivity) next(MineCollectionActivity.class);
        RecyclerView rows = mine.findViewById(R.id.recyclerView);
        waitUntil("the favourites", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("中国石油", text(row(rows, 0), R.id.petrol_station_name));
        row(rows, 0).performClick();
        assertEquals("202", next(PetrolStationDetailsActivity.class).getIntent().getStringExtra("gasStationID"));
    }

    @Test
    public void myRefuelOrdersOpenTheirDetails() throws Exception {
        login("13911900024");
        // Creates an unpaid order at station 203 directly on the server and keeps its id.
        String id = driverApi("KmjyApi/YouhuijiayouCreatOrder", "jyz_id", "203", "youpin_id", "10", "money_yingfu", "300").getString("Obj");
        MineOrderActivity.startActivity(caller());
        MineOrderActivity mine = (MineOrderActivity) next(MineOrderActivity.class);
        RecyclerView rows = mine.findViewById(R.id.recyclerView);
        // Exactly one row is expected, the order just created.
        waitUntil("the orders", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("港沟加油站(壳牌)", text(row(rows, 0), R.id.gas_station_name));
        assertEquals("未支付", text(row(rows, 0), R.id.order_stare));
        row(rows, 0).performClick();
        MineOrderDetailsActivity details = (MineOrderDetailsActivity) next(MineOrderDetailsActivity.class);
        assertEquals(id, details.getIntent().getStringExtra("orderId"));
        waitUntil("the order", () -> text(details, R.id.order_stare).equals("未支付"));
    }

    @Test
    public void nearbyMapShowsTheStationsAndAMarkerOpensOne() throws Exception {
        login("13911900025");
        at("36.6602", "117.0851");
        // Fetches the nearby list directly with the same position and credentials the app would
        // send; the server returns three stations.
        String body = post("https://api.fuel-service.example/KmjyApi/GetJiayouzhanList", "pageSize", "15", "currPage", "1",
                "fanwei", "100", "youpin_id", "", "zk_sort", "", "sygs_id", "", "jingdu", Config.getLongitude(),
                "weidu", Config.getLatitude(), "id", Config.getUserId(), "token", Config.getToken());
        List<RefuelBean> nearby = JSONArray.parseArray(new HttpResultListBean(body).rows, RefuelBean.class);
        assertEquals(3, nearby.size());
        ShowNearbyMapActivity.startActivity(caller(), nearby);
        // The start intent goes through a Parcel before the activity is built, so the station list
        // extra arrives as the system would deliver it.
        ShowNearbyMapActivity map = start(ShowNearbyMapActivity.class, delivered(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));

        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        // One marker per station, in list order, so marker 1 belongs to list entry 1.
        List<Marker> markers = aMap.getMapScreenMarkers();
        assertEquals(3, markers.size());
        Marker second = markers.get(1);
        assertEquals(nearby.get(1).getLx_gsname(), second.getTitle());
        // Clicking a marker fills the info panel; contacting the merchant opens that station's
        // details.
        aMap.clickMarker(second);
        assertEquals(nearby.get(1).getLx_dizhi(), text(map, R.id.info_address));
        map.findViewById(R.id.contact_merchant).performClick();
        assertEquals(nearby.get(1).getJyz_id() + "", next(PetrolStationDetailsActivity.class).getIntent().getStringExtra("gasStationID"));
    }

    /** The intent as the system hands it to the new activity: its extras cross a Parcel. */
    private static Intent delivered(Intent intent) {
        // Writes the intent, rewinds to position 0 to read it back, then returns the parcel to the
        // pool.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent out = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return out;
    }

    /** The device's position, as LocationUtil stores it. */
    private static void at(String lat, String lng) {
        Config.setLatitude(lat);
        Config.setLongitude(lng);
    }

    private static PetrolStationDetailsActivity openStation(String id) {
        PetrolStationDetailsActivity.startActivity(caller(), id);
        PetrolStationDetailsActivity station = (PetrolStationDetailsActivity) next(PetrolStationDetailsActivity.class);
        waitUntil("the station", () -> !text(station, R.id.gas_station_name).isEmpty());
        return station;
    }

    private static Activity caller() {
        // A new empty activity on every call, used only to invoke the static start methods.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static View row(RecyclerView rv, int position) {
        // Forces a 1000x2000 px layout so the view holder at position exists before it is read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity a, int id) {
        return AppTestCase.text(a.getWindow().getDecorView(), id);
    }

    private static JSONArray favourites() throws Exception {
        // The server's first page of favourites, up to 15 entries.
        return driverApi("KmjyApi/MyShoucangShop_List", "pageSize", "15", "currPage", "1", "shoptype", "0").getJSONArray("Obj");
    }
}
