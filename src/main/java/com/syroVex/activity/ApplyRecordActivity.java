/*
 * Shows the signed-in user's application records as a paged list with pull-to-refresh and
 * load-more, and opens a detail screen when a row is tapped. initView sets up the list, shows
 * loading and fetches page 1. The refresh listener resets page to 1 and the load-more listener
 * advances it, and both then call the same request method. Each response rebuilds the shared list
 * field: page 1 replaces it and later pages append to it. A failed or empty later page steps the
 * counter back, so the next load-more asks for that page again.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.syroVex.adapter.ApplyRecordAdapter;
import com.syroVex.base.BasePresenter;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.ApplyRecordBean;
import com.syroVex.bean.HttpResultListBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyRecordActivity extends PresenterBaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_date)
    TextView no_date;
    private ApplyRecordAdapter adapter;
    /**
     * Collects rows across pages and is handed to the adapter after each append; it is created in
     * initRecyclerView, which has to run before the first response arrives.
     */
    private List<ApplyRecordBean> list;
    /**
     * One-based page number sent as currPage; the two listeners change it and the response handler
     * can roll it back.
     */
    private int page = 1;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ApplyRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used here; the request is made directly in UserShenqingList.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLeftBack(true);
        setTitle("申请记录");

        // The list and adapter must exist before the request, since the response handler clears
        // and appends to list.
        initRecyclerView();

        showLoading();
        UserShenqingList();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so it asks for the next page; the response handler
                // undoes this if that page fails or comes back empty.
                page++;
                UserShenqingList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so the response replaces the list instead of appending to it.
                page = 1;
                UserShenqingList();
            }
        });
    }

    /**
     * 我的申请记录接口
     */
    private void UserShenqingList() {
        // Posts the user id, token, a fixed page size of 15 and the current page; the callback
        // reads page again when the response arrives, so it acts on the page value at that moment,
        // not the one sent.
        OkHttpUtils.post()
                .url("https://sapi.example/KmzyApi/UserShenqingList")
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken())
                .addParams("pageSize", "15")
                .addParams("currPage", "" + page)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        HttpResultListBean bean = new HttpResultListBean(response.toString());
                        hideLoading();
                        // A non-OK code on a later page steps page back: a failed load of page 3
                        // leaves page at 2, so the next load-more retries page 3.
                        if (bean.Code == Config.OK) {
                            // A zero total shows the empty-data view and leaves list and page as
                            // they are.
                            if (bean.total != 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                no_date.setVisibility(View.GONE);
                                List<ApplyRecordBean> arrayList = JSONArray.parseArray(bean.rows, ApplyRecordBean.class);
                                // Page 1 replaces everything, whether it comes from the first load
                                // or a pull-to-refresh.
                                if (page == 1) {
                                    ApplyRecordActivity.this.list.clear();
                                }
                                if (arrayList != null && arrayList.size() != 0) {
                                    ApplyRecordActivity.this.list.addAll(arrayList);
                                    adapter.setNewData(ApplyRecordActivity.this.list);
                                } else if (page > 1) {
                                    // An empty later page means the end has been passed: page 2 is
                                    // loaded, load-more moves to 3, no rows return, and page goes
                                    // back to 2.
                                    page--;
                                }
                            } else {
                                no_date.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }

                        } else if (page > 1) {
                            page--;
                        }
                        // Runs on every response, success or not, after list and page are settled;
                        // bean.Code is then passed to logonFailure whatever its value.
                        finishRefreLoad(refreshLayout);
                        logonFailure(bean.Code);
                    }
                });
    }

    private void initRecyclerView() {
        // Created only once, so a repeated call keeps the existing rows.
        if (list == null) {
            list = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ApplyRecordAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's current data, so position indexes what is
                // displayed.
                List<ApplyRecordBean> list = adapter.getData();
                ApplyRecordDetailsActivity.startActivity(ApplyRecordActivity.this, list.get(position).getId());
            }
        });
    }

    @Override
    protected void isNeedCheck() {

    }
}
