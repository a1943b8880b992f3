/*
 * Requests an agreement document location for a sub-order run. The reply is passed through
 * DESUtils.decryp and handed to ICheckAgreementView.getURL.
 */
package com.syroVex.presenter;

import com.syroVex.Config;
import com.syroVex.IView.ICheckAgreementView;
import com.syroVex.MyCallback;
import com.syroVex.util.DESUtils;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class CheckAgreementPresenter extends BasePresenter<ICheckAgreementView> {
    /**
     * 获取协议的url
     */
    public void getURL(String subOrderId, int runNum,int oid) {
        // runNum and oid are ints sent as their decimal text, e.g. runNum 3 goes out as "3".
        // subOrderId is sent as given.
        OkHttpUtils.post().url("https://api.freight.example/Home/LookTreatyPDF")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("subOrderId", subOrderId)
                .addParams("runNum", runNum + "")
                .addParams("oid", oid + "")
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                hideLoading();
                toast(message);
            }

            @Override
            public void mOnResponse(String result, String msg) {
                hideLoading();
                // The raw result is run through DESUtils.decryp first, and that output, not result
                // itself, is what getURL receives.
                String PDF = DESUtils.decryp(result);
                weakReference.get().getURL(PDF);
            }
        });
    }
}
