/*
 * Shows a web page whose address and title kind come from the starting intent, and keeps link
 * navigation inside the same WebView. There is no presenter.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.syroVex.R;
import com.syroVex.base.BasePresenter;
import com.syroVex.base.PresenterBaseActivity;

public class AgreementActivity extends PresenterBaseActivity {
    @BindView(R.id.mWebView)
    WebView mWebView;

    /**
     * type picks the title: 0 about us, 1 privacy agreement, 2 registration agreement, 3 platform
     * rules, 4 dispute compensation standard; any other value leaves the title unset.
     */
    public static void startActivity(Context context, String typeUrl, int type) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("url", typeUrl);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        String url = getIntent().getStringExtra("url");
        // A missing extra defaults to 0, which gives the about-us title.
        int typeIntent = getIntent().getIntExtra("type", 0);
        if (typeIntent == 0) {
            setTitle("关于我们");
        } else if (typeIntent == 1) {
            setTitle("隐私权协议");
        } else if (typeIntent == 2) {
            setTitle("注册协议");
        } else if (typeIntent == 3) {
            setTitle("平台规则");
        } else if (typeIntent == 4) {
            setTitle("纠纷补偿建议标准");
        }
        mWebView.loadUrl(url);
        // Loading the tapped url into the same view and returning true keeps links from leaving
        // the app for an external browser.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
