/*
 * Lists a gas station's oil products as item_create_order rows, each with a product name and a
 * look that follows the bean's select flag.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.GasStationOilPriceBean;

public class CreateOderAdapter extends BaseQuickAdapter<GasStationOilPriceBean, BaseViewHolder> {
    public CreateOderAdapter() {
        super(R.layout.item_create_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, GasStationOilPriceBean item) {

        // Selected rows get the blue rounded background, col_009fe8 text and a checked box. Other
        // rows get the col9 rounded background, col_999999 text and an unchecked box. Both are set
        // on each bind, so recycled rows follow the current flag.
        if (item.isSelect()){
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.blue_round_50);
            helper.setTextColor(R.id.oil,mContext.getResources().getColor(R.color.col_009fe8));
            helper.setChecked(R.id.is_select,true);
        }else {
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.col9_round_50);
            helper.setTextColor(R.id.oil,mContext.getResources().getColor(R.color.col_999999));
            helper.setChecked(R.id.is_select,false);
        }
        helper.setText(R.id.oil,item.getYoupin_name());
    }
}
