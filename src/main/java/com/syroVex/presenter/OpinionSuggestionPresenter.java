/*
 * Loads a page of the driver's feedback entries for an IOpinionSuggestionView. The response is run
 * through DESUtils.decryp and parsed into OpinionSuggestionBean items.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.syroVex.Config;
import com.syroVex.IView.IOpinionSuggestionView;
import com.syroVex.MyCallback;
import com.syroVex.bean.OpinionSuggestionBean;
import com.syroVex.util.DESUtils;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class OpinionSuggestionPresenter extends BasePresenter<IOpinionSuggestionView> {

    /**
     * 信息列表
     */
    public void getOpinionSuggestionList( int PageSize, int PageNo) {
        // pageIndex is taken from PageNo, and each page holds 10 entries.
        OkHttpUtils.post()
                .url("https://api.freight.example/Home/FeedBackList")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("pageIndex", PageNo + "")
                .addParams("pageSize", "10")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                        // After the toast, the view is also told of the failure through
                        // opinionSuggestionOfFail, called here with 1 and an empty message.
                        weakReference.get().opinionSuggestionOfFail(1,"");
                    }

                    @Override
                    public void mOnResponse(String response, String s) {
                        hideLoading();
                        String decrypt = DESUtils.decryp(response);
                        Log.i("hiavcusvdcu", decrypt);
                        // The decoded text must be a JSON array; each element becomes one
                        // OpinionSuggestionBean.
                        List<OpinionSuggestionBean> opinionSuggestionBeans = JSONArray.parseArray(decrypt, OpinionSuggestionBean.class);
                        weakReference.get().getOpinionSuggestionList(opinionSuggestionBeans);
                    }
                });
    }

}
