/*
 * Lists CheXingBean options as chips showing CMName. Selected items get yellow_bg_20 with white
 * text, and the others get black_round_20 with text color -6710887.
 */
package com.syroVex.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.CheXingBean;

public class ScreeningssAdapter extends BaseQuickAdapter<CheXingBean, BaseViewHolder> {
    public ScreeningssAdapter() {
        super(R.layout.item_place_dispatch_select);
    }

    private TextView address;

    @Override
    protected void convert(BaseViewHolder helper, CheXingBean item) {
        helper.setText(R.id.address, item.getCMName());
        address = helper.getView(R.id.address);
        // isSelect alone decides the style, so toggling it shows only once the row is rebound, for
        // example after a notify call on the adapter.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.address, R.drawable.yellow_bg_20);
            address.setTextColor(Color.WHITE);
        } else {
            helper.setBackgroundRes(R.id.address, R.drawable.black_round_20);
            address.setTextColor(-6710887);
        }
    }
}
