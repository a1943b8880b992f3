/*
 * Shows the list of invalid waybills. InvalidPresenter loads them, and the fragment passes the
 * results to the base class's handleSuccess or handleFailure with an InvalidAdapter. Unlike the
 * other waybill tabs here, it has no onResume reload, no bus subscription and no network check, so
 * data arrives only through loadData.
 */
package com.syroVex.fragment.waybill;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.syroVex.IView.IInvalidView;
import com.syroVex.R;
import com.syroVex.adapter.InvalidAdapter;
import com.syroVex.bean.InvalidBean;
import com.syroVex.presenter.InvalidPresenter;
import com.wrq.library.base.BaseRefreshFragment;

import java.util.List;

/**
 * 无效运单
 */
public class InvalidFragment extends BaseRefreshFragment<InvalidBean, InvalidPresenter> implements IInvalidView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private InvalidAdapter adapter;

    public static InvalidFragment newInstance() {
        return new InvalidFragment();
    }

    @Override
    protected void loadData() {
        // Passes the inherited pageSize first and page second, the opposite order to the
        // page-and-status calls in the sibling tabs.
        presenter.getInvalidList(pageSize, page);
    }

    @Override
    public void initPresenter() {
        presenter = new InvalidPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_invalid;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The refresh layout is set up by id through the base class only; this fragment binds no
        // refreshLayout field.
        initRefreshLayout(R.id.refreshLayout);
        initRecyclerView();

    }

    @Override
    public void doBusiness() {

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter has no click listeners, so rows here are display-only.
        adapter = new InvalidAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void invalidOfFail(int code, String msg) {
        handleFailure(adapter, code, msg);
    }

    @Override
    public void getInvalidList(List<InvalidBean> data) {
        handleSuccess(adapter, data);
    }
}
