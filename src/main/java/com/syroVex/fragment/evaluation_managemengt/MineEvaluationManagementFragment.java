/*
 * Shows the user's own evaluations as a paged list, with good, middle and poor percentages above
 * it, and passes 1 as the type argument to every presenter call. Paging comes from
 * BaseRefreshFragment. loadData asks the presenter for pageSize and page, and the answer arrives
 * in getEvaluationManagementList or evaluationManagementFail, which hand it to handleSuccess or
 * handleFailure. The rates are requested in initView and again in every onResume, and
 * getEvaluationRate writes them into the three text views. panduanwang, run on setup, on resume
 * and before each list load, ends any running refresh when no network is connected.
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
 * 我的评价
 */
public class MineEvaluationManagementFragment extends BaseRefreshFragment<EvaluationManagementBean, EvaluationManagementPresenter> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, IEvaluationManagementView {

    @BindView(R.id.refreshLayout)    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)    RecyclerView recyclerView;
    @BindView(R.id.goods_num)
    TextView goods_num;
    @BindView(R.id.centre_num)
    TextView centre_num;
    @BindView(R.id.poor_num)
    TextView poor_num;



    private EvaluationManagementAdapter adapter;

    public static MineEvaluationManagementFragment newInstance() {
        return new MineEvaluationManagementFragment();
    }

    @Override
    public void initPresenter() {
        presenter = new EvaluationManagementPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The rate request goes out before the refresh layout and adapter are set up. Its callback
        // only touches the three bound text views, so it does not need them.
        presenter.getEvaluationRate(1);
        initRefreshLayout(R.id.refreshLayout);
        initRecyclerView();
        panduanwang();

    }

    @Override
    public void onResume() {
        super.onResume();
        panduanwang();
        // Rates are fetched again every time the fragment resumes, so they are also updated after
        // returning from another screen. The list itself is not reloaded here.
        presenter.getEvaluationRate(1);
    }

    @Override
    protected void loadData() {
        showLoading();
        panduanwang();
        // The trailing 1 matches the argument given to the rate requests above.
        presenter.getEvaluationManagement(pageSize, page, 1);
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
        // A failure also stops both the refresh and the load-more indicators.
        finishRefreLoad(refreshLayout);
    }

    @Override
    public void getEvaluationManagementList(List<EvaluationManagementBean> list) {
        handleSuccess(adapter, list);
    }

    @Override
    public void getEvaluationRate(EvaluationRateBean bean) {
        // Each percentage is inserted as it comes, so a value of 85 shows as 好评(85%).
        goods_num.setText("好评("+bean.getPraise()+"%)");
        centre_num.setText("中评("+bean.getCommMiddle()+"%)");
        poor_num.setText("差评("+bean.getPoorRating()+"%)");
    }

    /**
     * 判断网络是否有网，若没网，结束刷新
     */
    private void panduanwang(){
        if (isNetworkAvailable(getActivity()) == false) {
            finishRefreLoad(refreshLayout);
        }
    }

    public void finishRefreLoad(SmartRefreshLayout layout) {
        // The refresh indicator closes after a 3000 ms delay and load-more closes at once. Both
        // calls act on the refreshLayout field.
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
