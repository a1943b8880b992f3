/*
 * Shows a paged list of opinion and suggestion entries in a pull-to-refresh RecyclerView, and its
 * title bar's right button opens the editor screen. The base refresh activity calls loadData,
 * which asks the presenter for the current pageSize and page. Results come back through the view
 * callbacks, which pass them to the adapter through the base class's success and failure handlers.
 * A LiveDateBus event posted by the editor after a successful submit triggers a reload, and a
 * connectivity check closes the refresh and load-more indicators when no network is connected.
 */
package com.syroVex.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.IView.IOpinionSuggestionView;
import com.syroVex.R;
import com.syroVex.adapter.OpinionSuggestionAdapter;
import com.syroVex.bean.MineBillBean;
import com.syroVex.bean.OpinionSuggestionBean;
import com.syroVex.presenter.OpinionSuggestionPresenter;
import com.wrq.library.base.BaseRefreshActivity;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.List;

public class OpinionSuggestionActivity extends BaseRefreshActivity<OpinionSuggestionBean, OpinionSuggestionPresenter> implements IOpinionSuggestionView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initRecyclerView and handed to the base class handlers, so the list callbacks
     * need initView to have run first.
     */
    private OpinionSuggestionAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, OpinionSuggestionActivity.class));
    }

    @Override
    public void initPresenter() {
        presenter = new OpinionSuggestionPresenter();
    }

    @Override
    protected void loadData() {
        // The offline check only stops the indicators; the request below is still sent whether or
        // not a network is connected.
        panduanwang();
        presenter.getOpinionSuggestionList(pageSize, page);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("信息咨询");
        setRightTitle("编辑", 0, v -> OpinionSuggestionEditorActivity.startActivity(OpinionSuggestionActivity.this));

        initRefreshLayout(R.id.refreshLayout);
        showLoading();

        initRecyclerView();

        // Observed with this activity as lifecycle owner, so the subscription ends when the
        // activity is destroyed; any value posted to this key, whatever its text, triggers
        // reloadLayoutClick.
        LiveDateBus.get().with("opinion_suggestion_refresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                reloadLayoutClick();
            }
        });
        panduanwang();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OpinionSuggestionAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void opinionSuggestionOfFail(int code, String message) {
        // On failure both the refresh and load-more indicators are closed here, in addition to the
        // base failure handler.
        handleFailure(adapter, code, message);
        finishRefreLoad(refreshLayout);
    }

    @Override
    public void getOpinionSuggestionList(List<OpinionSuggestionBean> list) {
        handleSuccess(adapter, list);
    }

    @Override
    public void getXiYiDizhi(String url) {

    }

    @Override
    public void getZhangdanList(List<MineBillBean> lists) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_opinion_suggestion;
    }

    @Override
    public void doBusiness() {
    }


    private void panduanwang() {
        if(!isNetworkAvailable(OpinionSuggestionActivity.this)) {
            finishRefreLoad(refreshLayout);
        }

    }
    /**
     * Ends a running refresh with a 3000 ms delay before the header closes, and ends load-more at
     * once; both calls act on the refreshLayout field.
     */
    public void finishRefreLoad(SmartRefreshLayout layout) {
            refreshLayout.finishRefresh(3000);
            refreshLayout.finishLoadMore();


    }

    /**
     * Returns true as soon as any network reported by ConnectivityManager is in the CONNECTED
     * state; a missing service, a null array or an empty array all give false. For example, with
     * Wi-Fi DISCONNECTED and mobile CONNECTED, the loop returns true on the second entry.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
