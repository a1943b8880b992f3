/*
 * Detail screen where the user confirms binding or unbinding, with the mode fixed by the isgl
 * extra given at launch. initView sets up the buttons, asks AgreementUtil, with this activity as
 * its helper, for the agreement, and asks the presenter for GetGuanlianWLGS data. successful then
 * loads the agreement page into the WebView, and UnbundInformation fills the title and content
 * views. Every button action goes through a confirmation dialog before calling
 * presenter.SelBangdingYSGS with a code string, and cancelUnbund closes the screen with the
 * returned message.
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

import com.alibaba.fastjson.JSONObject;
import com.syroVex.IView.IUnbundlingView;
import com.syroVex.R;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.AgreementBean;
import com.syroVex.bean.GuanlianBean;
import com.syroVex.bean.ModifyNameBean;
import com.syroVex.presenter.UnbundlingPresenter;
import com.syroVex.util.AgreementUtil;

public class UnbundlingActivity extends PresenterBaseActivity<IUnbundlingView, UnbundlingPresenter> implements AgreementUtil.AgreementHelper, IUnbundlingView {
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.unbundling)
    TextView unbundling;
    @BindView(R.id.refused)
    TextView refused;
    /**
     * Mode from the launch intent: 1 shows the unbind action, and any other value, including the
     * default 0 when the extra is missing, shows bind plus refuse.
     */
    private int isgl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;

    /**
     * Callers pass isgl here so initView can read it back under the same "isgl" key.
     */
    public static void startActivity(Context context, int isgl) {
        Intent intent = new Intent(context, UnbundlingActivity.class);
        intent.putExtra("isgl", isgl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_information;
    }


    @Override
    protected UnbundlingPresenter createPresenter() {
        return new UnbundlingPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("详情");
        setLeftBack(true);
        isgl = getIntent().getIntExtra("isgl", 0);
        // The refuse button is made visible only in bind mode; in unbind mode it keeps whatever
        // visibility the layout gives it.
        if (isgl == 1) {
            unbundling.setVisibility(View.VISIBLE);
            unbundling.setText("解绑");
        } else {
            unbundling.setVisibility(View.VISIBLE);
            unbundling.setText("绑定");
            refused.setVisibility(View.VISIBLE);
        }
        new AgreementUtil(this).getAgreement();
        presenter.GetGuanlianWLGS();
        unbundling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isgl is read at click time. Both branches act only on the dialog's positive
                // button, and cancel passes a null listener, which just dismisses. Unbind sends
                // code "5" and bind sends "2".
                if (isgl == 1) {
                    new AlertDialog.Builder(UnbundlingActivity.this).setTitle("温馨提示").setMessage("余额不为零时解除绑定您手机上的余额将全部清零").setPositiveButton("确定解绑", (dialog, which) -> presenter.SelBangdingYSGS("5")).setNegativeButton("取消", null).create().show();
                } else {
                    new AlertDialog.Builder(UnbundlingActivity.this).setTitle("提示").setMessage("是否同意绑定，确定默认同意该协议").setPositiveButton("确定", (dialog, which) -> presenter.SelBangdingYSGS("2")).setNegativeButton("取消", null).create().show();
                }
            }
        });
        refused.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing sends code "3", but only after the user confirms.
                new AlertDialog.Builder(UnbundlingActivity.this).setTitle("提示").setMessage("是否拒绝绑定").setPositiveButton("确定", (dialog, which) -> presenter.SelBangdingYSGS("3")).setNegativeButton("取消", null).create().show();
            }
        });
    }

    @Override
    protected void isNeedCheck() {
    }

    @Override
    public void successful(int code, String data) {
        // data is parsed as an AgreementBean, and its bind_rule value is loaded as a URL.
        mWebView.loadUrl(JSONObject.parseObject(data, AgreementBean.class).getBind_rule());
        // Returning true after loading the URL in the same view keeps followed links inside this
        // WebView rather than handing them to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }

    @Override
    public void cancelUnbund(String message) {
        ModifyNameBean modifyNameBean = new ModifyNameBean();
        if (isgl == 1) {
            modifyNameBean.setName("unbundling");
        } else {
            modifyNameBean.setName("bundling");
        }
        finish();
        toast(message);

    }

    @Override
    public void UnbundInformation(GuanlianBean unbundInfo) {
        title.setText(unbundInfo.getGlgs_top());
        content.setText(unbundInfo.getGlgs_cent());

    }
}
