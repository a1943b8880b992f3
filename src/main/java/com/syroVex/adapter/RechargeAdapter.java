/*
 * Renders recharge options with the target amount and the reduction amount. The selected option
 * gets recharge_red_bg with white text, and the others get recharge_round_20_red with col_086dff
 * and col_999999 text.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.RechargeSelectBean;

public class RechargeAdapter extends BaseQuickAdapter<RechargeSelectBean, BaseViewHolder> {
    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeSelectBean item) {
        // Appending "" turns each value into a String, so setText never reads it as a resource id.
        helper.setText(R.id.recharge_money, item.getDstMoney() + "");
        helper.setText(R.id.rebate, item.getReduceMoney() + "");

        // Both branches restyle the same four targets, because rows are recycled and would
        // otherwise keep the previous item's selected look.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.recharge_ll, R.drawable.recharge_red_bg);
            helper.setTextColor(R.id.recharge_tv, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.recharge_money, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.rebate, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.recharge_ll, R.drawable.recharge_round_20_red);
            helper.setTextColor(R.id.recharge_tv, mContext.getResources().getColor(R.color.col_086dff));
            helper.setTextColor(R.id.recharge_money, mContext.getResources().getColor(R.color.col_086dff));
            helper.setTextColor(R.id.rebate, mContext.getResources().getColor(R.color.col_999999));
        }
    }
}
