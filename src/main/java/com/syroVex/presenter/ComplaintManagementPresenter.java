/*
 * Loads paged lists for the driver: complaint records from one endpoint and account bill entries
 * from another. Both authenticate with DriverID and TOKEN headers and fix the page size at 10.
 * Each runs the reply through DESUtils.decryp and parses it with fastjson into bean lists for
 * IComplaintManagementView.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.syroVex.Config;
import com.syroVex.IView.IComplaintManagementView;
import com.syroVex.MyCallback;
import com.syroVex.bean.ComplaintManagementBean;
import com.syroVex.bean.MineBillBean;
import com.syroVex.util.DESUtils;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

/**
 * 投诉管理模块
 */
public class ComplaintManagementPresenter extends BasePresenter<IComplaintManagementView> {
    /**
     * 投诉管理
     *
     * @param orderStatus
     * @param page
     */
    public void getComplaintManagementList(int orderStatus, int page) {
        // page goes out as pageIndex and pageSize is fixed at "10", so every page requested here
        // asks for ten complaint items.
        OkHttpUtils.post().url("https://api.freight.example/Home/ComplaintList")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("pageIndex", page + "")
                .addParams("pageSize", "10").build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                hideLoading();
                toast(message);
                // On failure, after the toast, the view is also called through
                // complaintManagementOfFail with 1 and an empty string. The bill list call has no
                // such step.
                weakReference.get().complaintManagementOfFail(1, "");
            }

            @Override
            public void mOnResponse(String result, String msg) {
                hideLoading();
                String list = DESUtils.decryp(result);
                Log.i("hiavcusvdcu", list);
                // The decoded text must be a JSON array; fastjson maps each element to a
                // ComplaintManagementBean.
                List<ComplaintManagementBean> complaintManagementBList = JSONArray.parseArray(list, ComplaintManagementBean.class);
                weakReference.get().getComplaintManagementList(complaintManagementBList);
            }
        });
    }

    public void getComplaintManagementLists(int orderId, int page, String date, int acType) {
        Log.i("sdbcuydvs", "getComplaintManagementLists: csvud");
        // Fetches a page of bill entries filtered by dtime, which is the date string sent
        // unchanged, and by acType. The entries are decoded into MineBillBean objects.
        OkHttpUtils.post().url("https://api.freight.example/Home/DriverAccountList")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("pageIndex", page + "")
                .addParams("dtime", date)
                .addParams("acType", acType + "")
                .addParams("pageSize", 10 + "")
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                hideLoading();
                toast(message);
            }

            @Override
            public void mOnResponse(String result, String msg) {
                hideLoading();
                String decrypted = DESUtils.decryp(result);
                // The list is parsed from the decryp output, not the raw result, so both list
                // calls expect the same reply encoding.
                List<MineBillBean> billBeanList = JSONArray.parseArray(decrypted, MineBillBean.class);
                weakReference.get().getComplaintManagementLists(billBeanList);

            }
        });
    }
}
