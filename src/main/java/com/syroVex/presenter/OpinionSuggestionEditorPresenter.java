/*
 * Submits one feedback text for the driver and tells the IOpinionSuggestionEditorView when the
 * request succeeds; a failure only hides the loading indicator and toasts.
 */
package com.syroVex.presenter;

import com.syroVex.Config;
import com.syroVex.IView.IOpinionSuggestionEditorView;
import com.syroVex.MyCallback;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class OpinionSuggestionEditorPresenter extends BasePresenter<IOpinionSuggestionEditorView> {
    public void submit(String content){

        // The driver's mobile number from Config is sent as drivMobile and the text as descr,
        // alongside the DriverID and TOKEN headers.
        OkHttpUtils.post()
                .url("https://api.freight.example/Home/FeedBackAdd")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("drivMobile", Config.getDrivMobile())
                .addParams("descr", content)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);

                    }

                    @Override
                    public void mOnResponse(String response, String s) {
                        hideLoading();
                        // The response body is ignored; calling the view's submit() only signals
                        // that the request succeeded.
                        weakReference.get().submit();

                    }
                });
    }
}
