/*
 * Shows a paged, pull-to-refresh list of MineBillBean records fetched through MineBillPresenter.
 * The refresh base class calls loadData, which asks the presenter for the current page and page
 * size with the literal "13" as the third argument. The presenter answers through getZhangdanList,
 * which hands the list and the adapter to handleSuccess. Because loadData dereferences presenter
 * and the result path uses adapter, initPresenter and initView have to run before any load.
 */
package com.syroVex.fragment.minebill;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.IView.IMineBillView;
import com.syroVex.R;
import com.syroVex.adapter.MineBillAdapter;
import com.syroVex.bean.MineBillBean;
import com.syroVex.presenter.MineBillPresenter;
import com.wrq.library.base.BaseRefreshFragment;

import java.util.List;

public class CollectionWaterFragment extends BaseRefreshFragment<MineBillBean, MineBillPresenter> implements IMineBillView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initRecyclerView and null until initView has run.
     */
    private  MineBillAdapter adapter;


    public static CollectionWaterFragment newInstance() {
        return new CollectionWaterFragment();
    }
    @Override
    protected void loadData() {
        // The sibling bill fragments make the same call with "11" and "10", so this literal is the
        // only thing that sets this list apart from theirs.
        presenter.getZhangdanList(pageSize, page, "13");

    }

    @Override
    public void initPresenter() {
        presenter=new MineBillPresenter();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRefreshLayout(R.id.refreshLayout);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // A vertical linear layout. The adapter is also kept in a field so that later results can
        // be given to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MineBillAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_mine_bill;
    }

    @Override
    public void doBusiness() {
    }


    @Override
    public void getZhangdanList(List<MineBillBean> bills) {
        // Passes the received list and this fragment's adapter to the base class, which decides
        // how the page is applied.
        handleSuccess(adapter, bills);
    }

    @Override
    public void getZhangdanqianshu(String qianshu) {

    }

    @Override
    public void getfail() {

    }
}
