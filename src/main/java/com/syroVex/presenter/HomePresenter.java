/*
 * Supplies the home screen with its banner ads, a fixed grid of function entries and the
 * announcement list. Banners and announcements come from asynchronous POSTs without user headers.
 * Their response text is parsed with fastjson directly, with no DESUtils.decryp step. The function
 * entries are built locally and delivered to the view at once, on the calling thread. Network
 * failures hide the loading indicator and toast the error text.
 */
package com.syroVex.presenter;

import com.alibaba.fastjson.JSONArray;
import com.syroVex.IView.IHomeView;
import com.syroVex.MyCallback;
import com.syroVex.R;
import com.syroVex.base.BasePresenter;
import com.syroVex.bean.FunctionModuleBean;
import com.syroVex.bean.HomeAnnouncementBean;
import com.syroVex.bean.HomeBannerBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<IHomeView> {

    //广告
    public void getBanner() {
        // Asks for four ads at placement 0, sent as count and gg_weizhi.
        OkHttpUtils.post()
                .url("http://api.logistics.example/KmzyApi/getGuanggaoList")
                .addParams("count", 4 + "")
                .addParams("gg_weizhi", 0 + "")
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
                        // Each element of the JSON array becomes one HomeBannerBean, so a reply
                        // with four ads yields a list of size four.
                        List<HomeBannerBean> homeBannerBean = JSONArray.parseArray(response, HomeBannerBean.class);
                        weakReference.get().getBanner(homeBannerBean);
                    }
                });
    }

    /**
     * Needs no network. Four labelled entries with their mipmap icons are built in a fixed order,
     * and the view receives them before this method returns.
     */
    public void getFunctionModule() {
        List<FunctionModuleBean> list = new ArrayList<>();
        list.add(new FunctionModuleBean("优惠加油", R.mipmap.ic_fenl01));
        list.add(new FunctionModuleBean("货源大厅", R.mipmap.ic_fenl02));
        list.add(new FunctionModuleBean("轮胎商家", R.mipmap.ic_fenl03));
        list.add(new FunctionModuleBean("维修保养", R.mipmap.ic_fenl04));

        weakReference.get().getFunctionModule(list);
    }

    //公告
    public void getAnnouncement() {
        // The announcement request sends no parameters or headers.
        OkHttpUtils.post()
                .url("http://api.logistics.example/KmzyApi/getGonggaoList")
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
                        // Each element of the JSON array becomes one HomeAnnouncementBean, in
                        // array order.
                        List<HomeAnnouncementBean> homeAnnouncementBean = JSONArray.parseArray(response, HomeAnnouncementBean.class);
                        weakReference.get().getAnnouncement(homeAnnouncementBean);
                    }
                });
    }
}
