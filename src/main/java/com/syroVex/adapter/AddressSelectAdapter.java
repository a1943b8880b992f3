/*
 * Binds each RegionBean to a row of item_address_select, showing its name and styling the row by
 * the adapter-wide type fixed in the constructor and by the item's own select flag. Type 1 uses a
 * col_f1f1f1 background that turns white when the item is selected; every other type does the
 * reverse, with a white background normally and col_f1f1f1 when selected.
 */
package com.syroVex.adapter;

import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.RegionBean;

public class AddressSelectAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder> {
    /**
     * Set once at construction. Only the value 1 is told apart, so any other number gets the
     * second style.
     */
    private int type;

    public AddressSelectAdapter(int type){
        super(R.layout.item_address_select);
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, RegionBean item) {
        helper.setText(R.id.address_name,item.getName());
        // Both branches set the background and text color on every bind, so a recycled row does
        // not keep the previous item's selection look.
        if (type==1){
            helper.setBackgroundColor(R.id.address_name,mContext.getResources().getColor(R.color.col_f1f1f1));
            if (item.isSelect()){
                helper.setBackgroundColor(R.id.address_name,mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.address_name,mContext.getResources().getColor(R.color.black));
            }else {
                helper.setBackgroundColor(R.id.address_name,mContext.getResources().getColor(R.color.col_f1f1f1));
                helper.setTextColor(R.id.address_name,mContext.getResources().getColor(R.color.col_585858));
            }
        }else {
            helper.setBackgroundColor(R.id.address_name,mContext.getResources().getColor(R.color.white));
            if (item.isSelect()){
                helper.setTextColor(R.id.address_name,mContext.getResources().getColor(R.color.black));
                helper.setBackgroundColor(R.id.address_name,mContext.getResources().getColor(R.color.col_f1f1f1));
            }else {
                helper.setTextColor(R.id.address_name,mContext.getResources().getColor(R.color.col_585858));
                helper.setTypeface(R.id.address_name, Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

    }
}
