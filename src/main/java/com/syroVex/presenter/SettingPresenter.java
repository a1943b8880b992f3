/*
 * Ends the driver's session for an ISettingView in one of two ways: logging out or closing the
 * account. Each is a header-authenticated post with no form fields. Both report success through
 * the same view method, QuitLogin, so the view handles a closed account the same way as a logout.
 * Failures only hide the loading indicator and toast.
 */
package com.syroVex.presenter;

import com.syroVex.Config;
import com.syroVex.IView.ISettingView;
import com.syroVex.MyCallback;
import com.syroVex.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class SettingPresenter extends BasePresenter<ISettingView> {


    /**
     * 退出登录
     *
     */

    public void QuitLogin() {
        OkHttpUtils.post()
                .url("https://api.freight.example/Home/Logout")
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
                    public void mOnResponse(String response, String s) {
                        hideLoading();
                        // The response body is ignored; reaching mOnResponse is itself the success
                        // signal.
                        weakReference.get().QuitLogin();

                    }
                });
    }


    // 注销账号
    public void cancellation() {

        // Same headers and callback handling as QuitLogin; only the endpoint differs.
        OkHttpUtils.post()
                .url("https://api.freight.example/Home/LogOff")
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
                    public void mOnResponse(String response, String s) {
                        hideLoading();
                        // A successful response calls QuitLogin on the view, not a separate
                        // method.
                        weakReference.get().QuitLogin();
                    }
                });
    }
}
