/*
 * Runs the launch screen. It asks for agreement to the terms when none is stored, requests
 * location and storage permissions on Android 6.0 and later, and warns when no network is
 * available. The isNeedCheck hook starts a one-second timer. When the timer finishes, it sends a
 * login check with the stored user id and token, then opens the main screen on success or the
 * login screen on error. The isCheck flag and the lifecycle callbacks decide whether onResume
 * repeats the permission request.
 */
package com.syroVex.activity;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.syroVex.Config;
import com.syroVex.MyCallback;
import com.syroVex.R;
import com.syroVex.base.BasePresenter;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.dialog.AgreementDialog;
import com.zhy.http.okhttp.OkHttpUtils;

public class LaunchActivity extends PresenterBaseActivity implements AgreementDialog.PrivacyAgreement {

    public CountDownTimer countDownTimer;
    /**
     * Set true once initView has run the permission branch, so the following onResume skips it;
     * onPause resets it.
     */
    private boolean isCheck = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,//获得network位置信息
            Manifest.permission.ACCESS_FINE_LOCATION,//gps位置 信息
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A stored value of "-1" or an empty one means the terms still need answering; the dialog
        // reports back through agreed or outApp.
        if(Config.getAgreement().equals("-1")||Config.getAgreement().isEmpty()) {
            AgreementDialog dialog = new AgreementDialog(this, this);
            dialog.show();
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                if (isNeedCheck)checkPermissions(needPermissions);
            }
            isCheck = true;
        }
        // This only warns; startup carries on without a connection.
        if(!isConnectInternet())toast("请检查网络是否连接正常");
    }

    @Override
    protected void isNeedCheck() {
        initTime(1000, 1000);
    }

    /**
     * With 1000 ms total and 1000 ms interval, the timer finishes after about one second, and its
     * ticks do nothing.
     */
    protected void initTime(int millisInFuture, int countDownInterval) {
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Any exception thrown while starting the request is caught and discarded.
                try {
                    shixiandenglu();
                } catch (Exception e) {
                }
            }
        };
        countDownTimer.start();
    }

    // Verifies the saved login, then opens the main screen or the login screen.
    private void shixiandenglu() {
        // Both callbacks finish this activity after starting the next one, so back does not return
        // to the launch screen.
        OkHttpUtils
                .post()
                .url("https://api.example/Login/VerifyUserLogin")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String s) {
                        LoginActivity.startActivity(LaunchActivity.this);
                        LaunchActivity.this.finish();
                    }

                    @Override
                    public void mOnResponse(String response, String tag) {
                        MainActivity.startActivity(LaunchActivity.this);
                        LaunchActivity.this.finish();
                    }
                });
    }

    @Override
    public void agreed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            // Makes the same permission request as the initView branch but does not set isCheck.
            if (isNeedCheck)checkPermissions(needPermissions);
        }
    }

    @Override
    public void outApp() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the request only when the stored agreement is "0", both the device and the
        // target SDK are at least M, and no check has run since the last pause.
        if(Config.getAgreement().equals("0") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M && isNeedCheck && !isCheck){
            checkPermissions(needPermissions);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Arms a fresh permission check for the next onResume.
        isNeedCheck = true;
        isCheck = false;
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from opening another screen after this one is destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    public boolean isConnectInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Having no active network counts as not connected.
        if (activeNetwork != null) {
            return activeNetwork.isAvailable();
        }
        return false;
    }
}
