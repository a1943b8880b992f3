/**
 * Stand-in for the author's base library com.wrq.library (not served by any registry): a fragment
 * with a paged SmartRefreshLayout list (page, pageSize, refresh and load-more).
 */
package com.wrq.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import butterknife.ButterKnife;

public abstract class BaseRefreshFragment<T, P extends BasePresenter<?>> extends BaseViewFragment {
    protected P presenter;
    protected int page = 1;
    protected int pageSize = 10;
    private View rootView;
    private RefreshLayout refreshLayout;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(bindLayout(), container, false);
        ButterKnife.bind(this, rootView);
        initPresenter();
        if (presenter != null) {
            ((BasePresenter) presenter).attachView(this);
        }
        initView(savedInstanceState);
        doBusiness();
        return rootView;
    }

    public abstract void initPresenter();

    public abstract int bindLayout();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void doBusiness();

    protected abstract void loadData();

    /** Refresh loads page 1, load-more the next page; the first load runs once the page is shown. */
    public void initRefreshLayout(int refreshLayoutId) {
        refreshLayout = (RefreshLayout) rootView.findViewById(refreshLayoutId);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                page++;
                loadData();
            }
        });
        ((View) refreshLayout).post(() -> {
            page = 1;
            loadData();
        });
    }

    public void handleSuccess(BaseQuickAdapter<T, ?> adapter, List<T> data) {
        hideLoading();
        page = BaseRefreshActivity.showPage(getActivity(), adapter, data, page, pageSize, refreshLayout);
    }

    public void handleFailure(BaseQuickAdapter<T, ?> adapter, int code, String msg) {
        hideLoading();
        page = BaseRefreshActivity.showFailure(getActivity(), adapter, page, refreshLayout, v -> {
            page = 1;
            loadData();
        });
    }
}
