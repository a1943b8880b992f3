/*
 * Sets up the app in onCreate: crash reporting, a static application Context, the WeChat API
 * handle and push services. It then builds one OkHttpClient with 60-second connect and read
 * timeouts and hands it to both OkHttpUtils and RxHttpUtils together with Config.IP. The static
 * getters expose these objects elsewhere and return null until onCreate has run.
 */
package com.syroVex;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syroVex.service.GeTuiService;
import com.syroVex.service.MyIntentService;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.httpapi.RxHttpUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyApplication extends BaseApplication {
    private static IWXAPI wxapi; // IWXAPI 是第三方app和微信通信的openApi接口
    public static Context mContext;
    /**
     * Built once in onCreate and shared by OkHttpUtils, RxHttpUtils and OkHttpClients(), so all
     * requests use the same timeouts.
     */
    private static OkHttpClient okHttpClient;

    /**
     * Depends on RxHttpUtils.init in onCreate having supplied the base address and client first.
     */
    public static ApiService createApi() {
        return RxHttpUtils.createApi(ApiService.class);
    }

    public static IWXAPI getWxapi() {
        return wxapi;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", true);
        mContext = getApplicationContext();
        regToWx();

        PushManager.getInstance().initialize(getApplicationContext(), GeTuiService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), MyIntentService.class);
        // A connect or read slower than 60 seconds raises SocketTimeoutException, which
        // MyCallback.onError turns into its timeout message.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS) // 设置链接超时
                .readTimeout(60, TimeUnit.SECONDS) //读取数据超时
                .build();
        OkHttpUtils.initClient(okHttpClient);
        // Runs after the client is built because init receives it; createApi relies on this call.
        RxHttpUtils.init(Config.IP, okHttpClient);
    }


    /**
     * 获取Context
     */
    public static Context getContext() {
        return mContext;
    }

    /**
     * 获取OkhttpClient
     */
    public static OkHttpClient OkHttpClients() {
        return okHttpClient;
    }

    /**
     * 创建微信API实例并注册应用
     */
    private void regToWx() {

        wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), "WECHAT_APP_ID", true); // 第二个参数就是应用的AppId
        // Registers with the same id string passed to createWXAPI above; keep the two identical.
        wxapi.registerApp("WECHAT_APP_ID"); // 将应用的appId注册到微信
    }
}
