/*
 * Subclasses give a layout id, a presenter factory and initView, and onCreateView calls them so
 * that initView runs with views bound and the presenter attached. mActivity is set in onAttach,
 * which Android calls before onCreateView.
 */
package com.syroVex.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wrq.library.base.BaseViewFragment;

import butterknife.ButterKnife;

/**
 * Fragment base of the app's MVP pair: inflate, ButterKnife, presenter, then initView. Toast and
 * loading come from the library's BaseViewFragment.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseViewFragment implements BaseView {
    protected P presenter;
    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView, so annotated view fields are non-null there.
        ButterKnife.bind(this, view);
        presenter = createPresenter();
        // createPresenter may return null; then no view is attached and presenter stays null.
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        initView(view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView(View view);

    /**
     * Ends both the refresh and the load-more state, so callers need not track which one was
     * running.
     */
    public void finishRefreLoad(SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
