/*
 * Renders each complaint as an item_complaint_management row. The row holds the complainant's
 * name, a category label chosen from the numeric type, a handled or unhandled badge, and the
 * complaint and handling texts with their times. The deal_with handling section is shown only when
 * the handled state is nonzero.
 */
package com.syroVex.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.ComplaintManagementBean;

public class ComplaintManagementAdapter extends BaseQuickAdapter<ComplaintManagementBean, BaseViewHolder> {
    /**
     * Holds the badge view of the row bound most recently; it is fetched again on every convert
     * call.
     */
    private TextView is_deal_with;
    public ComplaintManagementAdapter() {
        super(R.layout.item_complaint_management);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintManagementBean item) {
        is_deal_with = helper.getView(R.id.is_deal_with);

        helper.setText(R.id.name,item.getRealName());
        // Type 1 means slow loading, 2 slow unloading and 3 deliberately obstructive; any other
        // value, including 0, falls through to the other label.
        if (item.getCType()==1){
            helper.setText(R.id.type,"装货慢");
        }else if (item.getCType()==2){
            helper.setText(R.id.type,"卸货慢");
        }else if (item.getCType()==3){
            helper.setText(R.id.type,"故意刁难");
        }else {
            helper.setText(R.id.type,"其他");
        }
        if (item.getHState()==0){
            helper.setText(R.id.is_deal_with,"未处理");
            is_deal_with.setTextColor(Color.parseColor("#FF3E22"));
            // setGone with false sets the view to GONE, so the empty handling section takes no
            // space.
            helper.setGone(R.id.deal_with,false);
        }else {
            helper.setText(R.id.is_deal_with,"已处理");
            is_deal_with.setTextColor(Color.parseColor("#999999"));
            helper.setGone(R.id.deal_with,true);
        }
        helper.setText(R.id.complaints_content," "+item.getComDesc()+" ");
        helper.setText(R.id.complaints_date,item.getCreateTime());
        helper.setText(R.id.deal_with_content," "+item.getHaOpContents()+" ");
        helper.setText(R.id.deal_with_date,item.getHTime());
    }
}
