/*
 * Lists fuel orders as item_mine_order rows with the product type name, amount, time, the
 * station's short and full names, and a colored status label taken from the order state.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.MienOrderBean;

public class MineOrderAdapter extends BaseQuickAdapter<MienOrderBean, BaseViewHolder> {
    public MineOrderAdapter() {
        super(R.layout.item_mine_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, MienOrderBean item) {

        helper.setText(R.id.oil_name, "加油 -" + item.getTypename());
        helper.setText(R.id.money, item.getMoney());
        helper.setText(R.id.time, item.getShijian());
        // Builds the short name followed by the full name in parentheses; for example, short name
        // A and full name B give "A(B)".
        helper.setText(R.id.gas_station_name, item.getLx_gsname_jc() +"(" +item.getLx_gsname()+")");
        // State 0 shows unpaid in col_f13d3f and 1 shows paid in col_009fe8. State 3 shows
        // awaiting evaluation and 4 shows evaluated, both in black. Any other value, such as 2,
        // sets no status text or color here.
        if (item.getIszt() == 0) {
            helper.setText(R.id.order_stare, "未支付");
            helper.setTextColor(R.id.order_stare, mContext.getResources().getColor(R.color.col_f13d3f));
        } else if (item.getIszt() == 1) {
            helper.setText(R.id.order_stare, "已支付");
            helper.setTextColor(R.id.order_stare, mContext.getResources().getColor(R.color.col_009fe8));
        } else if (item.getIszt() == 3) {
            helper.setText(R.id.order_stare, "待评价");
            helper.setTextColor(R.id.order_stare, mContext.getResources().getColor(R.color.black));
        } else if (item.getIszt() == 4) {
            helper.setText(R.id.order_stare, "已评价");
            helper.setTextColor(R.id.order_stare, mContext.getResources().getColor(R.color.black));
        }
    }
}
