/*
 * Opens a details screen for one MienMessageBean, passed in the intent as a Serializable extra
 * under the key "date". Its layout holds money, date, content and type views, which are bound
 * through MineBillDetailsActivity_ViewBinding.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.syroVex.R;
import com.syroVex.base.BasePresenter;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.MienMessageBean;

public class MineBillDetailsActivity extends PresenterBaseActivity {
    public  static  void startActivity(Context context, MienMessageBean bean){
        Intent intent = new Intent(context,MineBillDetailsActivity.class);
        // The key "date" must match the one read in initView; the bean must be Serializable for
        // this overload.
        intent.putExtra("date",bean);
        context.startActivity(intent);
    }
    private MienMessageBean bean;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.type)
    TextView type;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("详情");
        // The result is null when the extra is missing, which the check below guards against.
        bean = (MienMessageBean) getIntent().getSerializableExtra("date");
        if (bean != null){
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bill_details;
    }

    @Override
    protected void isNeedCheck() {

    }
}
