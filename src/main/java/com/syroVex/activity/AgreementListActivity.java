/*
 * Lists four agreement links and opens each one in AgreementActivity with its own URL and matching
 * title type. On setup it shows loading and asks LoginPresenter for the agreement addresses;
 * getXiYiDizhi stores the four URLs when they arrive. The text-watcher, focus and login callbacks
 * are empty and exist only because the implemented interfaces require them.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syroVex.IView.ILoginView;
import com.syroVex.R;
import com.syroVex.bean.LoginBean;
import com.syroVex.bean.XieYiBean;
import com.syroVex.presenter.LoginPresenter;
import com.syroVex.util.AgreementUtil;
import com.wrq.library.base.BaseActivity;

/**
 * 协议列表
 */
public class AgreementListActivity extends BaseActivity<LoginPresenter> implements View.OnFocusChangeListener, TextWatcher,ILoginView, AgreementUtil.AgreementHelper {
    @BindView(R.id.yhzcxy)
    TextView yhzcxy;
    @BindView(R.id.ysxy)
    TextView ysxy;
    @BindView(R.id.ptgz)
    TextView ptgz;
    @BindView(R.id.jfbcjybz)
    TextView jfbcjybz;

    /**
     * These four are filled only in getXiYiDizhi and stay null until it runs.
     */
    private String registerTreaty;//注册协议
    private String privacyPolicy;//隐私协议
    private String aboutPlat;//平台规则
    private String disposeMethod;//补偿建议

    /**
     * Holds the title code of the last tapped link, using AgreementActivity's codes: 2
     * registration, 1 privacy, 3 platform rules, 4 dispute compensation.
     */
    private int types=0;
    public static void startActivity(Context context){
        context.startActivity(new Intent(context,AgreementListActivity.class));
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_agreement_list;
    }

    /**
     * Each case first sets types and then passes the URL that belongs to that link, so a new link
     * needs both a code and a URL field.
     */
    @OnClick({R.id.yhzcxy, R.id.ysxy, R.id.ptgz,R.id.jfbcjybz})
    public void getOnClick(View view){
        switch (view.getId()){
            case R.id.yhzcxy:
                types=2;
                AgreementActivity.startActivity(this,registerTreaty,types);
                break;
            case R.id.ysxy:
                types=1;
                AgreementActivity.startActivity(this,privacyPolicy,types);
                break;
            case R.id.ptgz:
                types=3;
                AgreementActivity.startActivity(this,aboutPlat,types);
                break;
            case R.id.jfbcjybz:
                types=4;
                AgreementActivity.startActivity(this,disposeMethod,types);
                break;
        }
    }
    @Override
    public void initPresenter() {
        presenter = new LoginPresenter();
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("协议规则");
        setBack();
        showLoading();
        // Argument 1 requests the agreement addresses, which come back through getXiYiDizhi.
        presenter.AppTreaty(1);
    }

    @Override
    public void doBusiness() {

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
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void loginSuccessful(LoginBean bean) {

    }

    @Override
    public void successful(int key, String message) {}

    @Override
    public void getXiYiDizhi(XieYiBean xieYiBean) {
        // Each getter fills the field that one link button reads; xieYiBean must not be null.
        registerTreaty = xieYiBean.getRegisterTreaty();
        privacyPolicy = xieYiBean.getPrivacyPolicy();
        aboutPlat = xieYiBean.getAboutPlat();
        disposeMethod = xieYiBean.getDisposeMethod();
    }
}
