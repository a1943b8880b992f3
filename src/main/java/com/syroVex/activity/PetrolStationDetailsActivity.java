/*
 * Shows the details of one fuel station, fetched by the id passed in the "gasStationID" intent
 * extra. initView reads that id and builds both lists, then posts one request whose response fills
 * the header views, the oil price list and the activity list. The fetched informationBeanList and
 * oilPriceBeans are kept as fields because the click handler and the collection callback read them
 * later. Clicks toggle the price list, open driving navigation, go to order creation (with a
 * warning dialog when the station is far away), or ask the presenter to toggle collection, whose
 * result comes back through collection(). The activity finishes when a message arrives on the
 * "fuel_payment_successful" LiveDateBus channel.
 */
package com.syroVex.activity;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.syroVex.Config;
import com.syroVex.IView.IPetrolStationDetailsView;
import com.syroVex.MyCallback;
import com.syroVex.R;
import com.syroVex.adapter.PetrolStationActivityAdapter;
import com.syroVex.adapter.PetrolStationDetailsAdapter;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.GasStationActivityBean;
import com.syroVex.bean.GasStationInformationBean;
import com.syroVex.bean.GasStationOilPriceBean;
import com.syroVex.bean.HttpResultGasStationBean;
import com.syroVex.presenter.PetrolStationDetailsPresenter;
import com.syroVex.util.CalculationDistanceUtil;
import com.syroVex.util.LngLatUtil;
import com.syroVex.widget.RoundAngleImageView;
import com.wrq.library.helper.GlideHelper;
import com.wrq.library.livedatebus.LiveDateBus;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @explain 加油站详情
 */
public class PetrolStationDetailsActivity extends PresenterBaseActivity<IPetrolStationDetailsView, PetrolStationDetailsPresenter> implements IPetrolStationDetailsView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.activity_list)
    RecyclerView activity_list;
    @BindView(R.id.open)
    ImageView open;
    @BindView(R.id.image)
    RoundAngleImageView imageView;
    @BindView(R.id.gas_station_name)
    TextView gas_station_name;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.activity_text)
    TextView activity_text;
    @BindView(R.id.collection)
    TextView collection;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    private String gasStationID;
    /**
     * list is the adapter's backing list, created once and reused, while oilPriceBeans holds every
     * fetched price; list shows either all of oilPriceBeans or only its first entry.
     */
    private List<GasStationOilPriceBean> list, oilPriceBeans;
    private PetrolStationDetailsAdapter adapter;
    private PetrolStationActivityAdapter activityAdapter;
    /**
     * True while list holds only the first price and the icon is ic_next; false while it holds
     * every price and the icon is ic_down.
     */
    private boolean isOpen;
    /**
     * Only element 0 is ever read. It stays null until a successful response, so the click
     * handlers check for null or empty before using it.
     */
    List<GasStationInformationBean> informationBeanList;

    /**
     * The id travels under the key "gasStationID", the same key initView reads back.
     */
    public static void startActivity(Context context, String gasStationID) {
        Intent intent = new Intent(context, PetrolStationDetailsActivity.class);
        intent.putExtra("gasStationID", gasStationID);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_petrol_station_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("加油站");
        setLeftBack(true);
        // Must be read before GetJiayouzhanMore, which sends it as jyz_id.
        gasStationID = getIntent().getStringExtra("gasStationID");
        // Must run before the request, because the response callback writes into list and into
        // both adapters.
        initRecyclerView();
        GetJiayouzhanMore();
        // Observing with this activity as owner ties the subscription to its lifecycle; any
        // message on the channel finishes the screen and the payload is ignored.
        LiveDateBus.get().with("fuel_payment_successful", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                finish();
            }

        });
    }

    @Override
    protected PetrolStationDetailsPresenter createPresenter() {
        return new PetrolStationDetailsPresenter();
    }

    @Override
    protected void isNeedCheck() {

    }

    /**
     * 获取加油站信息
     *
     */
    private void GetJiayouzhanMore() {
        // Paired with hideLoading in onResponse, which runs whether or not Code equals Config.OK.
        showLoading();
        // Sends the station id with the coordinates from Config as jingdu and weidu, plus the user
        // id from Config as id.
        OkHttpUtils.post()
                .url("https://api.example/KmjyApi/GetJiayouzhanMore")
                .addParams("jyz_id", gasStationID)
                .addParams("jingdu", Config.getLongitude())
                .addParams("weidu", Config.getLatitude())
                .addParams("id", Config.getUserId())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        HttpResultGasStationBean resultBean = new HttpResultGasStationBean(response.toString());
                        if (resultBean.Code == Config.OK) {
                            // Three arrays come back as rows_zl, rows_yj and rows_hd. Each may be
                            // null or empty and is checked on its own, so one missing section does
                            // not block the others.
                            informationBeanList = JSONArray.parseArray(resultBean.rows_zl, GasStationInformationBean.class);
                            oilPriceBeans = JSONArray.parseArray(resultBean.rows_yj, GasStationOilPriceBean.class);
                            List<GasStationActivityBean> activityBeans = JSONArray.parseArray(resultBean.rows_hd, GasStationActivityBean.class);
                            if (informationBeanList != null && informationBeanList.size() != 0) {
                                GlideHelper.loadImage(informationBeanList.get(0).getBannerimg(), imageView);
                                // The title is built as getLx_gsname_jc, then getLx_gsname in
                                // brackets; for example, "A" and "B" give "A(B)".
                                gas_station_name.setText(informationBeanList.get(0).getLx_gsname_jc() + "(" + informationBeanList.get(0).getLx_gsname() + ")");
                                distance.setText(informationBeanList.get(0).getDistance() + "km");
                                address.setText(informationBeanList.get(0).getLx_dizhi());
                                service.setText("服务水平：" + informationBeanList.get(0).getStarts());
                                // The same getStarts value feeds both the service text and the
                                // rating bar.
                                ratingBar.setRating(informationBeanList.get(0).getStarts());
                                // Only "1" switches the button to the filled red style; any other
                                // value keeps the style set by the layout.
                                if (informationBeanList.get(0).getScisok().equals("1")) {
                                    collection.setText("已收藏");
                                    collection.setBackgroundResource(R.drawable.login_red_bg);
                                    collection.setTextColor(getResources().getColor(R.color.white));
                                }
                            }
                            if (oilPriceBeans != null && oilPriceBeans.size() != 0) {
                                // list is empty at this point, so it becomes the full price list,
                                // which matches isOpen starting as false.
                                list.addAll(0, oilPriceBeans);
                                adapter.setNewData(list);
                            }
                            if (activityBeans != null && activityBeans.size() != 0) {
                                // The activities heading is shown only when at least one activity
                                // exists.
                                activity_text.setVisibility(View.VISIBLE);
                                activityAdapter.setNewData(activityBeans);
                            }
                        }
                        hideLoading();
                        // Called with Code on every response, including successful ones.
                        logonFailure(resultBean.Code);
                    }
                });
    }

    /**
     * 收藏回调
     */
    @Override
    public void collection(String message) {
        // Presenter callback after a collection toggle. It flips the local getScisok value and the
        // button style based on the value before the toggle, so the flag sent on the next click
        // matches what is shown.
        toast(message);
        // "0" becomes "1" with the filled style; any other value becomes "0" with the outlined
        // style.
        if (informationBeanList.get(0).getScisok().equals("0")) {
            collection.setText("已收藏");
            collection.setBackgroundResource(R.drawable.login_red_bg);
            collection.setTextColor(getResources().getColor(R.color.white));
            informationBeanList.get(0).setScisok("1");
        } else {
            collection.setText("未收藏");
            informationBeanList.get(0).setScisok("0");
            collection.setBackgroundResource(R.drawable.collection_red_line_bg);
            collection.setTextColor(getResources().getColor(R.color.col_f13d3f));
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // Created only once, so the same instance serves as the adapter's backing list for the
        // whole screen.
        if (list == null) {
            list = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PetrolStationDetailsAdapter();
        recyclerView.setAdapter(adapter);
        activity_list.setLayoutManager(new LinearLayoutManager(this));
        activityAdapter = new PetrolStationActivityAdapter();
        activity_list.setAdapter(activityAdapter);

    }

    @OnClick({R.id.open, R.id.go_refuel, R.id.go_pay, R.id.collection})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.open://点击收起
                list.clear();
                if (oilPriceBeans == null || oilPriceBeans.size() == 0) {
                    return;
                }
                // With three prices, a tap while isOpen is false leaves one row; the next tap
                // restores all three.
                if (isOpen) {
                    list.addAll(0, oilPriceBeans);
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                    isOpen = false;
                    open.setImageResource(R.mipmap.ic_down);
                } else {
                    list.add(oilPriceBeans.get(0));
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                    isOpen = true;
                    open.setImageResource(R.mipmap.ic_next);
                }
                break;
            case R.id.go_refuel://前往加油
                if (informationBeanList == null || informationBeanList.size() == 0) {
                    toast("获取地理位置失败，请稍后重试");
                    return;
                }
                // The coordinate strings are parsed with Double.parseDouble, which throws
                // NumberFormatException on non-numeric text.
                LatLng start = new LatLng(Double.parseDouble(Config.getLatitude()), Double.parseDouble(Config.getLongitude()));
                LatLng end = new LatLng(Double.parseDouble(informationBeanList.get(0).getDt_wei()), Double.parseDouble(informationBeanList.get(0).getDt_jing()));
                // The start point is labelled as the user's own location, null passes no waypoint,
                // and the end point is named after the station; routing uses driving mode.
                AmapNaviParams params = new AmapNaviParams(new Poi("我的位置", start, ""), null, new Poi(informationBeanList.get(0).getLx_gsname(), end, ""), AmapNaviType.DRIVER);
                params.setUseInnerVoice(true);//使用内部语音播报
                AmapNaviPage.getInstance().showRouteActivity(mContext, params, null);
                break;
            case R.id.go_pay://前往支付
                if (informationBeanList == null || informationBeanList.size() == 0) {
                    toast("获取地理位置失败，请稍后重试");
                    return;
                }
                // Passes longitude before latitude here, the reverse order of the LatLng calls
                // above.
                LngLatUtil myLngLat = new LngLatUtil(Double.parseDouble(Config.getLongitude()), Double.parseDouble(Config.getLatitude()));
                LngLatUtil stationLngLat = new LngLatUtil(Double.parseDouble(informationBeanList.get(0).getDt_jing()), Double.parseDouble(informationBeanList.get(0).getDt_wei()));
                // Below 20, the order screen opens directly. Otherwise a dialog asks for
                // confirmation: its positive button opens the same order screen and its negative
                // button only dismisses the dialog.
                if (CalculationDistanceUtil.calculateLineDistance(myLngLat, stationLngLat) < 20) {
                    CreateOrderActivity.startActivity(PetrolStationDetailsActivity.this, gasStationID);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("与加油站距离过远，请确认加油站是否是您加油的站点？");
                    builder.setPositiveButton("确定", (dialog, i) ->
                            CreateOrderActivity.startActivity(PetrolStationDetailsActivity.this, gasStationID));
                    builder.setNegativeButton("取消", (dialog, i) ->
                            dialog.dismiss());
                    builder.create().show();
                }
                break;
            case R.id.collection://点击收藏
                if (informationBeanList == null || informationBeanList.size() == 0) {
                    toast("获取加油站信息失败，请稍后重试");
                    return;
                }
                // Sends the current getScisok value so the presenter knows the present state; the
                // second argument is fixed to "0" here. The result returns through collection().
                presenter.collection(gasStationID, "0", informationBeanList.get(0).getScisok());
                break;
        }
    }
}
