/*
 * A settings screen that shows the cache size, the app version and the stored coordinates, and
 * routes taps on its rows through getOnClick. On start it posts to an AppTreaty endpoint,
 * DES-decrypts the reply and stores the about-us and share fields, which the about and share taps
 * read later. The update row fetches the server version with driver id and token headers and,
 * after a confirm, hands the APK download to DownloadManager. Logout and account cancellation both
 * call SettingPresenter after a confirm dialog, and QuitLogin, the ISettingView callback, clears
 * the local session.
 */
package com.syroVex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.azhon.appupdate.manager.DownloadManager;
import com.igexin.sdk.PushManager;
import com.syroVex.Config;
import com.syroVex.IView.ISettingView;
import com.syroVex.MyCallback;
import com.syroVex.R;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.APPBean;
import com.syroVex.bean.AgreementBean;
import com.syroVex.bean.XieYiBean;
import com.syroVex.dialog.ShareDialog;
import com.syroVex.presenter.SettingPresenter;
import com.syroVex.util.AndroidHelper;
import com.syroVex.util.AntiShake;
import com.syroVex.util.DESUtils;
import com.syroVex.util.DataCleanManager;
import com.syroVex.util.SPUtils;
import com.syroVex.util.VersionHelper;
import com.zhy.http.okhttp.OkHttpUtils;

public class SettingActivity extends PresenterBaseActivity<ISettingView, SettingPresenter> implements ISettingView{


    @BindView(R.id.mine_latitude_and_longitude)
    TextView mine_latitude_and_longitude;
    @BindView(R.id.cache)
    TextView cache;
    @BindView(R.id.version_number)
    TextView version_number;

    /**
     * Holds the DownloadManager that upApp configures for the current update.
     */
    private DownloadManager manager;
    /**
     * aboutMe and the share fields below are filled only by AppTreatys, so they stay null until
     * the AppTreaty reply arrives.
     */
    private String aboutMe;
    private AgreementBean agreementBean;
    private String appContent;

    private String appTitle;
    private String shareImg;
    private String  shareWeb;

    public static void startActivity(Context context){
        context.startActivity(new Intent(context, SettingActivity.class));
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("个人设置");
        setCache();
        // The request is asynchronous, so initView returns before the agreement and share fields
        // are set.
        AppTreaty();
        version_number.setText("v"+VersionHelper.getVersionName(this));
        // Reads the coordinates from Config once; they are not refreshed while the screen stays
        // open.
        mine_latitude_and_longitude.setText("纬度："+Config.getLatitude()+"\n经度："+Config.getLongitude());
    }
    private void AppTreaty(){
        OkHttpUtils
                .post()
                .url("http://sapi.driver-app.example/Home/AppTreaty")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        hideLoading();
                        // The body is DES-encrypted text and has to be decrypted before fastjson
                        // can map it onto XieYiBean.
                        String decryp = DESUtils.decryp(response);
                        Log.i("vcusdvcuhsdg", "mOnResponse: "+decryp);
                        AppTreatys(JSONObject.parseObject(decryp, XieYiBean.class));
                    }
                });
    }
    private void AppTreatys(XieYiBean xieYiBean){
        aboutMe = xieYiBean.getAboutMe();
        appTitle = xieYiBean.getAppTitle();
        appContent = xieYiBean.getAppContent();
        shareImg = xieYiBean.getShareImg();
        shareWeb = xieYiBean.getShareWeb();
        Log.d("abcdsvuyc",appTitle+"--"+appContent+"--"+shareImg+"--"+shareWeb);

    }



    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void isNeedCheck() {

    }
    @OnClick({R.id.about_us ,R.id.agreement,R.id.login_out,R.id.setting_password,R.id.clear_cache,
            R.id.update,R.id.get_latitude_and_longitude,R.id.share,R.id.cancellation})
    public void getOnClick(View view){
        // When AntiShake.check returns true for this view id, the tap is ignored before any dialog
        // or navigation starts.
        if (AntiShake.check(view.getId()))return;
        switch (view.getId()){
            case R.id.about_us:
                // Passes aboutMe, which is still null if the row is tapped before the AppTreaty
                // reply.
                AgreementActivity.startActivity(this,aboutMe,0);
                break;
            case R.id.agreement:
                AgreementActivity.startActivity(this,"http:///www.driver-app.example/doc/yinsiquanxieyi.html",1);
                break;
            case R.id.cancellation:
                // The account is cancelled only on the positive button; the negative button has a
                // null listener, so it just closes the dialog.
                new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("注销账号将清空您的个人信息，包括订单信息，账户余额。").
                        setPositiveButton("确定", (dialog, which) -> presenter.cancellation())
                        .setNegativeButton("取消", null).create().show();
                break;
            case R.id.login_out:
                new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("是否退出登录").
                        setPositiveButton("确定", (dialog, which) -> presenter.QuitLogin())
                        .setNegativeButton("取消", null).create().show();
                break;
            case R.id.setting_password:
                // phone is inherited from the base activity rather than declared in this class.
                SettingPayPasswordActivity.startActivity(this,phone);
                break;
            case R.id.clear_cache:
                new AlertDialog.Builder(this).setTitle("清理缓存").setMessage("是否清理缓存").
                        setPositiveButton("确定", (dialog, which) -> cleanCache())
                        .setNegativeButton("取消", null).create().show();
                break;
            case R.id.update:
                AppDown();
                break;
            case R.id.get_latitude_and_longitude:
                // Copies the label text exactly as shown, including both prefixes and the newline
                // between latitude and longitude.
                AndroidHelper.copy(this,mine_latitude_and_longitude.getText().toString().trim());
                break;
            case R.id.share:
                // The share fields are passed as they are and may be null if AppTreaty has not
                // answered or has failed.
                new ShareDialog(this,shareWeb,appTitle,appContent,shareImg);

                Log.d("abcdsvuyc",appTitle+"--"+appContent+"--"+shareImg+"--"+shareWeb);
                break;
        }

    }

    private void cleanCache() {
        // Clears the cache first, then recomputes the label so that it shows the size after
        // clearing.
        DataCleanManager.clearAllCache(this);
        setCache();
    }

    private void setCache() {
        try {
            // If measuring the size throws, the exception is printed and the label keeps its
            // previous text.
            cache.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //版本更新
    private void AppDown() {
        OkHttpUtils.post()
                .url("https://sapi.driver-app.example/Home/GetVersion")
                .addHeader("DriverID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);

                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        String decryp = DESUtils.decryp(response);
                        Log.i("bvuydsucyvd", "mOnResponse: " + decryp);

                        APPBean appBean = JSONObject.parseObject(decryp, APPBean.class);
                        try {
                            // Only a strictly greater server code offers an update: a server code
                            // of 12 against an installed 11 opens the dialog, and 11 against 11
                            // shows the up-to-date toast. Any exception, such as a null bean, is
                            // printed and nothing is shown.
                            if (appBean.getVersionCode() > VersionHelper.getVersionCode(SettingActivity.this)) {
                                AlertDialog.Builder dialog = new AlertDialog.Builder(SettingActivity.this);
                                dialog.setTitle("温馨提示");
                                dialog.setMessage(appBean.getCodeDesc());
                                // The download starts only when the user confirms, and it uses the
                                // same parsed bean.
                                dialog.setPositiveButton("确定", (dialogInterface, i) -> upApp(appBean));
                                dialog.setNegativeButton("取消", (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                });
                                dialog.create().show();
                            } else {
                                toast("您已是最新版本");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    //版本下载
    private void upApp(APPBean appBean){
        try {
            // Releases any earlier manager so that getInstance(this) below returns one that can be
            // configured fresh; a failure while releasing is printed and the download still goes
            // ahead.
            DownloadManager.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        manager = DownloadManager.getInstance(this);
        // Saves the file from the server's AppPath as driverapp.apk in an AppUpdate folder under
        // external storage.
        manager.setApkName("driverapp.apk")
                .setApkUrl(appBean.getAppPath())
                .setDownloadPath(Environment.getExternalStorageDirectory() + "/AppUpdate")
                .setSmallIcon(R.mipmap.ic_launcher)
                .download();

    }
    @Override
    public void QuitLogin() {
        LoginActivity.startActivity(this);
        // Unbinds the push alias with Config's user id while the session still exists, then
        // removes the saved token and closes this screen.
        PushManager.getInstance().unBindAlias(this, Config.getUserId(), true, "解绑");
        SPUtils.remove(this, "token");
        finish();
    }
}
