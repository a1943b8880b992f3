/*
 * Binds each gas-station promotion into a row with its title, a begin-to-end time line and an icon
 * that GlideHelper loads from the bean's icon value.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.GasStationActivityBean;
import com.wrq.library.helper.GlideHelper;

public class PetrolStationActivityAdapter extends BaseQuickAdapter<GasStationActivityBean, BaseViewHolder> {
    public PetrolStationActivityAdapter() {
        super(R.layout.item_petrol_station_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, GasStationActivityBean item) {
        helper.setText(R.id.activity_title, item.getTitle());
        // The times are joined exactly as given, so begin "a" and end "b" show as "起止时间：a-b".
        helper.setText(R.id.end_time, "起止时间：" + item.getBeginTime() + "-" + item.getEndTime());
        GlideHelper.loadImage(item.getIcon(), helper.getView(R.id.icon));
    }
}
