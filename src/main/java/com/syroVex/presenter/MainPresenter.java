/*
 * Runs the main screen's background requests: the version check, the safety-education content, a
 * report of the driver's position for a sub-order, and the check for an order in transit. Each is
 * an asynchronous POST built from Config values. The version check decrypts its response and
 * parses it into APPBean. The safety and in-transit calls pass the raw response string to the
 * view. The position report only hides loading on either outcome.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.Config;
import com.syroVex.IView.IMainView;
import com.syroVex.MyCallback;
import com.syroVex.base.BasePresenter;
import com.syroVex.bean.APPBean;
import com.syroVex.util.DESUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class MainPresenter extends BasePresenter<IMainView> {

    //APP是否更新
    public void getAppDown() {
        OkHttpUtils.post()
                .url("https://api.logistics.example/Home/GetVersion")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                    }

                    @Override
                    public void mOnResponse(String response, String id) {
                        hideLoading();
                        // An empty body is skipped, so the view is not called and decryption never
                        // runs on zero-length text. Any non-empty body is decrypted, logged and
                        // parsed.
                        if (response.length() != 0) {
                            String s = DESUtils.decryp(response);

                            Log.i("kjdbschdsbvcisd", s);

                            APPBean appBean = JSONObject.parseObject(s, APPBean.class);
                            weakReference.get().getAppDown(appBean);
                        }

                    }
                });
    }

    //安全页面
    public void getSafetyEducation() {
        // Only the user id is sent, as the form field sijiid, and no headers are attached.
        OkHttpUtils.post()
                .url("https://api.logistics.example/KmzyApi/Safety")
                .addParams("sijiid", Config.getUserId())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();

                        toast(e);

                    }

                    @Override
                    public void mOnResponse(String response, String id) {
                        hideLoading();
                        // The response text reaches getSafetyEducation unchanged, without
                        // decryption or parsing.
                        weakReference.get().getSafetyEducation(response);

                    }
                });
    }


    //订单中的定位
    public void continueJingWeiSave(String subOrderId) {
        // Logs the coordinates that are about to be sent.
        Log.i("kdjsbvfhdbvf", Config.getLongitude() + "---" + Config.getLatitude());
        // Sends the current longitude and latitude from Config against the given subOrderId.
        OkHttpUtils.post()
                .url("https://api.logistics.example/Home/ConnectionLatiLongit")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("longitude", Config.getLongitude())
                .addParams("latitude", Config.getLatitude())
                .addParams("subOrderId", subOrderId)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        // Failure only hides the loading indicator. There is no toast and no view
                        // call, so the user sees nothing when a position report fails.
                        hideLoading();
                    }

                    @Override
                    public void mOnResponse(String response, String id) {
                        hideLoading();

                    }
                });
    }


    //检测司机是否无订单
    public void InTransitSubIds() {
        // Sends only the DriverID and TOKEN headers. As with the position report, a failure shows
        // nothing to the user.
        OkHttpUtils.post()
                .url("https://api.logistics.example/Home/InTransitSubId")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                    }

                    @Override
                    public void mOnResponse(String response, String id) {
                        hideLoading();
                        // The raw response string is passed on, and the view interprets it.
                        weakReference.get().getInTransitSubIds(response);
                    }
                });


    }
}
