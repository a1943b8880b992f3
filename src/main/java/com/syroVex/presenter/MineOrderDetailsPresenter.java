/*
 * Serves an order screen through IMineOrderDetailsView by loading one order's details and by
 * submitting payment for that order. Both requests post the user id and token from Config as form
 * fields and hide the loading indicator before reporting. On failure only a toast is shown and the
 * view receives no call.
 */
package com.syroVex.presenter;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.Config;
import com.syroVex.IView.IMineOrderDetailsView;
import com.syroVex.MyCallback;
import com.syroVex.base.BasePresenter;
import com.syroVex.bean.MineOrderDetailsBean;
import com.zhy.http.okhttp.OkHttpUtils;

public class MineOrderDetailsPresenter extends BasePresenter<IMineOrderDetailsView>{

    //加油订单详情
    public void YouhuijiayouOrderShow(String orderID) {
        // The order is identified by orderID, sent in the orderid field.
        OkHttpUtils.post()
                .url("https://api.freight.example/KmjyApi/YouhuijiayouOrderShow")
                .addParams("orderid", orderID)
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken())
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
                        // The body is parsed as a single JSON object into MineOrderDetailsBean,
                        // without a DESUtils.decryp step.
                        MineOrderDetailsBean mineOrderDetailsBean = JSONObject.parseObject(response, MineOrderDetailsBean.class);
                        weakReference.get().orderDetails(mineOrderDetailsBean);

                    }
                });
    }

    public void IsokZhifuPass(){

    }

    //订单支付
    public void YouhuijiayouZhifui(String money_shifu,int zhifutype,String zhifupwd,String orderID){
        // zhifutype is an int sent as text, so 1 becomes "1". money_shifu and zhifupwd are passed
        // exactly as given, so any formatting of the amount has to happen before this call.
        OkHttpUtils.post()
                .url("https://api.freight.example/KmjyApi/YouhuijiayouZhifui")
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken())
                .addParams("money_shifu", money_shifu)
                .addParams("zhifutype", zhifutype+"")
                .addParams("zhifupwd", zhifupwd)
                .addParams("orderid", orderID)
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
                        // The raw response string goes to payOrder unparsed, so the view decides
                        // what counts as a successful payment.
                        weakReference.get().payOrder(response);

                    }
                });
    }

}
