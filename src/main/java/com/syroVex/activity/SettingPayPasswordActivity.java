/*
 * The first step of setting a payment password: it shows the masked phone number and requests an
 * SMS code, then forwards the entered code to the next screen. Tapping the code button sends a
 * request of type "2" and starts a 60-second countdown on that button. The next button becomes
 * clickable only while the code field holds non-blank text. The countdown is cancelled in
 * onDestroy.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syroVex.R;
import com.syroVex.base.BasePresenter;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.util.GetVerificationCodeUtil;
import com.syroVex.util.StringUtil;
import com.syroVex.util.VerifyCodeTimeDown;

public class SettingPayPasswordActivity extends PresenterBaseActivity implements TextWatcher {


    @BindView(R.id.get_verification_code)
    EditText get_verification_code;
    @BindView(R.id.verification_code)
    TextView verification_code;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.next)
    TextView next;

    /**
     * Created on the first code request and reused for every later one.
     */
    private VerifyCodeTimeDown verifyCodeTimeDown;


    public static void startActivity(Context context, String userPhone){
        Intent intent = new Intent(context, SettingPayPasswordActivity.class);
        intent.putExtra("userPhone", userPhone);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("设置支付密码");
        setLeftBack(true);
        // Uses the inherited phone, masked by StringUtil, rather than the userPhone extra that
        // startActivity puts in the intent.
        mPhone.setText(StringUtil.cipherPhone(phone));
        next.setClickable(false);
        get_verification_code.addTextChangedListener(this);
    }
    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter, so the base class receives null.
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pay_password;
    }
    @Override
    protected void isNeedCheck() {

    }
    @OnClick({R.id.verification_code,R.id.next})
    public void getOnClick(View view){
        switch (view.getId()){
            case R.id.next:
                // Guards again even if next is clickable: an empty field shows a toast and nothing
                // is started.
                if (get_verification_code.getText().toString().isEmpty()){
                    toast("请输入验证码");
                    return;
                }
                SettingPayPasswordNextActivity.startActivity(this,mPhone.getText().toString().trim(),get_verification_code.getText().toString().trim());
                finish();
               break;
            case R.id.verification_code:
                // Sends the request, then runs a 60000 ms countdown that ticks every 1000 ms on
                // the verification_code view.
                GetVerificationCodeUtil.GetYanzhenma(phone,"2");
                if (verifyCodeTimeDown==null){
                    verifyCodeTimeDown = new VerifyCodeTimeDown(60000, 1000,verification_code);
                }
                verifyCodeTimeDown.startNow();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Cancels the countdown before teardown so that it stops ticking on a destroyed screen.
        if (verifyCodeTimeDown != null) verifyCodeTimeDown.cancel();
        super.onDestroy();
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed, so input of only spaces keeps next unclickable, while " 1234"
        // enables it.
        if (!get_verification_code.getText().toString().trim().isEmpty()){
            next.setClickable(true);
        }else {
            next.setClickable(false);
        }
    }
}
