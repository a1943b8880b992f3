/*
 * Binds each MineTransportBean into an item_mine_transport row with its image resource and model
 * name, plus a message-count badge that is hidden when the count is empty or "0".
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.MineTransportBean;

public class MineTransportAdapter extends BaseQuickAdapter<MineTransportBean, BaseViewHolder> {
    public MineTransportAdapter() {
        super(R.layout.item_mine_transport);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineTransportBean item) {
        holder.setImageResource(R.id.model_image, item.getImage());
        holder.setText(R.id.model_name, item.getModel());
        // equals is called on the count, so it must not be null; any other text, such as "3",
        // shows the badge with that text.
        if (item.getMessageNum().equals("") || item.getMessageNum().equals("0")) {
            holder.setVisible(R.id.message_num, false);
        } else {
            holder.setVisible(R.id.message_num, true);
            holder.setText(R.id.message_num, item.getMessageNum());
        }
    }

}
