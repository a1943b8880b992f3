/*
 * Changes the driver's payment password using a phone number and a verification code, then passes
 * the server's message to the ISettingPayPasswordView.
 */
package com.syroVex.presenter;

import com.syroVex.Config;
import com.syroVex.IView.ISettingPayPasswordView;
import com.syroVex.MyCallback;
import com.syroVex.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class SettingPayPasswordPresenter extends BasePresenter<ISettingPayPasswordView> {


    //修改支付密码
    public void UpdateZhifuPwd(String phone,String code,String password){
        // Identity goes as form fields rather than headers, and mobile, code and newpwd are passed
        // exactly as given.
        OkHttpUtils.post()
                .url("https://api.freight.example/UserLogin/UpdateZhifuPwd")
                .addParams("sijiid", Config.getUserId())  ///sijiid是用户id
                .addParams("token", Config.getToken())        ///token是登录后获取的口令
                .addParams("mobile", phone)
                .addParams("code", code)
                .addParams("newpwd", password)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        hideLoading();
                        // On success the view receives msg, the second callback argument, rather
                        // than the response body; on failure only a toast is shown.
                        weakReference.get().UpdatePayPassword(msg);

                    }
                });
    }

}
