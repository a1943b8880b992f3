/*
 * Shows a paged, pull-to-refresh list of waybills requested from WaybillPresenter with list type
 * 1, and turns taps on each row's buttons into phone calls, confirm dialogs, other screens or
 * route navigation. Results come back through getWaybill or getWaybillFail, which pass them with
 * the InTransitAdapter to the base class's handleSuccess or handleFailure. Starting transport
 * takes two steps: tapping the shipment button stores the row id in huo_id and opens the quality
 * dialog. A GetQualityBean that later arrives on the "Home/SureLoadingCargo" bus channel then
 * sends that id with the weight, party and photos. On success the fragment posts
 * "inTransit_refresh" and reloads page 1.
 */
package com.syroVex.fragment.waybill;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.syroVex.adapter.InTransitAdapter;
import com.syroVex.bean.GetQualityBean;
import com.syroVex.bean.WaybillBean;
import com.syroVex.dialog.GetQualityActivityDialog;
import com.syroVex.presenter.WaybillPresenter;
import com.syroVex.util.AndroidHelper;
import com.syroVex.util.GpsUtil;
import com.wrq.library.base.BaseRefreshFragment;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.List;

/**
 * 待运输的运单
 *
 */
public class WaitTransitFragment extends BaseRefreshFragment<WaybillBean, WaybillPresenter> implements IWaybillView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private InTransitAdapter adapter;
    /**
     * Id of the row whose shipment button was last tapped, as a String; it stays empty until the
     * first tap. A GetQualityBean arriving on the bus is always paired with this most recent id,
     * whichever row it came from.
     */
    private String huo_id = "";

    public static WaitTransitFragment newInstance() {
        return new WaitTransitFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_in_transit;
    }

    /**
     * The connectivity check runs first so that, when offline, the refresh and load-more
     * indicators are closed rather than left spinning; the page counter comes from the base class.
     */
    @Override
    protected void loadData() {
        panduanwang();
        presenter.getMyHuoyuanOrderList(page, 1);
    }

    @Override
    public void initPresenter() {
        presenter = new WaybillPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRefreshLayout(R.id.refreshLayout);
        initRecyclerView();
        // Observing with this fragment as lifecycle owner ties the subscription to the fragment. A
        // String message resets to page 1 and reloads; a GetQualityBean starts transport for
        // huo_id, with its weight turned into a String by concatenation.
        LiveDateBus.get().
                with("Home/SureLoadingCargo", Object.class)
                .observe(this, msg -> {
                    panduanwang();
                    if (msg instanceof String) {
                        page = 1;
                        presenter.getMyHuoyuanOrderList(page, 1);
                    }
                    if (msg instanceof GetQualityBean) {
                        GetQualityBean bean = (GetQualityBean) msg;
                        presenter.getBeganTransport(huo_id, bean.getWeight() + "", bean.getParty(), bean.getPhotoList());
                    }
                });
        panduanwang();
    }

    @Override
    public void doBusiness() {

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the same type value 1 that the list request uses.
        adapter = new InTransitAdapter(1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void getWaybillFail(int errorNo, String strMsg) {
        // On failure the indicators are closed here explicitly, after the base class has handled
        // the error.
        handleFailure(adapter, errorNo, strMsg);
        finishRefreLoad(refreshLayout);
    }

    @Override
    public void getWaybill(List<WaybillBean> waybillList) {
        handleSuccess(adapter, waybillList);

    }

    @Override
    public void beganTransport(String strMsg) {
        // The server message is not shown; a fixed toast appears instead. Posting
        // "inTransit_refresh" lets other bus listeners reload, and the reload from page 1 here
        // refreshes this list too.
        toast("开始运输");
        LiveDateBus.get().post("inTransit_refresh", "");
        page = 1;
        presenter.getMyHuoyuanOrderList(page, 1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // The rows come from the adapter that raised the click, indexed by position. Each branch
        // tests a different view id, so a single click matches at most one branch.
        final List<WaybillBean> datas = adapter.getData();
        if (view.getId() == R.id.contact_owner) {
            new AlertDialog.Builder(getActivity()).setTitle("联系货主").setMessage("拨打：" + datas.get(position).getContactMobile()).setPositiveButton("确定", (dialog, which) -> AndroidHelper.call(getActivity(), datas.get(position).getContactMobile())).setNegativeButton("取消", null).create().show();
        }
        if (view.getId() == R.id.is_shipment) {
            Log.i("docvndfv", datas.get(position).getUnitMethod() + "");
            // huo_id is updated before the DriSubBack check, so it changes even when the start is
            // refused.
            huo_id = datas.get(position).getId() + "";
            // Only a DriSubBack of 0 lets the driver go on; on confirm, the quality dialog opens
            // with the row's unit method and sub number. Any other value shows a toast and nothing
            // starts.
            if(datas.get(position).getDriSubBack()==0){
                new AlertDialog.Builder(getActivity()).setTitle("温馨提示").setMessage("确定装货已完成吗？").setPositiveButton("确定", (dialog, which) -> GetQualityActivityDialog.startActivity(getActivity(), datas.get(position).getUnitMethod(), datas.get(position).getSubNum())).setNegativeButton("取消", null).create().show();
            }else{
                toast("申请退单中，不能进行运输操作");
            }

        }
        if (view.getId() == R.id.complaints) {
            // A Complain value of 0 opens the complaint screen with the row id, the acc phone and
            // the Cgr id; any other value shows a toast refusing a repeat complaint.
            if(datas.get(position).getComplain()==0){
                ComplaintsActivity.startActivity(getActivity(), datas.get(position).getId() + "",datas.get(position).getAccPhone(),datas.get(position).getCgr_ID()+"");
            }else{
                toast("已投诉，不能重复投诉");
            }

        }
        if (view.getId() == R.id.check_agreement) {
            CheckAgreementActivity.startActivity(getActivity(), datas.get(position).getId() + "", datas.get(position).getRunNum(), datas.get(position).getO_ID());
        }
        if (view.getId() == R.id.chargeback) {
            // The chargeback and exception-reporting buttons open the same screen; the last
            // argument tells them apart, 0 here and 1 below.
            ChargeBackActivity.startActivity(getActivity(), datas.get(position).getId() + "", 0);
        }
        if (view.getId() == R.id.exception_reporting) {
            ChargeBackActivity.startActivity(getActivity(), datas.get(position).getId() + "", 1);
        }
        if (view.getId() == R.id.check_route_tv) {
            // When GpsUtil reports location is off, a dialog offers to open the system location
            // settings and no route is shown.
            if(!GpsUtil.isOpen(getActivity())){
                new AlertDialog.Builder(getActivity()).setTitle("温馨提示").setMessage("开启手机定位,可以更加精确的为你提供定位导航服务").setPositiveButton("去开启", (dialog, which) -> {
                    openLocationSettings();
                }).setNegativeButton("取消", null).create().show();
            }else{
                final List<WaybillBean> datas1 = adapter.getData();
                // The start point comes from the latitude and longitude Strings kept in Config,
                // parsed to doubles. The end point is the row's Coty coordinates, labelled with
                // its UpDescAddress.
                LatLng mstartPoint = new LatLng(Double.parseDouble(Config.getLatitude()), Double.parseDouble(Config.getLongitude()));
                LatLng mendPoint = new LatLng(datas1.get(position).getCotyLatitude(), datas1.get(position).getCotyLongitude());
                // The null second argument passes no waypoints, so the driving route goes straight
                // from start to end, with built-in voice guidance.
                AmapNaviParams amapNaviParams = new AmapNaviParams(new Poi("我的位置", mstartPoint, ""), null, new Poi(datas1.get(position).getUpDescAddress(), mendPoint, ""), AmapNaviType.DRIVER);
                amapNaviParams.setUseInnerVoice(true);
                AmapNaviPage.getInstance().showRouteActivity(getActivity(), amapNaviParams, null);
            }
        }

    }
    private void openLocationSettings() {
        // 打开系统定位设置
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Returning from the settings screen resumes the fragment, and onResume then reloads page
        // 1.
        startActivityForResult(intent,0);
    }


    /**
     * Each resume, including a return from any screen opened by a row button, reloads the list
     * from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1.
        page = 1;
        presenter.getMyHuoyuanOrderList(page, 1);
    }


    /**
     * Acts only when offline, closing the indicators; when online it does nothing, and the pending
     * request's result decides what happens.
     */
    private void panduanwang() {
        if (!isNetworkAvailable(getActivity())) {
            finishRefreLoad(refreshLayout);
        }
    }

    public void finishRefreLoad(SmartRefreshLayout smartRefreshLayout) {
        // 关闭刷新、加载
        refreshLayout.finishRefresh(3 * 1000);
        refreshLayout.finishLoadMore();
    }

    /**
     * Returns true as soon as any network reports CONNECTED. It returns false when there is no
     * connectivity manager, when the array is null, or when no entry is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        // 得到连接管理器对象
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) {
            return false;
        } else {
            // 获取网络连接信息
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

            if (networkInfo != null) {
                for (int i = 0; i < networkInfo.length; i++) {
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


}
