/*
 * Checks the three requests that a row of the waiting list can open. Charge-back and exception
 * report share ChargeBackActivity and are told apart by its title, or by the start method's last
 * argument; complaints use ComplaintsActivity. Each test walks the required fields in their order
 * and checks the success toast and the row's changed button. Two of the tests then restart the
 * screen through its static start method to show that the server, and not the screen, refuses a
 * second submission for the same waybill.
 */
package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syroVex.R;
import com.syroVex.fragment.waybill.WaybillTestCase;
import com.syroVex.util.DESUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** C8 charge-back, C9 exception report, C10 complaint: the requests a row of the waiting list opens. */
public class WaybillRequestsTest extends WaybillTestCase {

    @Test
    public void chargeBackWithAReasonHidesTheButtonAndBlocksLoading() throws Exception {
        driver("13909000010");
        take(910);
        openTab(R.id.wait_transit);
        tap(rows(1), R.id.chargeback);
        ChargeBackActivity screen = (ChargeBackActivity) next(ChargeBackActivity.class);
        // The title text shows that the screen opened in charge-back mode.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("退单原因"));

        // A charge-back needs only a reason; no photo is asked for.
        click(screen, R.id.submit);
        assertEquals("请填写退单原因", lastToast());
        type(screen, R.id.complaints_content, "临时有事无法装货");
        click(screen, R.id.submit);
        waitUntil("the screen to close", screen::isFinishing);
        assertEquals("提交申请成功，请您耐心等待", lastToast());

        backToMain();
        // After a charge-back the row's button goes away and loading is blocked: the tap only
        // toasts and starts nothing.
        waitUntil("the charge-back button to go", () -> !shown(row(0), R.id.chargeback));
        tap(row(0), R.id.is_shipment);
        assertEquals("申请退单中，不能进行运输操作", lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void exceptionReportNeedsTextThenPhotoAndIsTakenOnce() throws Exception {
        driver("13909000011");
        // take returns the waybill id, which is needed to restart the screen directly.
        int id = take(911);
        openTab(R.id.wait_transit);
        tap(rows(1), R.id.exception_reporting);
        ChargeBackActivity screen = (ChargeBackActivity) next(ChargeBackActivity.class);
        // The same screen class, in exception-report mode this time, as its title shows.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("异常上报"));

        // Checks in order: text first, then photo.
        click(screen, R.id.submit);
        assertEquals("请输入内容", lastToast());
        type(screen, R.id.complaints_content, "轮胎爆裂，延误两小时");
        click(screen, R.id.submit);
        assertEquals("请上传图片", lastToast());
        pickPhoto(screen);
        click(screen, R.id.submit);
        waitUntil("the screen to close", screen::isFinishing);
        assertEquals("上报成功", lastToast());
        backToMain();
        waitUntil("the report button to go", () -> !shown(row(0), R.id.exception_reporting));

        // a second report of the same waybill, by the screen's own start method: the server refuses it
        ChargeBackActivity.startActivity(main, id + "", 1);
        ChargeBackActivity again = (ChargeBackActivity) next(ChargeBackActivity.class);
        type(again, R.id.complaints_content, "再次上报");
        pickPhoto(again);
        click(again, R.id.submit);
        waitUntil("the refusal", () -> "已上报异常，请勿重复提交".equals(lastToast()));
        // On a refusal the screen stays open so the input can be changed.
        assertFalse(again.isFinishing());
    }

    @Test
    public void complaintNeedsTypeTextAndPhotoAndIsTakenOnce() throws Exception {
        driver("13909000012");
        int id = take(912);
        openTab(R.id.wait_transit);
        tap(rows(1), R.id.complaints);
        ComplaintsActivity screen = (ComplaintsActivity) next(ComplaintsActivity.class);

        click(screen, R.id.submit);
        assertEquals("请选择问题类型", lastToast());
        // This problem type is stored as CType 2, as checked below.
        click(screen, R.id.rb_security);
        click(screen, R.id.submit);
        assertEquals("请输入投诉内容", lastToast());
        type(screen, R.id.complaints_content, "卸货时故意拖延");
        click(screen, R.id.submit);
        assertEquals("请上传图片", lastToast());
        pickPhoto(screen);
        click(screen, R.id.submit);
        waitUntil("the screen to close", screen::isFinishing);
        assertEquals("投诉成功，请您耐心等待", lastToast());
        // The driver is fresh, so its single complaint is at index 0.
        JSONObject complaint = JSONArray.parseArray(DESUtils.decryp(api("Home/ComplaintList", "pageIndex", 1))).getJSONObject(0);
        assertEquals(2, complaint.getIntValue("CType"));
        assertEquals("卸货时故意拖延", complaint.getString("ComDesc"));

        backToMain();
        waitUntil("the row to show the complaint", () -> "已投诉".equals(text(row(0), R.id.complaints)));
        tap(row(0), R.id.complaints);
        assertEquals("已投诉，不能重复投诉", lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // the server refuses a second complaint on the same waybill too
        ComplaintsActivity.startActivity(main, id + "", "13703159966", "3");
        ComplaintsActivity again = (ComplaintsActivity) next(ComplaintsActivity.class);
        click(again, R.id.other);
        type(again, R.id.complaints_content, "再次投诉");
        pickPhoto(again);
        // The local refusal toast shown above has the same text, so toasts are cleared here;
        // otherwise the wait would pass before the server had answered.
        ShadowToast.reset();
        click(again, R.id.submit);
        waitUntil("the refusal", () -> "已投诉，不能重复投诉".equals(lastToast()));
        // The refused screen does not close.
        assertFalse(again.isFinishing());
    }
}
