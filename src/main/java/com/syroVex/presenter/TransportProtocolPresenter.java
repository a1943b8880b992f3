/*
 * Loads the content of one transport agreement and confirms it, each through a POST to a KmzyApi
 * endpoint that takes the driver id as sijiid and the token as form fields. The content response
 * is parsed straight into a TransportProtocolBean. The confirm response is handed to the view as
 * raw text. Neither call depends on the other within this class.
 */
package com.syroVex.presenter;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.Config;
import com.syroVex.IView.ITransportProtocolView;
import com.syroVex.MyCallback;
import com.syroVex.base.BasePresenter;
import com.syroVex.bean.TransportProtocolBean;
import com.zhy.http.okhttp.OkHttpUtils;

public class TransportProtocolPresenter extends BasePresenter<ITransportProtocolView> {
    /**
     * xieId is sent under the key xie_id, and the body is parsed without any decrypt step.
     */
    public void getTransportProtocol(String xieId) {
        OkHttpUtils.post().url("https://api.freight.example/KmzyApi/Siji_YunshuXieyi_Content")
                .addParams("xie_id", xieId)
                .addParams("sijiid", Config.getUserId())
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
                        TransportProtocolBean transportProtocolBean = JSONObject.parseObject(response, TransportProtocolBean.class);
                        weakReference.get().getTransportProtocol(transportProtocolBean);
                    }
                });
    }

    /**
     * The same kind of id goes out under the key huo_id here, not xie_id, so the two endpoints
     * take different field names.
     */
    public void getSubmit(String xieId){
        OkHttpUtils.post().url("https://api.freight.example/KmzyApi/Siji_YunshuXieyi_Queren")
                .addParams("huo_id", xieId)
                .addParams("sijiid", Config.getUserId())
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
                        // The response string is passed on unparsed, so the view has to read it
                        // itself.
                        weakReference.get().getSubmit(response);
                    }
                });
    }
}
