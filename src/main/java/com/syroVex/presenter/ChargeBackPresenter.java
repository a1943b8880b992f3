/*
 * Submits a chargeback request and an exception report for a sub-order, sending the user id and
 * token as DriverID and TOKEN headers rather than as form fields. Both go through OkHttpUtils with
 * MyCallback, and the report also attaches an image file as multipart data. In each case the view
 * is told of success with an empty string.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.syroVex.Config;
import com.syroVex.IView.IChargeBackView;
import com.syroVex.MyCallback;
import com.syroVex.util.DESUtils;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.List;

public class ChargeBackPresenter extends BasePresenter<IChargeBackView> {
    /**
     * 提交退单
     *
     * @param subOrderId
     */
    public void submitChargeBack(String subOrderId, String desc) {
        // subOrderId must parse as a decimal int, or NumberFormatException is thrown before any
        // request is built. The round trip also normalizes the text, so "007" is sent as "7".
        int orderId = Integer.parseInt(subOrderId);
        OkHttpUtils.post().url("https://api.freight.example/Home/ChargebackApply")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("desc", desc)
                .addParams("subOrderId", orderId + "")
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                hideLoading();
                toast(message);
            }

            @Override
            public void mOnResponse(String result, String msg) {
                hideLoading();
                // The reply is only logged, after passing through DESUtils.decryp. The view gets
                // an empty string instead of the result.
                Log.d("bdsifvsdyi", "zhangzhihscosdouicbusdbv" + DESUtils.decryp(result));
                weakReference.get().submitChargeBack("");
            }
        });
    }

    /**
     * Holds the File built from the image paths. submitExceptionReporting sets it and reads it
     * again when it attaches eImg.
     */
    private File file;

    /**
     * 提交异常上报
     *
     * @param subOrderId
     * @param desc
     * @param imageFile
     */

    public void submitExceptionReporting(String subOrderId, String desc,
                                         List<String> imageFile) {
        // Each path becomes a File in turn, so after the loop the field holds the File for the
        // last path in the list.
        if (imageFile.size() != 0) {
            for (int i = 0; i < imageFile.size(); i++) {
                String scalePath = imageFile.get(i);
                file = new File(scalePath);
                Log.i("cdwdu8asgc8yfdwy8c", "" + imageFile);
            }
        }
        // Same parse rule as in submitChargeBack: non-numeric text throws, and leading zeros are
        // dropped when the value is sent.
        int orderId = Integer.parseInt(subOrderId);
        OkHttpUtils.post().url("https://api.freight.example/Home/ExpmarkAdd")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("subOrderId", orderId + "")
                .addParams("desc", desc)
                .addFile("eImg", file.getName(), file)
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                hideLoading();
                toast(message);
            }

            @Override
            public void mOnResponse(String result, String msg) {
                weakReference.get().submitExceptionReporting("");
            }
        });
    }
}
