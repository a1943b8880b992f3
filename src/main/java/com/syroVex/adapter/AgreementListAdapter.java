/*
 * Shows each AgreementListBean as an item_agreement_list row that holds only its name;
 * BaseQuickAdapter calls convert once for each position it binds.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.AgreementListBean;

/**
 * 此类的作用：协议列表
 */
public class AgreementListAdapter extends BaseQuickAdapter<AgreementListBean, BaseViewHolder> {

    public AgreementListAdapter() {
        super(R.layout.item_agreement_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgreementListBean item) {

        helper.setText(R.id.agreement_name,item.getName());

    }
}
