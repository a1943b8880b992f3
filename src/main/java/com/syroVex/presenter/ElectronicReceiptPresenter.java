/*
 * Sends the two requests that close out a transport and reports each outcome to the attached view.
 * electronicReceipt sends a multipart POST with the sub-order id, the current coordinates from
 * Config, a count and a receipt image chosen from the path list, authenticated by DriverID and
 * TOKEN headers. transportComplete sends the goods and position ids, coordinates, user id and
 * token as plain form fields. Both run asynchronously through OkHttpUtils, hiding the loading
 * indicator and toasting the error text on failure.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.syroVex.Config;
import com.syroVex.IView.IElectronicReceiptView;
import com.syroVex.MyCallback;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.List;

public class ElectronicReceiptPresenter extends BasePresenter<IElectronicReceiptView> {

    /**
     * The File sent as recImg. The loop in electronicReceipt replaces it on every pass, so for a
     * list of three paths it refers to the third path when the request is built.
     */
    private File file;

    //电子回执单
    public void electronicReceipt(String subOrderId, List<String> mLocalPathList,String subNum) {

        // 只上传列表中最后一张图片
        for (int i = 0; i < mLocalPathList.size(); i++) {
            String path = mLocalPathList.get(i);
            file = new File(path);
            // Logs the whole path list and Config's location id once per pass, so a list of three
            // paths gives three log lines.
            Log.i("cdwdu8asgc8yfdwy8c", mLocalPathList + "-----" + Config.getLatitudeAndLongitudeId());
        }


        //订单完成
        OkHttpUtils.post()
                .url("https://api.logistics.example/Home/TransportFinish")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("subOrderId", subOrderId + "")
                .addParams("longitude", Config.getLongitude())
                .addParams("latitude", Config.getLatitude())
                .addParams("subNum", subNum)
                .addFile("recImg", file.getName(), file)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                    }

                    @Override
                    public void mOnResponse(String response, String id) {
                        // On success the view is told through electronicReceipt with an empty
                        // string, and the response body is not read.
                        weakReference.get().electronicReceipt("");
                    }
                });


    }


    public void transportComplete(String huoId, String jwdId) {
        // Here the driver id and token travel as the form fields sijiid and token instead of
        // headers, and no file is attached.
        OkHttpUtils.post()
                .url("https://api.logistics.example/KmzyApi/HuoyuanYunshuEnd")
                .addParams("sj_jingdu", Config.getLongitude())
                .addParams("sj_weidu", Config.getLatitude())
                .addParams("huo_id", huoId)
                .addParams("jwd_id", jwdId)
                .addParams("sijiid", Config.getUserId())
                .addParams("token", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        hideLoading();
                        // The callback's second argument is passed to the view, not the response
                        // body.
                        weakReference.get().transportComplete(msg);
                    }
                });


    }
}
