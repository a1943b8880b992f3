/*
 * Takes a payment at a gas station. It posts the station id to fetch the station's profile and
 * price list, shows the station's name and logo, and lists the fuel grades in a three-column grid.
 * The user picks one grade, whose index is kept in oil, and types an amount; the amount is
 * filtered, capped at 10000, and enables the pay button while it is not empty. Paying sends the
 * station id, the chosen grade's getYoupin_id value and the amount to CreateOrderPresenter, and
 * success opens the order details screen.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syroVex.Config;
import com.syroVex.IView.ICreateOrderView;
import com.syroVex.MyCallback;
import com.syroVex.R;
import com.syroVex.adapter.CreateOderAdapter;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.GasStationInformationBean;
import com.syroVex.bean.GasStationOilPriceBean;
import com.syroVex.bean.HttpResultGasStationBean;
import com.syroVex.presenter.CreateOrderPresenter;
import com.syroVex.widget.CashierInputFilter;
import com.wrq.library.helper.GlideHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

/**
 * @describe:创建订单
 */

public class CreateOrderActivity extends PresenterBaseActivity<ICreateOrderView, CreateOrderPresenter> implements TextWatcher,ICreateOrderView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.gas_station_name)
    TextView gas_station_name;
    @BindView(R.id.go_pay)
    TextView go_pay;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.get_money)
    EditText get_money;
    /**
     * Read from the launching intent and used both for the info request and for creating the
     * order.
     */
    private String gasStationID;
    /**
     * Null until the info request succeeds; the selected flags on its items mark the chosen grade.
     */
    private List<GasStationOilPriceBean> oilPriceBeans;
    private GasStationInformationBean beans;
    private  CreateOderAdapter adapter;

    /**
     * Index into oilPriceBeans of the chosen grade, or -1 while none is chosen; pay refuses to go
     * on at -1.
     */
    private int oil=-1;//选一个油品
    /**
     * The extra key must match the one initView reads.
     */
    public static void startActivity(Context context, String gasStationID) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        intent.putExtra("gasStationID", gasStationID);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("支付");
        InputFilter[] filters = {new CashierInputFilter()};
        get_money.setFilters(filters);
        get_money.addTextChangedListener(this);
        go_pay.setClickable(false);
        gasStationID = getIntent().getStringExtra("gasStationID");
        // The response callback uses adapter, which initRecyclerView creates on the next line.
        ScanQRcodeShow();
        initRecyclerView();
    }

    @Override
    protected CreateOrderPresenter createPresenter() {
        return new CreateOrderPresenter();
    }
    @OnClick({R.id.go_pay})
    public void getOnClick(View view) {
        switch (view.getId()){

            case R.id.go_pay:
                // The amount is checked before the grade, and either failure shows a toast so that
                // no request is sent.
                if(get_money.getText().toString().trim().isEmpty()){
                    toast("请输入金额");
                    return;
                }
                if(oilPriceBeans==null||oil==-1){
                    toast("请选择油品");
                    return;
                }
                showLoading();
                // oil indexes oilPriceBeans, so the id comes from the grade last tapped or
                // preselected.
                presenter.YouhuijiayouCreatOrder(gasStationID,oilPriceBeans.get(oil).getYoupin_id(), get_money.getText().toString().trim());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_order;
    }
    private void ScanQRcodeShow() {
        showLoading();
        OkHttpUtils.post().url("http://api.example/KmjyApi/ScanQRcodeShow").addParams("jyz_id",gasStationID).build().
                execute(new MyCallback() {
            @Override
            public void onResponse(Object response, int id) {
                HttpResultGasStationBean resultBean = new HttpResultGasStationBean(response.toString());
                // Only an OK code parses the payload: rows_zl holds the station profile object and
                // rows_yj the array of prices.
                if (resultBean.Code == Config.OK) {
                    beans= JSONObject.parseObject(resultBean.rows_zl, GasStationInformationBean.class);
                    oilPriceBeans= JSONArray.parseArray(resultBean.rows_yj, GasStationOilPriceBean.class);
                   if(beans!=null){
                       gas_station_name.setText(beans.getLx_gsname_jc()+"("+beans.getLx_gsname()+")");
                       GlideHelper.loadImage(beans.getLogoimg(),image);
                   }
                    if(oilPriceBeans!=null){
                        // A single grade is preselected so the user can pay without tapping; with
                        // two or more, oil stays -1 until the user taps one.
                        if(oilPriceBeans.size()==1){
                            oilPriceBeans.get(0).setSelect(true);
                            oil=0;
                        }


                        adapter.setNewData(oilPriceBeans);
                    }
                }else{
                    toast("获取信息失败请稍后重试");

                }
                // The loading indicator is hidden on success and failure alike, and logonFailure
                // then receives every code, OK included.
                hideLoading();
                logonFailure(resultBean.Code);
            }
        });
    }
    /**
     * Each tap clears every item's selected flag before setting the tapped one, so exactly one
     * stays selected. For example, tapping position 2 after position 0 moves oil from 0 to 2 and
     * redraws the grid.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        adapter = new CreateOderAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for(int k=0;k<oilPriceBeans.size();k++){
                    oilPriceBeans.get(k).setSelect(false);
                }
                oilPriceBeans.get(position).setSelect(true);
                oil=position;
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The pay button's clickability and colours follow whether the trimmed amount is empty.
        if (!get_money.getText().toString().trim().isEmpty()) {
            go_pay.setClickable(true);
            go_pay.setBackgroundResource(R.drawable.login_red_bg);
            go_pay.setTextColor(getResources().getColor(R.color.white));
        } else {
            go_pay.setClickable(false);
            go_pay.setBackgroundResource(R.drawable.login_bg);
            go_pay.setTextColor(getResources().getColor(R.color.col_adafb0));
        }
        // an emptied field has no amount to cap
        if (!s.toString().trim().isEmpty() && Double.parseDouble(s.toString()) > 10000) {
            // Replacing the text fires afterTextChanged again, and that second pass sees 10000,
            // which is not above the cap, so it does not repeat. For example, typing 12000 leaves
            // 10000 in the field.
            get_money.setText("10000");
            toast("请勿输入大于10000，已为您替换为10000的金额");
        }
    }

    @Override
    public void CreateOrderSuccessful(String orderId) {
        // orderId is handed to the order details screen, and this screen closes so Back does not
        // return to a submitted form.
        MineOrderDetailsActivity.startActivity(this,orderId);
        CreateOrderActivity.this.finish();
    }
}
