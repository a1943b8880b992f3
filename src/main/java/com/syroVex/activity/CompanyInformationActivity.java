/*
 * Detail screen whose only action is the unbind text. Tapping it opens a confirmation dialog, and
 * confirming only shows a toast. createPresenter returns null, so no code here can rely on a
 * presenter. isNeedCheck is left empty.
 */
package com.syroVex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.syroVex.R;
import com.syroVex.base.BasePresenter;
import com.syroVex.base.PresenterBaseActivity;

public class CompanyInformationActivity extends PresenterBaseActivity {
    @BindView(R.id.unbundling)
    TextView unbundling;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CompanyInformationActivity.class));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_information;
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("详情");
        // The dialog warns that unbinding while the balance is not zero clears the balance on the
        // phone. The positive button only toasts; the negative button has a null listener, so it
        // just dismisses.
        unbundling.setOnClickListener(v -> new AlertDialog.Builder(CompanyInformationActivity.this)
                .setTitle("温馨提示")
                .setMessage("余额不为零时解除绑定您手机上的余额将全部清零")
                .setPositiveButton("确定解绑", (dialog, which) -> {
                    toast("解除");
                })
                .setNegativeButton("取消", null)
                .create()
                .show());
    }
}
