/*
 * Lists account records as item_mine_bill rows showing title, amount, content and creation time.
 * The amount is joined with an empty string so it is passed to setText as a string.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.MineBillBean;

public class MineBillAdapter extends BaseQuickAdapter<MineBillBean, BaseViewHolder> {

    public MineBillAdapter() {
        super(R.layout.item_mine_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBillBean item) {

        helper.setText(R.id.consumption_type,item.getAcTitil());
        helper.setText(R.id.money,item.getOperMoney()+"");
        helper.setText(R.id.content,item.getAcContent());
        helper.setText(R.id.date,item.getCreateTime());

    }
}
