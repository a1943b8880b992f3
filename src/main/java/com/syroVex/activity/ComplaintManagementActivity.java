/*
 * Paged list of complaints with pull-to-refresh. loadData, overriding BaseRefreshActivity, sends
 * pageSize and page to the presenter. Results return through getComplaintManagementList into
 * handleSuccess, and failures through complaintManagementOfFail into handleFailure. Before
 * loading, panduanwang checks connectivity and, when offline, ends the refresh and load-more
 * states.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.IView.IComplaintManagementView;
import com.syroVex.R;
import com.syroVex.adapter.ComplaintManagementAdapter;
import com.syroVex.bean.ComplaintManagementBean;
import com.syroVex.bean.MineBillBean;
import com.syroVex.presenter.ComplaintManagementPresenter;
import com.wrq.library.base.BaseRefreshActivity;

import java.util.List;

public class ComplaintManagementActivity extends BaseRefreshActivity<ComplaintManagementBean, ComplaintManagementPresenter> implements IComplaintManagementView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ComplaintManagementAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ComplaintManagementActivity.class));
    }

    @Override
    protected void loadData() {
        // The request is still sent when offline; the check only ends the refresh indicators.
        panduanwang();
        presenter.getComplaintManagementList(pageSize, page);
    }

    @Override
    public void initPresenter() {
        presenter = new ComplaintManagementPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_complaint_management;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("投诉管理");
        // initView shows loading but does not call loadData itself.
        showLoading();
        initRefreshLayout(R.id.refreshLayout);
        initRecyclerView();
        panduanwang();
    }

    @Override
    public void doBusiness() {

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ComplaintManagementAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void complaintManagementOfFail(int code,String msg) {
        handleFailure(adapter, code,msg);
        finishRefreLoad(refreshLayout);
    }

    @Override
    public void getComplaintManagementLists(List<MineBillBean> mineBillBeanList) {

    }

    @Override
    public void getComplaintManagementList(List<ComplaintManagementBean> complaintList) {
        handleSuccess(adapter, complaintList);
    }

    private void panduanwang() {
        if (!isNetworkAvailable(ComplaintManagementActivity.this)) {
            finishRefreLoad(refreshLayout);
        }
    }

    /**
     * Acts on the refreshLayout field. finishRefresh is given a 3000 ms delay, while load-more
     * ends at once.
     */
    public void finishRefreLoad(SmartRefreshLayout layout) {
        refreshLayout.finishRefresh(3000);
        refreshLayout.finishLoadMore();
    }

    /**
     * Returns true as soon as any network from getAllNetworkInfo reports CONNECTED. A missing
     * ConnectivityManager or a null array gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo[] info = manager.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }
}
