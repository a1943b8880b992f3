/*
 * Shows each history entry, held as a string map, as a single address line.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;

import java.util.Map;

public class PlaceDispatchHistoryAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {
    public PlaceDispatchHistoryAdapter() {
        super(R.layout.item_place_dispatch_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        // Every entry writes to the same TextView, so the row shows the last value in the map's
        // iteration order. An empty map leaves whatever text the recycled view already had.
        for (Map.Entry<String, String> entry : item.entrySet()) {
            helper.setText(R.id.address, entry.getValue());
        }
    }
}
