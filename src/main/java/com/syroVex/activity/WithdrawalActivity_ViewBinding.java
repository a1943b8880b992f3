/*
 * Butter Knife binding for the withdrawal form. It assigns the three radio buttons and the amount
 * field, and routes clicks on the all-amount and submit buttons to WithdrawalActivity.getOnClick,
 * which tells them apart by view id.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
    private WithdrawalActivity target;

    /**
     * Click views are kept so unbind can detach their listeners.
     */
    private View allWithdrawalView;

    private View sureWithdrawalView;

    public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it.
     */
    public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
        this.target = target;

        View view;
        target.weixin_rb = Utils.findRequiredViewAsType(source, R.id.weixin_rb, "field 'weixin_rb'", RadioButton.class);
        target.zfb_rb = Utils.findRequiredViewAsType(source, R.id.zfb_rb, "field 'zfb_rb'", RadioButton.class);
        target.bank_rb = Utils.findRequiredViewAsType(source, R.id.bank_rb, "field 'bank_rb'", RadioButton.class);
        target.withdrawal_money = Utils.findRequiredViewAsType(source, R.id.withdrawal_money, "field 'withdrawal_money'", EditText.class);
        view = Utils.findRequiredView(source, R.id.all_withdrawal, "method 'getOnClick'");
        allWithdrawalView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been handled, which limits duplicate submit requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_withdrawal, "method 'getOnClick'");
        sureWithdrawalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawalActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weixin_rb = null;
        target.zfb_rb = null;
        target.bank_rb = null;
        target.withdrawal_money = null;

        // Listeners are removed so the views no longer call into the activity after unbind.
        allWithdrawalView.setOnClickListener(null);
        allWithdrawalView = null;
        sureWithdrawalView.setOnClickListener(null);
        sureWithdrawalView = null;
    }
}
