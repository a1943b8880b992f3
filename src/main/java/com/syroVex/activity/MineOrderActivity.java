/*
 * Shows the user's orders as a paged list, fetching each page itself with an OkHttpUtils POST; no
 * presenter is used, so createPresenter returns null. initView shows the loading state, requests
 * page 1, and wires refresh and load-more to the same request with a shared page counter. The
 * response handler parses a HttpResultListBean and merges the rows into the accumulated list on
 * success. It stops the indicators and the loading state whatever the result, and tapping a row
 * opens MineOrderDetailsActivity.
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

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syroVex.Config;
import com.syroVex.MyCallback;
import com.syroVex.R;
import com.syroVex.adapter.MineOrderAdapter;
import com.syroVex.base.BasePresenter;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.HttpResultListBean;
import com.syroVex.bean.MienOrderBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class MineOrderActivity extends PresenterBaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_date)
    TextView no_date;
    private MineOrderAdapter adapter;
    /**
     * Holds the orders of every page loaded so far. It is created in initRecyclerView, which
     * initView runs before the first request.
     */
    private List<MienOrderBean> list;
    /**
     * The 1-based page sent as currPage. Load-more increments it before requesting, and refresh
     * resets it to 1, which makes the response replace the rows instead of appending.
     */
    private int page = 1;
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MineOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mien_order;
    }

    @Override
    protected void isNeedCheck() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("我的订单");
        initRecyclerView();
        showLoading();
        YouhuijiayouOrderList();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                YouhuijiayouOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                YouhuijiayouOrderList();
            }
        });
    }

    /**
     * 获取用户订单列表
     */
    private void YouhuijiayouOrderList() {
        // Sends the user id and token from Config, a fixed pageSize of "15", the current page, and
        // orderiszt fixed at "10".
        OkHttpUtils.post()
                .url("https://api.example/KmjyApi/YouhuijiayouOrderList")
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken())
                .addParams("pageSize","15")
                .addParams("currPage",page+"")
                .addParams("orderiszt","10")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        // The raw response is turned into a string and parsed; Code, total and
                        // rows are read from the result.
                        HttpResultListBean httpResultListBean = new HttpResultListBean(response.toString());
                        if (httpResultListBean.Code == Config.OK){
                            // A total of 0 hides the list and shows no_date. Otherwise the rows
                            // JSON is parsed into MienOrderBean objects with fastjson.
                            if (httpResultListBean.total !=0){
                                no_date.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                List<MienOrderBean> mienOrderBeans = JSONArray.parseArray(httpResultListBean.rows, MienOrderBean.class);
                                // On page 1 the old rows are cleared, so after two loaded pages of
                                // 15 (30 rows) a refresh leaves only the new first page.
                                if (page == 1){
                                    list.clear();
                                }
                                list.addAll(mienOrderBeans);
                                adapter.setNewData(list);
                            }else {
                                no_date.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                        // These lines run whatever Code is, so the indicators and the loading view
                        // stop on errors too. The code is then passed to logonFailure.
                        finishRefreLoad(refreshLayout);
                        hideLoading();
                        logonFailure(httpResultListBean.Code);
                    }
                });
    }

    /**
     * No presenter is created; the requests are made directly in this class.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void initRecyclerView() {
        if (list == null){
            list = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineOrderAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MienOrderBean> data = adapter.getData();
                // The tapped row's order id is passed as is to MineOrderDetailsActivity.
                MineOrderDetailsActivity.startActivity(MineOrderActivity.this,data.get(position).getOrder_id());
            }
        });
    }

}
