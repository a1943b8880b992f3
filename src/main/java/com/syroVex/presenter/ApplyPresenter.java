/*
 * Submits a money request for the current driver and reports the server's reply to IApplyView.
 */
package com.syroVex.presenter;

import com.syroVex.Config;
import com.syroVex.IView.IApplyView;
import com.syroVex.MyApplication;
import com.syroVex.activity.LoginActivity;
import com.syroVex.base.BasePresenter;
import com.wrq.library.httpapi.bean.ObjectData;
import com.wrq.library.httpapi.interceptor.Transformer;
import com.wrq.library.httpapi.observer.DataObserver;

import java.util.LinkedHashMap;

public class ApplyPresenter extends BasePresenter<IApplyView> {

    /**
     * title, money and desc go out unchanged as sqtit, sqmoney and sqcont. money is a String, so
     * no numeric check happens here before sending.
     */
    public void UserShenqingAddmoney(String title, String money, String desc) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("siji_id", Config.getUserId());
        params.put("token", Config.getToken());
        params.put("sqtit", title);
        params.put("sqmoney", money);
        params.put("sqcont", desc);
        MyApplication.createApi(
        ).UserShenqingAddmoney(params).compose(Transformer.<ObjectData<String>>switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        toast(message);
                        // Code 401 additionally opens LoginActivity after the error message has
                        // been toasted.
                        if (code == 401) {
                            LoginActivity.startActivity(MyApplication.getContext());
                        }
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> result) {
                        hideLoading();
                        // ApplySuccessful receives the String inside the ObjectData reply, after
                        // the loading indicator is hidden.
                        weakReference.get().ApplySuccessful(result.getData());
                    }
                });
    }
}
