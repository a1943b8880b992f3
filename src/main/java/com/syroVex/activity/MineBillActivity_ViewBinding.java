/*
 * Connects MineBillActivity's fields and its two handlers to the views under a root view. The
 * constructor stores nine views in the activity. iv_back and select_date forward clicks to
 * getOnClick, and the three flow-type buttons forward check changes to onCheckChanged. The five
 * views that got a listener are also kept in this binding so unbind can detach them. unbind may
 * run only once; it nulls the activity's fields, then removes each listener.
 */
package com.syroVex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;
import com.syroVex.widget.RadioGroup;

public class MineBillActivity_ViewBinding implements Unbinder {
    private MineBillActivity target;
    /**
     * Kept only for unbind, which must reach the same view instances to clear their listeners.
     */
    private View ivBackView;

    private View selectDateView;

    private View collectionWaterView;

    private View rechargeWaterView;

    private View paymentWaterView;

    public MineBillActivity_ViewBinding(MineBillActivity target) {
        // The single-argument form searches the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MineBillActivity_ViewBinding(final MineBillActivity target, View source) {
        this.target = target;

        View view;
        // These three are bound as fields only and get no listener here.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rg_waybill = Utils.findRequiredViewAsType(source, R.id.rg_waybill, "field 'rg_waybill'", RadioGroup.class);
        // iv_back is both a field and a click source, so the view is found once and then cast, and
        // the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'getOnClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", TextView.class);
        ivBackView = view;
        // The debouncing listener drops a click that comes before the previous click's posted
        // re-enable has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_date, "field 'select_date' and method 'getOnClick'");
        target.select_date = Utils.castView(view, R.id.select_date, "field 'select_date'", TextView.class);
        selectDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getOnClick(clicked);
            }
        });
        // All three flow-type buttons call the same onCheckChanged, which tells them apart by view
        // id and ignores the unchecked side of a switch.
        view = Utils.findRequiredView(source, R.id.collection_water, "field 'collection_water' and method 'onCheckChanged'");
        target.collection_water = Utils.castView(view, R.id.collection_water, "field 'collection_water'", RadioButton.class);
        collectionWaterView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckChanged(button, isChecked);
            }
        });
        // The field qisnhus is bound to the id qisnhu; the two names differ, and both must be kept
        // as they are.
        target.qisnhus = Utils.findRequiredViewAsType(source, R.id.qisnhu, "field 'qisnhus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recharge_water, "field 'recharge_water' and method 'onCheckChanged'");
        target.recharge_water = Utils.castView(view, R.id.recharge_water, "field 'recharge_water'", RadioButton.class);
        rechargeWaterView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckChanged(button, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.payment_water, "field 'payment_water' and method 'onCheckChanged'");
        target.payment_water = Utils.castView(view, R.id.payment_water, "field 'payment_water'", RadioButton.class);
        paymentWaterView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckChanged(button, isChecked);
            }
        });
    }

    @Override
    public void unbind() {
        MineBillActivity target = this.target;
        // A repeated unbind throws here, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared before the listeners are removed; a callback arriving
        // in between would see null views.
        target.refreshLayout = null;
        target.recyclerView = null;
        target.rg_waybill = null;
        target.iv_back = null;
        target.select_date = null;
        target.collection_water = null;
        target.qisnhus = null;
        target.recharge_water = null;
        target.payment_water = null;

        // Each listener is removed through the kept view before that reference is dropped.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        selectDateView.setOnClickListener(null);
        selectDateView = null;
        ((CompoundButton) collectionWaterView).setOnCheckedChangeListener(null);
        collectionWaterView = null;
        ((CompoundButton) rechargeWaterView).setOnCheckedChangeListener(null);
        rechargeWaterView = null;
        ((CompoundButton) paymentWaterView).setOnCheckedChangeListener(null);
        paymentWaterView = null;
    }
}
