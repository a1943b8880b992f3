/*
 * Submits a driver's star rating and description for a sub-order, and fetches the order summary
 * shown beside that form. Each is an asynchronous form POST carrying DriverID and TOKEN headers
 * from Config. evaluationDriver reports success to the view with an empty string. orderInformation
 * decrypts its response through DESUtils.decryp and parses it with fastjson into an
 * OrderInformationBean for the view. Failures in either hide the loading indicator and toast the
 * error text.
 */
package com.syroVex.presenter;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.Config;
import com.syroVex.IView.IEvaluationDriverVIew;
import com.syroVex.IView.OrderInformationBean;
import com.syroVex.MyCallback;
import com.syroVex.util.DESUtils;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class EvaluationDriverPresenter extends BasePresenter<IEvaluationDriverVIew> {

    //司机评价接口
    public void evaluationDriver(String star, String descr, String subOrderId, int cgrId) {

        // subOrderId and star must be decimal integer text. Integer.parseInt throws
        // NumberFormatException before any request is built, so "12" is sent as 12, but "12a"
        // never reaches the network.
        int orderId = Integer.parseInt(subOrderId);
        int stars = Integer.parseInt(star);

        OkHttpUtils.post()
                .url("https://api.logistics.example/Home/EvaluateAdd")

                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("subOrderId", orderId + "")
                .addParams("star", stars + "")
                .addParams("cgrId", cgrId + "")
                .addParams("descr", descr + "")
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
                        // The view learns of success only through an empty string, with no data
                        // from the server.
                        weakReference.get().evaluationDriver("");
                    }
                });

    }

    //订单详情
    public void orderInformation(String subOrderId) {
        // The same integer parse as in evaluationDriver, so a non-numeric id throws here and no
        // request is made.
        int orderId = Integer.parseInt(subOrderId);
        OkHttpUtils.post()
                .url("https://api.logistics.example/Home/EvaluateTop")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("subOrderId", orderId + "")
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
                        // fastjson maps the decrypted JSON object onto OrderInformationBean's
                        // fields, producing one bean per call.
                        OrderInformationBean orderInformationBean = JSONObject.parseObject(s, OrderInformationBean.class);
                        weakReference.get().orderInformation(orderInformationBean);
                    }
                });
    }
}
