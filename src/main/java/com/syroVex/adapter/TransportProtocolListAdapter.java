/*
 * Lists transport protocol entries with loading and unloading city plus county and the goods name.
 * The contact_driver button is labelled according to the type fixed at construction, and its taps
 * go to the child click listener.
 */
package com.syroVex.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.TransportProtocolListBean;

public class TransportProtocolListAdapter extends BaseQuickAdapter<TransportProtocolListBean, BaseViewHolder> {
    /**
     * Set once per adapter: 1 labels the button "发起协议", 2 "同意" and 3 "通知货主", while 4 hides it. Any
     * other value keeps the layout's own text.
     */
    private int type;

    public TransportProtocolListAdapter(int type) {
        super(R.layout.item_transport_protocol_list);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, TransportProtocolListBean item) {
        helper.setText(R.id.place_dispatch, item.getZh_quyu_shi_name_1() + item.getZh_quyu_xian_name_1());
        helper.setText(R.id.destination, item.getXh_quyu_shi_name_1() + item.getXh_quyu_xian_name_1());
        helper.setText(R.id.goods_information, item.getHuowuName());
        if (type == 1) {
            helper.setText(R.id.contact_driver, "发起协议");
        } else if (type == 2) {
            helper.setText(R.id.contact_driver, "同意");
        } else if (type == 3) {
            helper.setText(R.id.contact_driver, "通知货主");
        } else if (type == 4) {
            // setVisible false makes the button invisible while it still takes up space. It stays
            // registered for clicks below.
            helper.setVisible(R.id.contact_driver, false);
        }

        helper.addOnClickListener(R.id.contact_driver);

    }
}
