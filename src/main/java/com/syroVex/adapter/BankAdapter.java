/*
 * Binds each BankListBean to an item_bank row showing the bank name, a default check state and a
 * masked card number. Taps on the delete icon and on the default check go to the adapter's child
 * click listener.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.BankListBean;

public class BankAdapter extends BaseQuickAdapter<BankListBean, BaseViewHolder> {


    public BankAdapter() {
        super(R.layout.item_bank);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean item) {

        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.is_default);

        helper.setText(R.id.bank_name,item.getBank_name());
        // Only the exact string "1" checks the default box; any other value clears it.
        if (item.getIsmoren().equals("1")){
            helper.setChecked(R.id.is_default,true);
        }else {
            helper.setChecked(R.id.is_default,false);
        }
        String num = item.getBank_num();
        // Only the last four characters are kept, so "6222021234" shows as "**** 1234". A number
        // of four or fewer characters, such as "123", is shown whole after the stars.
        if (num.length() > 4) {
            helper.setText(R.id.bank_num,"**** "+num.substring(num.length() - 4, num.length()));
        } else {
            helper.setText(R.id.bank_num,"**** "+ item.getBank_num());
        }
    }
}
