/*
 * Lets the user pick an amount from a grid and pay for it. initView reads "type", registers a pay
 * listener, builds the grid and asks the presenter for the amount list, which arrives through
 * RechargeList. Tapping an item marks it as the only selection and stores its amount in
 * rechargeMoney. immediately_recharge calls presenter.getAddMoney only when WEIXIN_PAY is chosen
 * and an amount has been picked. The presenter's reply comes through Recharge, where the payload
 * is parsed into WeiXinPayBean and passed to PayUtils. A success reported through the listener
 * opens MainActivity and finishes the screen; the listener is removed again in onDestroy.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syroVex.IView.IRechargeView;
import com.syroVex.R;
import com.syroVex.adapter.RechargeAdapter;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.RechargeSelectBean;
import com.syroVex.presenter.RechargePresenter;
import com.syroVex.util.payUtils.PayListenerUtils;
import com.syroVex.util.payUtils.PayResultListener;
import com.syroVex.util.payUtils.PayUtils;
import com.syroVex.util.payUtils.WeiXinPayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @explain 余额充值
 */
public class RechargeActivity extends PresenterBaseActivity<IRechargeView, RechargePresenter> implements IRechargeView {


    /**
     * Replaced by the presenter's list in RechargeList; the item click handler indexes into this
     * field, so it must be the same list the adapter shows.
     */
    private List<RechargeSelectBean> list;
    private RechargeAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.weixin)
    CheckBox weixin;
    @BindView(R.id.zfb)
    CheckBox zfb;
    /**
     * rechargeId stays -1 until an item is tapped; rechargeType defaults to WEIXIN_PAY and changes
     * only through the two selector clicks.
     */
    private int rechargeId = -1, rechargeType = PayUtils.WEIXIN_PAY;//选择充值ID
    /**
     * Empty until an item is tapped; the recharge click treats a non-empty value as "amount
     * chosen".
     */
    private String rechargeMoney = "";//充值余额
    private String type;   //充值 提保金
    private PayResultListener payResultListener;

    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both branches below differ only in the title; each builds the same grid and requests the
        // same list.
        type = getIntent().getStringExtra("type");//0 是余额充值 其他的是保证金充值
        setLeftBack(true);
        // Runs first, so the pay listener is registered before any payment can start.
        initPay();
        if (type.equals("0")) {
            setTitle("余额充值");
            initRecyclerView();
            showLoading();
            presenter.ChongzhiMoneyList();
        } else {
            setTitle("保证金充值");
            initRecyclerView();
            showLoading();
            presenter.ChongzhiMoneyList();
        }

    }


    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenter();
    }

    /**
     * 获取充值列表
     */
    @Override
    public void RechargeList(List<RechargeSelectBean> list) {
        // Replaces the initial empty list, so later item clicks index into the list the adapter
        // now displays.
        this.list = list;
        adapter.setNewData(this.list);
    }

    /**
     * 充值回调
     */
    @Override
    public void Recharge(String APPPAY) {
        // The branch follows rechargeType as it is when the reply arrives, not when the request
        // was sent.
        if (rechargeType == PayUtils.WEIXIN_PAY) {
            // The APPPAY payload is parsed as JSON into the bean that PayUtils needs to start the
            // payment.
            WeiXinPayBean weiXinPayBean = JSONObject.parseObject(APPPAY, WeiXinPayBean.class);
            PayUtils.getInstance(this).pay(PayUtils.WEIXIN_PAY, null, weiXinPayBean);
        } else {
            toast("支付宝暂未开通,请选择微信支付");
        }
    }


    @OnClick({R.id.select_weixin, R.id.select_zfb, R.id.immediately_recharge})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.select_weixin: //微信选择
                rechargeType = PayUtils.WEIXIN_PAY;
                weixin.setChecked(true);
                zfb.setChecked(false);
                break;
            case R.id.select_zfb: //支付宝选择
                rechargeType = PayUtils.ALI_PAY;
                weixin.setChecked(false);
                zfb.setChecked(true);
                break;
            case R.id.immediately_recharge: //立即支付
                if (rechargeType == PayUtils.WEIXIN_PAY) {
                    if (rechargeMoney != "") {
                        // Sends the chosen amount as a string, with a fixed "10" as the second
                        // argument and the pay type as the third.
                        presenter.getAddMoney(rechargeMoney, "10", rechargeType);
                    } else {
                        toast("请选择支付金额");
                    }
                } else {
                    // ALI_PAY never reaches the presenter; only a toast is shown.
                    if (rechargeMoney != "") {
                        toast("支付宝暂未开通,请选择微信支付");
                    } else {
                        toast("请选择支付金额");
                    }
                }
                break;
        }
    }

    /**
     * 初始化充值列表
     */
    private void initRecyclerView() {
        if (list == null) {
            list = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RechargeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every item and then selects the tapped one, so at most one stays
                // selected. For example, tapping index 2 after index 0 clears 0, sets 2, and
                // stores its getDstMoney as text, so 100 becomes "100".
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                rechargeId = list.get(position).getId();
                rechargeMoney = list.get(position).getDstMoney() + "";
                // A full refresh redraws both the old and the new selection.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initPay() {
        payResultListener = new PayResultListener() {
            @Override
            public void onPaySuccess(int type) {
                startActivity(new Intent(RechargeActivity.this, MainActivity.class));
                toast("支付成功");
                finish();
            }

            @Override
            public void onPayError(int type) {

            }

            @Override
            public void onPayCancel(int type) {

            }
        };
        // Registers with the shared PayListenerUtils instance; the same object must be removed in
        // onDestroy.
        PayListenerUtils.getInstance(this).addListener(payResultListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same listener object, so a destroyed activity gets no later pay results.
        PayListenerUtils.getInstance(this).removeListener(payResultListener);
    }
}
