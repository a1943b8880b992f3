/*
 * Lists the driver's bill entries for one month and one flow type, with paging and pull to refresh
 * from BaseRefreshActivity. State lives in times (year-month text), type (0 recharge, 1 payment, 2
 * collection) and the inherited page and pageSize. Each change of month, type or page reloads
 * through two presenter requests: getBillDetailsList for the list and DriverAccountTop for the
 * month's amount. Results come back through getZhangdanList, getZhangdanqianshu or getfail.
 */
package com.syroVex.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.IView.IMineBillView;
import com.syroVex.R;
import com.syroVex.adapter.MineBillAdapter;
import com.syroVex.bean.MineBillBean;
import com.syroVex.presenter.MineBillPresenter;
import com.syroVex.util.AntiShake;
import com.syroVex.util.DateUtils;
import com.syroVex.util.Picker;
import com.syroVex.widget.RadioGroup;
import com.wrq.library.base.BaseRefreshActivity;

import java.util.List;

public class MineBillActivity extends BaseRefreshActivity<MineBillBean, MineBillPresenter> implements IMineBillView {
    public static void startActivity(Context context){
        context.startActivity(new Intent(context, MineBillActivity.class));
    }
    @BindView(R.id.iv_back)
    TextView iv_back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rg_waybill)
    RadioGroup rg_waybill;
    @BindView(R.id.select_date)
    TextView select_date;
    //默认时间
    private int mYear;
    /**
     * After a date is picked this holds a 1-based month, because onDateSet adds 1 to the picker's
     * month.
     */
    private int mMonth;
    private MineBillAdapter adapters;
    //收款流水
    @BindView(R.id.collection_water)
    RadioButton collection_water;
    @BindView(R.id.qisnhu)
    TextView qisnhus;
    //充值流水
    @BindView(R.id.recharge_water)
    RadioButton recharge_water;
    //付款流水
    @BindView(R.id.payment_water)
    RadioButton payment_water;
    //选择
    private String times = "";
    //流水类型 默认充值
    private int type = 0;
    @Override
    public int bindLayout() {
        return R.layout.activity_mine_bill;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("我的账单");
        initRefreshLayout(R.id.refreshLayout);
        mYear = DateUtils.getYear();
        mMonth = DateUtils.getMonth();
        // The text has no zero padding, so a month of 3 shows as year-3, and times uses the same
        // format.
        select_date.setText(mYear+"-"+mMonth);
        times = mYear+"-"+mMonth;
        initRecyclerView();
        // times and type must be set before this first request, since it reads both.
        presenter.getBillDetailsList(pageSize,page,times,type);
        presenter.DriverAccountTop(times);
        showLoading();
        // Without a connection this only stops the refresh animation; the requests above are
        // already sent.
        panduanwang();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapters = new MineBillAdapter();
        recyclerView.setAdapter(adapters);
    }

    @Override
    public void doBusiness() {

    }

    @OnCheckedChanged({R.id.collection_water, R.id.payment_water,R.id.recharge_water})
    public void onCheckChanged(CompoundButton view, boolean isChecked) {
        // A radio switch fires once for the button leaving and once for the one entering. Only the
        // newly checked one reloads, from page 1.
        if (!isChecked) return;
        page = 1;
        // Each branch sets the type code, reloads the list for the current month and refreshes the
        // top amount. An id not listed leaves type unchanged and sends nothing, though page is
        // already 1.
        switch (view.getId()) {
            case R.id.collection_water :
                type = 2;
                presenter.getBillDetailsList(pageSize,page,times,type);
                presenter.DriverAccountTop(times);
                break;
            case R.id.payment_water:
                type = 1;
                presenter.getBillDetailsList(pageSize,page,times,type);
                presenter.DriverAccountTop(times);
                break;
            case R.id.recharge_water :
                type = 0;
                presenter.getBillDetailsList(pageSize,page,times,type);
                presenter.DriverAccountTop(times);
                break;
        }
    }

    @OnClick({R.id.iv_back,R.id.select_date})
    public void getOnClick(View view) {
        // Returns early when AntiShake.check returns true for this view's id, on top of the
        // debouncing done by the click binding.
        if (AntiShake.check(view.getId())) {return;}
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.select_date:
                Picker.showDatePicker(MineBillActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int y, int m, int dayOfMonth) {
                        // A new date resets the filter to recharge and the list to page 1. The
                        // month is set first, so the reload that checking recharge_water makes in
                        // onCheckChanged (unless recharge was already checked) asks for the new
                        // month too, as do the requests below.
                        type = 0;
                        page = 1;
                        mYear  = y;
                        // DatePicker months count from 0, so choosing March gives m = 2 and stores
                        // 3.
                        mMonth  = m+1;
                        select_date.setText(mYear+"-"+mMonth);
                        times = mYear+"-"+mMonth;
                        recharge_water.setChecked(true);
                        // The other two buttons are unchecked explicitly, so recharge stays the
                        // only checked flow type.
                        payment_water.setChecked(false);
                        collection_water.setChecked(false);
                        presenter.getBillDetailsList(pageSize,page,times,type);
                        presenter.DriverAccountTop(times);
                    }
                });
                break;
        }
    }

    @Override
    protected void loadData() {
        // Reuses the current page, times and type, so paging keeps the chosen month and flow type.
        panduanwang();
        presenter.getBillDetailsList(pageSize,page,times,type);
        presenter.DriverAccountTop(times);
    }

    @Override
    public void initPresenter() {
        presenter = new MineBillPresenter();
    }

    @Override
    public void getZhangdanList(List<MineBillBean> bean) {
        // handleSuccess belongs to BaseRefreshActivity and receives both the adapter and the new
        // page of entries.
        handleSuccess(adapters,bean);
    }

    @Override
    public void getZhangdanqianshu(String money) {
        // The amount string is shown as it arrives, prefixed with the yuan sign.
        qisnhus.setText("￥" + money);
    }

    @Override
    public void getfail() {
        // After a failure both the refresh and the load-more indicators are stopped, so the list
        // is not left spinning.
        finishRefreLoad(refreshLayout);
    }

    /**
     * 判断网络
     */
    private void panduanwang() {            //判断是否有网络
        if (!isNetworkAvailable(MineBillActivity.this)){
            finishRefreLoad(refreshLayout);
        }
    }
    public void finishRefreLoad(SmartRefreshLayout layout) {
        // Acts on the refreshLayout field; the refresh indicator closes after a 3000 ms delay, and
        // load-more closes at once.
        refreshLayout.finishRefresh(3000);
        refreshLayout.finishLoadMore();
    }
    /**
     * 检查网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // With no ConnectivityManager the method reports no network.
        ConnectivityManager conn = (ConnectivityManager)context.getSystemService(CONNECTIVITY_SERVICE);
        if (conn == null) {
            return false;
        }
        NetworkInfo[] info = conn.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                // One connected network of any kind is enough to return true; a null or empty
                // array gives false.
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }
}
