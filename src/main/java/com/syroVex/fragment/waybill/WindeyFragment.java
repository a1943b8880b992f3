/*
 * Shows a paged, pull-to-refresh list of waybills requested from WaybillPresenter with list type
 * 3, using the same layout and adapter class as the type-1 list. Row buttons call the contact,
 * open the agreement, open the one-time shipper evaluation or show a driving route. The list
 * reloads from page 1 on each resume and on every String posted to "windey_refresh". Results go
 * through the base class's handleSuccess and handleFailure.
 */
package com.syroVex.fragment.waybill;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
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
import com.syroVex.activity.CheckAgreementActivity;
import com.syroVex.activity.EvaluationShipperActivity;
import com.syroVex.adapter.InTransitAdapter;
import com.syroVex.bean.WaybillBean;
import com.syroVex.presenter.WaybillPresenter;
import com.syroVex.util.AndroidHelper;
import com.wrq.library.base.BaseRefreshFragment;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.List;

public class WindeyFragment extends BaseRefreshFragment<WaybillBean, WaybillPresenter> implements IWaybillView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {



    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private InTransitAdapter adapter;

    public static WindeyFragment newInstance() {
        return new WindeyFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_in_transit;
    }

    @Override
    protected void loadData() {
        panduanwang();
        // The connectivity check closes the indicators when offline before the type-3 request for
        // the current page is sent.
        presenter.getMyHuoyuanOrderList(page, 3);

    }

    @Override
    public void initPresenter() {
        presenter = new WaybillPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRefreshLayout(R.id.refreshLayout);
        initRecyclerView();

        // Every String on this channel, whatever its content, runs the connectivity check and
        // reloads from page 1.
        LiveDateBus.get().
                with("windey_refresh", String.class)
                .observe(this, msg -> {
                    panduanwang();
                    page = 1;
                    presenter.getMyHuoyuanOrderList(page, 3);
                });
        panduanwang();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1.
        page = 1;
        presenter.getMyHuoyuanOrderList(page, 3);

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the same type value 3 that the list request uses.
        adapter = new InTransitAdapter(3);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void beganTransport(String strMsg) {

    }

    @Override
    public void getWaybillFail(int errorNo, String strMsg) {
        // Unlike the type-1 list, no explicit indicator close follows the base class's failure
        // handling here.
        handleFailure(adapter, errorNo, strMsg);
    }

    @Override
    public void getWaybill(List<WaybillBean> waybillList) {
        handleSuccess(adapter, waybillList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Each branch tests a different view id, so a single click matches at most one branch.
        final List<WaybillBean> datas = adapter.getData();
        if (view.getId() == R.id.contact_owner) {
            // The number dialled is the row's ContactMobile, the same field the type-1 list uses,
            // though the dialog title names the receiver.
            new AlertDialog.Builder(getActivity()).setTitle("联系收货人").setMessage("拨打：" + datas.get(position).getContactMobile()).setPositiveButton("确定", (dialog, which) -> AndroidHelper.call(getActivity(), datas.get(position).getContactMobile())).setNegativeButton("取消", null).create().show();
        }
        if (view.getId() == R.id.check_agreement) {
            CheckAgreementActivity.startActivity(getActivity(), datas.get(position).getId() + "", datas.get(position).getRunNum(), datas.get(position).getO_ID());
        }
        if (view.getId() == R.id.pingjia) {
            // Any nonzero Assess value refuses a repeat evaluation with a toast; only 0 opens the
            // evaluation screen, with mode 0.
            if(datas.get(position).getAssess()!=0){
                toast("已评价，不能重复评价");
            }else{
                EvaluationShipperActivity.startActivity(getActivity(),datas.get(position).getId()+"",0);
            }
        }
        // No GPS check is made here. The start point is parsed from Config's latitude and
        // longitude Strings, the end point is the row's Coty coordinates, and the route uses
        // driving mode and built-in voice.
        if (view.getId() == R.id.check_route_tv) {
            final List<WaybillBean> datas1 = adapter.getData();
                LatLng mstartPoint = new LatLng(Double.parseDouble(Config.getLatitude()), Double.parseDouble(Config.getLongitude()));
                LatLng mendPoint = new LatLng(datas1.get(position).getCotyLatitude(), datas1.get(position).getCotyLongitude());
                AmapNaviParams amapNaviParams = new AmapNaviParams(new Poi("我的位置", mstartPoint, ""), null, new Poi(datas1.get(position).getUpDescAddress(), mendPoint, ""), AmapNaviType.DRIVER);
                amapNaviParams.setUseInnerVoice(true);
                AmapNaviPage.getInstance().showRouteActivity(getActivity(), amapNaviParams, null);

        }
    }

    /**
     * Acts only when offline, closing the refresh and load-more indicators; when online it does
     * nothing.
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
     * manager, when the array is null, or when no entry is connected.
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
