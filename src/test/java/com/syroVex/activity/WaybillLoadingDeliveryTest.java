/*
 * Checks confirming loading and confirming delivery from a waybill row. Each test sets up a
 * driver's waybill, taps the row's is_shipment button and accepts the confirmation dialog. It then
 * walks the next screen's checks in order (quantity and then photo when loading, photo only at
 * delivery) and finally checks the row in the next tab.
 */
package com.syroVex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.syroVex.R;
import com.syroVex.dialog.GetQualityActivityDialog;
import com.syroVex.fragment.waybill.WaybillTestCase;

import org.junit.Test;

/** C6 confirm loading, C7 confirm delivery, from the rows of the waybill tab. */
public class WaybillLoadingDeliveryTest extends WaybillTestCase {

    @Test
    public void confirmingLoadingWithQuantityAndPhotoStartsTransport() throws Exception {
        driver("13909000008");
        // Puts the waybill into the waiting tab, where is_shipment means confirm loading.
        take(908);
        long clear = clearTextCalls();
        openTab(R.id.wait_transit);
        tap(rows(1), R.id.is_shipment);
        // confirm returns the dialog's text and accepts it.
        assertEquals("确定装货已完成吗？", confirm());
        GetQualityActivityDialog dialog = (GetQualityActivityDialog) next(GetQualityActivityDialog.class);
        // The unit box is checked by default, which is why the quantity later shows with the ton
        // suffix.
        assertTrue(((CheckBox) dialog.findViewById(R.id.duen)).isChecked());

        // The checks run in order: the quantity is tested before the photo.
        click(dialog, R.id.agreed);
        assertEquals("请输入实际装货数量", lastToast());
        type(dialog, R.id.get_verification_code, "31.5");
        click(dialog, R.id.agreed);
        assertEquals("请上传图片", lastToast());
        pickPhoto(dialog);
        click(dialog, R.id.agreed);
        // A valid submit closes the dialog at once; the transport-start toast only comes after the
        // request has been answered.
        assertTrue(dialog.isFinishing());
        waitUntil("transport to start", () -> "开始运输".equals(lastToast()));
        rows(0);

        showTab(R.id.in_transit);
        // The in-transit row shows the entered quantity with its unit.
        assertEquals("31.5吨", text(rows(1), R.id.goods_hwxx));
        assertNoClearTextCallsSince(clear);
    }

    @Test
    public void confirmingDeliveryWithAReceiptPhotoDeliversTheWaybill() throws Exception {
        driver("13909000009");
        // Puts the waybill already loaded into the in-transit tab, where is_shipment means confirm
        // delivery.
        inTransit(909);
        openTab(R.id.in_transit);
        tap(rows(1), R.id.is_shipment);
        assertEquals("货物是否确定送达？", confirm());
        ElectronicReceiptActivity receipt = (ElectronicReceiptActivity) next(ElectronicReceiptActivity.class);

        // A receipt photo is the only required input.
        click(receipt, R.id.submit);
        assertEquals("请上传图片", lastToast());
        pickPhoto(receipt);
        click(receipt, R.id.submit);
        waitUntil("the receipt screen to close", receipt::isFinishing);
        assertEquals("已确认送达", lastToast());

        backToMain();
        rows(0);
        showTab(R.id.windey);
        View row = rows(1);
        // The goods name keeps the spaces around it as the row renders it.
        assertEquals(" 木材 ", text(row, R.id.goods_name));
    }
}
