/*
 * Shows the supply hall list in a RecyclerView inside a pull-to-refresh layout and opens the
 * detail screen for a tapped row. initView sets the title, builds the list and subscribes to the
 * "socket_service" bus channel, with this activity as the lifecycle owner. The page field is set
 * to 1 by a refresh or by any message on that channel, and it grows by one on each load-more
 * gesture.
 */
package com.syroVex.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syroVex.R;
import com.syroVex.adapter.SupplyHallAdapter;
import com.syroVex.bean.SupplyHallBean;
import com.syroVex.presenter.SupplyHallPresenter;
import com.wrq.library.base.BaseRefreshActivity;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 货源大厅
 */
public class SupplyHallActivity extends BaseRefreshActivity<SupplyHallBean, SupplyHallPresenter> {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SupplyHallAdapter adapter;
    /**
     * Created empty on the first initRecyclerView call if still null; item clicks read the
     * adapter's own data, not this list.
     */
    private List<SupplyHallBean> list;
    @BindView(R.id.place_dispatch)
    CheckBox place_dispatch;
    @BindView(R.id.destination)
    CheckBox destination;
    @BindView(R.id.car_model)
    CheckBox car_model;

    private int page = 1;

    /**
     * Starts the screen with a plain Intent that carries no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SupplyHallActivity.class));
    }


    @Override
    public void initPresenter() {
        presenter = new SupplyHallPresenter();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("货源大厅");
        initRecyclerView();
        // The posted text is ignored; any value on this channel only resets page to 1.
        LiveDateBus.get().with("socket_service",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                page = 1;
            }
        });

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SupplyHallAdapter();
        recyclerView.setAdapter(adapter);
        if (list == null) {
            list = new ArrayList<>();
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Each load-more gesture moves to the next page, for example from 1 to 2; a
                // refresh sets it back to 1.
                page++;
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's data so that position indexes the same list the row was
                // drawn from; the tapped bean is then handed to SupplyDetailsActivity.
                List<SupplyHallBean> data = adapter.getData();
                SupplyDetailsActivity.startActivity(SupplyHallActivity.this,data.get(position));

            }
        });
        // A listener is registered for views inside a row, but a click on them does nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_supply_hall;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    protected void loadData() {
    }
}
