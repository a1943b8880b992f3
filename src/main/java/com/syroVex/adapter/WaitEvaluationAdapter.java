/*
 * Binds each WaitEvaluationBean into one item_wait_evaluation row: place names, address lines,
 * cargo, quantity with its unit, price and creation time go straight to text views, and the two
 * buttons are only registered for clicks.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.WaitEvaluationBean;

/**
 * Finished waybills still waiting for the driver's evaluation of the shipper.
 */
public class WaitEvaluationAdapter extends BaseQuickAdapter<WaitEvaluationBean, BaseViewHolder> {
    public WaitEvaluationAdapter() {
        super(R.layout.item_wait_evaluation);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitEvaluationBean item) {
        helper.setText(R.id.place_dispatch, item.getUpProvName());
        helper.setText(R.id.destination, item.getDownProvName());
        // City and county names are joined with no separator.
        helper.setText(R.id.fahuodizhi, item.getUpCityName() + item.getUpCotyName());
        helper.setText(R.id.shohuodizhi, item.getDownCityName() + item.getDownCotyName());
        helper.setText(R.id.goods_name, item.getCargoName());
        // Unit 1 adds 吨 and any other value adds 方: a quantity of 20 with unit 1 shows "20吨", with
        // unit 2 "20方".
        helper.setText(R.id.goods_hwxx, item.getIsSureWV() + (item.getUnitMethod() == 1 ? "吨" : "方"));
        helper.setText(R.id.shipment_tv, item.getUpDescAddress());
        helper.setText(R.id.unload_tv, item.getDownDescAddress());
        helper.setText(R.id.freight, item.getSPrice() + "元");
        helper.setText(R.id.payment_time, item.getCreateTime());
        // Taps on these two views reach the adapter's child-click listener, which the host screen
        // sets, not this class.
        helper.addOnClickListener(R.id.contact_owner);
        helper.addOnClickListener(R.id.evaluation);
    }
}
