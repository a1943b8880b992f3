/*
 * Lists RegionBean entries for selection, putting each region's name into the address TextView of
 * the item_place_dispatch_select layout.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.RegionBean;

public class PlaceDispatchSelectAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder> {
    public PlaceDispatchSelectAdapter() {
        super(R.layout.item_place_dispatch_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean item) {
        helper.setText(R.id.address, item.getName());
    }
}
