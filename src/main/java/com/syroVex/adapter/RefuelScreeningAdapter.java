/*
 * Shows refuelling filter options, each with its type label, an image and the option name taken
 * from RefuelScreeningBean.
 */
package com.syroVex.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.RefuelScreeningBean;

public class RefuelScreeningAdapter extends BaseQuickAdapter<RefuelScreeningBean, BaseViewHolder> {
    public RefuelScreeningAdapter() {
        super(R.layout.item_refuel_screeing_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefuelScreeningBean item) {
        helper.setText(R.id.type, item.getTypeString());
        ImageView imageView = helper.getView(R.id.image);
        // getImage must return a drawable resource id, because it goes straight to
        // setImageResource.
        imageView.setImageResource(item.getImage());
        helper.setText(R.id.content, item.getName());
    }
}
