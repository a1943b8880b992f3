package com.syroVex.fragment.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

import org.junit.Test;

/** C1 to C5 and the voided list: the driver's waybills by state, as the waybill tab shows them. */
public class WaybillListsTest extends WaybillTestCase {

    @Test
    public void waitingForLoadingShowsTheWaybillWithItsButtonsAndRefreshes() throws Exception {
        driver("13909000001");
        int id = take(901);
        openTab(R.id.wait_transit);
        View row = rows(1);
        System.out.println(texts(row));
        assertEquals("山东省", text(row, R.id.place_dispatch));
        assertEquals("江苏省", text(row, R.id.destination));
        assertEquals("30.0吨", text(row, R.id.goods_hwxx));
        assertEquals("2700.0元", text(row, R.id.freight));
        assertEquals("确认装货", text(row, R.id.is_shipment));
        for (int b : new int[]{R.id.contact_owner, R.id.complaints, R.id.check_agreement, R.id.chargeback, R.id.exception_reporting, R.id.check_route_tv})
            assertTrue(shown(row, b));
        assertFalse(shown(row, R.id.pingjia));
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.refreshLayout);
        assertTrue(texts(refresh).contains("没有更多数据了"));

        api("Home/ExpmarkAdd", "subOrderId", id, "desc", "车辆故障");
        refresh.autoRefresh();
        waitUntil("the reported row", () -> !shown(row(0), R.id.exception_reporting));
    }
}
