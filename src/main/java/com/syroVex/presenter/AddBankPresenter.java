/*
 * Fetches the driver's summary details and the list of selectable banks, and binds a bank card,
 * each through the API object from MyApplication.createApi. Every call builds a LinkedHashMap of
 * parameters, composes the returned stream with Transformer.switchSchedulers and subscribes a
 * DataObserver. Both callbacks call hideLoading first. Errors are toasted, and code 401 also opens
 * LoginActivity. On success the data unwrapped from the reply goes to the matching IAddBankView
 * method.
 */
package com.syroVex.presenter;

import com.syroVex.Config;
import com.syroVex.IView.IAddBankView;
import com.syroVex.MyApplication;
import com.syroVex.activity.LoginActivity;
import com.syroVex.base.BasePresenter;
import com.syroVex.bean.AddBankBankInformationBean;
import com.syroVex.bean.AddBankUserInformationBean;
import com.wrq.library.httpapi.bean.ArrayData;
import com.wrq.library.httpapi.bean.ObjectData;
import com.wrq.library.httpapi.interceptor.Transformer;
import com.wrq.library.httpapi.observer.DataObserver;

import java.util.LinkedHashMap;

public class AddBankPresenter extends BasePresenter<IAddBankView> {
    /**
     * Sends siji_id and token from Config. On success the list from ArrayData.getData, not the
     * wrapper, goes to the view's getSijiSimpleZiliao.
     */
    public void getSijiSimpleZiliao() {
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            params.put("siji_id", Config.getUserId());
            params.put("token", Config.getToken());
            MyApplication.createApi(
            ).GetSijiSimpleZiliao(params).compose(Transformer.<ArrayData<AddBankUserInformationBean>>switchSchedulers())
                    .subscribe(new DataObserver<ArrayData<AddBankUserInformationBean>>() {
                        @Override
                        protected void onError(int code, String message) {
                            hideLoading();
                            toast(message);
                            // A 401 code, besides the toast, starts LoginActivity using the
                            // application context from MyApplication rather than the view.
                            if (code == 401) {
                                LoginActivity.startActivity(MyApplication.getContext());
                            }
                        }

                        @Override
                        protected void onSuccess(ArrayData<AddBankUserInformationBean> arrayData) {
                            hideLoading();
                            // The view is taken from weakReference.get() and receives the list
                            // only after the loading indicator has been hidden.
                            weakReference.get().getSijiSimpleZiliao(arrayData.getData());
                        }
                    });
        }

    /**
     * Requests the bank list with an empty parameter map, so unlike the other two calls no siji_id
     * or token is sent. The resulting list goes to the view's getBankList.
     */
    public void getBankList() {
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            MyApplication.createApi(
            ).GetBankList(params).compose(Transformer.<ArrayData<AddBankBankInformationBean>>switchSchedulers())
                    .subscribe(new DataObserver<ArrayData<AddBankBankInformationBean>>() {
                        @Override
                        protected void onError(int code, String message) {
                            hideLoading();
                            toast(message);
                            if (code == 401) {
                                LoginActivity.startActivity(MyApplication.getContext());
                            }
                        }

                        @Override
                        protected void onSuccess(ArrayData<AddBankBankInformationBean> arrayData) {
                            hideLoading();
                            weakReference.get().getBankList(arrayData.getData());
                        }
                    });
        }

    /**
     * Binds a card: the six arguments are sent unchanged under their own names alongside siji_id
     * and token. The String inside the ObjectData reply is passed to the view's BandingMyBank.
     */
    public void bandingMyBank(String bank_id, String bank_num, String bank_shouji, String smscode, String sijishengfenzheng, String sijixingming) {
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            params.put("siji_id", Config.getUserId());
            params.put("token", Config.getToken());
            params.put("bank_id", bank_id);
            params.put("bank_num", bank_num);
            params.put("bank_shouji", bank_shouji);
            params.put("smscode", smscode);
            params.put("sijishengfenzheng", sijishengfenzheng);
            params.put("sijixingming", sijixingming);
            MyApplication.createApi(
            ).BandingMyBank(params).compose(Transformer.<ObjectData<String>>switchSchedulers())
                    .subscribe(new DataObserver<ObjectData<String>>() {
                        @Override
                        protected void onError(int code, String message) {
                            hideLoading();
                            toast(message);
                            // Same handling as the other calls: the message is always toasted, and
                            // only code 401 adds the jump to LoginActivity.
                            if (code == 401) {
                                LoginActivity.startActivity(MyApplication.getContext());
                            }
                        }

                        @Override
                        protected void onSuccess(ObjectData<String> result) {
                            hideLoading();
                            weakReference.get().BandingMyBank(result.getData());
                        }
                    });
        }
}
