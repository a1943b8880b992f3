/*
 * Shows a detail screen whose web view loads a binding-rule page and lets the user refuse a
 * binding after a confirmation dialog. initView requests the agreement through AgreementUtil, with
 * this activity as the helper. successful then gets the JSON reply, parses it as an AgreementBean
 * and loads its bind_rule address. A confirmed refusal asks the presenter to send "3", and its
 * callback SystemMessage closes the screen, hides both action buttons and shows the returned text.
 */
package com.syroVex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.syroVex.IView.ISystemMessageView;
import com.syroVex.R;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.AgreementBean;
import com.syroVex.bean.MienMessageBean;
import com.syroVex.presenter.SystemMessagePresenter;
import com.syroVex.util.AgreementUtil;

public class SystemMessageActivity extends PresenterBaseActivity<ISystemMessageView, SystemMessagePresenter> implements AgreementUtil.AgreementHelper, ISystemMessageView {
    @BindView(R.id.unbundling)
    TextView unbundling;
    @BindView(R.id.refused)
    TextView refused;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.mWebView)
    WebView mWebView;

    /**
     * The bean travels as a Serializable extra under the key "date", which initView reads back.
     */
    public static void startActivity(Context context, MienMessageBean bean) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        intent.putExtra("date", bean);
        context.startActivity(intent);
    }

    private MienMessageBean bean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("详情");
        new AgreementUtil(this).getAgreement();
        bean = (MienMessageBean) getIntent().getSerializableExtra("date");

    }
    @Override
    protected SystemMessagePresenter createPresenter() {
        return new SystemMessagePresenter();
    }

    @OnClick({R.id.unbundling, R.id.refused})
    public void getOnClick(View view) {
        // Both unbundling and refused are routed here, but only refused has a branch, so a click
        // on unbundling does nothing.
        if (view.getId() == R.id.refused) {
            /**
             * 拒绝绑定协议
             */
            new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("是否拒绝绑定")
                    .setPositiveButton("确定", (dialog, which) -> {
                        presenter.SelBangdingYSGS("3");

                    }).setNegativeButton("取消", null).create().show();
        }
    }

    @Override
    public void successful(int state, String data) {
        mWebView.loadUrl(JSONObject.parseObject(data, AgreementBean.class).getBind_rule());
        // The client is set after loadUrl is called; its override loads each followed link inside
        // this web view and returns true, so the link is not handed to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void SystemMessage(String s) {
        finish();
        refused.setVisibility(View.GONE);
        unbundling.setVisibility(View.GONE);
        toast(s);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_information;
    }

    @Override
    protected void isNeedCheck() {

    }
}
