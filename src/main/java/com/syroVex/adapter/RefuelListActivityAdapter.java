/*
 * Renders one promotion of a refuelling station, taken from RefuelBean.DataBean, as a title and an
 * icon loaded by GlideHelper. RefuelAdapter creates one of these for each station row that has
 * promotions.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.RefuelBean;
import com.wrq.library.helper.GlideHelper;

public class RefuelListActivityAdapter extends BaseQuickAdapter<RefuelBean.DataBean, BaseViewHolder> {
    public RefuelListActivityAdapter() {
        super(R.layout.item_refuel_list_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefuelBean.DataBean item) {
        helper.setText(R.id.activity_title, item.getTitle());
        GlideHelper.loadImage(item.getIcon(), helper.getView(R.id.icon));
    }
}
