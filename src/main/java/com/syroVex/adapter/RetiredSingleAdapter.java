/*
 * Renders a cancelled-order row with loading and unloading provinces, cities plus counties,
 * detailed addresses, cargo name, quantity with its unit, service price, creation time and the
 * "退单原因：" reason text.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.RetiredSingleBean;

public class RetiredSingleAdapter extends BaseQuickAdapter<RetiredSingleBean, BaseViewHolder> {


    public RetiredSingleAdapter() {
        super(R.layout.item_retired_single);
    }

    @Override
    protected void convert(BaseViewHolder helper, RetiredSingleBean item) {
        helper.setText(R.id.place_dispatch, item.getUpProvName());
        helper.setText(R.id.destination, item.getDownProvName());
        helper.setText(R.id.goods_name, " " + item.getCargoName() + " ");
        helper.setText(R.id.unload_tv, item.getDownDescAddress());
        helper.setText(R.id.shipment_tv, item.getUpDescAddress());
        // UnitMethod 1 labels the quantity "吨", and every other value, including 0, labels it "方".
        // A quantity of 5 therefore shows as "5吨" or "5方".
        if (item.getUnitMethod() == 1) {
            helper.setText(R.id.huowumingchengs, item.getIsSureWV() + "吨");
        } else {
            helper.setText(R.id.huowumingchengs, item.getIsSureWV() + "方");
        }
        helper.setText(R.id.fhdz, item.getUpCityName() + item.getUpCotyName());
        helper.setText(R.id.shdz, item.getDownCityName() + item.getDownCotyName());
        helper.setText(R.id.service_fee, "" + item.getSPrice());
        helper.setText(R.id.data, item.getCreateTime());
        helper.setText(R.id.why, "退单原因：" + item.getReasons());
        // setGone with false collapses is_shipment on every row.
        helper.setGone(R.id.is_shipment, false);

    }
}
