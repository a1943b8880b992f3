/*
 * Loads one request record by id and hands the parsed ApplyRecordDetailsBean to
 * IApplyRecordDetailsView.
 */
package com.syroVex.presenter;

import com.syroVex.Config;
import com.syroVex.IView.IApplyRecordDetailsView;
import com.syroVex.MyApplication;
import com.syroVex.activity.LoginActivity;
import com.syroVex.base.BasePresenter;
import com.syroVex.bean.ApplyRecordDetailsBean;
import com.wrq.library.httpapi.bean.ObjectData;
import com.wrq.library.httpapi.interceptor.Transformer;
import com.wrq.library.httpapi.observer.DataObserver;

import java.util.LinkedHashMap;

public class ApplyRecordDetailsPresenter extends BasePresenter<IApplyRecordDetailsView> {

    /**
     * sq_id identifies the record and is sent with siji_id and token from Config. The reply is
     * typed as ObjectData<ApplyRecordDetailsBean> through the generic argument given to
     * Transformer and DataObserver.
     */
    public void UserShenqingShow(String sq_id) {
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            params.put("siji_id", Config.getUserId());
            params.put("token", Config.getToken());
            params.put("sq_id", sq_id);
            MyApplication.createApi(
            ).UserShenqingShow(params).compose(Transformer. <ObjectData<ApplyRecordDetailsBean>>switchSchedulers())
                    .subscribe(new DataObserver<ObjectData<ApplyRecordDetailsBean>>() {
                        @Override
                        protected void onError(int code, String message) {
                            hideLoading();
                            toast(message);
                            // Every error is toasted; only code 401 also starts LoginActivity with
                            // the application context.
                            if (code == 401) {
                                LoginActivity.startActivity(MyApplication.getContext());
                            }
                        }

                        @Override
                        protected void onSuccess(ObjectData<ApplyRecordDetailsBean> result) {
                            hideLoading();
                            // getData unwraps the bean from ObjectData, and ApplyRecordDetails
                            // receives it after hideLoading.
                            weakReference.get().ApplyRecordDetails(result.getData());
                        }
                    });
        }
}
