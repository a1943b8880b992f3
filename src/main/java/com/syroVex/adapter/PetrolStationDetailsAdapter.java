/*
 * Lists a station's oil prices, showing the product name, the discounted price and the reference
 * price struck through with "/升" appended.
 */
package com.syroVex.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.GasStationOilPriceBean;

public class PetrolStationDetailsAdapter extends BaseQuickAdapter<GasStationOilPriceBean, BaseViewHolder> {
    public PetrolStationDetailsAdapter() {
        super(R.layout.item_petrol_station_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, GasStationOilPriceBean item) {
        helper.setText(R.id.oil_no, item.getYoupin_name());
        helper.setText(R.id.price, item.getZkyoujia());
        TextView viewById = helper.getView(R.id.unit_price);
        // setFlags replaces every paint flag with strike-through alone, so any earlier flags such
        // as anti-aliasing are cleared. RefuelAdapter turns anti-aliasing back on after the same
        // call.
        viewById.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewById.setText(item.getFgwyoujia() + "/升");
    }

}
