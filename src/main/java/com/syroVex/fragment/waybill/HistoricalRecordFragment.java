/*
 * Shows a pull-to-refresh list of waybills that WaybillPresenter fetches with status code 4. The
 * same 4 is passed to the InTransitAdapter. Requests are started from loadData, from onResume and
 * from the "been_shipped_refresh" bus event, and each sends the inherited page number. Results
 * come back through getWaybill or getWaybillFail, which pass the adapter to the base class's
 * handleSuccess or handleFailure. Taps on row buttons open the contract screen or the evaluation
 * screen for that row's waybill.
 */
package com.syroVex.fragment.waybill;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.IView.IWaybillView;
import com.syroVex.R;
import com.syroVex.activity.CheckAgreementActivity;
import com.syroVex.activity.EvaluationShipperActivity;
import com.syroVex.adapter.InTransitAdapter;
import com.syroVex.bean.WaybillBean;
import com.syroVex.presenter.WaybillPresenter;
import com.wrq.library.base.BaseRefreshFragment;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.List;

/**
 * 历史记录
 */
public class HistoricalRecordFragment extends BaseRefreshFragment<WaybillBean, WaybillPresenter> implements IWaybillView,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initRecyclerView during initView; the result callbacks and click handling all use
     * this one instance.
     */
    private InTransitAdapter adapter;

    /**
     * Takes no arguments and puts no bundle on the fragment.
     */
    public static HistoricalRecordFragment newInstance() {
        return new HistoricalRecordFragment();
    }

    @Override
    protected void loadData() {
        // When offline, panduanwang only closes the refresh and load-more indicators. The request
        // on the next line is still sent either way.
        panduanwang();
        // Requests the page currently held in the inherited page field, with status code 4.
        presenter.getMyHuoyuanOrderList(page, 4);
    }

    @Override
    public void initPresenter() {
        presenter = new WaybillPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_in_transit;

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters here: the refresh layout is set up first, and the adapter is created
        // before any reload can deliver data into it.
        initRefreshLayout(R.id.refreshLayout);
        initRecyclerView();
        showLoading();
        // observe(this, ...) ties the subscription to this fragment's lifecycle, so events stop
        // reaching it once the fragment is gone.
        LiveDateBus.get().with("been_shipped_refresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                panduanwang();
                // Resets to page 1, so an event always reloads from the first page whatever page
                // was reached by paging.
                page = 1;
                presenter.getMyHuoyuanOrderList(page, 4);
            }
        });
        panduanwang();
    }

    @Override
    public void doBusiness() {

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new InTransitAdapter(4);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void beganTransport(String beganTransport) {

    }

    @Override
    public void getWaybillFail(int code, String msg) {
        handleFailure(adapter, code, msg);
    }

    @Override
    public void getWaybill(List<WaybillBean> data) {
        handleSuccess(adapter, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads page 1, in addition to the bus-triggered reload.
        page = 1;
        presenter.getMyHuoyuanOrderList(page, 4);
    }

    //点击事件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes straight into the adapter's current data list.
        List<WaybillBean> list = adapter.getData();
        if (view.getId() == R.id.check_agreement) {//查看运输合同
            // The numeric id is turned into a String by concatenation with "".
            CheckAgreementActivity.startActivity(getActivity(), list.get(position).getId() + "", list.get(position).getRunNum(), list.get(position).getO_ID());
        }

        if (view.getId() == R.id.pingjia) {//评价
            // A non-zero assess value rejects a repeat evaluation with a toast. Only 0 opens
            // EvaluationShipperActivity, which is passed 1.
            if (list.get(position).getAssess() != 0) {
                toast("已评价，不能重复评价");
            } else {
                EvaluationShipperActivity.startActivity(getActivity(), list.get(position).getId() + "", 1);
            }
        }
    }

    /**
     * Only closes the indicators when no network reports CONNECTED; it does not cancel or skip any
     * request.
     */
    private void panduanwang() {
        if (isNetworkAvailable(getActivity()) == false) {
            finishRefreLoad(refreshLayout);
        }
    }

    public void finishRefreLoad(SmartRefreshLayout refreLayout) {
        // Ends the refresh animation after a 3000 ms delay and ends any pending load-more. Both
        // act on the bound refreshLayout field.
        refreshLayout.finishRefresh(3000);
        refreshLayout.finishLoadMore();
    }

    /**
     * Returns true as soon as any reported network is CONNECTED. It returns false when there is no
     * ConnectivityManager, when the array is null and when the array is empty.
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
