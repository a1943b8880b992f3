/*
 * Shows the list of waybills that WaybillPresenter fetches with status code 2, in an
 * InTransitAdapter built with the same 2. Loading follows the same path as the other waybill tabs:
 * loadData, onResume and the "inTransit_refresh" bus event send the inherited page, and getWaybill
 * or getWaybillFail hand the result to the base class. Most of the work is in onItemChildClick.
 * Buttons in each row call the consignee, confirm delivery, file a complaint, view the contract,
 * report an exception, or open driving navigation to the waybill's destination. For navigation,
 * location services are checked first.
 */
package com.syroVex.fragment.waybill;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.Config;
import com.syroVex.IView.IWaybillView;
import com.syroVex.R;
import com.syroVex.activity.ChargeBackActivity;
import com.syroVex.activity.CheckAgreementActivity;
import com.syroVex.activity.ComplaintsActivity;
import com.syroVex.activity.ElectronicReceiptActivity;
import com.syroVex.adapter.InTransitAdapter;
import com.syroVex.bean.WaybillBean;
import com.syroVex.presenter.WaybillPresenter;
import com.syroVex.util.AndroidHelper;
import com.syroVex.util.GpsUtil;
import com.wrq.library.base.BaseRefreshFragment;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.List;

/**
 * 运输中运单
 */
public class InTransitFragment extends BaseRefreshFragment<WaybillBean, WaybillPresenter> implements IWaybillView,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initRecyclerView; it is both the result target and the source of the row data
     * that the click handlers read.
     */
    private InTransitAdapter adapter;

    public static InTransitFragment newInstance() {
        return new InTransitFragment();
    }

    @Override
    protected void loadData() {
        // When offline this only stops the refresh indicators; the request below still goes out.
        panduanwang();
        // Sends the current page with status code 2.
        presenter.getMyHuoyuanOrderList(page, 2);
    }

    @Override
    public void initPresenter() {
        presenter = new WaybillPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_in_transit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRefreshLayout(R.id.refreshLayout);
        initRecyclerView();
        // Any value posted on "inTransit_refresh" triggers a reload from page 1. The posted string
        // is ignored.
        LiveDateBus.get().with("inTransit_refresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                panduanwang();
                page = 1;
                presenter.getMyHuoyuanOrderList(page, 2);
            }
        });
        panduanwang();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume resets to page 1 and reloads, so the list is refetched after returning from
        // any screen opened below.
        page = 1;
        presenter.getMyHuoyuanOrderList(page, 2);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new InTransitAdapter(2);
        recyclerView.setAdapter(adapter);
        // Whole-row clicks are routed to onItemClick, which does nothing; only the child-view
        // listener acts.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void beganTransport(String beganTransport) {

    }

    @Override
    public void getWaybillFail(int code, String msg) {
        handleFailure(adapter, code, msg);
    }

    @Override
    public void getWaybill(List<WaybillBean> data) {
        handleSuccess(adapter, data);
    }

    /**
     * Intentionally empty: only the buttons inside a row respond.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    //列表中各个控件的点击事件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The branches below are separate ifs, but each tests a different view id, so a single tap
        // matches at most one of them.
        List<WaybillBean> list = adapter.getData();
        if (view.getId() == R.id.contact_owner) {//联系收货人
            // The call only starts when the user confirms; the dialog shows the same contact
            // mobile number that is dialed.
            new AlertDialog.Builder(getActivity()).setTitle("联系收货人").setMessage("拨打：" + list.get(position).getContactMobile())
                    .setPositiveButton("确定", (dialog, which) ->
                            AndroidHelper.call(getActivity(), list.get(position).getContactMobile())).setNegativeButton("取消", null).create().show();
        }
        if (view.getId() == R.id.is_shipment) {//是否送达
            // Opens ElectronicReceiptActivity only after confirmation, passing the id as the first
            // two arguments and the row's sub number as the third.
            new AlertDialog.Builder(getActivity()).setTitle("温馨提示").setMessage("货物是否确定送达？")
                    .setPositiveButton("确定", (dialog, which) ->
                            ElectronicReceiptActivity.startActivity(getActivity(), list.get(position).getId() + "", list.get(position).getId() + "", list.get(position).getSubNum()))

                    .setNegativeButton("取消", null).create().show();
        }

        if (view.getId() == R.id.complaints) {//投诉
            // A complain value of 0 allows a new complaint. Any other value shows the "already
            // complained" toast instead.
            if (list.get(position).getComplain() == 0) {
                ComplaintsActivity.startActivity(getActivity(), list.get(position).getId() + "", list.get(position).getAccPhone(), list.get(position).getCgr_ID() + "");
            } else {
                toast("已投诉，不能重复投诉");
            }
        }

        if (view.getId() == R.id.check_agreement) {//查看运输合同
            CheckAgreementActivity.startActivity(getActivity(), list.get(position).getId() + "", list.get(position).getRunNum(), list.get(position).getO_ID());
        }

        if (view.getId() == R.id.exception_reporting) {//申请异常上报
            // Opens ChargeBackActivity for this waybill id with 1 as its second argument.
            ChargeBackActivity.startActivity(getActivity(), list.get(position).getId() + "",1);
        }

        //查看路线
        if (view.getId() == R.id.check_route_tv) {
            // With location services off, the user is offered the system location settings instead
            // of a route.
            if (GpsUtil.isOpen(getActivity()) == false) {
                new AlertDialog.Builder(getActivity()).setTitle("温馨提示").setMessage("开启手机定位,可以更加精确的为你提供定位导航服务")
                        .setPositiveButton("去开启", (dialog, which) -> openLocationSettings()).setNegativeButton("取消", null).create().show();
            } else {
                List<WaybillBean> list2 = adapter.getData();
                // The start point is parsed from the latitude and longitude strings stored in
                // Config. A value that is not numeric would throw NumberFormatException here.
                LatLng startPoint = new LatLng(Double.parseDouble(Config.getLatitude()), Double.parseDouble(Config.getLongitude()));
                LatLng endPoint = new LatLng(list2.get(position).getCotyLatitude(), list2.get(position).getCotyLongitude());
                // Builds a driving route from "my location" to the waybill's destination
                // coordinates, labelled with its address; null means no waypoints.
                AmapNaviParams params = new AmapNaviParams(new Poi("我的位置", startPoint, ""), null,
                        new Poi(list2.get(position).getUpDescAddress(), endPoint, ""), AmapNaviType.DRIVER);
                params.setUseInnerVoice(true);
                // Opens the route screen with built-in voice guidance, which the previous line
                // enabled.
                AmapNaviPage.getInstance().showRouteActivity(getActivity(), params, null);
            }
        }
    }

    private void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Starts the system location-settings screen with request code 0.
        startActivityForResult(intent, 0);
    }

    private void panduanwang() {
        // Stops the indicators when offline, so a refresh gesture does not spin while a request is
        // pending.
        if (isNetworkAvailable(getActivity()) == false) {
            finishRefreLoad(refreshLayout);
        }
    }

    public void finishRefreLoad(SmartRefreshLayout refreLayout) {
        // Ends the refresh after a 3000 ms delay and closes any pending load-more, using the bound
        // refreshLayout.
        refreshLayout.finishRefresh(3000);
        refreshLayout.finishLoadMore();
    }

    /**
     * True if any entry from getAllNetworkInfo is CONNECTED. False for a missing manager, a null
     * array or an empty array.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo[] info = manager.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }
}
