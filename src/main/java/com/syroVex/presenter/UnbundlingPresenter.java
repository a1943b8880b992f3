/*
 * Drives the unbinding screen with two POSTs to KmzyApi endpoints that take the user id and token
 * as form fields. GetGuanlianWLGS loads the current association into a GuanlianBean for
 * UnbundInformation. SelBangdingYSGS sends an isgl flag and reports the server message through
 * cancelUnbund.
 */
package com.syroVex.presenter;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.Config;
import com.syroVex.IView.IUnbundlingView;
import com.syroVex.MyCallback;
import com.syroVex.base.BasePresenter;
import com.syroVex.bean.GuanlianBean;
import com.zhy.http.okhttp.OkHttpUtils;

public class UnbundlingPresenter extends BasePresenter<IUnbundlingView> {
    /**
     * This uses the same endpoint and params as SystemMessagePresenter.SelBangdingYSGS, but the
     * result goes to cancelUnbund. The body is ignored and only message is used.
     */
    public void SelBangdingYSGS(String isgl){
        OkHttpUtils.post().url("https://api.freight.example/KmzyApi/SelBangdingYSGS")
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken())
                .addParams("isgl", isgl)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void mOnResponse(String response, String message) {
                        hideLoading();
                        // cancelUnbund receives the MyCallback message text, not the response
                        // body.
                        weakReference.get().cancelUnbund(message);
                    }
                });
    }

    public void GetGuanlianWLGS(){
        OkHttpUtils.post().url("https://api.freight.example/KmzyApi/GetGuanlianWLGS")
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void mOnResponse(String response, String message) {
                        hideLoading();
                        // The body is parsed directly with fastjson with no decrypt step, unlike
                        // the Home endpoints.
                        GuanlianBean guanlianBean = JSONObject.parseObject(response, GuanlianBean.class);
                        weakReference.get().UnbundInformation(guanlianBean);
                    }
                });
    }
}
