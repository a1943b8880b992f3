/*
 * Fetches cargo details, applies to take a cargo sub-order, and loads the sub-order's agreement
 * for the supply-details screen, each through one POST to the freight API. Every request sends the
 * driver id and token from Config as the DriverID and TOKEN headers, and the detail and apply
 * calls also send the current longitude and latitude. Results reach the view through
 * weakReference. The detail and agreement bodies go through DESUtils.decryp and are parsed with
 * fastjson into beans first, while the apply call reports success with an empty string.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.Config;
import com.syroVex.IView.ISupplyDetailsView;
import com.syroVex.MyCallback;
import com.syroVex.base.BasePresenter;
import com.syroVex.bean.Hyxqxieyi;
import com.syroVex.bean.SupplyDetailsBean;
import com.syroVex.util.DESUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class SupplyDetailsPresenter extends BasePresenter<ISupplyDetailsView> {
    /**
     * cargoId is sent unchanged as a form field. The bean arrives later in the callback, so
     * nothing is available when this method returns.
     */
    public void getSupplyDetailsData(String cargoId) {
        OkHttpUtils.post().url("https://api.freight.example/Home/CargoDetails")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("cargoId", cargoId)
                .addParams("longitude", Config.getLongitude())
                .addParams("latitude", Config.getLatitude())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String message) {
                        toast(message);
                        hideLoading();
                    }

                    @Override
                    public void mOnResponse(String response, String message) {
                        hideLoading();
                        // The body is decrypted before parsing, so fastjson reads the text that
                        // DESUtils.decryp returns, not the raw response.
                        String data = DESUtils.decryp(response);
                        Log.i("sdibfgiusdvfuds",data);
                        SupplyDetailsBean supplyDetailsBean = JSONObject.parseObject(data, SupplyDetailsBean.class);
                        weakReference.get().getSupplyDetailsData(supplyDetailsBean);
                    }
                });
    }

    /**
     * Form params are strings, so runNum is turned into text with runNum + "" (3 becomes "3").
     * subOrderId and subNum are sent as given.
     */
    public void applyUndertake(String subOrderId, String subNum, int runNum) {
        OkHttpUtils.post().url("https://api.freight.example/Home/ApplyForCargo")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("subOrderId", subOrderId)
                .addParams("subNum", subNum)
                .addParams("runNum", runNum + "")
                .addParams("longitude", Config.getLongitude())
                .addParams("latitude", Config.getLatitude())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String message) {
                        toast(message);
                        hideLoading();

                    }

                    @Override
                    public void mOnResponse(String response, String message) {
                        hideLoading();
                        // The response body is not read. Only success reaches the view, with an
                        // empty string as the argument.
                        weakReference.get().applyUndertake("");
                    }
                });
    }
    //获取协议信息
    public void getSubTreatyData(int subOrderId, String subNum) {
        Log.i("vcyudvcuys",subOrderId+"--"+Config.getUserId());
        // No location is sent here, unlike the other two calls. The int subOrderId goes as its
        // decimal text, so 57 becomes "57".
        OkHttpUtils.post().url("https://api.freight.example/Home/GetSubOrderTreaty")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("subOrderId",subOrderId+"")
                .addParams("subNum", subNum)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void mOnResponse(String response, String message) {
                        // Uses the same decrypt-then-parse path as the detail call and yields a
                        // Hyxqxieyi bean for the view.
                        String str = DESUtils.decryp(response);
                        Hyxqxieyi transportOrderBean = JSONObject.parseObject(str, Hyxqxieyi.class);
                        weakReference.get().getSubTreatyData(transportOrderBean);
                    }
                });
    }
}
