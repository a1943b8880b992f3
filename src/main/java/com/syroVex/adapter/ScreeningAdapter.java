/*
 * Lists CarModelSelectBean options as chips in item_place_dispatch_select, showing each name. The
 * selected option gets yellow_bg_20 with white text, and the rest get black_round_20 with text
 * color -6710887.
 */
package com.syroVex.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.CarModelSelectBean;

public class ScreeningAdapter extends BaseQuickAdapter<CarModelSelectBean, BaseViewHolder> {
    public ScreeningAdapter() {
        super(R.layout.item_place_dispatch_select);
    }

    /**
     * Points at the address view of the row bound last and is read only inside convert.
     */
    private TextView address;

    @Override
    protected void convert(BaseViewHolder helper, CarModelSelectBean item) {
        helper.setText(R.id.address, item.getName());
        address = helper.getView(R.id.address);
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.address, R.drawable.yellow_bg_20);
            address.setTextColor(Color.WHITE);
        } else {
            helper.setBackgroundRes(R.id.address, R.drawable.black_round_20);
            // Each branch sets both the background and the text color, so a recycled chip drops
            // the previous item's selection styling.
            address.setTextColor(-6710887);
        }
    }
}
