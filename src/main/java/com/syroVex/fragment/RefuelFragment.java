/*
 * Shows a paged, filterable list of petrol stations from a remote list request, with a dialog at
 * the top of the screen for choosing filter values. A tap on one of the four filter buttons sets
 * type and opens dialogScreening, which loads that type's options into one shared grid adapter.
 * Choosing an option in onItemClick stores its value, resets page to 1 and calls
 * GetJiayouzhanList. That request sends the page, the four filter strings and the location and
 * user values from Config, then replaces or extends the field list, which feeds both the list
 * adapter and the map screen. Pull to refresh, load more and the location_success and
 * update_message bus messages all re-run the same request.
 */
package com.syroVex.fragment;

import android.arch.lifecycle.Observer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syroVex.Config;
import com.syroVex.MyApplication;
import com.syroVex.MyCallback;
import com.syroVex.R;
import com.syroVex.activity.PetrolStationDetailsActivity;
import com.syroVex.activity.ShowNearbyMapActivity;
import com.syroVex.adapter.RefuelAdapter;
import com.syroVex.adapter.RefuelScreeningAdapter;
import com.syroVex.base.BaseFragment;
import com.syroVex.base.BasePresenter;
import com.syroVex.bean.HttpResultBean;
import com.syroVex.bean.HttpResultListBean;
import com.syroVex.bean.OilCompaniesBean;
import com.syroVex.bean.RefuelBean;
import com.syroVex.bean.RefuelScreeningBean;
import com.syroVex.util.AntiShake;
import com.syroVex.util.DisplayHelper;
import com.syroVex.util.GpsUtil;
import com.wrq.library.livedatebus.LiveDateBus;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class RefuelFragment extends BaseFragment implements INaviInfoCallback, OnBannerListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.zanwu)
    TextView zanwu;

    /**
     * Shows the station rows; it is always handed the field list itself, so its data and the field
     * list are the same object.
     */
    private RefuelAdapter adapter;
    /**
     * page starts at 1. It is reset to 1 on refresh, on every filter pick and on the location and
     * update messages, and raised by one on load more. type decides which filter the dialog and
     * onItemClick work on: 0 range, 1 oil, 2 priority, 3 company.
     */
    private int page = 1,
            type = 0;                          //选择类型
    /**
     * Each of these four strings is sent unchanged as one request parameter in GetJiayouzhanList;
     * the empty ones go out as empty values until a dialog pick sets them.
     */
    private String range = "100",           // 范围
            oilSelect = "",                        // 油品
            priorityDistance = "",                 // 优先距离
            oilCompanies = "";                   // 所属油公司
    //范围
    @BindView(R.id.place_dispatch)
    RadioButton place_dispatch;
    //油品
    @BindView(R.id.oil)
    RadioButton oil;
    //优先距离
    @BindView(R.id.priority)
    RadioButton priority;
    //所属油公司
    @BindView(R.id.oil_companies)
    RadioButton oil_companies;

    /**
     * One adapter serves all four filter types; dialogScreening swaps its data according to type
     * before showing the dialog.
     */
    private RefuelScreeningAdapter distanceScreeningAdapter;   //筛选
    /**
     * Company options, cached after the first successful fetch so that later company picks open
     * without a network call.
     */
    private List<RefuelScreeningBean> screeningBeans;  //筛选bean
    /**
     * Built on the first dialogScreening call and reused after that.
     */
    private AlertDialog dialogScreen;// 筛选

    /**
     * Accumulates rows across pages; the same object is given to the adapter and passed to
     * ShowNearbyMapActivity.
     */
    private List<RefuelBean> list;

    public static RefuelFragment newInstance() {
        return new RefuelFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refuel;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        // initView sends no list request itself; hideLoading runs only in the list response, which
        // is started here by the bus messages or the refresh listener.
        showLoading();
        // 定位成功后刷新数据
        LiveDateBus.get().with("location_success", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer msg) {
                // The message may be null; only the value 1 triggers a reload from the first page.
                if (msg != null && msg == 1) {
                    page = 1;
                    GetJiayouzhanList();
                }
            }
        });
        //刷新加载更多
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the response sees page != 1 and
                // appends instead of replacing.
                page += 1;
                GetJiayouzhanList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response clear list before adding the new rows.
                page = 1;
                GetJiayouzhanList();
            }
        });

        LiveDateBus.get().with("update_message", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                page = 1;
                GetJiayouzhanList();// 收到更新消息后刷新
            }
        });
    }

    @OnClick({R.id.oil, R.id.place_dispatch, R.id.priority, R.id.oil_companies, R.id.go_map})
    public void getOnClick(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped and no dialog
        // or screen opens.
        if (AntiShake.check(view.getId()))                           //判断是否多次点击
            return;
        switch (view.getId()) {
            case R.id.place_dispatch:
                type = 0;
                dialogScreening();
                break;
            case R.id.oil:
                type = 1;
                dialogScreening();
                break;
            case R.id.priority:
                type = 2;
                dialogScreening();
                break;
            case R.id.oil_companies:
                type = 3;
                dialogScreening();
                break;
            case R.id.go_map:
                if (GpsUtil.isOpen(MyApplication.getContext())) {
                    // Passes every row loaded so far, across all pages, not only the first page.
                    ShowNearbyMapActivity.startActivity(mActivity, list);
                } else {
                    toast("请打开GPS,用于定位您的位置");
                }
                break;
        }
    }

    //  筛选Dialog实例化
    private void dialogScreening() {

        // The dialog, its view and the grid adapter are built only once; later calls skip this
        // block and only change the adapter data.
        if (dialogScreen == null) {
            dialogScreen = new AlertDialog.Builder(mActivity, R.style.SupplyHallDialog).create();
            //将dialog转换成view
            View screeningView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_refuel_screening, null, false);
            View view_holder = screeningView.findViewById(R.id.view_holder);      //占位
            RecyclerView recyclerView = screeningView.findViewById(R.id.recyclerView);
            // Options are laid out two per row.
            recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
            distanceScreeningAdapter = new RefuelScreeningAdapter();
            distanceScreeningAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(distanceScreeningAdapter);

            // The spacer at the top of the dialog content gets a fixed height of 70dp, converted
            // to pixels.
            view_holder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayHelper.dip2px(70)));
            // A tap on the root of the dialog content closes the dialog.
            screeningView.setOnClickListener(v -> dialogScreen.dismiss());

            Window dialogWindow = dialogScreen.getWindow();                   // 获得window
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();     // 获得window的属性
            // Places the dialog at the top of the screen instead of the default center.
            lp.gravity = Gravity.TOP;                                   // 设置在顶部
            dialogWindow.setAttributes(lp);

            dialogScreen.setView(screeningView);
        }
        // Set on every call; each dismissal unchecks all four filter buttons through setFalse.
        dialogScreen.setOnDismissListener(dialog -> setFalse());

        // 范围
        if (type == 0) {
            distanceScreeningAdapter.setNewData(Config.getPlaceDispatch());
        }
        // 油品
        if (type == 1) {
            distanceScreeningAdapter.setNewData(Config.getOil());
        }
        // 优先距离
        if (type == 2) {
            distanceScreeningAdapter.setNewData(Config.getPriority());
        }
        // 所属油公司
        if (type == 3) {
            // On the first company pick, the dialog is shown before the fetch returns, and
            // getOilCompanies fills the adapter when the response arrives.
            if (screeningBeans == null) {
                getOilCompanies();
            } else {
                distanceScreeningAdapter.setNewData(screeningBeans);
            }
        }

        dialogScreen.show();
    }

    //====================油公司
    private void getOilCompanies() {
        OkHttpUtils
                .post()
                .url("https://api.fuel-service.example/KmjyApi/GetSygsList")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        HttpResultBean resultBean = new HttpResultBean(response.toString());
                        // Obj of the response holds the company array, parsed into
                        // OilCompaniesBean items.
                        List<OilCompaniesBean> beans = JSONArray.parseArray(resultBean.Obj, OilCompaniesBean.class);
                        // A new list is assigned here, so screeningBeans stops being null only
                        // after a response; that is what makes later company picks skip the fetch.
                        screeningBeans = new ArrayList<>();
                        for (int i = 0; i < beans.size(); i++) {
                            // Each company becomes one option carrying its id and name and the
                            // same icon.
                            screeningBeans.add(new RefuelScreeningBean("", beans.get(i).getSygsid() + "", beans.get(i).getSygsname(), R.mipmap.ic_redyouz));
                        }
                        distanceScreeningAdapter.setNewData(screeningBeans);
                    }
                });
    }

    //    弹窗关闭后取消选中
    private void setFalse() {
        // All four buttons are cleared, whichever one opened the dialog.
        place_dispatch.setChecked(false);
        oil.setChecked(false);
        priority.setChecked(false);
        oil_companies.setChecked(false);
    }

    //筛选条件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This list is the grid adapter's option data; it hides the station field of the same
        // name.
        List<RefuelScreeningBean> list = adapter.getData();
        // Every pick restarts paging, so the response replaces the station list instead of
        // appending.
        page = 1;
        if (type == 0) {
            // The option's value is sent as a request parameter, and its name becomes the button
            // label.
            range = list.get(position).getValue();
            place_dispatch.setText(list.get(position).getName());
        } else if (type == 1) {
            oilSelect = list.get(position).getValue();
            oil.setText(list.get(position).getName());
        } else if (type == 2) {
            priority.setText(list.get(position).getTypeString());
            // Only the first option clears zk_sort; any other position sends "2". For example,
            // position 1 sets priorityDistance to "2".
            if (position == 0) {
                priorityDistance = "";
            } else {
                priorityDistance = "2";
            }
        } else if (type == 3) {
            // The label comes from getTypeString, while getValue supplies the sygs_id sent with
            // the request.
            oil_companies.setText(list.get(position).getTypeString());
            oilCompanies = list.get(position).getValue();
        }
        // Dismissing here also fires the listener set in dialogScreening, so the filter buttons
        // are unchecked.
        if (dialogScreen.isShowing()) {
            dialogScreen.dismiss();
        }
        // Reloads page 1 with the filter values just updated.
        GetJiayouzhanList();
    }

    //============加油站列表============
    private void GetJiayouzhanList() {
        OkHttpUtils
                .post()
                .url("https://api.fuel-service.example/KmjyApi/GetJiayouzhanList")
                .addParams("pageSize", "15")
                .addParams("currPage", page + "")
                .addParams("fanwei", range)     //默认100
                .addParams("youpin_id", oilSelect)
                .addParams("zk_sort", priorityDistance)
                .addParams("sygs_id", oilCompanies)  // 油公司id
                .addParams("jingdu", Config.getLongitude()) //地理位置-经度
                .addParams("weidu", Config.getLatitude()) //地理位置-纬度
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        HttpResultListBean bean = new HttpResultListBean(response.toString());
                        // When Code is not Config.OK, the list and the view visibility stay as
                        // they were, but loading and refresh are still stopped below.
                        if (bean.Code == Config.OK) {
                            // A total of 0 hides the list and shows zanwu, and empties the field
                            // list, so go_map passes no rows from before.
                            if (bean.total != 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                zanwu.setVisibility(View.GONE);
                                List<RefuelBean> stations = JSONArray.parseArray(bean.rows, RefuelBean.class);
                                // Page 1 replaces the rows, which covers refresh, filter picks and
                                // bus messages; any later page appends to them.
                                if (page == 1) list.clear();
                                list.addAll(stations);
                                // Passes the same list object back, so the adapter and the field
                                // keep sharing rows.
                                adapter.setNewData(list);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                zanwu.setVisibility(View.VISIBLE);
                                list.clear();
                                adapter.setNewData(list);
                            }
                        }
                        // Runs whatever the response Code is, so the refresh or load-more
                        // animation and the loading view stop for every response that arrives.
                        finishRefreLoad(refreshLayout);
                        hideLoading();
                    }
                });
    }

    private void initRecyclerView() {
        // The list is created only once, so rows are kept if initView runs again on the same
        // fragment instance.
        if (list == null)
            list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RefuelAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<RefuelBean> list = adapter.getData();
                // Opens the details screen for the tapped row, passing its jyz_id as a string.
                PetrolStationDetailsActivity.startActivity(getContext(), list.get(position).getJyz_id() + "");
            }
        });
    }

    @Override
    public void OnBannerClick(int position) {

    }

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
    public void onStrategyChanged(int i) {

    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }
}
