/*
 * Loads one page of orders waiting for evaluation, with the page size chosen by the caller instead
 * of fixed. On success the body is decrypted and parsed into a list of WaitEvaluationBean for the
 * view. On failure the view also gets evaluationManagementFail with 1 and an empty string.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.syroVex.Config;
import com.syroVex.IView.IWaitEvaluationView;
import com.syroVex.MyCallback;
import com.syroVex.bean.WaitEvaluationBean;
import com.syroVex.util.DESUtils;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class WaitEvaluationPresenter extends BasePresenter<IWaitEvaluationView> {

    /**
     * Both ints are sent as decimal text, so size 10 and pageIndex 2 go out as pageSize "10" and
     * pageIndex "2".
     */
    public void getEvaluationManagement(int size, int pageIndex) {
        OkHttpUtils.post().url("https://api.freight.example/Home/TobeEvaluatedList")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("pageIndex", pageIndex + "")
                .addParams("pageSize", size + "")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String message) {
                        hideLoading();
                        toast(message);
                        weakReference.get().evaluationManagementFail(1, "");
                    }

                    @Override
                    public void mOnResponse(String response, String message) {
                        hideLoading();
                        String str = DESUtils.decryp(response);
                        Log.i("hufvvudvug",str);
                        // The decrypted text must be a JSON array for parseArray to build the
                        // WaitEvaluationBean list.
                        List<WaitEvaluationBean> waitEvaluationBeanList = JSONArray.parseArray(str, WaitEvaluationBean.class);
                        weakReference.get().getEvaluationManagementList(waitEvaluationBeanList);
                    }
                });
    }

}
