/*
 * Lists the driver's bank cards, and sets a card as default or deletes it, by posting form fields
 * through OkHttpUtils with sijiid and token taken from Config. Replies arrive through MyCallback,
 * whose mOnResponse supplies a result string and a message string.
 */
package com.syroVex.presenter;

import com.alibaba.fastjson.JSONArray;
import com.syroVex.Config;
import com.syroVex.IView.IBankListView;
import com.syroVex.MyCallback;
import com.syroVex.base.BasePresenter;
import com.syroVex.bean.BankListBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class BankListpresenter extends BasePresenter<IBankListView> {

    /**
     * 获取银行卡列表
     */
    public void getBankList(){

        // The result string is parsed by fastjson as a JSON array of BankListBean, so it must be
        // array text. The resulting list is passed to the view's getBankList.
        OkHttpUtils.post().url("https://api.freight.example/KmzyApi/MyBankList")
                .addParams("sijiid",Config.getUserId())
                .addParams("token",Config.getToken())
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                hideLoading();
                toast(message);
            }

            @Override
            public void mOnResponse(String result, String msg) {
                hideLoading();
                List<BankListBean> bankList = JSONArray.parseArray(result,BankListBean.class);
                weakReference.get().getBankList(bankList);
            }
        });

    }

    /**
     * 设置默认银行卡 删除银行卡
     * @param bankId 银行卡id
     */
    public void delOrDefault(String type, String bankId){

        // type is forwarded unchanged and selects between the two actions named in the method
        // comment; bank_id names the card.
        OkHttpUtils.post().url("https://api.freight.example/KmzyApi/SetupMoren_DEl_Bank")
                .addParams("sijiid",Config.getUserId())
                .addParams("token",Config.getToken())
                .addParams("type",type)
                .addParams("bank_id",bankId)
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                hideLoading();
                toast(message);
            }

            @Override
            public void mOnResponse(String result, String msg) {
                hideLoading();
                // Here the message, not the result, is both toasted and passed to isSuccessful.
                toast(msg);
                weakReference.get().isSuccessful(msg);
            }
        });

    }


}
