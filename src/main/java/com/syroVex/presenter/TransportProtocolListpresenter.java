/*
 * Requests one page of the driver's transport agreements, fifteen per page, sending the user id as
 * sijiid and the token as form fields rather than headers. The body is parsed directly as a JSON
 * array of TransportProtocolListBean with no DESUtils.decryp step, and the list goes to the view
 * held in weakReference.
 */
package com.syroVex.presenter;

import com.alibaba.fastjson.JSONArray;
import com.syroVex.Config;
import com.syroVex.IView.ITransportProtocolListView;
import com.syroVex.MyCallback;
import com.syroVex.base.BasePresenter;
import com.syroVex.bean.TransportProtocolListBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class TransportProtocolListpresenter extends BasePresenter<ITransportProtocolListView> {
    /**
     * currPage is sent as decimal text, so page 2 becomes "2", and iszt is sent unchanged.
     */
    public void getTransportProtocolList(int currPage, String iszt){
        OkHttpUtils.post().url("https://api.freight.example/KmzyApi/Siji_YunshuXieyi_list")
                .addParams("pageSize", "15")
                .addParams("currPage", currPage + "")
                .addParams("sijiid", Config.getUserId())
                .addParams("iszt", iszt)
                .addParams("token", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String message) {
                        // On failure the view gets no list callback, only the hidden loading state
                        // and the toast.
                        hideLoading();
                        toast(message);

                    }

                    @Override
                    public void mOnResponse(String response, String message) {
                        hideLoading();
                        List<TransportProtocolListBean> transportProtocolListBeans = JSONArray.parseArray(response, TransportProtocolListBean.class);
                        weakReference.get().getTransportProtocolList(transportProtocolListBeans);
                    }
                });
    }
}
