/*
 * Shows a paged list of evaluations with good, middle and poor percentages above it, passing 2 as
 * the type argument to the presenter. BaseRefreshFragment drives paging. loadData calls
 * getDriverEvaluationManagement with pageSize and page, and the presenter replies through
 * getEvaluationManagementList or evaluationManagementFail, which forward to handleSuccess or
 * handleFailure. The rates are requested in initView and on every onResume and shown by
 * getEvaluationRate. panduanwang ends a running refresh when no network is connected; it runs at
 * setup and before each list load.
 */
package com.syroVex.fragment.evaluation_managemengt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.IView.IEvaluationManagementView;
import com.syroVex.R;
import com.syroVex.adapter.EvaluationManagementAdapter;
import com.syroVex.bean.EvaluationManagementBean;
import com.syroVex.bean.EvaluationRateBean;
import com.syroVex.presenter.EvaluationManagementPresenter;
import com.wrq.library.base.BaseRefreshFragment;

import java.util.List;

/**
 * 发货人管理界面
 */
public class ShipperEvaluationManagementFragment extends BaseRefreshFragment<EvaluationManagementBean, EvaluationManagementPresenter> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, IEvaluationManagementView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.goods_num)
    TextView goods_num;
    @BindView(R.id.centre_num)
    TextView centre_num;
    @BindView(R.id.poor_num)
    TextView poor_num;

    private EvaluationManagementAdapter adapter;

    public static ShipperEvaluationManagementFragment newInstance() {
        return new ShipperEvaluationManagementFragment();
    }

    @Override
    public void initPresenter() {
        presenter = new EvaluationManagementPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The rate request goes out before the refresh layout and adapter exist. Its callback only
        // writes the three bound text views.
        presenter.getEvaluationRate(2);
        initRefreshLayout(R.id.refreshLayout);
        initRecyclerView();
        panduanwang();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the rates are fetched again on resume. No network check runs here, unlike in the
        // list load path.
        presenter.getEvaluationRate(2);
    }

    @Override
    protected void loadData() {
        showLoading();
        panduanwang();
        // The list comes from getDriverEvaluationManagement with type 2. The rate request above
        // uses the same 2.
        presenter.getDriverEvaluationManagement(pageSize, page, 2);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new EvaluationManagementAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


    }

    @Override
    public void evaluationManagementFail(int code, String error) {
        handleFailure(adapter, code, error);
        // On failure, both the refresh and load-more indicators are closed as well.
        finishRefreLoad(refreshLayout);
    }

    @Override
    public void getEvaluationManagementList(List<EvaluationManagementBean> list) {
        handleSuccess(adapter, list);
    }

    @Override
    public void getEvaluationRate(EvaluationRateBean bean) {
        // Each value is inserted as it comes, so a middle rating of 10 reads 中评(10%).
        goods_num.setText("好评(" + bean.getPraise() + "%)");
        centre_num.setText("中评(" + bean.getCommMiddle() + "%)");
        poor_num.setText("差评(" + bean.getPoorRating() + "%)");

    }

    /**
     * 判断网络是否有网，若没网，结束刷新
     */
    private void panduanwang() {
        if (isNetworkAvailable(getActivity()) == false) {
            finishRefreLoad(refreshLayout);
        }
    }

    public void finishRefreLoad(SmartRefreshLayout layout) {
        // The refresh indicator closes after a 3000 ms delay and load-more closes immediately.
        // Both act on the refreshLayout field.
        refreshLayout.finishRefresh(3000);
        refreshLayout.finishLoadMore();
    }

    /**
     * 判断网络状态
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            NetworkInfo[] netWorkInfos = cm.getAllNetworkInfo();
            if (netWorkInfos != null) {
                for (int i = 0; i < netWorkInfos.length; i++) {
                    if (netWorkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_evaluation_management;
    }

    @Override
    public void doBusiness() {

    }
}
