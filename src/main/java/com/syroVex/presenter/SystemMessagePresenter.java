/*
 * Sends one POST to the SelBangdingYSGS endpoint with the user id, token and an isgl flag as form
 * params rather than headers, and on success passes the server's message text to the view.
 */
package com.syroVex.presenter;

import com.syroVex.Config;
import com.syroVex.IView.ISystemMessageView;
import com.syroVex.MyCallback;
import com.syroVex.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class SystemMessagePresenter extends BasePresenter<ISystemMessageView> {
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
                        // The response body is ignored. Only the message that MyCallback supplies
                        // reaches SystemMessage.
                        weakReference.get().SystemMessage(message);
                    }
                });
    }
}
