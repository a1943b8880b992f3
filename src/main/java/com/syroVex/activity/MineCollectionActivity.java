/*
 * Shows a paged list of MineCollectionBean entries fetched through MineCollectionPresenter. From
 * the list the user can open an entry's detail screen or start in-app driving navigation to it.
 * initView binds the list, requests page 1, and wires pull-to-refresh and load-more back through
 * the presenter, all sharing one page counter. The presenter answers through
 * getMineCollectionList, which merges the rows into the accumulated list and switches between the
 * RecyclerView and the zanwu view. The activity is also the INaviInfoCallback handed to
 * AmapNaviPage, but every navigation callback body is empty.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syroVex.Config;
import com.syroVex.IView.IMineCollectionView;
import com.syroVex.MyApplication;
import com.syroVex.R;
import com.syroVex.adapter.MineCollectionAdapter;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.MineCollectionBean;
import com.syroVex.presenter.MineCollectionPresenter;
import com.syroVex.util.GpsUtil;

import java.util.ArrayList;
import java.util.List;

public class MineCollectionActivity extends PresenterBaseActivity<IMineCollectionView, MineCollectionPresenter> implements IMineCollectionView, INaviInfoCallback {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.zanwu)
    TextView zanwu;
    /**
     * Holds the rows of every page loaded so far. It is created in initRecyclerView, which
     * initView runs before the first request, so it exists when getMineCollectionList is first
     * called.
     */
    private List<MineCollectionBean> list;
    private MineCollectionAdapter adapter;
    /**
     * A 1-based page number sent to the presenter. Load-more increments it and refresh resets it
     * to 1. getMineCollectionList reads it to decide whether to replace the rows or append to
     * them.
     */
    private int page = 1;
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MineCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_collection;
    }

    @Override
    protected void isNeedCheck() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("我的收藏");
        initRecyclerView();
        // The first fetch is for page 1, and the page is sent as a string, e.g. "1".
        presenter.MyShoucangShop_List(page+"");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter is incremented before the request, so the response handler already
                // sees the new page, e.g. 2, and appends instead of clearing.
                page++;
                presenter.MyShoucangShop_List(page+"");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes getMineCollectionList clear the old rows before it adds the
                // fresh first page.
                page = 1;
                presenter.MyShoucangShop_List(page+"");
            }
        });
    }

    @Override
    protected MineCollectionPresenter createPresenter() {
        return new MineCollectionPresenter();
    }

    private void initRecyclerView() {
        if (list == null){
            list = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineCollectionAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MineCollectionBean> data = adapter.getData();
                // The tapped row's jyz_id is turned into a string and passed to
                // PetrolStationDetailsActivity.
                PetrolStationDetailsActivity.startActivity(MineCollectionActivity.this,data.get(position).getJyz_id()+"");
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MineCollectionBean> data = adapter.getData();
                // Navigation starts from the device position, so when GPS is off only a toast is
                // shown and no route page opens.
                if (GpsUtil.isOpen(MyApplication.getContext())){
                    // The coordinates are stored as strings and parsed here. getDt_wei goes in as
                    // the first (latitude) argument and getDt_jing as the second (longitude),
                    // matching goNavigation's parameter order. The strings must be numeric, or
                    // parseDouble throws NumberFormatException.
                    goNavigation(Double.parseDouble(data.get(position).getDt_wei()),Double.parseDouble(data.get(position).getDt_jing()),data.get(position).getLx_gsname());
                }else {
                    toast("请打开GPS,用于定位您的位置");
                }
            }
        });
    }
    /**
     * Builds a driving route from the position saved in Config to the given point and opens the
     * AmapNaviPage route screen with this activity as callback. Config's latitude and longitude
     * must also be numeric strings, or the parse throws before the page opens.
     */
    private void goNavigation(double dt_wei, double dt_jing,String gsname) {
        LatLng latLng = new LatLng(Double.parseDouble(Config.getLatitude()),Double.parseDouble(Config.getLongitude()));
        LatLng stationLatLng = new LatLng(dt_wei,dt_jing);
        AmapNaviParams amapNaviParams = new AmapNaviParams(new Poi("我的位置", latLng, ""), null, new Poi(gsname, stationLatLng, ""), AmapNaviType.DRIVER);
        amapNaviParams.setUseInnerVoice(true);
        AmapNaviPage.getInstance().showRouteActivity(this, amapNaviParams, this);
    }
    /**
     * Presenter callback for one page of rows. On page 1 the accumulated list is cleared first, so
     * a refresh replaces the data while later pages append; e.g. 10 rows and then a load-more
     * returning 5 gives 15. An empty merged list hides the RecyclerView and shows zanwu. The
     * indicators are finished in both branches.
     */
    @Override
    public void getMineCollectionList(List<MineCollectionBean> list) {
        if (page == 1){
            this.list.clear();
        }
        this.list.addAll(list);
        if (this.list.size()!=0){
            recyclerView.setVisibility(View.VISIBLE);
            zanwu.setVisibility(View.GONE);
            // The adapter is given the same accumulated list object each time, so it renders every
            // page loaded so far.
            adapter.setNewData(this.list);
        }else {
            recyclerView.setVisibility(View.GONE);
            zanwu.setVisibility(View.VISIBLE);
        }
        finishRefreLoad(refreshLayout);
    }

    /**
     * Both custom-view hooks return null, so no custom view is supplied to the navigation page.
     */
    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    /**
     * This and the remaining INaviInfoCallback methods are empty, so events such as arrival, route
     * failure or exit cause no reaction here.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }
}
