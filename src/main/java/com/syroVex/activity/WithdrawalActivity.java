/*
 * Withdrawal form for either the account balance or the deposit, chosen by the type extra.
 * initView reads type and a UserBean from the intent, installs CashierInputFilter on the amount
 * field and sets the title. The all-amount button copies the available figure from the UserBean
 * into the field. Submit requires one of three payment radio buttons and sends the trimmed amount
 * and type to the presenter, whose success callback getWithdrawal posts refresh and close events
 * on LiveDateBus.
 */
package com.syroVex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.syroVex.IView.IWithdrawalView;
import com.syroVex.R;
import com.syroVex.bean.UserBean;
import com.syroVex.presenter.WithdrawalPresenter;
import com.syroVex.widget.CashierInputFilter;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.livedatebus.LiveDateBus;

public class WithdrawalActivity extends BaseActivity<WithdrawalPresenter> implements IWithdrawalView {

    @BindView(R.id.weixin_rb)
    RadioButton weixin_rb;
    @BindView(R.id.zfb_rb)
    RadioButton zfb_rb;
    @BindView(R.id.bank_rb)
    RadioButton bank_rb;
    @BindView(R.id.withdrawal_money)
    EditText withdrawal_money;

    private int type;
    /**
     * Source of the maximum amounts for the all-amount button; it must be non-null, since
     * getOnClick reads it directly.
     */
    private UserBean userBean;

    /**
     * @param type 0：余额 1：保证金
     */
    public static void startActivity(Context context, int type, UserBean userBean) {
        Intent intent = new Intent(context, WithdrawalActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("userBean", userBean);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new WithdrawalPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();

        // A missing extra falls back to 0, the balance case.
        type = getIntent().getIntExtra("type", 0);
        userBean = (UserBean) getIntent().getSerializableExtra("userBean");

        InputFilter[] filters = {new CashierInputFilter()};
        withdrawal_money.setFilters(filters);

        if (type == 0) {
            setTitle("余额提现");
        } else {
            setTitle("保证金提现");
        }

    }

    @Override
    public void doBusiness() {

    }

    @OnClick({R.id.sure_withdrawal, R.id.all_withdrawal})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.all_withdrawal://全部提现
                if (type == 0) {
                    // Appending "" turns the number into text, so a residue of 12.5 becomes
                    // "12.5".
                    withdrawal_money.setText(userBean.getResidueMoney() + "");
                } else {
                    withdrawal_money.setText(userBean.getDeposit() + "");
                }
                break;
            case R.id.sure_withdrawal://提交
                // The chosen radio button only decides the toast text; the presenter receives just
                // the amount string and type.
                if (weixin_rb.isChecked()) {
                    toast("微信");
                    presenter.getWithdrawal(withdrawal_money.getText().toString().trim(), type);
                } else if (zfb_rb.isChecked()) {
                    toast("支付宝");
                    presenter.getWithdrawal(withdrawal_money.getText().toString().trim(), type);
                } else if (bank_rb.isChecked()) {
                    toast("银行卡");
                    presenter.getWithdrawal(withdrawal_money.getText().toString().trim(), type);
                } else {
                    toast("请选择提现方式");
                }
                break;
        }

    }

    @Override
    public void getWithdrawal(String tips) {
        // Posts on the "mine_refresh" and "close_Wallet" keys for any observers, then confirms;
        // this activity does not finish itself here.
        LiveDateBus.get().post("mine_refresh", "");
        LiveDateBus.get().post("close_Wallet", "");
        toast("提现成功");
    }
}
