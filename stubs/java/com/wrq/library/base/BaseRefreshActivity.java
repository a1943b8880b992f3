/**
 * Stand-in for the author's base library com.wrq.library (not served by any registry): a
 * BaseActivity with a paged SmartRefreshLayout list (page, pageSize, refresh and load-more).
 */
package com.wrq.library.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRefreshActivity<T, P extends BasePresenter<?>> extends BaseActivity<P> {
    protected int page = 1;
    protected int pageSize = 10;
    private RefreshLayout refreshLayout;

    protected abstract void loadData();

    /** Refresh loads page 1, load-more the next page; the first load runs once the screen is shown. */
    public void initRefreshLayout(int refreshLayoutId) {
        refreshLayout = (RefreshLayout) findViewById(refreshLayoutId);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                reloadLayoutClick();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                page++;
                loadData();
            }
        });
        ((View) refreshLayout).post(this::reloadLayoutClick);
    }

    public void reloadLayoutClick() {
        page = 1;
        loadData();
    }

    public void handleSuccess(BaseQuickAdapter<T, ?> adapter, List<T> data) {
        hideLoading();
        page = showPage(this, adapter, data, page, pageSize, refreshLayout);
    }

    public void handleFailure(BaseQuickAdapter<T, ?> adapter, int code, String msg) {
        hideLoading();
        page = showFailure(this, adapter, page, refreshLayout, v -> reloadLayoutClick());
    }

    /** Page 1 replaces the rows, later pages add to them; a short page means no more data. */
    static <T> int showPage(Context context, BaseQuickAdapter<T, ?> adapter, List<T> data, int page,
                            int pageSize, RefreshLayout refreshLayout) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (page <= 1) {
            adapter.setNewData(new ArrayList<>(data));
        } else {
            adapter.addData(data);
        }
        if (adapter.getData().isEmpty()) {
            setEmptyText(context, adapter, "暂无数据", null);
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            if (data.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        return page;
    }

    /** Returns the page to keep: a failed load-more is undone, so the next one asks again. */
    static int showFailure(Context context, BaseQuickAdapter<?, ?> adapter, int page,
                           RefreshLayout refreshLayout, View.OnClickListener retry) {
        if (adapter != null && adapter.getData().isEmpty()) {
            setEmptyText(context, adapter, "加载失败，点击重试", retry);
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        return page > 1 ? page - 1 : page;
    }

    private static void setEmptyText(Context context, BaseQuickAdapter<?, ?> adapter, String text,
                                     View.OnClickListener listener) {
        if (context == null) {
            return;
        }
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (48 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setOnClickListener(listener);
        adapter.setEmptyView(view);
    }
}
