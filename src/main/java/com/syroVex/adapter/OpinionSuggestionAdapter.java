/*
 * Fills each feedback row with its time, content and mobile number, then toggles the reply block
 * by DState. A value of 1 hides the reply views and shows vieweee, and any other value shows the
 * reply prefixed with "平台回复：".
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.OpinionSuggestionBean;

public class OpinionSuggestionAdapter extends BaseQuickAdapter<OpinionSuggestionBean, BaseViewHolder> {
    public OpinionSuggestionAdapter() {
        super(R.layout.item_opinion_suggestion);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpinionSuggestionBean item) {
        helper.setText(R.id.data, item.getCreateTime());
        helper.setText(R.id.facebook, item.getContents());
        helper.setText(R.id.name, item.getAttackMobile());
        // setGone takes a visible flag, so false collapses a view and true shows it. Both branches
        // set all four views because rows are recycled.
        if (item.getDState() == 1) {
            helper.setGone(R.id.facebook_content, false);
            helper.setGone(R.id.ntg, false);
            helper.setGone(R.id.recl, false);
            helper.setGone(R.id.vieweee, true);
        } else {
            helper.setGone(R.id.facebook_content, true);
            helper.setGone(R.id.ntg, true);
            helper.setGone(R.id.recl, true);
            helper.setGone(R.id.vieweee, false);
            helper.setText(R.id.facebook_content, "平台回复：" + item.getDContents());
        }

    }

}
