/*
 * Requests a balance withdrawal through the API object from MyApplication.createApi(), subscribed
 * with a DataObserver instead of the OkHttpUtils callbacks the other presenters use. On success
 * the string inside the returned ObjectData goes to the view. On error the message is shown, and a
 * 401 code also opens the login screen.
 */
package com.syroVex.presenter;

import com.syroVex.Config;
import com.syroVex.IView.IWithdrawalView;
import com.syroVex.MyApplication;
import com.syroVex.activity.LoginActivity;
import com.wrq.library.base.BasePresenter;
import com.wrq.library.httpapi.bean.ObjectData;
import com.wrq.library.httpapi.interceptor.Transformer;
import com.wrq.library.httpapi.observer.DataObserver;

import java.util.LinkedHashMap;

public class WithdrawalPresenter extends BasePresenter<IWithdrawalView> {
    public void getWithdrawal(String money,int type){
        // LinkedHashMap keeps insertion order, so iteration yields money, type, sijiid and token
        // in that order.
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("money", money);
        linkedHashMap.put("type", type);
        linkedHashMap.put("sijiid", Config.getUserId());
        linkedHashMap.put("token", Config.getToken());
        MyApplication.createApi().YueRefund(linkedHashMap).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<ObjectData<String>>() {
            @Override
            protected void onError(int code, String msg) {
                hideLoading();
                toast(msg);
                // Only code 401 opens LoginActivity, using the application context. Any other
                // error code just shows the message.
                if (code == 401) {
                    LoginActivity.startActivity(MyApplication.getContext());
                }
            }

            @Override
            protected void onSuccess(ObjectData<String> data) {
                hideLoading();
                // getData unwraps the ObjectData payload, and that string is what getWithdrawal
                // receives.
                weakReference.get().getWithdrawal(data.getData());
            }
        });
    }
}
