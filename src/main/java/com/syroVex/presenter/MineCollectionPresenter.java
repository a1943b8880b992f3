/*
 * Fetches one page of the driver's saved stations for an IMineCollectionView and gives the parsed
 * list to the view; on failure it only hides the loading indicator and toasts.
 */
package com.syroVex.presenter;

import com.alibaba.fastjson.JSONArray;
import com.syroVex.Config;
import com.syroVex.IView.IMineCollectionView;
import com.syroVex.MyCallback;
import com.syroVex.base.BasePresenter;
import com.syroVex.bean.MineCollectionBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class MineCollectionPresenter extends BasePresenter<IMineCollectionView>{

    /**
     * 查询我收藏的加油站列表
     */
    public void MyShoucangShop_List(String num) {
        // Page size is fixed at 15 and shoptype at 0, and num is sent as currPage. The current
        // longitude and latitude from Config go as jingdu and weidu, and the user id and token
        // travel as form fields rather than headers.
        OkHttpUtils.post()
                .url("https://api.freight.example/KmjyApi/MyShoucangShop_List")
                .addParams("pageSize", "15")
                .addParams("currPage",num)
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken())
                .addParams("shoptype", "0")
                .addParams("jingdu", Config.getLongitude())
                .addParams("weidu", Config.getLatitude())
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
                        // The response is parsed directly as a JSON array of MineCollectionBean,
                        // with no DESUtils.decryp step.
                        List<MineCollectionBean> mineCollectionBeans = JSONArray.parseArray(response, MineCollectionBean.class);
                        weakReference.get().getMineCollectionList(mineCollectionBeans);

                    }
                });
    }

}
