/*
 * Checks the transport contract screen and the shipper evaluation screen, both reached by tapping
 * buttons on a waybill row in one of the main screen's tabs. WaybillTestCase helpers create a
 * fresh driver, put one waybill into the needed state at the server, then open the tab and find
 * the row. Each test uses its own phone number and waybill number, so no test depends on another.
 * Results are checked through the toasts and by reading the server's stored evaluation back.
 */
package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.barteksc.pdfviewer.PDFView;
import com.syroVex.R;
import com.syroVex.fragment.waybill.WaybillTestCase;
import com.syroVex.util.DESUtils;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** C11 the transport contract, C13 evaluating the shipper from the delivered and history lists. */
public class WaybillContractEvaluationTest extends WaybillTestCase {

    @Test
    public void contractOfTheWaybillIsDownloadedAndShown() throws Exception {
        driver("13909000013");
        // Puts the waybill in the waiting-for-transport tab, which is where the contract button
        // lives.
        take(913);
        long clear = clearTextCalls();
        openTab(R.id.wait_transit);
        tap(rows(1), R.id.check_agreement);
        CheckAgreementActivity screen = (CheckAgreementActivity) next(CheckAgreementActivity.class);
        PDFView pdf = screen.findViewById(R.id.pdf_view);
        // The contract arrives over the network; it counts as loaded once the view holds any
        // bytes.
        waitUntil("the contract to load", () -> shownPdf(pdf) != null);
        // ISO-8859-1 maps each byte to exactly one char, so binary data can be checked as text;
        // the document must start with the PDF header.
        assertTrue(new String(shownPdf(pdf), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
        assertNoClearTextCallsSince(clear);
    }

    /** What the PDF view was given to show (the stand-in keeps it; it has no page renderer here). */
    private static byte[] shownPdf(PDFView view) {
        // Reads PDFView's private bytes field by reflection. A missing or inaccessible field
        // becomes an AssertionError, so the test fails instead of erroring with a checked
        // exception.
        try {
            Field bytes = PDFView.class.getDeclaredField("bytes");
            bytes.setAccessible(true);
            return (byte[]) bytes.get(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void evaluatingFromTheDeliveredListNeedsAStarAndMarksTheRow() throws Exception {
        driver("13909000014");
        // Puts the waybill into the delivered state, which makes it show in the windey tab.
        delivered(914);
        openTab(R.id.windey);
        tap(rows(1), R.id.pingjia);
        EvaluationShipperActivity screen = (EvaluationShipperActivity) next(EvaluationShipperActivity.class);
        // The route loads asynchronously. Once the province text is there, the city and district
        // are expected to be there as well.
        waitUntil("the waybill's route", () -> "江苏省".equals(text(screen.getWindow().getDecorView(), R.id.place_dispatch)));
        assertEquals("苏州市吴中区", text(screen.getWindow().getDecorView(), R.id.fhd));

        // Submitting before a star is chosen only toasts, and the screen stays open.
        click(screen, R.id.submit_evaluation);
        assertEquals("请给货主打个分吧！", lastToast());
        // The good rating is stored as AStar 3, as checked below.
        click(screen, R.id.good_reputation);
        type(screen, R.id.evaluation_tv, "货主很守时");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // taps within a second count once
        click(screen, R.id.submit_evaluation);
        waitUntil("the screen to close", screen::isFinishing);
        assertEquals("评价成功", lastToast());
        // eType 1 list; this driver is fresh, so its only evaluation is at index 0.
        JSONObject stored = JSONArray.parseArray(DESUtils.decryp(api("Home/DriverEvaluateList", "eType", 1))).getJSONObject(0);
        assertEquals(3, stored.getIntValue("AStar"));
        assertEquals("货主很守时", stored.getString("AssessContents"));

        // The row's button label changes once the list has reloaded after the screen closed.
        waitUntil("the row to show the evaluation", () -> "已评价".equals(text(row(0), R.id.pingjia)));
        tap(row(0), R.id.pingjia);
        assertEquals("已评价，不能重复评价", lastToast());
        // getNextStartedActivity consumes each intent as it is read, so null shows that tapping an
        // evaluated row started nothing new.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void evaluatingFromTheHistoryListMarksThatRow() throws Exception {
        driver("13909000015");
        // The shipper confirms receipt, which moves the waybill into the history tab; delivered
        // returns the sub-order id that the call needs.
        api("Shipper/ConfirmReceipt", "subOrderId", delivered(915));
        openTab(R.id.historical_record);
        tap(rows(1), R.id.pingjia);
        EvaluationShipperActivity screen = (EvaluationShipperActivity) next(EvaluationShipperActivity.class);
        // A negative rating with no text and no photo is still accepted.
        click(screen, R.id.negative_comment);
        click(screen, R.id.submit_evaluation);
        waitUntil("the screen to close", screen::isFinishing);
        waitUntil("the row to show the evaluation", () -> "已评价".equals(text(row(0), R.id.pingjia)));
        // No photos were attached, so the row's image strip stays hidden.
        assertFalse(shown(row(0), R.id.images));
    }
}
