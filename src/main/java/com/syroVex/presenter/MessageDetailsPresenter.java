/*
 * Loads one notice's details. It sends an asynchronous POST with DriverID and TOKEN headers from
 * Config, the notice id and an isRead flag. The response is passed through DESUtils.decryp,
 * logged, parsed by fastjson into a MessageDetailsBean and handed to the view. Failure hides
 * loading and toasts the error text.
 */
package com.syroVex.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.Config;
import com.syroVex.IView.IMessageDetailsView;
import com.syroVex.MyCallback;
import com.syroVex.bean.MessageDetailsBean;
import com.syroVex.util.DESUtils;
import com.wrq.library.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class MessageDetailsPresenter extends BasePresenter<IMessageDetailsView> {

    //消息详情
    public void getMessageDetails(int nId, int isRead) {
        // Both ints go out as decimal text, so nId 42 and isRead 1 are sent as "42" and "1".
        OkHttpUtils.post()
                .url("https://api.logistics.example/Home/NoticeDetail")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("nId", nId + "")
                .addParams("isRead", isRead + "")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                    }

                    @Override
                    public void mOnResponse(String response, String id) {
                        hideLoading();
                        String s = DESUtils.decryp(response);

                        // The decrypted text is logged before it is parsed.
                        Log.i("hiavcusvdcu", s);

                        MessageDetailsBean messageDetailsBean = JSONObject.parseObject(s, MessageDetailsBean.class);
                        // getMessageDetails receives the single parsed bean.
                        weakReference.get().getMessageDetails(messageDetailsBean);
                    }
                });

    }
}
