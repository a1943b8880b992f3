/*
 * Runs a form for requesting money from the company: title, amount and reason are each checked for
 * non-empty, then sent to ApplyPresenter with a loading indicator shown. A separate button opens
 * ApplyRecordActivity. When ApplySuccessful arrives, the screen toasts the presenter's message and
 * closes.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.syroVex.IView.IApplyView;
import com.syroVex.R;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.presenter.ApplyPresenter;

public class ApplyActivity extends PresenterBaseActivity<IApplyView, ApplyPresenter> implements IApplyView {
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.content)
    EditText content;
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ApplyActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("向公司申请款项");
    }

    @Override
    protected ApplyPresenter createPresenter() {
        return new ApplyPresenter();
    }

    @OnClick({R.id.apply_record, R.id.submit})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.apply_record:
                ApplyRecordActivity.startActivity(this);
                break;
            case R.id.submit:
                // Checks stop at the first empty field with a toast; the amount is only checked
                // for emptiness here and is passed on as text.
                if (title.getText().toString().trim().isEmpty()) {
                    toast("请输入标题");
                    return;

                }
                if (money.getText().toString().trim().isEmpty()) {
                    toast("请输入金额");
                    return;

                }
                if (content.getText().toString().trim().isEmpty()) {
                    toast("请输入理由");
                    return;
                }
                // Loading shows before the request so the wait is visible until the presenter
                // replies.
                showLoading();
                presenter.UserShenqingAddmoney(title.getText().toString().trim(), money.getText().toString().trim(), content.getText().toString().trim());
                break;
        }
    }

    @Override
    public void ApplySuccessful(String msg) {
        // Shows the presenter's own message, then finish returns to the previous screen.
        toast(msg);
        finish();
    }
}
