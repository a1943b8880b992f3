/*
 * Lists the user's bank cards with pull-to-refresh, lets a card be set as default or deleted, and
 * opens the add-card screen. The presenter supplies the data: getBankList asks for the cards and
 * the reply comes back through getBankList(List). delOrDefault replies through isSuccessful, which
 * reloads the list. A post on the "addBank" bus channel also triggers a reload, so a card added on
 * the other screen appears here.
 */
package com.syroVex.activity;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syroVex.IView.IBankListView;
import com.syroVex.R;
import com.syroVex.adapter.BankAdapter;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.BankListBean;
import com.syroVex.presenter.BankListpresenter;
import com.wrq.library.livedatebus.LiveDateBus;

import java.util.List;

public class BankListActivity extends PresenterBaseActivity<IBankListView, BankListpresenter> implements IBankListView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_bank)
    ImageView no_bank;
    private BankAdapter adapter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BankListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BankListpresenter createPresenter() {
        return new BankListpresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("银行卡");
        setLeftBack(true);

        initRecyclerView();
        showLoading();
        presenter.getBankList();

        // Observed with this activity as lifecycle owner, so delivery follows the activity's
        // lifecycle; the string payload is ignored and any post just reloads.
        LiveDateBus.get().with("addBank", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String str) {
                presenter.getBankList();
            }
        });
    }

    @OnClick(R.id.add_bank)
    public void getOnClick(View view) {
        // The id check keeps any other view routed here from opening the add screen.
        if (view.getId() == R.id.add_bank) {
            AddBankActivity.startActivity(this);
        }
    }

    private void initRecyclerView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankAdapter();
        recyclerView.setAdapter(adapter);

        // Only refresh is hooked up; the card list is not paged.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getBankList();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<BankListBean> list = adapter.getData();
                // The first argument to delOrDefault picks the action: the default toggle sends
                // "0" at once, while delete sends "1" only after the dialog's confirm button.
                switch (view.getId()) {
                    case R.id.is_default:
                        presenter.delOrDefault("0", list.get(position).getMybank_id());
                        break;
                    case R.id.iv_delete:
                        // The lambda captures position and list, so the card removed is the one
                        // tapped when the dialog opened.
                        new AlertDialog.Builder(BankListActivity.this)
                                .setTitle("温馨提示")
                                .setMessage("确定删除该银行卡吗")
                                .setPositiveButton("确定", (dialog, which) -> presenter.delOrDefault("1", list.get(position).getMybank_id()))
                                .setNegativeButton("取消", null)
                                .create().show();
                        break;
                }
            }
        });
    }

    @Override
    public void getBankList(List<BankListBean> banklist) {
        // Called before the empty check so it runs on both branches.
        finishRefreLoad(refreshLayout);
        // A null or empty list shows the no-card image and hides the list, but leaves the
        // adapter's old data in place.
        if (banklist != null && banklist.size() != 0) {
            adapter.setNewData(banklist);
            no_bank.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            no_bank.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void isSuccessful(String message) {
        // The message is ignored; any success from delete or set-default just reloads the cards.
        presenter.getBankList();
    }

    @Override
    protected void isNeedCheck() {

    }
}
