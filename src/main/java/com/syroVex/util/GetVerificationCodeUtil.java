/*
 * Posts phone and type to Config.HouQuYanZhengMa and returns nothing; the outcome only appears as
 * a short toast on the application context.
 */
package com.syroVex.util;

import com.syroVex.Config;
import com.syroVex.MyApplication;
import com.syroVex.MyCallback;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 获取短信验证码，type：1 登录，2 支付密码，3 绑定银行卡
 */
public class GetVerificationCodeUtil {

    public static void GetYanzhenma(String phone, String type) {
        OkHttpUtils.post()
                .url(Config.HouQuYanZhengMa)
                .addParams("phone", phone)
                .addParams("type", type)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnResponse(String obj, String Msg) {
                        // A null or empty server message falls back to "验证码已发送".
                        ToastUtils.showShort(MyApplication.getContext(), Msg == null || Msg.isEmpty() ? "验证码已发送" : Msg);
                    }

                    @Override
                    public void mOnError(String error) {
                        // The error text is shown as given.
                        ToastUtils.showShort(MyApplication.getContext(), error);
                    }
                });
    }
}
