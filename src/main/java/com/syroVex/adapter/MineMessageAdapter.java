/*
 * Displays messages as item_mine_message rows with title, content, time and read state. Unread
 * rows show the unread label in #FF3E22 and the images icon; read rows show the read label in
 * #999999 and the image icon.
 */
package com.syroVex.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.MienMessageBean;

public class MineMessageAdapter extends BaseQuickAdapter<MienMessageBean, BaseViewHolder> {
    /**
     * Fetched again for each bound row, so these fields refer only to the row of the current
     * convert call.
     */
    private ImageView images, image;
    private TextView read;

    public MineMessageAdapter() {
        super(R.layout.item_mine_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MienMessageBean item) {

        images = helper.getView(R.id.images);
        image = helper.getView(R.id.image);
        read = helper.getView(R.id.read);
        // Only 0 counts as unread; any other value, such as 1 or 2, is treated as read. Both
        // branches set visibility, color and text, so recycled rows are fully reset.
        if (item.getIsRead() == 0) {
            images.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            read.setTextColor(Color.parseColor("#FF3E22"));
            read.setText("未读");
        } else {
            read.setTextColor(Color.parseColor("#999999"));
            images.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            read.setText("已读");
        }
        helper.setText(R.id.message_title, item.getNTitle());
        helper.setText(R.id.consumption_type, item.getNContents());
        helper.setText(R.id.date, item.getCreateTime());
    }
}
