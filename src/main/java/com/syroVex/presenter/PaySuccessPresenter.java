/*
 * Drives the screen shown after payment through IPaySuccessView. It loads the paid order's summary
 * and posts a star rating for that order. Both requests send the user id and token from Config as
 * form fields together with the order id, and on failure they only toast the message.
 */
package com.syroVex.presenter;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.Config;
import com.syroVex.IView.IPaySuccessView;
import com.syroVex.MyCallback;
import com.syroVex.base.BasePresenter;
import com.syroVex.bean.PaySuccessBean;
import com.zhy.http.okhttp.OkHttpUtils;

public class PaySuccessPresenter extends BasePresenter<IPaySuccessView>{

    /**
     * 操作:支付-获取订单详情
     */
    public void ZhifuOkGetOrderZiliao(String orderid){
        OkHttpUtils.post()
                .url("https://api.freight.example/KmjyApi/ZhifuOkGetOrderZiliao")
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken())
                .addParams("orderid", orderid)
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
                        // The body is parsed directly as one JSON object into PaySuccessBean.
                        PaySuccessBean paySuccessBean = JSONObject.parseObject(response, PaySuccessBean.class);
                        weakReference.get().getOrderInformation(paySuccessBean);

                    }
                });
    }

    /**
     * 操作:订单评价
     */
    public void YouhuijiayouOrderPingjia(String orderid,int star){
        // star is an int sent as text, so a rating of 4 is posted as "4"; the value is not
        // range-checked here.
        OkHttpUtils.post()
                .url("https://api.freight.example/KmjyApi/YouhuijiayouOrderPingjia")
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken())
                .addParams("orderid", orderid)
                .addParams("star", star+"")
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
                        // The view receives msg, the second callback argument, rather than the
                        // response body.
                        weakReference.get().evaluation(msg);

                    }
                });
    }
}
