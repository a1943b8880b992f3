/*
 * Performs SMS-code login and fetches the agreement addresses shown on the login screen. Both are
 * asynchronous POSTs without the DriverID and TOKEN headers. Each response is passed through
 * DESUtils.decryp and parsed by fastjson into a single bean handed to the view. Errors hide the
 * loading indicator and toast the message.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.IView.ILoginView;
import com.syroVex.MyCallback;
import com.syroVex.bean.LoginBean;
import com.syroVex.bean.XieYiBean;
import com.syroVex.util.DESUtils;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class LoginPresenter extends BasePresenter<ILoginView> {


    //登录
    public void mLogin(String phone, String code, String cId) {
        // The request carries no headers. It is identified only by the mobile number, SMS code and
        // clientid form fields.
        OkHttpUtils.post()
                .url("https://api.logistics.example/Login/DriverCodeLogin")
                .addParams("Dri_Mobile", phone)
                .addParams("SMSCode", code)
                .addParams("clientid", cId)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                    }

                    @Override
                    public void mOnResponse(String response, String id) {
                        String s = DESUtils.decryp(response);

                        // The decrypted JSON object becomes one LoginBean, which loginSuccessful
                        // receives.
                        LoginBean loginBean = JSONObject.parseObject(s, LoginBean.class);
                        weakReference.get().loginSuccessful(loginBean);
                    }
                });
    }

    //协议注册地址
    public void AppTreaty(int type) {

        // The agreement request sends no form fields and no headers.
        OkHttpUtils.post()
                .url("http://api.logistics.example/Home/AppTreaty")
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
                        String s = DESUtils.decryp(response);
                        // The decrypted text is logged before it is parsed.
                        Log.i("hsvdcuyhsd", "mOnResponse: "+s);
                        XieYiBean xieYiBean = JSONObject.parseObject(s, XieYiBean.class);
                        // getXiYiDizhi receives the single parsed XieYiBean.
                        weakReference.get().getXiYiDizhi(xieYiBean);
                    }
                });

    }
}
