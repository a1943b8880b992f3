/*
 * Loads a page of the driver's cargo orders, filtered by subState, for an IRetiredSingleView. The
 * request sends the current position and the identity headers, and the decoded response is parsed
 * into RetiredSingleBean items.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.syroVex.Config;
import com.syroVex.IView.IRetiredSingleView;
import com.syroVex.MyCallback;
import com.syroVex.bean.RetiredSingleBean;
import com.syroVex.util.DESUtils;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class RetiredSinglePresenter extends BasePresenter<IRetiredSingleView> {

    /**
     * 订单列表获取
     */
    public void getRetiredSingleList(int PageNo, int subState) {
        // Pages hold 10 orders. PageNo and subState are sent as text, so subState 3 becomes "3",
        // and longitude and latitude are read from Config at call time.
        OkHttpUtils.post()
                .url("https://api.freight.example/Home/MyCargoOrderList")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("longitude", Config.getLongitude())
                .addParams("latitude", Config.getLatitude())
                .addParams("pageIndex", PageNo + "")
                .addParams("pageSize", "10")
                .addParams("subState", subState + "")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                        // Besides the toast, the view is told of the failure through
                        // retiredSingleOfFail, called with 1 and an empty message.
                        weakReference.get().retiredSingleOfFail(1,"");
                    }

                    @Override
                    public void mOnResponse(String response, String s) {
                        hideLoading();
                        String decryp = DESUtils.decryp(response);
                        Log.i("hiavcsusvdcu", decryp);
                        // The decoded text is parsed as a JSON array, one RetiredSingleBean per
                        // element.
                        List<RetiredSingleBean> retiredSingleBeans = JSONArray.parseArray(decryp, RetiredSingleBean.class);
                        weakReference.get().getRetiredSingleList(retiredSingleBeans);

                    }
                });

    }

}
