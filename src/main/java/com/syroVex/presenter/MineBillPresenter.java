/*
 * Loads a driver's bill data for an IMineBillView with three separate requests: a paged bill list
 * through the app's API service, a paged bill-detail list, and a summary for a time period. The
 * last two are posted with OkHttpUtils and carry the driver id and token from Config as headers.
 * Each request hides the loading indicator when it finishes, toasts the message on failure, and
 * pushes its result to the view held in weakReference. Both list requests report through the same
 * view method getZhangdanList, so a screen that issues both receives them in one callback.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.syroVex.Config;
import com.syroVex.IView.IMineBillView;
import com.syroVex.MyApplication;
import com.syroVex.MyCallback;
import com.syroVex.activity.LoginActivity;
import com.syroVex.bean.MineBillBean;
import com.syroVex.util.DESUtils;
import com.wrq.library.base.BasePresenter;
import com.wrq.library.httpapi.bean.ArrayData;
import com.wrq.library.httpapi.interceptor.Transformer;
import com.wrq.library.httpapi.observer.DataObserver;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class MineBillPresenter extends BasePresenter<IMineBillView> {

    /**
     * 账单列表
     */
    public void getZhangdanList(int pageSize, int PageNo, String zdtype) {
        // LinkedHashMap keeps the keys in insertion order; the map is the whole parameter set for
        // ZhangdanList, with the page number under currPage and the driver id under sijiid.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("pageSize", pageSize);
        params.put("currPage", PageNo);
        params.put("sijiid", Config.getUserId());
        params.put("zdtype", zdtype);
        params.put("token", Config.getToken());
        // The call is composed with Transformer.switchSchedulers() before subscribing, and the
        // DataObserver receives either the ArrayData result or an error code with its message.
        MyApplication.createApi().ZhangdanList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<MineBillBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        hideLoading();
                        toast(errorMessage);
                        // After the loading indicator is hidden and the message is shown, an error
                        // code of 401 also opens LoginActivity from the application context.
                        if (errorCode==401){
                            LoginActivity.startActivity(MyApplication.getContext());
                        }
                    }

                    @Override
                    protected void onSuccess(ArrayData<MineBillBean> data) {
                        hideLoading();
                        // Only the list inside ArrayData, taken through getData(), is handed to
                        // the view.
                        weakReference.get().getZhangdanList(data.getData());
                    }
                });
    }







    //账单明细列表
    public void getBillDetailsList( int pageSize,int pageIndex,String dtime,int acType){
        Log.i("sdbcuydvs", "getComplaintManagementLists: csvud");
        // Numbers are sent as text form fields, so pageIndex 2 is posted as "2"; the driver's
        // identity goes in the DriverID and TOKEN headers rather than as fields.
        OkHttpUtils.post()
                .url("https://api.freight.example/Home/DriverAccountList")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("pageIndex", pageIndex + "")
                .addParams("dtime", dtime )
                .addParams("acType", acType + "")
                .addParams("pageSize", pageSize + "")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                        // Of the three requests here, only this one also calls getfail on error,
                        // so the view can react beyond the toast.
                        weakReference.get().getfail();
                    }

                    @Override
                    public void mOnResponse(String response, String s) {
                        hideLoading();
                        // The response text goes through DESUtils.decryp first, and the result is
                        // parsed with fastjson as a JSON array of MineBillBean.
                        List<MineBillBean> detailsList = JSONArray.parseArray(DESUtils.decryp(response), MineBillBean.class);
                        weakReference.get().getZhangdanList(detailsList);
                    }
                });
    }

    //账单收支金额
    public void DriverAccountTop(String dtime){
        OkHttpUtils.post()
                .url("https://api.freight.example/Home/DriverAccountTop")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("dtime",dtime)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                    }

                    @Override
                    public void mOnResponse(String response, String s) {
                        hideLoading();
                        String decryp = DESUtils.decryp(response);
                        // The summary is not parsed here; the string returned by DESUtils.decryp
                        // goes to the view unchanged, and the view reads it.
                        weakReference.get().getZhangdanqianshu(decryp);

                    }
                });

    }

}
