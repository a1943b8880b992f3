/*
 * Shows a paged list of MienMessageBean messages of two kinds, chosen by two tab views. It builds
 * on BaseRefreshActivity, which supplies page, pageSize, the loading display and
 * handleSuccess/handleFailure. Each fetch goes through MienMessagePresenter.GetSystemInfo with the
 * current pageSize, page and type. Fetches are triggered by loadData, by tab clicks and by any
 * "mine_refresh" value posted on LiveDateBus. Results return through getSystemInfo or
 * getSystemInfoFail, and tapping a row opens MessageDetailsActivity.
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
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.IView.IMienMessageView;
import com.syroVex.R;
import com.syroVex.adapter.MineMessageAdapter;
import com.syroVex.bean.MienMessageBean;
import com.syroVex.presenter.MienMessagePresenter;
import com.syroVex.util.AntiShake;
import com.wrq.library.base.BaseRefreshActivity;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.List;

public class MineMessageActivity extends BaseRefreshActivity<MienMessageBean, MienMessagePresenter> implements IMienMessageView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.gonggaoxiaoxi)
    TextView gonggaoxiaoxi;
    @BindView(R.id.xitongjiaoyue)
    TextView xitongjiaoyue;
    @BindView(R.id.ggs)
    LinearLayout ggs;
    @BindView(R.id.xxt)
    LinearLayout xxt;
    private MineMessageAdapter adapter;
    /**
     * The message kind sent with every request: 1 for the gonggaoxiaoxi tab and 2 for the
     * xitongjiaoyue tab. It starts at 1, matching the first tab's indicator.
     */
    private int type = 1;
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MineMessageActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_mien_message;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("我的消息");
        initRefreshLayout(R.id.refreshLayout);
        initRecyclerView();
        // initView itself sends no request here; it only shows the loading state and checks the
        // network.
        showLoading();
        // The observer uses this activity as its lifecycle owner, so it is removed when the
        // activity is destroyed. Any posted string reloads the current page and type, and the
        // value itself is ignored.
        LiveDateBus.get().with("mine_refresh",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                panduanwang();
                presenter.GetSystemInfo(pageSize,page,type);
            }
        });
        panduanwang();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineMessageAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void getSystemInfoFail(int code, String msg) {
        // The base class handles the error code and message with this adapter, and then both
        // indicators are stopped.
        handleFailure(adapter,code,msg);
        finishRefreLoad(refreshLayout);
    }

    @OnClick({R.id.gonggaoxiaoxi,R.id.xitongjiaoyue})
    public void getOnClick(View view) {
        // When AntiShake.check returns true the click is ignored; only otherwise are the tabs
        // switched.
        if (AntiShake.check(view.getId())){

        }else {
            switch (view.getId()){
                case R.id.gonggaoxiaoxi:
                    // Switching tabs changes type and the visible indicator, then refetches the
                    // first page of that kind.
                    type = 1;
                    page = 1;
                    ggs.setVisibility(View.VISIBLE);
                    xxt.setVisibility(View.GONE);
                    presenter.GetSystemInfo(pageSize,page,type);
                    break;
                case R.id.xitongjiaoyue:
                    // Same steps as the first tab, but with type 2 and the other indicator shown.
                    type = 2;
                    page = 1;
                    ggs.setVisibility(View.GONE);
                    xxt.setVisibility(View.VISIBLE);
                    presenter.GetSystemInfo(pageSize,page,type);
                    break;
            }
        }
    }

    @Override
    public void getSystemInfo(List<MienMessageBean> list) {
        super.handleSuccess(adapter,list);
    }

    @Override
    protected void loadData() {
        // The base-class reload hook shows the loading state and stops the indicators if the
        // device is offline. It then sends the request either way.
        showLoading();
        panduanwang();
        presenter.GetSystemInfo(pageSize,page,type);
    }

    @Override
    public void initPresenter() {
        presenter = new MienMessagePresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MienMessageBean> data = adapter.getData();
        Intent intent = new Intent(this,MessageDetailsActivity.class);
        // Both extras come from the tapped row. The keys "ID" and "read" must match what
        // MessageDetailsActivity reads.
        intent.putExtra("ID",data.get(position).getId());
        intent.putExtra("read",data.get(position).getIsRead());
        startActivity(intent);
    }

    /**
     * 网络判断
     */
    private void panduanwang() {
        // When no network is connected, the refresh and load-more indicators stop at once. This
        // does not block the caller, which still sends its request.
        if (!isNetworkAvailable(this)){
            finishRefreLoad(refreshLayout);
        }
    }
    /**
     * Acts on the bound refreshLayout field, not on the argument. finishRefresh(3000) ends the
     * refresh animation after a 3000 ms delay, while load-more ends at once.
     */
    public void finishRefreLoad(SmartRefreshLayout smartRefreshLayout) {

        refreshLayout.finishRefresh(3000);
        refreshLayout.finishLoadMore();
    }

    /**
     * 网络判断
     */
    public static boolean isNetworkAvailable(Context context) {
        // 得到连接管理器对象
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true as soon as any entry from getAllNetworkInfo is CONNECTED. A missing
        // ConnectivityManager, a null array or no connected entry all give false.
        if (connectivityManager == null)
        {
            return false;
        }
        else
        {
            //检查网络是否可以使用
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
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
