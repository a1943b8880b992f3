/*
 * Loads one page of the driver's notices of a given type. It posts type, pageIndex and pageSize
 * with DriverID and TOKEN headers from Config. The response is passed through DESUtils.decryp and
 * parsed into a list of MienMessageBean for the view. Failure is reported both as a toast and to
 * the view.
 */
package com.syroVex.presenter;

import com.alibaba.fastjson.JSONArray;
import com.syroVex.Config;
import com.syroVex.IView.IMienMessageView;
import com.syroVex.MyCallback;
import com.syroVex.bean.MienMessageBean;
import com.syroVex.util.DESUtils;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class MienMessagePresenter extends BasePresenter<IMienMessageView> {

    //消息列表
    public void GetSystemInfo(int pageSize, int pageIndex, int type) {
        // All three ints are sent as decimal text exactly as given, so type 2, pageIndex 1 and
        // pageSize 10 become "2", "1" and "10".
        OkHttpUtils.post()
                .url("https://api.logistics.example/Home/NoticeList")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("type", type + "")
                .addParams("pageIndex", pageIndex + "")
                .addParams("pageSize", pageSize + "")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                        // Besides the toast, the view hears of the failure through
                        // getSystemInfoFail, with code 1 and an empty message.
                        weakReference.get().getSystemInfoFail(1, "");
                    }

                    @Override
                    public void mOnResponse(String response, String id) {
                        hideLoading();

                        String s = DESUtils.decryp(response);


                        // Each element of the decrypted JSON array becomes one MienMessageBean, in
                        // array order, so a page of ten notices gives a list of size ten.
                        List<MienMessageBean> mienMessageBeans = JSONArray.parseArray(s, MienMessageBean.class);
                        weakReference.get().getSystemInfo(mienMessageBeans);

                    }
                });
    }
}
