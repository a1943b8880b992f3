/*
 * Lists Chechangbean options as selectable chips, labelled with CLName plus "米" except when the
 * name is "其它", which is shown unchanged. Selection styling follows isSelect.
 */
package com.syroVex.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.Chechangbean;

public class ScreeningsAdapter extends BaseQuickAdapter<Chechangbean, BaseViewHolder> {
    public ScreeningsAdapter() {
        super(R.layout.item_place_dispatch_select);
    }

    private TextView address;

    @Override
    protected void convert(BaseViewHolder helper, Chechangbean item) {
        // CLName "9.6" shows as "9.6米", while "其它" shows without the suffix. getCLName must not be
        // null here.
        if (item.getCLName().toString().equals("其它")) {
            helper.setText(R.id.address, item.getCLName());
        } else {
            helper.setText(R.id.address, item.getCLName() + "米");
        }

        address = helper.getView(R.id.address);
        // Both branches reset the background and the text color, so recycled chips never keep
        // another item's selection.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.address, R.drawable.yellow_bg_20);
            address.setTextColor(Color.WHITE);
        } else {
            helper.setBackgroundRes(R.id.address, R.drawable.black_round_20);
            address.setTextColor(-6710887);
        }
    }
}
