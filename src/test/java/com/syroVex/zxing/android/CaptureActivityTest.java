/*
 * Stands in for the camera of CaptureActivity. showFrame builds a greyscale NV21 frame, optionally
 * paints a QR code centred in it, and pushes the frame through the preview callback. The test
 * checks that an empty frame leaves the activity scanning. A frame holding a code must finish the
 * activity with RESULT_OK, the decoded text and a bitmap in its result.
 */
package com.syroVex.zxing.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syroVex.AppTestCase;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;

public class CaptureActivityTest extends AppTestCase {

    /** Hands the camera preview callback one NV21 frame: the QR code of text (null: an empty scene). */
    public static void showFrame(CaptureActivity activity, String text) throws Exception {
        // The activity's private camera field is read by reflection to reach the Camera it opened.
        Field f = CaptureActivity.class.getDeclaredField("camera");
        f.setAccessible(true);
        Camera camera = (Camera) f.get(activity);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 is a full-size luma plane followed by interleaved chroma at a quarter resolution. A
        // 640x480 preview therefore needs 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        // Chroma is set to the neutral 128 so the frame has no colour, and the luma plane is a
        // bright 230 background.
        Arrays.fill(frame, 0, size.width * size.height, (byte) 230);
        if (text != null) {
            int side = Math.min(size.width, size.height) * 3 / 4;
            BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            // For 640x480 the code is 480*3/4 = 360 pixels square, placed at left 140 and top 60.
            int left = (size.width - side) / 2, top = (size.height - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (qr.get(x, y)) {
                        // Dark modules get luma 20 and are written only into the luma plane, at
                        // row (top + y) times width plus column (left + x).
                        frame[(top + y) * size.width + left + x] = 20;
                    }
                }
            }
        }
        // The frame goes to the preview callback that the activity registered on its camera.
        shadowOf(camera).invokePreviewCallback(frame);
    }

    @Test
    public void keepsScanningUntilAFrameHoldsAQrCode() throws Exception {
        CaptureActivity activity = start(CaptureActivity.class, null);
        showFrame(activity, null);
        // A frame without a code leaves the activity open and still scanning.
        assertFalse(activity.isFinishing());

        showFrame(activity, "{\"id\":\"201\"}");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the decoded text exactly as it was encoded, plus a bitmap under the
        // bitmap key.
        assertEquals("{\"id\":\"201\"}", shadowOf(activity).getResultIntent().getStringExtra(CaptureActivity.DECODED_CONTENT_KEY));
        assertNotNull(shadowOf(activity).getResultIntent().getParcelableExtra(CaptureActivity.DECODED_BITMAP_KEY));
    }
}
