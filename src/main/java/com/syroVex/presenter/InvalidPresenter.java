/*
 * Fetches one page of voided orders for the driver. It sends an asynchronous POST with DriverID
 * and TOKEN headers from Config and the caller's paging values. The response is passed through
 * DESUtils.decryp, parsed by fastjson into a list of InvalidBean, and handed to the view.
 */
package com.syroVex.presenter;

import com.alibaba.fastjson.JSONArray;
import com.syroVex.Config;
import com.syroVex.IView.IInvalidView;
import com.syroVex.MyCallback;
import com.syroVex.bean.InvalidBean;
import com.syroVex.util.DESUtils;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class InvalidPresenter extends BasePresenter<IInvalidView> {

    //作废接口
    public void getInvalidList(int pageSize, int pageIndex) {
        // Both paging ints are sent as decimal text exactly as given, so pageIndex 2 and pageSize
        // 20 go out as "2" and "20".
        OkHttpUtils.post()
                .url("https://api.freight.example/Home/DeleteOrderList")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("pageIndex", pageIndex + "")
                .addParams("pageSize", pageSize + "")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        // Failure hides the loading indicator and shows the error text. The view
                        // receives no list and no fail call.
                        hideLoading();
                        toast(e);
                    }

                    @Override
                    public void mOnResponse(String response, String id) {
                        String s = DESUtils.decryp(response);
                        // Each element of the decrypted JSON array becomes one InvalidBean.
                        List<InvalidBean> invalidBeans = JSONArray.parseArray(s, InvalidBean.class);
                        weakReference.get().getInvalidList(invalidBeans);
                    }
                });
    }
}
