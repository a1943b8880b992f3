/*
 * Shows the list of returned waybills, fetched by RetiredSinglePresenter with code 5 and displayed
 * through RetiredSingleAdapter. The fragment reloads from page 1 on every resume and on each
 * "windey_refresh" bus event, and loadData requests the current page when the base class asks.
 * Results go to the base class's handleSuccess or handleFailure through the two view callbacks.
 * panduanwang stops the refresh indicators when the device reports no connected network.
 */
package com.syroVex.fragment.waybill;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.IView.IRetiredSingleView;
import com.syroVex.R;
import com.syroVex.adapter.RetiredSingleAdapter;
import com.syroVex.bean.RetiredSingleBean;
import com.syroVex.presenter.RetiredSinglePresenter;
import com.wrq.library.base.BaseRefreshFragment;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.List;

/**
 * 退回运单
 */
public class RetiredSingleFragment extends BaseRefreshFragment<RetiredSingleBean, RetiredSinglePresenter>
        implements IRetiredSingleView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initRecyclerView, with no click listeners; it receives every result passed to
     * handleSuccess and handleFailure.
     */
    private RetiredSingleAdapter adapter;

    public static RetiredSingleFragment newInstance() {
        return new RetiredSingleFragment();
    }

    @Override
    protected void loadData() {
        // Offline, this only ends the refresh and load-more animations; the request still runs.
        panduanwang();
        // Requests the inherited page with code 5.
        presenter.getRetiredSingleList(page, 5);
    }

    @Override
    public void initPresenter() {
        presenter = new RetiredSinglePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_retired_single;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRefreshLayout(R.id.refreshLayout);
        initRecyclerView();
        // Bound to this fragment's lifecycle; any posted string triggers a reload and its value is
        // ignored.
        LiveDateBus.get().with("windey_refresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                panduanwang();
                // Restarts from page 1 so the event reloads from the top rather than from the
                // paged position.
                page = 1;
                // Logs each bus-triggered reload under the "cydvcy" tag.
                Log.i("cydvcy", "onChanged:vcys");
                presenter.getRetiredSingleList(page, 5);
            }
        });
        panduanwang();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, on top of any bus-triggered reload.
        page = 1;
        presenter.getRetiredSingleList(page, 5);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RetiredSingleAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void retiredSingleOfFail(int code, String msg) {
        handleFailure(adapter, code, msg);
    }

    @Override
    public void getRetiredSingleList(List<RetiredSingleBean> data) {
        handleSuccess(adapter, data);
    }

    /**
     * Stops the indicators only when isNetworkAvailable is false.
     */
    private void panduanwang() {
        if (isNetworkAvailable(getActivity()) == false) {
            finishRefreLoad(refreshLayout);
        }
    }

    public void finishRefreLoad(SmartRefreshLayout refreLayout) {
        // Ends the refresh after a 3000 ms delay and closes load-more on the bound refreshLayout
        // field.
        refreshLayout.finishRefresh(3000);
        refreshLayout.finishLoadMore();
    }

    /**
     * Returns true on the first network whose state is CONNECTED. It returns false with no
     * ConnectivityManager, with a null array or when none is connected.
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
