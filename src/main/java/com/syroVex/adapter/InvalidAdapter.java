/*
 * Shows invalidated waybills as item_invalid rows with the loading and unloading areas and
 * addresses, the cargo name, the penalty amount and the loading date. The shipment action button
 * is hidden on every row.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.InvalidBean;

public class InvalidAdapter extends BaseQuickAdapter<InvalidBean, BaseViewHolder> {
    public InvalidAdapter() {
        super(R.layout.item_invalid);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvalidBean item) {
        helper.setText(R.id.place_dispatch,item.getZh_quyu_1());
        helper.setText(R.id.destination,item.getXh_quyu_1());
        helper.setText(R.id.goods_name," "+item.getHuowuName()+" ");
        helper.setText(R.id.shipment_tv,item.getZh_dizhi_1());
        helper.setText(R.id.unload_tv,item.getXh_dizhi_1());
        helper.setText(R.id.service_fee,item.getWeiyuejin());
        helper.setText(R.id.data,item.getZh_data());
        // setGone with false sets the view to GONE rather than INVISIBLE, so the button takes no
        // space.
        helper.setGone(R.id.is_shipment,false);
    }
}
