/*
 * Wallet screen showing the balance and the deposit from the UserBean it was started with, each
 * split into whole and fractional text. Recharge opens Picker.showOnePicker, which leads to
 * RechargeActivity. Withdrawal and bank only show a toast. A "close_Wallet" event on LiveDateBus
 * finishes the screen. It creates no presenter.
 */
package com.syroVex.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syroVex.Config;
import com.syroVex.R;
import com.syroVex.base.BasePresenter;
import com.syroVex.base.PresenterBaseActivity;
import com.syroVex.bean.UserBean;
import com.wrq.library.livedatebus.LiveDateBus;
import com.wrq.library.widget.Picker;

/**
 * 钱包
 */
public class MineWalletActivity extends PresenterBaseActivity {


    @BindView(R.id.recharge)
    RelativeLayout recharge;
    @BindView(R.id.integer)
    TextView integer;
    @BindView(R.id.decimal)
    TextView decimal;
    @BindView(R.id.integer_margin)
    TextView integer_margin;
    @BindView(R.id.decimal_margin)
    TextView decimal_margin;
    @BindView(R.id.iv_back)
    TextView iv_back;
    private UserBean userBean;

    /**
     * The UserBean travels as a Serializable extra under "userBean", which initView reads back.
     */
    public static void startActivity(Context context, UserBean userBean) {
        Intent intent = new Intent(context, MineWalletActivity.class);
        intent.putExtra("userBean", userBean);
        context.startActivity(intent);
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("我的钱包");
        setLeftBack(true);
        userBean = (UserBean) getIntent().getSerializableExtra("userBean");
        // Each amount is turned into text and split at the decimal point, the dot staying with the
        // fraction: 123.5 gives "123" and ".5". A value that prints as "0.0" skips the split and
        // keeps the layout's own text.
        String money = userBean.getResidueMoney() + "";
        String deposit = userBean.getDeposit() + "";
        if (!money.equals("0.0")) {
            integer.setText(money.substring(0, money.indexOf(".")));
            decimal.setText(money.substring(money.indexOf(".")));
        }
        if (!deposit.equals("0.0")) {
            integer_margin.setText(deposit.substring(0, deposit.indexOf(".")));
            decimal_margin.setText(deposit.substring(deposit.indexOf(".")));
        }
        // Any "close_Wallet" event posted while this activity observes finishes it. The observer
        // is bound to this activity's lifecycle.
        LiveDateBus.get().with("close_Wallet", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_wallet;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen makes no server calls of its own, so the base class receives a null
        // presenter.
        return null;
    }

    @OnClick({R.id.recharge, R.id.withdrawal, R.id.bank, R.id.iv_back})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.recharge:
                // Lists the entries from Config.getSelectTopupWithdrawal(0). Position 0 starts
                // RechargeActivity with "0"; any other position passes the deposit as text.
                Picker.showOnePicker(this, "", Config.getSelectTopupWithdrawal(0), 0, new Picker.OnOnePickerChecked<String>() {
                    @Override
                    public void onChecked(String item, int position) {
                        if (position == 0) {
                            if (userBean == null) {
                                return;
                            }
                            RechargeActivity.startActivity(MineWalletActivity.this, "0");
                        } else {
                            RechargeActivity.startActivity(MineWalletActivity.this, userBean.getDeposit() + "");
                        }
                    }

                });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.withdrawal:
                toast("加急开发中……");
                break;
            case R.id.bank:
                toast("加急开发中……");
                break;
            default:
                break;
        }
    }


}
