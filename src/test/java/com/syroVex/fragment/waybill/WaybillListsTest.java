/*
 * Tests that each list of the waybill tab shows a driver's waybill in the state the test has
 * driven it to. Each test logs in a driver with its own phone number and moves one seed cargo to a
 * state through server API calls. It then opens the main screen at one tab, waits for exactly one
 * row and checks the row's texts and which of its buttons are visible. The last test drives the
 * row actions: the dial confirmations and their intents, the navigation parameters, and the path
 * taken when location is off.
 */
package com.syroVex.fragment.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;

import com.syroVex.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** C1 to C5 and the voided list: the driver's waybills by state, as the waybill tab shows them. */
public class WaybillListsTest extends WaybillTestCase {

    /**
     * A freshly taken cargo waits for loading, so its row offers chargeback and exception
     * reporting but no evaluation. After an exception report sent through the API, a pull-down
     * reload must hide the report button.
     */
    @Test
    public void waitingForLoadingShowsTheWaybillWithItsButtonsAndRefreshes() throws Exception {
        driver("13909000001");
        int id = take(901);
        openTab(R.id.wait_transit);
        View row = rows(1);
        // The expected values are those the server's seed holds for cargo 901. Weight and freight
        // are shown with one decimal place and a unit appended.
        assertEquals("山东省", text(row, R.id.place_dispatch));
        assertEquals("江苏省", text(row, R.id.destination));
        assertEquals("30.0吨", text(row, R.id.goods_hwxx));
        assertEquals("2700.0元", text(row, R.id.freight));
        assertEquals("确认装货", text(row, R.id.is_shipment));
        // shown() compares against VISIBLE, so each of these six buttons fails the check if it is
        // INVISIBLE or GONE.
        for (int b : new int[]{R.id.contact_owner, R.id.complaints, R.id.check_agreement, R.id.chargeback, R.id.exception_reporting, R.id.check_route_tv})
            assertTrue(shown(row, b));
        assertFalse(shown(row, R.id.pingjia));
        // texts() collects every string shown on the page, so this checks the list's footer
        // message after the single row.
        assertTrue(texts(page.getView()).contains("没有更多数据了"));

        api("Home/ExpmarkAdd", "subOrderId", id, "desc", "车辆故障");
        refresh();
        // row(0) is looked up again inside the condition rather than reusing row, because the
        // reload binds fresh data into the list.
        waitUntil("the reported row", () -> !shown(row(0), R.id.exception_reporting));
    }

    @Test
    public void inTransitShowsTheLoadedWaybillToDeliver() throws Exception {
        driver("13909000002");
        // inTransit takes the cargo and then confirms its loading, so the waybill moves out of the
        // waiting list.
        inTransit(902);
        openTab(R.id.in_transit);
        View row = rows(1);
        // The goods name is bound with one space on each side.
        assertEquals(" 水泥 ", text(row, R.id.goods_name));
        assertEquals("确认送达", text(row, R.id.is_shipment));
        assertEquals("评价", text(row, R.id.pingjia));
        for (int b : new int[]{R.id.contact_owner, R.id.complaints, R.id.check_agreement, R.id.exception_reporting, R.id.check_route_tv})
            assertTrue(shown(row, b));
        // Once loaded, the waybill can no longer be charged back, while evaluation becomes
        // available.
        assertFalse(shown(row, R.id.chargeback));
    }

    @Test
    public void deliveredShowsTheWaybillToEvaluate() throws Exception {
        driver("13909000003");
        // delivered() runs take, then loading, then TransportFinish, all as this driver.
        delivered(903);
        openTab(R.id.windey);
        View row = rows(1);
        assertEquals("30.0方", text(row, R.id.goods_hwxx));
        assertEquals("2250.0元", text(row, R.id.freight));
        for (int b : new int[]{R.id.contact_owner, R.id.check_agreement, R.id.pingjia, R.id.check_route_tv})
            assertTrue(shown(row, b));
        // A delivered row keeps contact, agreement, evaluation and route, but has no main action,
        // complaint or chargeback.
        for (int b : new int[]{R.id.is_shipment, R.id.complaints, R.id.chargeback})
            assertFalse(shown(row, b));
    }

    @Test
    public void historyShowsTheReceivedWaybillReadOnly() throws Exception {
        driver("13909000004");
        // delivered(904) returns 904, which becomes the subOrderId for the receipt confirmation.
        // Like every api call, it goes out with the driver's DriverID and TOKEN headers.
        api("Shipper/ConfirmReceipt", "subOrderId", delivered(904));
        openTab(R.id.historical_record);
        View row = rows(1);
        // The payment time must be a full date and time in the form yyyy-MM-dd HH:mm:ss.
        assertTrue(text(row, R.id.payment_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(shown(row, R.id.check_agreement) && shown(row, R.id.pingjia));
        // The contact button is checked for INVISIBLE exactly, so it keeps its place in the
        // layout. The buttons below only have to be not VISIBLE.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.contact_owner).getVisibility());
        for (int b : new int[]{R.id.is_shipment, R.id.complaints, R.id.chargeback, R.id.check_route_tv})
            assertFalse(shown(row, b));
    }

    @Test
    public void chargedBackShowsTheReturnedWaybillWithItsReason() throws Exception {
        driver("13909000005");
        int id = take(905);
        // The driver asks for the chargeback with a reason, and the shipper agrees. The row then
        // shows that same reason after a label.
        api("Home/ChargebackApply", "subOrderId", id, "desc", "车辆故障无法按时装货");
        api("Shipper/ChargebackAgree", "subOrderId", id);
        openTab(R.id.retired_single);
        View row = rows(1);
        assertEquals(" 电线电缆 ", text(row, R.id.goods_name));
        assertEquals("退单原因：车辆故障无法按时装货", text(row, R.id.why));
        // showTab switches pages on the same main activity. rows(0) then waits until the waiting
        // list is empty, because the charged-back waybill has left it.
        showTab(R.id.wait_transit);
        rows(0);
    }

    @Test
    public void voidedTabShowsTheWaybillsTheShipperVoided() throws Exception {
        driver("13909000006");
        // The shipper cancels the taken waybill with a penalty of 200. The voided row shows it as
        // the service fee with two decimals, 200.00.
        api("Shipper/CancelSubOrder", "subOrderId", take(906), "penalty", "200");
        openTab(R.id.invalid);
        // The voided tab's button must be on screen, and the page it selects must be an
        // InvalidFragment.
        assertTrue(main.findViewById(R.id.invalid).isShown());
        assertTrue(page instanceof InvalidFragment);
        View row = rows(1);
        assertEquals("江苏省苏州市吴中区", text(row, R.id.place_dispatch));
        assertEquals("山东省青岛市黄岛区", text(row, R.id.destination));
        assertEquals("200.00", text(row, R.id.service_fee));
        // A waybill voided by the shipper does not appear in the chargeback list.
        showTab(R.id.retired_single);
        rows(0);
    }

    @Test
    public void rowsCallTheShipperOrConsigneeAndNavigateToTheLoadingPlace() throws Exception {
        driver("13909000007");
        int id = take(907);
        openTab(R.id.wait_transit);
        // The contact button asks first. confirm() presses the positive button and returns the
        // message, and only then is ACTION_DIAL started with the shipper's number as a tel: URI.
        tap(rows(1), R.id.contact_owner);
        assertEquals("拨打：13853109007", confirm());
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13853109007", dial.getDataString());

        // The row is fetched again after the dialog. The navigation end is the loading place, and
        // the start latitude 36.67 is the last known GPS position that openTab planted.
        tap(row(0), R.id.check_route_tv);
        AmapNaviParams route = AmapNaviPage.getInstance().getLastParams();
        assertEquals("石家庄市藁城区物流园7号库", route.getEnd().getName());
        assertEquals(38.0215, route.getEnd().getCoordinate().latitude, 1e-9);
        assertEquals(114.847, route.getEnd().getCoordinate().longitude, 1e-9);
        assertEquals(36.67, route.getStart().getCoordinate().latitude, 1e-9);

        // with location off the route waits: the driver is sent to the location settings
        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // openTab enabled GPS, and this turns it off on the running screen before the second tap.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        tap(row(0), R.id.check_route_tv);
        // Confirming this alert opens the system location settings instead of navigating.
        assertEquals("开启手机定位,可以更加精确的为你提供定位导航服务", confirm());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // assertSame shows that no new parameters were handed to the navigation page, so the route
        // was not opened again.
        assertSame(route, AmapNaviPage.getInstance().getLastParams());

        // loaded, the waybill's contact is the consignee
        api("Home/SureLoadingCargo", "subOrderId", id, "wv", 30, "upimg", 0);
        showTab(R.id.in_transit);
        // The in-transit page is reloaded from page 1 so that it lists the waybill that was just
        // loaded.
        refresh();
        tap(rows(1), R.id.contact_owner);
        // After loading, the number offered and dialled is the consignee's rather than the
        // shipper's.
        assertEquals("拨打：13951809007", confirm());
        assertEquals("tel:13951809007", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
