/*
 * Feeds Integer items into item_keybord buttons and forwards every button tap as a child click.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;

public class KeybordAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public KeybordAdapter() {
        super(R.layout.item_keybord);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.addOnClickListener(R.id.button);
        // Position 9 gets no text, position 11 shows the delete label, and any other position
        // shows its item; for example, item 0 at position 10 shows "0".
        if (helper.getPosition() != 9 &&helper.getPosition() != 11) {
            helper.setText(R.id.button, item + "");
        } else if (helper.getPosition() == 11) {
            helper.setText(R.id.button, "删除");
        }
    }
}
