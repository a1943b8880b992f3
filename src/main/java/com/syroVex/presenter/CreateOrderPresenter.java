/*
 * Creates an order through the YouhuijiayouCreatOrder endpoint for the given jyz_id and youpin_id,
 * and hands the raw result to ICreateOrderView.
 */
package com.syroVex.presenter;

import com.syroVex.Config;
import com.syroVex.IView.ICreateOrderView;
import com.syroVex.MyCallback;
import com.syroVex.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class CreateOrderPresenter extends BasePresenter<ICreateOrderView> {

    public void YouhuijiayouCreatOrder(String jyz_id, String youpin_id, String money_yingfu) {
            // All three arguments are sent unchanged with id and token from Config. money_yingfu
            // is a String, so no numeric check happens here before sending.
            OkHttpUtils.post().url("https://api.freight.example/KmjyApi/YouhuijiayouCreatOrder")
                    .addParams("id", Config.getUserId())
                    .addParams("token", Config.getToken())
                    .addParams("jyz_id", jyz_id)
                    .addParams("youpin_id", youpin_id)
                    .addParams("money_yingfu", money_yingfu)
                    .build().execute(new MyCallback() {
                @Override
                public void mOnError(String message) {
                    hideLoading();
                    toast(message);
                }

                @Override
                public void mOnResponse(String result, String msg) {
                    hideLoading();
                    // Unlike most callbacks here, the view gets result itself rather than msg or a
                    // decoded value.
                    weakReference.get().CreateOrderSuccessful(result);
                }
            });
        }
}
