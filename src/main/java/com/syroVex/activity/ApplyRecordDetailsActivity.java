/*
 * Shows one application record, looked up by the id passed in the launch intent. startActivity
 * puts the id under the "id" extra, and initView reads it back and asks the presenter for the
 * record. The presenter answers through ApplyRecordDetails, which copies each bean field into its
 * TextView.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.syroVex.IView.IApplyRecordDetailsView;
import com.syroVex.R;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.ApplyRecordDetailsBean;
import com.syroVex.presenter.ApplyRecordDetailsPresenter;

public class ApplyRecordDetailsActivity extends PresenterBaseActivity<IApplyRecordDetailsView, ApplyRecordDetailsPresenter> implements IApplyRecordDetailsView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.content)
    TextView content;
    /**
     * Replaced in initView by the intent extra, which is null if the screen was started without
     * one.
     */
    private String applyID = "";

    public static void startActivity(Context context, String applyID) {
        Intent intent = new Intent(context, ApplyRecordDetailsActivity.class);
        // This key must match the one read in initView.
        intent.putExtra("id", applyID);
        context.startActivity(intent);
    }

    @Override
    protected ApplyRecordDetailsPresenter createPresenter() {
        return new ApplyRecordDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_record_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("详情");
        applyID = getIntent().getStringExtra("id");
        showLoading();
        presenter.UserShenqingShow(applyID);
    }

    @Override
    public void ApplyRecordDetails(ApplyRecordDetailsBean bean) {
        title.setText(bean.getSq_title());
        // Concatenating with an empty string turns the money value into text whatever its type.
        money.setText(bean.getSq_money() + "");
        company.setText(bean.getGsname());
        date.setText(bean.getCreatedate());
        state.setText(bean.getIszt());
        content.setText(bean.getSq_miaoshu());
    }

    @Override
    protected void isNeedCheck() {

    }
}
