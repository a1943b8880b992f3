/*
 * Shows a paged list of TransportProtocolListBean rows and opens TransportProtocolActivity when a
 * row is tapped. initView builds the RecyclerView and asks the presenter for page 1.
 * Pull-to-refresh resets page to 1 and load-more increments it, and both send the same "1"
 * argument. The presenter answers through getTransportProtocolList, which clears the kept list
 * only when page is 1, appends the new rows, and swaps the RecyclerView for the zanwu view when
 * nothing is held. The request and the callback share the page field, so it must still match the
 * request being answered.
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

public class SignAgreementFragment extends BaseFragment<ITransportProtocolListView, TransportProtocolListpresenter> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, ITransportProtocolListView {


    @BindView(R.id.recyclerView)    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)  SmartRefreshLayout refreshLayout;
    @BindView(R.id.zanwu)  TextView zanwu;


     /**
      * Rows from every loaded page. It is created in initRecyclerView, which must run before the
      * first presenter callback because getTransportProtocolList uses it without a null check.
      */
     private List<TransportProtocolListBean> list;
    private TransportProtocolListAdapter adapter;

    /**
     * Page number of the latest request, starting at 1. getTransportProtocolList reads it to
     * decide between replacing and appending.
     */
    private int page=1;


    public static SignAgreementFragment newInstance() {
        return new SignAgreementFragment();
    }

    private void initRecyclerView() {
        if (list == null) {
            list = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TransportProtocolListAdapter(2);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        List<TransportProtocolListBean> datas = adapter.getData();
        // A child-view tap opens the same screen as a row tap, with the row's huo_id and xie_id
        // and a trailing 0, so it does not matter which child was tapped.
        TransportProtocolActivity.startActivity(getContext(), datas.get(position).getHuo_id(), datas.get(position).getXie_id(), 0);


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<TransportProtocolListBean> datas = adapter.getData();

        TransportProtocolActivity.startActivity(getContext(), datas.get(position).getHuo_id(), datas.get(position).getXie_id(), 0);
    }


    @Override
    protected TransportProtocolListpresenter createPresenter() {
        return new TransportProtocolListpresenter();
    }

    @Override
    protected void initView(View view) {

        // initRecyclerView runs first so that list and adapter exist before the request below can
        // answer.
        initRecyclerView();
        showLoading();
        page=1;
        presenter.getTransportProtocolList(page,"1");

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, after pages 1 and 2 are loaded, load-more sets page to 3 and that
                // result is appended to the rows already held.
                page++;
                presenter.getTransportProtocolList(page,"1");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                presenter.getTransportProtocolList(page,"1");

            }
        });
    }


    @Override
    public void getTransportProtocolList(List<TransportProtocolListBean> list) {
        finishRefreLoad(refreshLayout);
        // On page 1 the old rows are dropped, so a refresh replaces them instead of duplicating
        // them. From page 2 onward, new rows are appended. An empty later page leaves the list
        // unchanged, and the empty view appears only when the total is 0.
        if(page==1){
            this.list.clear();
        }
        this.list.addAll(list);
        adapter.setNewData(this.list);

        if(this.list.size()==0){
            recyclerView.setVisibility(View.GONE);
            zanwu.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            zanwu.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transport_protocol_list;
    }
}
