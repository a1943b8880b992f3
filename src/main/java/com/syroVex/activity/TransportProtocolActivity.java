/*
 * Shows a cargo transport agreement fetched by its xieyiId and lets the user submit it for goodsId
 * when the screen was opened with type 0. initView reads the three extras and asks the presenter
 * for the agreement. The presenter answers through getTransportProtocol, which fills the fields,
 * and through getSubmit, which closes the screen. Picking a number of days recomputes the unload
 * date from the shown shipment date. Submitting is refused until the agreement box is checked.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syroVex.Config;
import com.syroVex.IView.ITransportProtocolView;
import com.syroVex.R;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.TransportProtocolBean;
import com.syroVex.presenter.TransportProtocolPresenter;
import com.syroVex.util.DateUtils;
import com.syroVex.util.Picker;
import com.syroVex.util.SoftKeyboardUtils;

public class TransportProtocolActivity extends PresenterBaseActivity<ITransportProtocolView, TransportProtocolPresenter> implements ITransportProtocolView {
    @BindView(R.id.all_freight)
    TextView all_freight;
    @BindView(R.id.payment_time)
    TextView payment_time;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.shipment_date)
    TextView shipment_date;
    @BindView(R.id.shipment_tv)
    TextView shipment_tv;
    @BindView(R.id.shipment_address_details_tv)
    TextView shipment_address_details_tv;
    @BindView(R.id.unload_date)
    TextView unload_date;
    @BindView(R.id.unload_tv)
    TextView unload_tv;
    @BindView(R.id.delivery_location_details_tv)
    TextView delivery_location_details_tv;
    @BindView(R.id.contact_et)
    TextView contact_et;
    @BindView(R.id.contact_phone_et)
    TextView contact_phone_et;
    @BindView(R.id.unload_contact)
    TextView unload_contact;
    @BindView(R.id.unload_contact_phone)
    TextView unload_contact_phone;
    @BindView(R.id.goods_name)
    TextView goods_name;
    @BindView(R.id.select_car_tv)
    TextView select_car_tv;
    @BindView(R.id.tons)
    TextView tons;
    @BindView(R.id.volume)
    TextView volume;
    @BindView(R.id.license_plate_number)
    TextView license_plate_number;
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.agreement)
    CheckBox agreement;
    /**
     * Both ids come from the launching Intent; getStringExtra returns null for a missing extra,
     * replacing these empty defaults.
     */
    private String goodsId = "";
    private String xieyiId = "";
    /**
     * 0，可编辑协议
     */
    private int type;


    public static void startActivity(Context context, String goodsId, String xieyiId, int type) {
        Intent intent = new Intent(context, TransportProtocolActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("xieyiId", xieyiId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("发起货物运输协议");
        goodsId = getIntent().getStringExtra("goodsId");
        xieyiId = getIntent().getStringExtra("xieyiId");
        // The current value, 0 by default, is the fallback, so a launch without the extra counts
        // as editable.
        type = getIntent().getIntExtra("type", type);

        // Only sends the request; the fields are filled later, when the reply arrives in
        // getTransportProtocol.
        presenter.getTransportProtocol(xieyiId);

        if (type != 0) {
            submit.setVisibility(View.GONE);
        }
    }


    @OnClick({2131231293, 2131231294, 2131231289, 2131231350, 2131230892})
    public void getOnClick(View view) {
        /**
         * 隐藏键盘
         */
        SoftKeyboardUtils.hideSystemSoftKeyboard(this);
        // Only day and submit have branches; any other bound view ends here after the keyboard is
        // hidden.
        switch (view.getId()) {
            case R.id.day: {
                Picker.showOnePicker(this, "", Config.getDay(), 0, new Picker.OnOnePickerChecked<Integer>() {
                    @Override
                    public void onChecked(Integer item, int index) {
                        day.setText(item + "");
                        // The picked number goes in as text (3 becomes "3"), together with the
                        // trimmed shipment date read from the screen, so this relies on
                        // getTransportProtocol having filled that date.
                        unload_date.setText(DateUtils.getNextDay(shipment_date.getText().toString().trim(), item + ""));
                    }
                });
            }
            break;
            case R.id.submit: {


                // With the box unchecked, the click ends here with a toast and no request is sent.
                if (!agreement.isChecked()) {
                    toast("请先阅读并同意《示例平台交易规则》");
                    return;
                }
                // Sends only goodsId; the presenter's reply arrives in getSubmit.
                presenter.getSubmit(goodsId);


            }
            break;
        }

    }

    @Override
    protected TransportProtocolPresenter createPresenter() {
        return new TransportProtocolPresenter();
    }

    @Override
    public void getTransportProtocol(TransportProtocolBean transportProtocolBean) {
        // Concatenating with an empty string turns a value of any type into text; a null value
        // shows as "null".
        all_freight.setText(transportProtocolBean.getYunfeiMoney() + "");
        payment_time.setText(transportProtocolBean.getYunfeiZhifuDate() + "");
        shipment_date.setText(transportProtocolBean.getZh_data());
        // Seeds the unload date by passing the shipment date and "1" to getNextDay; a later day
        // pick recomputes it from the date shown on screen.
        unload_date.setText(DateUtils.getNextDay(transportProtocolBean.getZh_data(), "1"));

        // The province, city and county names are joined with no separator, once for loading and
        // once for unloading.
        shipment_tv.setText(transportProtocolBean.getZh_quyu_sheng_name_1() + transportProtocolBean.getZh_quyu_shi_name_1() + transportProtocolBean.getZh_quyu_xian_name_1());
        shipment_address_details_tv.setText(transportProtocolBean.getZh_dizhi_1());
        unload_tv.setText(transportProtocolBean.getXh_quyu_sheng_name_1() + transportProtocolBean.getXh_quyu_shi_name_1() + transportProtocolBean.getXh_quyu_xian_name_1());
        delivery_location_details_tv.setText(transportProtocolBean.getXh_dizhi_1());

        contact_et.setText(transportProtocolBean.getZh_lxr_1());
        contact_phone_et.setText(transportProtocolBean.getZh_lxrsj_1());
        unload_contact.setText(transportProtocolBean.getXh_lxr_1());
        unload_contact_phone.setText(transportProtocolBean.getXh_lxrsj_1());
        goods_name.setText(transportProtocolBean.getHuowuName());
        select_car_tv.setText(transportProtocolBean.getChexing_name() + "/" + transportProtocolBean.getChechang_name());
        tons.setText(transportProtocolBean.getZltj_zl());
        volume.setText(transportProtocolBean.getZltj_tj());
        license_plate_number.setText(transportProtocolBean.getSiji_chepaihao());
        note.setText(transportProtocolBean.getBeizhu());
    }

    @Override
    public void getSubmit(String s) {
        // A successful submit only closes the screen; the returned text is not shown.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transport_protocol;
    }

    @Override
    protected void isNeedCheck() {
    }
}
