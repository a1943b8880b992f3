/*
 * Fetches the driver's extra identification details with one POST that carries only the DriverID
 * and TOKEN headers and no form params. The body is decrypted with DESUtils.decryp, parsed into a
 * ViewDriverIdentificationBean, and handed to the view held in weakReference.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.Config;
import com.syroVex.IView.IViewDriverIdentificationView;
import com.syroVex.MyCallback;
import com.syroVex.bean.ViewDriverIdentificationBean;
import com.syroVex.util.DESUtils;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class ViewDriverIdentificationPresenter extends BasePresenter<IViewDriverIdentificationView> {

    public void getViewDriverIdentification() {
        OkHttpUtils.post()
                .url("https://api.freight.example/Home/GetDriverMoreInfo")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String message) {
                        // On failure the toast is shown before loading is hidden. On success
                        // loading is hidden first.
                        toast(message);
                        hideLoading();

                    }

                    @Override
                    public void mOnResponse(String response, String message) {
                        hideLoading();
                        String data = DESUtils.decryp(response);
                        // The log line records only that data arrived, not the decrypted content.
                        Log.i("sdibfgiusdvfuds", "driver identification received");
                        // The decrypted text must be a JSON object matching
                        // ViewDriverIdentificationBean for its fields to be filled.
                        ViewDriverIdentificationBean viewDriverIdentificationBean= JSONObject.parseObject(data, ViewDriverIdentificationBean.class);
                        weakReference.get().getViewDriverIdentification(viewDriverIdentificationBean);
                    }
                });
    }
}
