/*
 * Sends a change to a station's saved state for the driver and passes the server's message back to
 * the IPetrolStationDetailsView.
 */
package com.syroVex.presenter;

import com.syroVex.Config;
import com.syroVex.IView.IPetrolStationDetailsView;
import com.syroVex.MyCallback;
import com.syroVex.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class PetrolStationDetailsPresenter extends BasePresenter<IPetrolStationDetailsView> {

    //收藏
    public void collection(String gasstationhiredID, String type, String collectionState){
        // shopid, shoptype and sczt are forwarded exactly as the caller gives them, and the target
        // state is whatever the caller passes as collectionState.
        OkHttpUtils.post()
                .url("https://api.freight.example/KmjyApi/MyShoucangShop")
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken())
                .addParams("shopid", gasstationhiredID)
                .addParams("shoptype", type)
                .addParams("sczt", collectionState)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);

                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        hideLoading();
                        // The view gets msg, not the response body, and is called only on success.
                        weakReference.get().collection(msg);

                    }
                });
    }
}
