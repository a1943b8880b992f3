/*
 * Drives a phone-number and SMS-code login screen. A tap on the code button requests a code and
 * starts a countdown on that button. A tap on either login button checks the phone, the code and
 * the agreement checkbox, then passes them with the push client id to the presenter. The presenter
 * answers through loginSuccessful, which stores the credentials, opens the main screen, binds the
 * push alias to the user id and closes this screen. A static flag, set in startActivity and
 * cleared in onDestroy, stops a second copy from being launched while one exists.
 */
package com.syroVex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.PushManager;
import com.syroVex.Config;
import com.syroVex.IView.ILoginView;
import com.syroVex.MyApplication;
import com.syroVex.R;
import com.syroVex.bean.AgreementBean;
import com.syroVex.bean.LoginBean;
import com.syroVex.bean.XieYiBean;
import com.syroVex.presenter.LoginPresenter;
import com.syroVex.util.AgreementUtil;
import com.syroVex.util.GetVerificationCodeUtil;
import com.syroVex.util.SPUtils;
import com.syroVex.util.VerifyCodeTimeDown;
import com.wrq.library.base.BaseActivity;

public class LoginActivity extends BaseActivity<LoginPresenter> implements View.OnFocusChangeListener, TextWatcher, ILoginView, AgreementUtil.AgreementHelper {

    @BindView(R.id.get_phone)
    EditText get_phone;
    @BindView(R.id.get_verification_code)
    EditText get_verification_code;
    @BindView(R.id.login)
    RelativeLayout login;
    long lastClickTime;//再按一次退出应用
    @BindView(R.id.view_password)
    ImageView view_password;
    @BindView(R.id.verification_code)
    TextView verification_code;
    @BindView(R.id.agree_agreement)
    CheckBox agree_agreement;
    private AgreementBean agreementBean;
    private VerifyCodeTimeDown verifyCodeTimeDown;
    /**
     * Set to 2 or 1 by the agreement links, matching the document kind passed to
     * AgreementActivity.
     */
    int type = 0;

    /**
     * Static, so it is shared by every caller of startActivity; it stays true from the first call
     * until this activity's onDestroy.
     */
    private static boolean isShow;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a stored number replaces whatever was typed before the screen
        // was paused; with no stored key the field keeps its text.
        if (SPUtils.contains(this, "phone")) {
            get_phone.setText((String) SPUtils.get(this, "phone", ""));
        }
    }

    /**
     * 只打开一个登录页，直到它被销毁
     *
     * @param context context
     */
    public static void startActivity(Context context) {
        // The check comes before the flag is set, so a second call made before onDestroy starts
        // nothing. FLAG_ACTIVITY_NEW_TASK lets a non-activity context make the call.
        if (!isShow) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        isShow = true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag here is what lets startActivity open the screen again.
        isShow = false;
    }

    /**
     * agree_agreement is routed here but has no case, so a tap on it only toggles the checkbox.
     */
    @OnClick({R.id.verification_code, R.id.agree_agreement, R.id.logins, R.id.dllogin, R.id.agreement, R.id.agreement_privacy})
    public void getOnClick(View v) {
        switch (v.getId()) {

            case R.id.verification_code:
                if (get_phone.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                    return;
                }
                // The countdown starts straight after this call, without waiting here for any
                // reply to the request.
                GetVerificationCodeUtil.GetYanzhenma(get_phone.getText().toString().trim(), "1");
                // One timer is created lazily and then reused: 60,000 ms in total, ticking every
                // 1,000 ms, shown on the verification_code view.
                if (verifyCodeTimeDown == null) {
                    verifyCodeTimeDown = new VerifyCodeTimeDown(60 * 1000, 1000, verification_code);
                }
                verifyCodeTimeDown.startNow();
                break;
            case R.id.logins:
                // logins and dllogin run the same checks in the same order (phone, code, checkbox)
                // and make the same presenter call. Each check returns early, so only the first
                // failing one is toasted.
                if (get_phone.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                    return;
                }
                if (get_verification_code.getText().toString().trim().isEmpty()) {
                    toast("请输入验证码");
                    return;
                }
                if (!agree_agreement.isChecked()) {
                    toast("请先同意智慧运输注册协议和用户隐私协议");
                    return;
                }
                String cid = PushManager.getInstance().getClientid(this);
                // The loading indicator is shown before the request is sent.
                showLoading();
                presenter.mLogin(get_phone.getText().toString().trim(), get_verification_code.getText().toString().trim(), cid);
                break;
            case R.id.dllogin:
                if (get_phone.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                    return;
                }
                if (get_verification_code.getText().toString().trim().isEmpty()) {
                    toast("请输入验证码");
                    return;
                }
                if (!agree_agreement.isChecked()) {
                    toast("请先同意智慧运输用户注册协议和用户隐私协议");
                    return;
                }
                //个推推送id
                String clientid = PushManager.getInstance().getClientid(this);
                showLoading();
                presenter.mLogin(get_phone.getText().toString().trim(), get_verification_code.getText().toString().trim(), clientid);
                break;
            case R.id.agreement: //注册协议
                // The same kind codes go to AgreementActivity: 2 for the registration agreement, 1
                // for the privacy agreement.
                type = 2;
                AgreementActivity.startActivity(this, "http:///www.freight-app.example/doc/zhucexieyi.html", 2);
                break;
            case R.id.agreement_privacy: //隐私协议
                type = 1;
                AgreementActivity.startActivity(this, "http:///www.freight-app.example/doc/yinsiquanxieyi.html", 1);
                break;
        }
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.get_verification_code:
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void loginSuccessful(LoginBean bean) {
        // Credentials are written to both Config and MyApplication. The numeric id becomes a
        // string through + "", so an id of 42 is stored as "42".
        Config.setToken(bean.getToken());                 //token
        Config.setUserId(bean.getId() + "");              //id
        Config.setDrivMobile(bean.getDrivMobile());
        MyApplication.setToken(bean.getToken());
        MyApplication.setId(bean.getId() + "");

        // The main screen is started before finish(), and the push alias uses the same id string
        // that was stored above.
        MainActivity.startActivity(this);
        PushManager.getInstance().bindAlias(this, bean.getId() + "", "绑定");
        finish();
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The login container is made non-clickable; login taps are handled by the logins and
        // dllogin views instead.
        login.setClickable(false);
        get_verification_code.setOnFocusChangeListener(this);
        get_phone.setOnFocusChangeListener(this);
        get_verification_code.addTextChangedListener(this);
        get_phone.addTextChangedListener(this);
        // Runs on every creation, so the notification prompt appears each time notifications are
        // off.
        checkNotifySetting();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onBackPressed() {
        // Double-back rule: a press more than 2,000 ms after the last recorded one only toasts and
        // records the time. For example, a press at 10,000 ms toasts, a press at 11,500 ms
        // backgrounds the app, and a press at 12,600 ms toasts again.
        if ((System.currentTimeMillis() - lastClickTime) > 2000) {
            toast("再按一次退出应用");
            lastClickTime = System.currentTimeMillis();
            return;
        }

        // The task goes to the background rather than finishing, so this activity stays alive and
        // isShow stays true.
        moveTaskToBack(true);
    }

    private void openNotificationSettings() {

        try {
            Intent localIntent = new Intent();
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // The package name and uid are given both under the platform extra keys and under
            // plain app_package/app_uid keys, so whichever set the settings screen reads can find
            // them.
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            localIntent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            localIntent.putExtra("app_package", getPackageName());
            localIntent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(localIntent);

        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    private void checkNotifySetting() {

        // The dialog appears only when notifications are disabled; cancel just dismisses it.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("还没有开启通知权限，点击去开启").setPositiveButton("确定", (dialog, which) -> {
                openNotificationSettings();
            }).setNegativeButton("取消", null).create().show();
        }
    }

    @Override
    public void successful(int Code, String data) {
        // Code is ignored; the data is parsed as an AgreementBean, and its registration document
        // opens with kind 2.
        agreementBean = JSONObject.parseObject(data, AgreementBean.class);
        AgreementActivity.startActivity(this, agreementBean.getZhucexieyi(), 2);
    }

    @Override
    public void getXiYiDizhi(XieYiBean bean) {

    }
}
