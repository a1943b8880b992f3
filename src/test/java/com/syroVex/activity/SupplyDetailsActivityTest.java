/*
 * Tests the cargo-offer details screen opened from the supply hall: the offer's fields, route
 * navigation, the GPS and location checks before opening, an offer that no longer exists, and
 * taking an offer. openDetails logs in, sets GPS and a stored location, starts MainActivity and
 * taps the hall row, and it keeps the MainActivity controller in the main field. The taking test
 * later restarts that controller to find the new waybill. contract() opens the
 * TransportProtocolDialog that taking an offer goes through, and certify() submits the driver's
 * details at the server so the driver is allowed to take an offer.
 */
package com.syroVex.activity;

import static com.syroVex.fragment.SupplyHallTest.call;
import static com.syroVex.fragment.SupplyHallTest.gps;
import static com.syroVex.fragment.SupplyHallTest.hallList;
import static com.syroVex.fragment.SupplyHallTest.startMain;
import static com.syroVex.fragment.SupplyHallTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syroVex.AppTestCase;
import com.syroVex.Config;
import com.syroVex.R;
import com.syroVex.bean.SupplyHallBean;
import com.syroVex.bean.WaybillBean;
import com.syroVex.dialog.TransportProtocolDialog;
import com.syroVex.fragment.WaybillFragment;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Details of a cargo offer opened from the supply hall, and taking it (jobs B5, B6). */
public class SupplyDetailsActivityTest extends AppTestCase {
    /**
     * Set by openDetails and by the GPS test. It stays paused and stopped while the details screen
     * is open, so the taking test can restart it.
     */
    private ActivityController<MainActivity> main;
    private RecyclerView hall;

    @Test
    public void showsTheOfferAndStartsNavigationToTheLoadingPlace() throws Exception {
        // Cargo 109 is looked up by id in the hall rows, not by its position.
        SupplyDetailsActivity details = openDetails("13980000101", 109);
        assertEquals("全程561.4公里/距提货地306.0公里 | 华东供应链 |  15米  |  箱式  |  60.0方  |  家具  |  65.0元  | 回单付 |  木架包装，防雨。 ",
                shown(details.getWindow().getDecorView(), R.id.whole_or_pick_up_distance, R.id.name, R.id.car_model, R.id.car_models,
                        R.id.volume_size, R.id.volume_sizes, R.id.volume_sizess, R.id.pay_type, R.id.note));
        // Only the time of day is checked for the load time.
        assertTrue(shown(details.getWindow().getDecorView(), R.id.load_time).endsWith(" 08:00"));

        tap(details.findViewById(R.id.check_route_tv));
        // Navigation starts at the location openDetails stored (36.65, 117.0) and ends at the
        // offer's loading place.
        AmapNaviParams route = AmapNaviPage.getInstance().getLastParams();
        assertEquals("lat/lng: (36.65,117.0)", route.getStart().getCoordinate().toString());
        assertEquals("lat/lng: (36.3075,120.3963)", route.getEnd().getCoordinate().toString());
    }

    @Test
    public void asksForGpsAndALocationBeforeOpeningAnOffer() throws Exception {
        login("13980000102");
        // With GPS off, tapping a row shows a warning; its positive button opens the system
        // location settings.
        gps(false);
        main = startMain();
        hall = hallList(main.get());
        tap(hall, 0);
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("开启手机定位,可以更加精确的为你提供定位导航服务", shadowOf(warning).getMessage().toString());
        tap(warning.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // With GPS on but no location stored for this fresh login, the tap is refused with a toast
        // and no screen opens.
        gps(true);
        tap(hall, 0);
        assertEquals("获取经纬度失败", lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anOfferThatIsGoneHasNoRoute() throws Exception {
        login("13980000103");
        gps(true);
        SupplyHallBean gone = new SupplyHallBean();
        // Id 999 is not an offer on the server, so loading the details fails and the route has no
        // coordinates.
        gone.setId(999);
        SupplyDetailsActivity details = start(SupplyDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SupplyDetailsActivity.class).putExtra("data", gone));
        waitUntil("the refusal", () -> "货源不存在".equals(lastToast()));
        tap(details.findViewById(R.id.check_route_tv));
        assertEquals("获取地理位置失败，请稍后重试", lastToast());
    }

    @Test
    public void takingAnOfferMakesAWaybillWaitingForLoading() throws Exception {
        login("13980000104");
        certify();
        // A null phone keeps the login made above; cargo id 0 takes the first row.
        SupplyDetailsActivity details = openDetails(null, 0);
        SupplyHallBean offer = (SupplyHallBean) details.getIntent().getSerializableExtra("data");
        TransportProtocolDialog contract = contract(details);
        // The driver's name and plate in the contract come from what certify() submitted.
        assertEquals(offer.getSubNum() + " | 张三 | 鲁A12345 | 13980000104", shown(contract.getWindow().getDecorView(),
                R.id.tydhs, R.id.sijixms, R.id.chehaos, R.id.sijidianhuas));

        tap(contract.findViewById(R.id.agreed));
        waitUntil("the details to close", details::isFinishing);
        // openDetails paused and stopped MainActivity, so it is brought back before its tabs are
        // inspected: outer tab 1 holds the waybills, and its inner tab 0 the waybills waiting for
        // loading.
        main.restart().resume();
        assertEquals(1, ((ViewPager) main.get().findViewById(R.id.view_pager)).getCurrentItem());
        WaybillFragment waybills = (WaybillFragment) main.get().getSupportFragmentManager().getFragments().get(1);
        assertEquals(0, ((ViewPager) waybills.getView().findViewById(R.id.view_pager)).getCurrentItem());
        Fragment waiting = waybills.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = waiting.getView().findViewById(R.id.recyclerView);
        waitUntil("the new waybill", () -> waybill(list, offer.getSubNum()));
        // The new waybill is not in the server's TWayBillList answer.
        assertFalse(call("TWayBillList", new FormBody.Builder().add("pageSize", "100").build()).contains(offer.getSubNum()));
    }

    @Test
    public void anUncertifiedDriverCannotTakeAnOffer() throws Exception {
        SupplyDetailsActivity details = openDetails("13980000105", 0);
        // The contract still opens, but agreeing is refused because the driver was never
        // certified.
        tap(contract(details).findViewById(R.id.agreed));
        waitUntil("the refusal", () -> "请先完成司机认证".equals(lastToast()));
        assertFalse(details.isFinishing());
    }

    /** Logs in (unless phone is null), opens the hall with GPS on and a stored location, and taps the offer's row. */
    private SupplyDetailsActivity openDetails(String phone, int cargoId) throws Exception {
        if (phone != null) login(phone);
        gps(true);
        // Stores a location so that opening an offer passes the location check that fails in the
        // GPS test.
        Config.setLatitude("36.65");
        Config.setLongitude("117.0");
        main = startMain();
        hall = hallList(main.get());
        List<?> rows = ((BaseQuickAdapter<?, ?>) hall.getAdapter()).getData();
        int position = 0;
        while (cargoId != 0 && ((SupplyHallBean) rows.get(position)).getId() != cargoId) position++;
        tap(hall, position);
        SupplyDetailsActivity details = (SupplyDetailsActivity) next(SupplyDetailsActivity.class);
        // Moves MainActivity to the background, as it would be while the details screen covers it.
        main.pause().stop();
        // The distance text starts with "全程" only after the offer's details have loaded.
        waitUntil("the details", () -> shown(details.getWindow().getDecorView(), R.id.whole_or_pick_up_distance).startsWith("全程"));
        return details;
    }

    private static String shown(View root, int... ids) {
        StringBuilder sb = new StringBuilder();
        // The separator goes only between entries. For example, texts "a" and "b" give "a | b",
        // and an empty first text gives "" before " | b".
        for (int id : ids) sb.append(sb.length() > 0 ? " | " : "").append(text(root, id));
        return sb.toString();
    }

    private static TransportProtocolDialog contract(SupplyDetailsActivity details) {
        tap(details.findViewById(R.id.apply_for));
        // Polls because the contract dialog appears only after tapping apply_for and any work that
        // follows.
        waitUntil("the contract", () -> ShadowDialog.getLatestDialog() instanceof TransportProtocolDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (TransportProtocolDialog) dialog;
    }

    @SuppressWarnings("unchecked")
    private static boolean waybill(RecyclerView list, String subNum) {
        // A linear scan of the adapter data for a waybill with the given sub number.
        for (WaybillBean w : ((BaseQuickAdapter<WaybillBean, ?>) list.getAdapter()).getData()) if (subNum.equals(w.getSubNum())) return true;
        return false;
    }

    /** Submits the driver's certification at the server (Home/UpdateDriverMoreInfo); it is then pending (StateType 2). */
    private static void certify() throws Exception {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("dName", "张三")
                .addFormDataPart("dnum", "370102199001011234").addFormDataPart("carnum", "鲁A12345").addFormDataPart("carcolor", "黄色")
                .addFormDataPart("clId", "9").addFormDataPart("cmId", "3").addFormDataPart("dopernum", "370100000001").addFormDataPart("type", "0");
        // Each of the six image fields gets the same four-byte body with the image/png type.
        for (String part : new String[]{"headImg", "dnumImg", "dlicImg", "dxlicImg", "doperImg", "dcerImg"})
            form.addFormDataPart(part, part + ".png", RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        // The assertion expects an empty answer from call for a successful submission.
        assertEquals("", call("UpdateDriverMoreInfo", form.build()));
    }
}
