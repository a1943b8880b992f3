/*
 * Posts to Config.AboutZhucexieyi, decrypts the reply with DESUtils.decryp and hands it to the
 * AgreementHelper with Config.OK; on error it only logs, so the helper gets no call for failures.
 */
package com.syroVex.util;

import android.util.Log;

import com.syroVex.Config;
import com.syroVex.MyCallback;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 获取平台协议（注册协议、隐私政策、绑定规则、分享内容），结果为 AgreementBean 的 json
 */
public class AgreementUtil {
    private AgreementHelper helper;

    public AgreementUtil(AgreementHelper helper) {
        this.helper = helper;
    }

    public void getAgreement() {
        OkHttpUtils.post()
                .url(Config.AboutZhucexieyi)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnResponse(String obj, String Msg) {
                        // decryp returns text it cannot decrypt unchanged, so a plain reply
                        // reaches the helper as is.
                        helper.successful(Config.OK, DESUtils.decryp(obj));
                    }

                    @Override
                    public void mOnError(String error) {
                        Log.e("AgreementUtil", String.valueOf(error));
                    }
                });
    }

    public interface AgreementHelper {
        void successful(int code, String data);
    }
}
