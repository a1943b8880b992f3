/*
 * Runs the app's home screen, with a banner carousel, a four-column grid of function entries, a
 * vertically flipping announcement strip and a paged list of stations. The presenter fetches the
 * banner, module and announcement data and hands it back through the IHomeView methods at the end
 * of the class. The station list is requested here directly over HTTP. Location events, the update
 * event, pull-to-refresh and load-more all feed the shared page counter, and each response either
 * replaces or extends the accumulated list. initView expects the bound views and the presenter to
 * already exist when it runs.
 */
package com.syroVex.fragment;

import android.arch.lifecycle.Observer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syroVex.Config;
import com.syroVex.IView.IHomeView;
import com.syroVex.MyCallback;
import com.syroVex.R;
import com.syroVex.activity.PetrolStationDetailsActivity;
import com.syroVex.activity.SupplyHallActivity;
import com.syroVex.adapter.FunctionModuleAdapter;
import com.syroVex.adapter.RefuelAdapter;
import com.syroVex.base.BaseFragment;
import com.syroVex.bean.FunctionModuleBean;
import com.syroVex.bean.HomeAnnouncementBean;
import com.syroVex.bean.HomeBannerBean;
import com.syroVex.bean.HttpResultListBean;
import com.syroVex.bean.RefuelBean;
import com.syroVex.presenter.HomePresenter;
import com.syroVex.widget.GlideImageLoader;
import com.wrq.library.livedatebus.LiveDateBus;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IHomeView so the presenter can deliver its results to getBanner, getFunctionModule
 * and getAnnouncement, and implements OnBannerListener so that banner taps arrive at
 * OnBannerClick.
 */
public class HomeFragment extends BaseFragment<IHomeView, HomePresenter> implements OnBannerListener, IHomeView {

    @BindView(R.id.banner)
     Banner banner;

    @BindView(R.id.function_module)
    RecyclerView function_module;
    /**
     * Backs the four-column grid; the click handler in initRecyclerView maps grid positions to
     * actions.
     */
    private FunctionModuleAdapter moduleAdapter;

    @BindView(R.id.flipper)
    ViewFlipper flipper;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RefuelAdapter adapter;
    /**
     * Holds the station rows of every page loaded so far; the same instance is passed to the
     * adapter after each successful response.
     */
    private List<RefuelBean> list;

    @BindView(R.id.zanwu)
    TextView zanwu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number shared by every caller of GetJiayouzhanList and read when the request
     * is built.
     */
    private int page = 1;


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }


    @Override
    protected void initView(View view) {
        // Runs before the presenter requests because the callbacks use moduleAdapter, and the
        // station response uses list and adapter.
        initRecyclerView();

        presenter.getBanner();
        presenter.getFunctionModule();
        presenter.getAnnouncement();
        // The station list is first requested only when "location_success" posts 1. A null value
        // or any other value is ignored. A new location loads page 1 again.
        LiveDateBus.get().with("location_success", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer data) {
                //说明获取到了定位
                if (data != null && data == 1) {
                    //获取加油站数据
                    page = 1;
                    GetJiayouzhanList();
                }
            }
        });

        // Any "update_message" post reloads from page 1. The posted string is not used.
        LiveDateBus.get().with("update_message", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
              page = 1;
              GetJiayouzhanList();
            }
        });
        // Load-more advances the page, while refresh reloads the banner, the announcements and
        // station page 1 but not the function modules.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Increments before requesting, so the first pull-up after page 1 asks for
                // currPage 2.
                page++;
                GetJiayouzhanList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                //获取首页轮播图数据
                presenter.getBanner();
                //获取首页消息内容
                presenter.getAnnouncement();
                GetJiayouzhanList();
            }
        });
    }

    @OnClick({R.id.go_refuel, R.id.afterload})
    public void getOnClick(View v) {
        int id = v.getId();
        // Only the go_refuel button acts here; it posts an empty string on the go_refuel bus
        // channel for whichever observer listens to it.
        if (id == R.id.go_refuel) {
            LiveDateBus.get().post("go_refuel", "");
        }
    }


    private void initRecyclerView() {
        function_module.setLayoutManager(new GridLayoutManager(mActivity, 4));
        moduleAdapter = new FunctionModuleAdapter();
        function_module.setAdapter(moduleAdapter);

        // The list is only created when it is null, so rows already collected survive a later
        // initRecyclerView call.
        if (list == null)
            list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RefuelAdapter();
        recyclerView.setAdapter(adapter);
        moduleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The actions are tied to fixed positions: 0 posts go_refuel, 1 opens
                // SupplyHallActivity, and 2 and 3 show a toast. Any other position does nothing,
                // so the order of modules coming back from the presenter must match this switch.
                switch (position) {
                    case 0:
                        LiveDateBus.get().post("go_refuel", "");
                        break;
                    case 1:
                        SupplyHallActivity.startActivity(mActivity);
                        break;
                    case 2:
                        toast("该功能暂未开通");
                        break;
                    case 3:
                        toast("该功能暂未开通");
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                // Reads the row from the adapter's own data at the tapped position and turns its
                // station id into a string by concatenation.
                String id = ((RefuelBean) data.get(position)).getJyz_id() + "";
                PetrolStationDetailsActivity.startActivity(getContext(), id);
            }
        });
    }

    private void GetJiayouzhanList() {
        // The loading indicator shown here is hidden again at the end of onResponse.
        showLoading();
        // Each request asks for 15 rows of page `page`. Refresh and the two bus events reset `page`
        // to 1, and load-more increments it first. Longitude and latitude are read from Config at
        // request time.
        OkHttpUtils.post().url("https://api.example/KmjyApi/GetJiayouzhanList")
                .addParams("pageSize", "15")
                .addParams("currPage", page + "")
                .addParams("fanwei", "100")
                .addParams("jingdu", Config.getLongitude())
                .addParams("weidu", Config.getLatitude())
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken()).build()
                .execute(new MyCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        // The raw response text is parsed into a result holding a code, a total
                        // count and the rows as a JSON string.
                        HttpResultListBean bean = new HttpResultListBean(response.toString());
                        // When the code is not Config.OK, the list and visibility are left as they
                        // were, but the refresh or load-more animation is still finished and
                        // loading is hidden.
                        if (bean.Code == Config.OK) {
                            if (bean.total != 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                zanwu.setVisibility(View.GONE);
                                // fastjson converts the rows JSON array into RefuelBean objects.
                                List<RefuelBean> data = JSONArray.parseArray(bean.rows, RefuelBean.class);
                                // A page-1 result replaces the rows and any later page appends to
                                // them. For example, after loading three pages of 15, a refresh
                                // leaves 15 rows, while loading page 2 after page 1 gives 30.
                                if (page == 1)
                                    list.clear();
                                list.addAll(data);
                                adapter.setNewData(list);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                zanwu.setVisibility(View.VISIBLE);
                            }
                        }
                        // Ends whichever refresh or load-more gesture started this request, so the
                        // layout can accept another one.
                        finishRefreLoad(refreshLayout);
                        hideLoading();
                    }
                });
    }

    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    public void getBanner(List<HomeBannerBean> list) {
        // Restarts the carousel with the new images, advancing every 3000 ms, and routes taps back
        // to this fragment.
        banner.setImages(list)
                .setDelayTime(3000)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();
    }

    @Override
    public void getFunctionModule(List<FunctionModuleBean> list) {
        moduleAdapter.setNewData(list);
    }


    @Override
    public void getAnnouncement(List<HomeAnnouncementBean> list) {
        // Builds one 14sp TextView in the accent color for each announcement, in list order.
        List<TextView> views = new ArrayList<>();
        TextView view;
        for (int i = 0; i < list.size(); i++) {
            view = new TextView(mActivity);
            view.setTextSize(14);
            view.setTextColor(getResources().getColor(R.color.colorAccent));
            view.setText(list.get(i).getGonggao());
            views.add(view);
        }
        // Clearing first means that each refresh replaces the announcement views instead of adding
        // to the ones already there.
        flipper.removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            flipper.addView(views.get(i));
        }
        // The interval, animations and start are applied only while the flipper is not already
        // flipping. Calls after that only replace the views.
        if (!flipper.isFlipping()) {
            flipper.setFlipInterval(3000);//循环播放的时间
            flipper.startFlipping();
            flipper.setInAnimation(mActivity, R.anim.push_up_in);
            flipper.setOutAnimation(mActivity, R.anim.push_up_out);
        }
    }
}
