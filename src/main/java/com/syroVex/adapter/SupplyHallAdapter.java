/*
 * Renders supply listings: loading and unloading provinces with city plus county, post time, cargo
 * quantity, name and unit price, vehicle length and model, remark, and company short name with
 * star rating and logo. Taps on the call button are passed to the adapter's child click listener.
 */
package com.syroVex.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syroVex.R;
import com.syroVex.bean.SupplyHallBean;
import com.wrq.library.helper.GlideHelper;

public class SupplyHallAdapter extends BaseQuickAdapter<SupplyHallBean, BaseViewHolder> {

    public SupplyHallAdapter() {
        super(R.layout.item_supply_hall);
    }

    /**
     * Holds the note view of the row bound last, so the empty-remark case can overwrite its text.
     */
    private TextView note;

    @Override
    protected void convert(BaseViewHolder helper, SupplyHallBean item) {
        note = helper.getView(R.id.note);
        helper.setText(R.id.destination, item.getDownProvName());
        helper.setText(R.id.place_dispatch, item.getUpProvName());
        helper.setText(R.id.release_ime, item.getCreateTime());
        helper.setText(R.id.veihudizhi, item.getDownCityName() + item.getDownCotyName());
        helper.setText(R.id.qishididiz, item.getUpCityName() + item.getUpCotyName());
        // A weight above zero is shown in preference to volume. A weight of 0 or less falls back
        // to volume, so weight 0 with volume 12 shows " 12方 ".
        if (item.getCargoWeight() > 0) {
            helper.setText(R.id.cargo_information, " " + item.getCargoWeight() + "吨 ");
        } else {
            helper.setText(R.id.cargo_information, " " + item.getCargoVols() + "方 ");
        }
        helper.setText(R.id.cargo_informationt, " " + item.getCargoName() + " ");
        helper.setText(R.id.cargo_informationts, " " + item.getUnitPrice() + "元 ");
        helper.setText(R.id.car_model, " " + item.getCLName() + "米 ");
        helper.setText(R.id.car_modelss, " " + item.getCMName() + " ");
        helper.setText(R.id.note, " " + item.getRemark() + " ");
        // An empty remark would leave "  " from the line above, so " 无 " replaces it. getRemark
        // must not be null.
        if (item.getRemark().length() < 1){
            note.setText(" 无 ");
        }
        helper.setText(R.id.name, item.getComShortName());
        // getStar is turned into text and parsed back as an int, so its text form must be a whole
        // number. "4" gives four stars, while "4.5" would throw NumberFormatException.
        helper.setRating(R.id.ratingBar, Integer.parseInt(item.getStar() + ""));
        GlideHelper.loadImage(item.getLogoImg(), helper.getView(R.id.image));//头像

        // Registering call_phone routes its taps to the listener set through
        // setOnItemChildClickListener instead of the row click.
        helper.addOnClickListener(R.id.call_phone);
    }
}
