/*
 * Posts a new name for the current user and reports the server message to IChangeNameView.
 */
package com.syroVex.presenter;

import com.syroVex.Config;
import com.syroVex.IView.IChangeNameView;
import com.syroVex.MyCallback;
import com.syroVex.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class ChangeNamePresenter extends BasePresenter<IChangeNameView> {

    public void UpdateUserZiliao(String xingming) {
            // The user id goes out under id, not sijiid, together with token and the new xingming
            // value.
            OkHttpUtils.post().url("https://api.freight.example/KmzyApi/UpdateUserZiliao")
                    .addParams("id", Config.getUserId())
                    .addParams("token", Config.getToken())
                    .addParams("xingming", xingming)
                    .build().execute(new MyCallback() {
                @Override
                public void mOnError(String message) {
                    hideLoading();
                    toast(message);
                }

                @Override
                public void mOnResponse(String result, String msg) {
                    hideLoading();
                    // ChangeNameSuccessful receives the message string from MyCallback after the
                    // loading indicator is hidden.
                    weakReference.get().ChangeNameSuccessful(msg);
                }
            });
        }
}
