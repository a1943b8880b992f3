/*
 * Loads a driver's evaluations page by page, plus the favourable-rate summary for an evaluation
 * type. Each is an asynchronous POST with DriverID and TOKEN headers from Config. Responses pass
 * through DESUtils.decryp and are parsed with fastjson: lists into EvaluationManagementBean, and
 * the rate into one EvaluationRateBean. getEvaluationManagement and getDriverEvaluationManagement
 * post identical fields to the same endpoint and answer through the same view methods, so either
 * one can back the paged list.
 */
package com.syroVex.presenter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syroVex.Config;
import com.syroVex.IView.IEvaluationManagementView;
import com.syroVex.MyCallback;
import com.syroVex.bean.EvaluationManagementBean;
import com.syroVex.bean.EvaluationRateBean;
import com.syroVex.util.DESUtils;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class EvaluationManagementPresenter extends BasePresenter<IEvaluationManagementView> {

    //评价管理
    public void getEvaluationManagement(int pageSize, int pageIndex, int type) {
        // Each request asks for ten rows at the given pageIndex, filtered by the evaluation type
        // sent as eType, for example pageIndex 2 and type 1 sent as "2" and "1".
        OkHttpUtils.post()
                .url("https://api.logistics.example/Home/DriverEvaluateList")

                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())

                .addParams("pageIndex", pageIndex + "")
                .addParams("pageSize", "10")
                .addParams("eType", type + "")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                        // A failed page also reaches the view through evaluationManagementFail,
                        // with code 1 and an empty message, in addition to the toast.
                        weakReference.get().evaluationManagementFail(1, "");
                    }

                    @Override
                    public void mOnResponse(String response, String id) {
                        hideLoading();
                        String s = DESUtils.decryp(response);
                        // parseArray yields one bean per element of the decrypted JSON array, so a
                        // page of three evaluations becomes a list of size three, in array order.
                        List<EvaluationManagementBean> evaluationManagementBean = JSONArray.parseArray(s, EvaluationManagementBean.class);
                        weakReference.get().getEvaluationManagementList(evaluationManagementBean);

                    }
                });
    }

    //(司机评价好评率)
    public void getEvaluationRate(int type) {
        // Only eType is sent as a parameter. The rate therefore applies to the driver named in the
        // DriverID header, for that type.
        OkHttpUtils.post()
                .url("https://api.logistics.example/Home/EvaluateFavorable")

                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())

                .addParams("eType", type + "")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        // A failed rate request only hides loading and toasts. The view receives
                        // no fail call, unlike the list requests.
                        hideLoading();
                        toast(e);
                    }

                    @Override
                    public void mOnResponse(String response, String id) {
                        hideLoading();
                        String s = DESUtils.decryp(response);
                        // The response is parsed as a single object rather than an array and
                        // passed to getEvaluationRate.
                        EvaluationRateBean evaluationRateBean = JSONObject.parseObject(s, EvaluationRateBean.class);
                        weakReference.get().getEvaluationRate(evaluationRateBean);
                    }
                });
    }

    //司机评价
    public void getDriverEvaluationManagement(int pageSize, int pageIndex, int type) {
        // Builds exactly the same request as getEvaluationManagement, so results and errors arrive
        // at the same view methods.
        OkHttpUtils.post()
                .url("https://api.logistics.example/Home/DriverEvaluateList")

                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())

                .addParams("pageIndex", pageIndex + "")
                .addParams("pageSize", "10")
                .addParams("eType", type + "")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                        // As with the other list request, failure reports code 1 and an empty
                        // message to the view.
                        weakReference.get().evaluationManagementFail(1, "");
                    }

                    @Override
                    public void mOnResponse(String response, String id) {
                        hideLoading();
                        String s = DESUtils.decryp(response);
                        List<EvaluationManagementBean> evaluationManagementBean = JSONArray.parseArray(s, EvaluationManagementBean.class);
                        // The parsed page is delivered through getEvaluationManagementList, the
                        // same method getEvaluationManagement uses.
                        weakReference.get().getEvaluationManagementList(evaluationManagementBean);

                    }
                });
    }
}
