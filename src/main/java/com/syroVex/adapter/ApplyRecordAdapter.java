/*
 * Fills an item_apply_record row for each ApplyRecordBean with four text fields taken straight
 * from the bean: state, creation date, amount and title. The values are not formatted and no codes
 * are mapped.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.ApplyRecordBean;

public class ApplyRecordAdapter extends BaseQuickAdapter<ApplyRecordBean, BaseViewHolder> {

    public ApplyRecordAdapter() {
        super(R.layout.item_apply_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyRecordBean item) {


        helper.setText(R.id.state,item.getIszt());
        helper.setText(R.id.date,item.getCreatedate());
        helper.setText(R.id.money,item.getSq_money());
        helper.setText(R.id.type,item.getSq_title());

    }
}
