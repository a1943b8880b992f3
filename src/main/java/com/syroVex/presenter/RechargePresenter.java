/*
 * Handles top-ups for an IRechargeView in three ways: loading the selectable amounts, posting a
 * charge to an address the caller supplies, and posting a balance top-up. The amount list and the
 * top-up use the DriverID and TOKEN headers and decode their responses with DESUtils.decryp.
 * WeixinChongzhiba instead sends id and token as fields and passes the raw body on. Both charge
 * calls report through the same view method, Recharge: one with decoded text, the other with the
 * raw response.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.syroVex.Config;
import com.syroVex.IView.IRechargeView;
import com.syroVex.MyCallback;
import com.syroVex.base.BasePresenter;
import com.syroVex.bean.RechargeSelectBean;
import com.syroVex.util.DESUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class RechargePresenter extends BasePresenter<IRechargeView> {

    //充值金额列表
    public void ChongzhiMoneyList(){
        OkHttpUtils.post()
                .url("https://api.freight.example/Home/PayMoneyType")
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
                       // The decoded text is parsed as a JSON array of RechargeSelectBean.
                       List<RechargeSelectBean> rechargeSelectBeans = JSONArray.parseArray(DESUtils.decryp(response), RechargeSelectBean.class);
                        weakReference.get().RechargeList(rechargeSelectBeans);

                    }
                });
    }

    /**
     * 为服务充值
     */
    public void WeixinChongzhiba(String url, String czid){
        // The endpoint is whatever url the caller passes, so the caller decides which service is
        // charged.
        OkHttpUtils.post()
                .url(url)
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken())
                .addParams("czid", czid + "")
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
                        // The raw response goes to Recharge without decoding.
                        weakReference.get().Recharge(response);

                    }
                });
    }

    /**
     * 充值余额
     */

    public void getAddMoney(String money, String type, int payType) {
        // type must be an integer in text form. "2" becomes 2 and is sent back as "2", while "" or
        // "2a" throws NumberFormatException here, before any request is sent.
        int typee=Integer.parseInt(type);
        OkHttpUtils.post()
                .url("https://api.freight.example/Home/Top_UpAccount")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("money", money)
                .addParams("type", typee + "")
                .addParams("payType", payType + "")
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
                        String decrypt = DESUtils.decryp(response);
                        Log.i("cdsjkbvihjf", decrypt);
                        // The decoded response, not the raw body, goes to Recharge.
                        weakReference.get().Recharge(decrypt);

                    }
                });

    }
}
