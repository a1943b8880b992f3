/*
 * Shows a list of transport protocol entries with pull-to-refresh and load-more, fetched by the
 * presenter with the fixed filter "2". initView creates the RecyclerView and an adapter built with
 * 3, shows loading, and requests page 1. It then registers handlers that reset or advance the
 * shared page counter before requesting again. getTransportProtocolList reads that counter to
 * decide whether to clear or extend the rows, then toggles between the list and the empty-text
 * view. A tap on a row or on a child control opens TransportProtocolActivity with the row's two
 * ids and the flag 0.
 */
package com.syroVex.fragment.agreement;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syroVex.IView.ITransportProtocolListView;
import com.syroVex.R;
import com.syroVex.activity.TransportProtocolActivity;
import com.syroVex.adapter.TransportProtocolListAdapter;
import com.syroVex.base.BaseFragment;
import com.syroVex.bean.TransportProtocolListBean;
import com.syroVex.presenter.TransportProtocolListpresenter;

import java.util.ArrayList;
import java.util.List;

public class OwnerSignFragment extends BaseFragment<ITransportProtocolListView, TransportProtocolListpresenter>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, ITransportProtocolListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.zanwu)
    TextView zanwu;

    /**
     * Keeps all loaded pages; the adapter is given this same instance after every result.
     */
    private List<TransportProtocolListBean> list;
    private TransportProtocolListAdapter adapter;
    /**
     * Read by the result callback when the data arrives; a value of 1 means the rows are replaced
     * rather than appended.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transport_protocol_list;
    }

    public static OwnerSignFragment newInstance() {
        return new OwnerSignFragment();
    }

    // 初始化 RecyclerView
    private void initRecyclerView() {
        // Created only once, so rows from earlier loads survive until a page-1 result clears them.
        if (list == null) list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TransportProtocolListAdapter(3);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    // 点击子条目控件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data, which is the list passed in
        // getTransportProtocolList; a child-control tap and a row tap open the same screen.
        List<TransportProtocolListBean> data = adapter.getData();
        TransportProtocolActivity.startActivity(getContext(), data.get(position).getHuo_id(), data.get(position).getXie_id(), 0);
    }

    // 点击父条目
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<TransportProtocolListBean> data = adapter.getData();
        TransportProtocolActivity.startActivity(getContext(), data.get(position).getHuo_id(), data.get(position).getXie_id(), 0);
    }

    @Override
    protected TransportProtocolListpresenter createPresenter() {
        return new TransportProtocolListpresenter();
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        showLoading();
        page = 1;
        // Sent before the listeners are set; with page at 1, the result replaces the list.
        presenter.getTransportProtocolList(page, "2");

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; for example, from page 1 a pull-up requests page 2
                // and its rows are added after the existing ones.
                page++;
                presenter.getTransportProtocolList(page, "2");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset so the next result starts the list over.
                page = 1;
                presenter.getTransportProtocolList(page, "2");

            }
        });

    }


    // 获取运输协议列表
    @Override
    public void getTransportProtocolList(List<TransportProtocolListBean> result) {
        // Finishes the refresh or load-more indicator first, so it stops even when result is
        // empty.
        finishRefreLoad(refreshLayout);
        if (page == 1) list.clear();
        // result must not be null, since ArrayList.addAll throws NullPointerException on a null
        // collection.
        list.addAll(result);
        adapter.setNewData(list);

        // The empty view appears only when no rows are loaded at all; an empty later page keeps
        // the earlier rows shown.
        if (list.size() == 0){
            recyclerView.setVisibility(View.GONE);
            zanwu.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            zanwu.setVisibility(View.GONE);
        }
    }


}
