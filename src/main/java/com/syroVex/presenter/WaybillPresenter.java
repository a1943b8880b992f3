/*
 * Lists the driver's cargo orders by sub-order state and confirms the start of transport with an
 * image upload, both as POSTs with the DriverID and TOKEN headers. The list call sends the
 * location and a fixed page size of ten, and its body is decrypted and parsed into WaybillBean
 * items for the view. The start call parses its ids into fields and posts them with a multipart
 * image. Both calls report failure through getWaybillFail with 1 and an empty string.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.syroVex.Config;
import com.syroVex.IView.IWaybillView;
import com.syroVex.MyCallback;
import com.syroVex.bean.WaybillBean;
import com.syroVex.util.DESUtils;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.List;

public class WaybillPresenter extends BasePresenter<IWaybillView> {
    /**
     * Holds the sub-order id that the latest getBeganTransport call parsed; it is sent as decimal
     * text.
     */
    private int huo_ids = 0;
    /**
     * Holds the wvType that the latest getBeganTransport call parsed; it is sent back as decimal
     * text.
     */
    private int zls = 0;
    private File file;
    /**
     * pageIndex and subState go as decimal text with ten rows per page. The location is read from
     * Config at call time.
     */
    public void getMyHuoyuanOrderList(int pageIndex, int subState) {
        OkHttpUtils.post().url("https://api.freight.example/Home/MyCargoOrderList")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("longitude", Config.getLongitude())
                .addParams("latitude", Config.getLatitude())
                .addParams("pageIndex", pageIndex + "")
                .addParams("pageSize", "10")
                .addParams("subState", subState + "")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String message) {
                        hideLoading();
                        toast(message);
                        weakReference.get().getWaybillFail(1,"");

                    }
                    @Override
                    public void mOnResponse(String response, String message) {
                        hideLoading();
                        String str = DESUtils.decryp(response);
                        Log.i("zhangdd",str);
                        List<WaybillBean> waybillBeanList = JSONArray.parseArray(str, WaybillBean.class);
                        weakReference.get().getWaybill(waybillBeanList);

                    }
                });
    }
    //确认开始运输
    public void getBeganTransport( String subOrderId, String wvType,String wv, List<String> filePath) {
        // Integer.parseInt throws NumberFormatException on empty or non-numeric text before any
        // request is built. For example, "42" becomes 42 and is sent again as "42".
        huo_ids = Integer.parseInt(subOrderId);
        zls = Integer.parseInt(wvType);
        if (filePath.size() != 0) {
            for (int r = 0; r < filePath.size(); r++) {
                String img_pathimg = filePath.get(r);
                file = new File(img_pathimg);
            }
        }
        OkHttpUtils.post().url("https://api.freight.example/Home/SureLoadingCargo")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("subOrderId", huo_ids + "")
                .addParams("wv", wv)
                .addParams("wvType", zls + "")
                .addFile("upimg", file.getName(), file)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String message) {
                        hideLoading();
                        toast(message);
                        weakReference.get().getWaybillFail(1,"");
                    }

                    @Override
                    public void mOnResponse(String response, String message) {
                        hideLoading();
                        // The response body is ignored. Only success reaches beganTransport, with
                        // an empty string.
                        weakReference.get().beganTransport("");
                    }
                });
    }
}
