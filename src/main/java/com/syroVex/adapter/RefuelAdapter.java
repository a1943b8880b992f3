/*
 * Binds each refuelling-station row: logo, name, star rating, discounted price, struck-through
 * reference price, and distance with address. It also fills a nested list of the station's
 * promotions through a new RefuelListActivityAdapter, or hides that list when there are none.
 */
package com.syroVex.adapter;

import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.RefuelBean;
import com.wrq.library.helper.GlideHelper;

public class RefuelAdapter extends BaseQuickAdapter<RefuelBean, BaseViewHolder> {
    public RefuelAdapter() {
        super(R.layout.item_refuel);
    }
    /**
     * Holds the nested RecyclerView of the row bound most recently, and is reassigned at the start
     * of every convert.
     */
    RecyclerView activity;

    @Override
    protected void convert(BaseViewHolder helper, RefuelBean item) {
         activity = helper.getView(R.id.activity);
        GlideHelper.loadImage(item.getLogoimg(), helper.getView(R.id.image));
        helper.setText(R.id.petrol_station_name, item.getLx_gsname());
        //设置星级
        helper.setRating(R.id.ratingBar, item.getStarts());
        //实时价格
        helper.setText(R.id.price, item.getZkyoujia() + "");
        TextView viewById = helper.getView(R.id.unit_price);
        viewById.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线

        // setFlags just above replaced all paint flags, so anti-aliasing is switched back on for
        // the struck-through price.
        viewById.getPaint().setAntiAlias(true);
        viewById.setText(item.getFgwyoujia() + "/升");

        helper.setText(R.id.distance_address, item.getDistance() + "km  " + item.getLx_dizhi());

        // Null or empty data hides the nested list. The explicit hide matters because a recycled
        // row may still show another station's list.
        if (item.getData() == null || item.getData().size() == 0) {
            activity.setVisibility(View.GONE);
        } else {
            // Each bind attaches a fresh layout manager and adapter, fills the adapter through
            // setNewData, and only then makes the list visible.
            activity.setLayoutManager(new LinearLayoutManager(mContext));
            RefuelListActivityAdapter refuelListActivityAdapter = new RefuelListActivityAdapter();
            activity.setAdapter(refuelListActivityAdapter);
            refuelListActivityAdapter.setNewData(item.getData());
            activity.setVisibility(View.VISIBLE);
        }
    }
}
