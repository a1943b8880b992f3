/*
 * Shows favorited gas stations as item_mine_collection rows with a logo, name, discounted price, a
 * struck-through list price per liter, and distance with address. Taps on the go-refuel button are
 * reported as a child click.
 */
package com.syroVex.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.MineCollectionBean;
import com.wrq.library.helper.GlideHelper;

public class MineCollectionAdapter extends BaseQuickAdapter<MineCollectionBean, BaseViewHolder> {
    RecyclerView activity;

    public MineCollectionAdapter() {
        super(R.layout.item_mine_collection);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCollectionBean item) {

        activity = helper.getView(R.id.activity);
        helper.addOnClickListener(R.id.go_refuel);
        GlideHelper.loadImage(item.getLogoimg(), helper.getView(R.id.image));
        helper.setText(R.id.petrol_station_name, item.getLx_gsname());
        helper.setText(R.id.price, item.getZkyoujia() + "");

        TextView unit_price = helper.getView(R.id.unit_price);
        // setFlags replaces all paint flags with the strike-through flag alone, which drops
        // anti-aliasing, so the next line turns it back on.
        unit_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        unit_price.getPaint().setAntiAlias(true);//抗锯齿
        unit_price.setText(item.getFgwyoujia()+"/升");

        // Distance and address are joined with two spaces; for example, 3.5 and a street give
        // "3.5km  street".
        helper.setText(R.id.distance_address, item.getDistance()+"km" + "  " + item.getLx_dizhi());

    }
}
