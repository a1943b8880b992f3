/*
 * Binds WaybillBean items into item_in_transit cards showing route, cargo, quantity, freight and
 * distance, and registers child clicks for the action buttons. Which buttons appear depends first
 * on the adapter-wide type, then on per-item flags for evaluation, chargeback, exception report
 * and complaint. The flags are checked after the type branch, so they override it. The view fields
 * are fetched from the holder on every convert call and so point at the row being bound.
 */
package com.syroVex.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.WaybillBean;

public class InTransitAdapter extends BaseQuickAdapter<WaybillBean, BaseViewHolder> {
    /**
     * Chosen once per adapter, so every row of one adapter takes the same branch. The values 1, 2
     * and 3 each pick their own button set; any other value picks the last set.
     */
    private int type;

    private TextView
            pingjia;
    private ImageView images,imagess;
    private TextView payment_time, complaints, chargeback,exception_reporting;

    public InTransitAdapter(int type) {
        super(R.layout.item_in_transit);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaybillBean item) {
        //初始化
        pingjia = helper.getView(R.id.pingjia);
        payment_time = helper.getView(R.id.payment_time);
        complaints = helper.getView(R.id.complaints);
        images = helper.getView(R.id.images);
        imagess = helper.getView(R.id.imagess);
        chargeback = helper.getView(R.id.chargeback);
        exception_reporting = helper.getView(R.id.exception_reporting);
        helper.addOnClickListener(R.id.exception_reporting);
        helper.setText(R.id.destination,item.getDownProvName());
        helper.setText(R.id.place_dispatch,item.getUpProvName());
        helper.setText(R.id.goods_name," "+item.getCargoName()+" ");
        helper.setText(R.id.shohuodizhi,item.getDownCityName()+item.getDownCotyName());
        helper.setText(R.id.fahuodizhi," "+item.getUpCityName()+item.getUpCotyName());
        // Unit method 1 labels the confirmed quantity in tons, and any other value labels it in
        // cubic meters; for example, 30 with method 2 shows "30方".
        if (item.getUnitMethod()==1){
            helper.setText(R.id.goods_hwxx,item.getIsSureWV()+"吨");
        }else {
            helper.setText(R.id.goods_hwxx,item.getIsSureWV()+"方");
        }
        helper.setText(R.id.unload_tv,item.getDownDescAddress());
        helper.setText(R.id.shipment_tv,item.getUpDescAddress());
        helper.setText(R.id.freight,item.getSPrice()+"元");
        helper.setText(R.id.distance,"运程约"+item.getDistance()+"km");
        Log.i("sdbicvbdcviyhdbv", "convert: "+item.getDistance());
        helper.addOnClickListener(R.id.contact_owner);
        helper.addOnClickListener(R.id.is_shipment);
        helper.addOnClickListener(R.id.complaints);
        helper.addOnClickListener(R.id.check_agreement);
        helper.addOnClickListener(R.id.chargeback);
        helper.addOnClickListener(R.id.exception_reporting);
        helper.addOnClickListener(R.id.pingjia);
        helper.addOnClickListener(R.id.check_route_tv);
        // Type 1 shows the confirm-loading button with complaint, chargeback and exception report,
        // and hides the evaluate button and payment time. Type 2 shows confirm-delivery,
        // complaint, exception report and evaluate, and hides chargeback.
        if (type == 1) {
            helper.setText(R.id.is_shipment,"确认装货");
            helper.setGone(R.id.complaints,true);
            helper.setGone(R.id.chargeback,true);
            helper.setGone(R.id.exception_reporting,true);
            pingjia.setVisibility(View.GONE);
            payment_time.setVisibility(View.GONE);
            complaints.setText("投诉");
        } else if (type == 2) {
            helper.setText(R.id.is_shipment,"确认送达");
            helper.setGone(R.id.complaints,true);
            helper.setGone(R.id.exception_reporting,true);
            helper.setGone(R.id.chargeback,false);
            pingjia.setVisibility(View.VISIBLE);
            payment_time.setVisibility(View.GONE);
            complaints.setText("投诉");
        } else if (type == 3) {
            helper.setGone(R.id.is_shipment,false);
            complaints.setVisibility(View.GONE);
            helper.setGone(R.id.chargeback,false);
            payment_time.setVisibility(View.GONE);
        } else {
            helper.setGone(R.id.check_route_tv,false);
            helper.setGone(R.id.is_shipment,false);
            helper.setVisible(R.id.contact_owner,false);
            helper.setGone(R.id.chargeback,false);
            helper.setGone(R.id.payment_time,true);
            complaints.setVisibility(View.GONE);
            helper.setText(R.id.payment_time,item.getCreateTime());
        }

        // A nonzero assess value means the waybill is already evaluated. The label changes and the
        // two icons swap, so exactly one icon shows in either case.
        if (item.getAssess()!=0){
            pingjia.setText("已评价");
            images.setVisibility(View.GONE);
            imagess.setVisibility(View.VISIBLE);
        }else {
            pingjia.setText("评价");
            images.setVisibility(View.VISIBLE);
            imagess.setVisibility(View.GONE);

        }
        // These checks only hide views and never show them, so once a chargeback or exception
        // report exists, that button stays gone for the row.
        if (item.getDriSubBack()!=0){
            helper.setGone(R.id.chargeback,false);
        }
        if (item.getExpID()!=0){
            helper.setGone(R.id.exception_reporting,false);
        }
        // Sets the complaint label and color on every bind, replacing the text set in the type
        // branch; a nonzero value means a complaint was already filed.
        if (item.getComplain()!=0){
            complaints.setText("已投诉");
            complaints.setTextColor(Color.parseColor("#999999"));
        }else {
            complaints.setText("投诉");
            complaints.setTextColor(Color.parseColor("#0967FE"));
        }
    }
}
