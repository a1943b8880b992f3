package com.syroVex.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.syroVex.Config;
import com.syroVex.IView.ITyreView;
import com.syroVex.R;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.APPBean;
import com.syroVex.presenter.TyrePresenter;
import com.syroVex.util.AntiShake;

public class TyreActivity extends PresenterBaseActivity<ITyreView, TyrePresenter> implements ITyreView {
    @BindView(R.id.fanhuei)
    RelativeLayout fanhuei;
    @BindView(R.id.mtypeWebView)
    WebView mtypeWebView;
    /**
     * Grants or refuses location for each origin and never asks the WebView to remember the
     * decision, so every new prompt is decided again.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            callback.invoke(origin, isStationPage(origin), false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }


    };
    /**
     * This client cancels SSL errors and loads every link in the same WebView; initView replaces
     * it with the client it sets further down.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loading the url explicitly and returning true keeps navigation inside this WebView.
            view.loadUrl(url);
            return true;
        }
    };

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, TyreActivity.class));


    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tyre;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both clients set on these lines are replaced further down in initView by anonymous ones
        // that use the same geolocation rule and a different link rule.
        mtypeWebView.setWebChromeClient(new WebChromeClient());
        mtypeWebView.setWebChromeClient(mWebChromeClient);
        mtypeWebView.setWebViewClient(mWebViewClient);
        WebSettings webSettings = mtypeWebView.getSettings();
        // JavaScript, geolocation, database and DOM storage are all switched on for the loaded
        // page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // Geolocation data is stored under the app-private directory named database, which getDir
        // creates if it does not exist.
        webSettings.setGeolocationDatabasePath(this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setDomStorageEnabled(true);
        // A WebView keeps only the last chrome client set, so this one is active. It grants
        // location only to the fuel station page's own host, without retaining the grant (third
        // argument false).
        mtypeWebView.setWebChromeClient(new WebChromeClient() {
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                callback.invoke(origin, isStationPage(origin), false);

                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        mtypeWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Links with this pay prefix are sent as ACTION_VIEW to an installed app. If no
                // app handles them, a toast is shown, and true is still returned, so the WebView
                // does not navigate.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        toast("请先安装微信");
                    }
                    return true;
                } else {
                    // Returning false lets the WebView load every other url itself.
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate problem aborts the load instead of proceeding.
                handler.cancel();
            }
        });

        //加载地址
        mtypeWebView.loadUrl("https://ss.fuelstation.example//jiayouzhan_list.aspx?kmjy_shouji=" + Config.getDrivMobile() + "&lng=" + Config.getLongitude() + "&lat=" + Config.getLatitude());

    }

    @Override
    protected TyrePresenter createPresenter() {
        // Each activity instance gets a new presenter.
        return new TyrePresenter();
    }

    @OnClick(R.id.fanhuei)
    public void getOnClick(View view) {

        // AntiShake.check is asked about this view id, and when it returns true the click is
        // dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.fanhuei){
            finish();
        }

    }

    /**
     * This screen does nothing with the app download callback.
     */
    @Override
    public void getAppDown(APPBean appBean) {

    }

    /**
     * Applies the same rule as the chrome clients: location goes only to the station host and is
     * not retained.
     */
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, isStationPage(origin), false);


    }

    /** Location is granted only to the fuel station page's own host. */
    private static boolean isStationPage(String origin) {
        return "ss.fuelstation.example".equals(Uri.parse(origin).getHost());
    }

    /**
     * Requests coarse and fine location together. The success toast appears only when all are
     * granted, and any refusal shows the failure toast.
     */
    private void setPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        toast("获取定位权限成功");
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        toast("获取定位权限失败");

                    }
                });
    }
}
