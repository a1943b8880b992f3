/*
 * Shows one supply offer and lets the driver accept it. initView takes the list entry from the
 * Intent and asks the presenter for full details by its id. getSupplyDetailsData then fills the
 * screen and keeps the result for routing and accepting. Accepting is a chain: the apply button
 * fetches a transport protocol template, getSubTreatyData shows it in a dialog, and the dialog
 * calls getTransportProtocol with the chosen id. applyUndertake then announces the new waybill and
 * closes the screen. The route button opens AMap navigation to the pickup place.
 */
package com.syroVex.activity;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.syroVex.Config;
import com.syroVex.IView.ISupplyDetailsView;
import com.syroVex.R;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.GetQualitysBean;
import com.syroVex.bean.Hyxqxieyi;
import com.syroVex.bean.SupplyDetailsBean;
import com.syroVex.bean.SupplyHallBean;
import com.syroVex.dialog.TransportProtocolDialog;
import com.syroVex.presenter.SupplyDetailsPresenter;
import com.syroVex.util.AndroidHelper;
import com.syroVex.util.GpsUtil;
import com.wrq.library.helper.GlideHelper;
import com.wrq.library.livedatebus.LiveDateBus;

/**
 * 功能：货源详情界面 调货地点：place_dispatch 收货地点：shohuidizi 全程距离：whole_or_pick_up_distance
 */
public class SupplyDetailsActivity extends PresenterBaseActivity<ISupplyDetailsView, SupplyDetailsPresenter> implements ISupplyDetailsView, TransportProtocolDialog.ITransportProtocol {
    @BindView(R.id.image) //图片
            ImageView image;
    @BindView(R.id.name) //公司简称
            TextView name;
    @BindView(R.id.ratingBar) //星级
            RatingBar ratingBar;
    @BindView(R.id.shohuidizi) //收货地址
            TextView shohuidizi;
    @BindView(R.id.fahuodfi) //发货地址
            TextView fahuodi;
    @BindView(R.id.destination) //目的地
            TextView destination;
    @BindView(R.id.place_dispatch) //调货地点
            TextView place_dispatch;
    @BindView(R.id.whole_or_pick_up_distance) //全程或提货距离
            TextView whole_or_pick_up_distance;
    @BindView(R.id.car_model) //车长
            TextView car_model;
    @BindView(R.id.car_models) //车型
            TextView car_models;
    @BindView(R.id.volume_sizes) //货类型
            TextView volume_sizes;
    @BindView(R.id.volume_sizess) //单价
            TextView volume_sizess;
    @BindView(R.id.volume_size) //吨或方
            TextView volume_size;
    @BindView(R.id.pay_type) //付款方式
            TextView pay_type;
    @BindView(R.id.load_time) // 装货时间
            TextView load_time;
    @BindView(R.id.note) //备注
            TextView note;
    @BindView(R.id.apply_for)
    TextView apply_for;
    /**
     * Null until the presenter delivers details; the route button and getTransportProtocol read
     * the pickup location and run number from it.
     */
    private SupplyDetailsBean detailsBean;
    /**
     * The list entry from the Intent; it supplies the id, sub number, phone, logo and short name.
     */
    private SupplyHallBean bean;
    private TransportProtocolDialog dialog;

    public static void startActivity(Context context, SupplyHallBean bean) {
        Intent intent = new Intent(context, SupplyDetailsActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("货源详情");
        bean = (SupplyHallBean) getIntent().getSerializableExtra("data");
        showLoading();
        presenter.getSupplyDetailsData("" + bean.getId());
        // Observed with this activity as lifecycle owner, so delivery stops when the screen is
        // destroyed. Only GetQualitysBean payloads have an effect: a toast joining its four
        // fields.
        LiveDateBus.get()
                .with("Home/SureLoadingCargo", Object.class)
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object data) {
                        if (data instanceof String) {
                        }

                        if (data instanceof GetQualitysBean) {
                            GetQualitysBean bean = (GetQualitysBean) data;
                            SupplyDetailsActivity.this.toast(bean.getHzqyrq() + bean.getHzqysj() + bean.getSjqyrq() + bean.getSjqysj());
                        }

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_details;
    }

    @Override
    protected SupplyDetailsPresenter createPresenter() {
        return new SupplyDetailsPresenter();
    }

    @OnClick({R.id.apply_for, R.id.call_phone,R.id.check_route_tv
    })
    public void getOnclick(View view) {
        switch (view.getId()) {
            case R.id.apply_for:
                //获取模板信息弹窗
                showLoading();
                // Only requests the template; the offer is accepted later, after the protocol
                // dialog reports a choice.
                presenter.getSubTreatyData(bean.getId(), bean.getSubNum());
                break;
            case R.id.check_route_tv:
                // Without location services, a dialog offers to open the system settings instead
                // of navigating.
                if (GpsUtil.isOpen(SupplyDetailsActivity.this)) {//定位已开启
                    if (detailsBean != null) {
                        // The start point comes from coordinates stored in Config as strings;
                        // parseDouble throws if they are not numeric.
                        LatLng mylatLng = new LatLng(Double.parseDouble(Config.getLatitude()), Double.parseDouble(Config.getLongitude()));
                        //导航起点坐标
                        Poi start = new Poi("我的位置", mylatLng, "");
                        //导航终点坐标
                        LatLng endLatlng = new LatLng(detailsBean.getUpCotyLatitude(), detailsBean.getUpCotyLongitude());
                        // The destination is the pickup place, labelled by joining the three Up
                        // name fields.
                        Poi end = new Poi(detailsBean.getUpProvName() + detailsBean.getUpCotyName() + detailsBean.getUpTownName(), endLatlng, "");
                        //启动导航
                        AmapNaviParams amapNaviParams = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
                        // The params have no waypoint and use driving mode; built-in voice
                        // guidance is turned on before the route screen opens.
                        amapNaviParams.setUseInnerVoice(true);
                        AmapNaviPage.getInstance().showRouteActivity(mContext, amapNaviParams, null);
                    } else {
                        toast("获取地理位置失败，请稍后重试");
                    }
                } else {
                    new AlertDialog.Builder(SupplyDetailsActivity.this)
                            .setTitle("温馨提示").setMessage("开启手机定位,可以更加精确的为你提供定位导航服务")
                            .setPositiveButton("去开启", (dialogInterface, i) ->
                                openLocationSettings())
                            .setNegativeButton("取消", null).create().show();

                }
                break;
            case R.id.call_phone:
                AndroidHelper.call(this, bean.getAccPhone());
                break;
        }
    }

    private void openLocationSettings() {
        // Opens the system location settings screen with request code 0.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
    }

    @Override
    public void getSupplyDetailsData(SupplyDetailsBean bean) {
        detailsBean = bean;
        destination.setText(bean.getDownProvName());
        place_dispatch.setText(bean.getUpProvName());
        shohuidizi.setText(bean.getDownCityName() + bean.getDownCotyName());
        fahuodi.setText(bean.getUpCityName() + bean.getUpCotyName());
        // For a distance of 120 and an up-distance of 8, this reads 全程120公里/距提货地8公里.
        whole_or_pick_up_distance.setText("全程" + bean.getDistance() + "公里/距提货地" + bean.getUpDistance() + "公里");
        car_model.setText(" " + bean.getCLName() + "米 ");
        car_models.setText(" " + bean.getCMName() + " ");
        // A nonzero weight is shown in 吨; otherwise the volume is shown in 方, so weight 0 and
        // volume 30 gives " 30方 ".
        if (bean.getCargoWeight() != 0)
            volume_size.setText(" " + bean.getCargoWeight() + "吨 ");
        else
            volume_size.setText(" " + bean.getCargoVols() + "方 ");
        volume_sizes.setText(" " + bean.getCargoName() + " ");
        volume_sizess.setText(" " + bean.getUnitPrice() + "元 ");
        pay_type.setText(bean.getPayType());
        load_time.setText(bean.getUpTime());
        // An empty remark shows 无 instead of a blank field.
        if (bean.getRemark().length() > 0)
            note.setText(" " + bean.getRemark() + " ");
        else
            note.setText(" 无 ");
        // Logo and short name come from the Intent's list entry, while the rating comes from the
        // loaded details.
        GlideHelper.loadImage(this.bean.getLogoImg(), image);
        name.setText(this.bean.getComShortName());
        ratingBar.setRating(bean.getStar());
    }

    @Override
    protected void isNeedCheck() {
    }


    //去承运
    @Override
    public void applyUndertake(String msg) {
        // Posts go_waybill under main_key for other listeners, then greys out and disables the
        // apply button before closing.
        LiveDateBus.get().post("main_key", "go_waybill");
        apply_for.setBackgroundColor(getResources().getColor(R.color.col_cddade));
        apply_for.setClickable(false);
        finish();
    }

    @Override
    public void getSubTreatyData(Hyxqxieyi bean) {
        hideLoading();
        // Created only once, so later taps show the dialog built from the first template.
        if (dialog == null)
            dialog = new TransportProtocolDialog(SupplyDetailsActivity.this, this, bean);
        dialog.show();
    }

    @Override
    public void getTransportProtocol(String treatyId) {
        showLoading();
        presenter.applyUndertake("" + this.bean.getId(), treatyId, detailsBean.getRunNum());
    }
}
