/*
 * Encodes JPEG, lowering quality by 10 down to 10, then halving width and height at that quality
 * until the size fits or a side reaches 1, so the result can still exceed maxKb.
 */
package com.syroVex.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapToByte {

    /**
     * 把图片压缩到 maxKb 以内（微信缩略图不能超过 32K）
     */
    public static byte[] compressBitmapToData(Bitmap bitmap, float maxKb) {
        // maxKb 32 gives a limit of 32768 bytes.
        float max = maxKb * 1024;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality runs 100, 90, …, 10.
        while (out.size() > max && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        Bitmap scaled = bitmap;
        while (out.size() > max && scaled.getWidth() > 1 && scaled.getHeight() > 1) {
            scaled = Bitmap.createScaledBitmap(scaled, scaled.getWidth() / 2, scaled.getHeight() / 2, true);
            out.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
