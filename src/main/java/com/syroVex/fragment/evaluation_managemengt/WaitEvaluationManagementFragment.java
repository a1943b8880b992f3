/*
 * Shows the list of items still waiting for an evaluation. It hides the rate block evaluation_ll
 * and shows dpj instead. BaseRefreshFragment drives paging. loadData requests pageSize and page
 * from the presenter, and the results come back through getEvaluationManagementList or
 * evaluationManagementFail. A message on the "wait_evaluation_refresh" bus channel sets page back
 * to 1 and reloads. Child taps on a row either offer to call the row's contact mobile or open
 * EvaluationShipperActivity with the row id and 2.
 */
package com.syroVex.fragment.evaluation_managemengt;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.IView.IWaitEvaluationView;
import com.syroVex.R;
import com.syroVex.activity.EvaluationShipperActivity;
import com.syroVex.adapter.WaitEvaluationAdapter;
import com.syroVex.bean.WaitEvaluationBean;
import com.syroVex.presenter.WaitEvaluationPresenter;
import com.syroVex.util.AndroidHelper;
import com.wrq.library.base.BaseRefreshFragment;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.List;

/**
 * 待评价管理的内容界面
 */
public class WaitEvaluationManagementFragment extends BaseRefreshFragment<WaitEvaluationBean, WaitEvaluationPresenter> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, IWaitEvaluationView {


    @BindView(R.id.refreshLayout)    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)    RecyclerView recyclerView;
    @BindView(R.id.evaluation_ll)
    LinearLayout evaluation_ll;
    @BindView(R.id.dpj)
    RelativeLayout dpj;
    @BindView(R.id.goods_num)
    TextView goods_num;
    @BindView(R.id.centre_num)
    TextView centre_num;
    @BindView(R.id.poor_num)
    TextView poor_num;

    private WaitEvaluationAdapter adapter;


    public static WaitEvaluationManagementFragment newInstance(){
        return new WaitEvaluationManagementFragment();
    }

    @Override
    public void initPresenter() {
        presenter = new WaitEvaluationPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        evaluation_ll.setVisibility(View.GONE);
        initRefreshLayout(R.id.refreshLayout);
        initRecyclerView();
        // The listeners are attached only after initRecyclerView has created the adapter, because
        // the adapter field is null before that.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        dpj.setVisibility(View.VISIBLE);
        // Any message posted on "wait_evaluation_refresh" reloads the list; its text is ignored.
        // The observer is tied to this fragment's view, so it goes when the view is destroyed.
        LiveDateBus.get().with("wait_evaluation_refresh",String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
                panduanwang();
                // Setting page to 1 before the request makes the bus-triggered reload ask for the
                // first page, whatever page was loaded last.
                page = 1;
                presenter.getEvaluationManagement(pageSize, page);
            }
        });
        // Runs after setup so that refreshLayout is bound if the refresh has to be ended for lack
        // of network.
        panduanwang();
    }

    @Override
    protected void loadData() {
        showLoading();
        panduanwang();
        presenter.getEvaluationManagement(pageSize, page);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WaitEvaluationAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The dialog's button callback captures this list. The mobile number is read from it a
        // second time when 确定 is pressed, at the same position.
        List<WaitEvaluationBean> datas = adapter.getData();

        // The two ids are checked in separate ifs. A tap on any other child view does nothing.
        if (view.getId() == R.id.contact_owner) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("联系收货人")
                    .setMessage("拨打：" + datas.get(position).getContactMobile())
                    .setPositiveButton("确定", (dialog, which) ->

                            AndroidHelper.call(getActivity(), datas.get(position).getContactMobile())
                    )
                    .setNegativeButton("取消", null)
                    .create()
                    .show();

        }
        if (view.getId() == R.id.evaluation) {

            // The row id is turned into a String by concatenation with an empty string before it
            // is passed on, together with 2.
            EvaluationShipperActivity.startActivity(getActivity(), "" + datas.get(position).getId(), 2);
        }
    }

    @Override
    public void evaluationManagementFail(int code, String error) {
        handleFailure(adapter, code, error);
        // On failure, both the refresh and load-more indicators are closed, besides the handling
        // in handleFailure.
        finishRefreLoad(refreshLayout);
    }

    @Override
    public void getEvaluationManagementList(List<WaitEvaluationBean> list) {
        handleSuccess(adapter, list);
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
        // The refresh indicator closes after a 3000 ms delay and load-more closes at once, both on
        // the refreshLayout field.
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
