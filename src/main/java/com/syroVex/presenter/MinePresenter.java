/*
 * Backs the profile screen of an IMineView. MyZiliaoCenter loads the driver's data, and
 * getFunction builds the fixed menu entries without any request. The network call uses the
 * DriverID and TOKEN headers from Config and reports through either getIndexUser or
 * getIndexUserFailure.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.Config;
import com.syroVex.IView.IMineView;
import com.syroVex.MyCallback;
import com.syroVex.R;
import com.syroVex.base.BasePresenter;
import com.syroVex.bean.MineTransportBean;
import com.syroVex.bean.UserBean;
import com.syroVex.util.DESUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class MinePresenter extends BasePresenter<IMineView>{

    /**
     * 资料中心
     * MyZiliaoCenter
     */
    public void MyZiliaoCenter() {
        OkHttpUtils.post()
                .url("https://api.freight.example/Home/MyDataCenter")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                        // Besides the toast, the failure is reported to the view so it can update
                        // the screen when no user data arrives.
                        weakReference.get().getIndexUserFailure();

                    }

                    @Override
                    public void mOnResponse(String response, String s) {
                        hideLoading();
                        // The response is run through DESUtils.decryp, and the resulting text is
                        // parsed as one UserBean.
                        String decryp = DESUtils.decryp(response);
                        Log.i("svcuysvdcsd", "mOnResponse: "+decryp);
                        UserBean userBean = JSONObject.parseObject(decryp, UserBean.class);
                        weakReference.get().getIndexUser(userBean);
                    }
                });
    }

    /**
     * 获得功能列表
     */
    public void getFunction(String state){
        // The list is built afresh on each call in display order: nine entries, each with a label
        // and a mipmap icon.
        List<MineTransportBean> signList = new ArrayList<>();
        signList.add(new MineTransportBean("我的钱包", R.mipmap.wallet,""));
        signList.add(new MineTransportBean("我的账单", R.mipmap.bill,""));
        signList.add(new MineTransportBean("认证信息", R.mipmap.certification,""));
        signList.add(new MineTransportBean("投诉管理", R.mipmap.complaints,""));
        signList.add(new MineTransportBean("信息咨询", R.mipmap.opinion_suggestion,""));
        signList.add(new MineTransportBean("评价管理", R.mipmap.evaluation,""));
        signList.add(new MineTransportBean("维修保养", R.mipmap.kfdhlanse,""));
        signList.add(new MineTransportBean("协议规则", R.mipmap.agreement,""));
        // Only this last entry carries the state argument; the other eight get an empty string in
        // that position.
        signList.add(new MineTransportBean("安全教育", R.mipmap.safety_education,state));
        // No request is involved, so the view receives the list synchronously on the calling
        // thread.
        weakReference.get().getFunction(signList);

    }
}
