/*
 * Binds RefuelFragment to its layout through Butterknife. The constructor finds seven views in
 * source and stores them in the fragment's fields, then attaches click listeners to five views,
 * each of which forwards to getOnClick. unbind reverses both steps, nulling the fields and
 * removing the listeners, and may run only once per binding.
 */
package com.syroVex.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

public class RefuelFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private RefuelFragment target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners.
     */
    private View viewPlaceDispatch;
    private View viewOil;
    private View viewPriority;
    private View viewOilCompanies;
    private View viewGoMap;

    public RefuelFragment_ViewBinding(final RefuelFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // string names the field in that error message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.zanwu = Utils.findRequiredViewAsType(source, R.id.zanwu, "field 'zanwu'", TextView.class);
        // place_dispatch is both a bound field and a click source, so it is looked up once and
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.place_dispatch, "field 'place_dispatch' and method 'getOnClick'");
        target.place_dispatch = Utils.castView(view, R.id.place_dispatch, "field 'place_dispatch'", RadioButton.class);
        viewPlaceDispatch = view;
        // Each listener is Butterknife's DebouncingOnClickListener, which hands the click to the
        // fragment's getOnClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.oil, "field 'oil' and method 'getOnClick'");
        target.oil = Utils.castView(view, R.id.oil, "field 'oil'", RadioButton.class);
        viewOil = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.priority, "field 'priority' and method 'getOnClick'");
        target.priority = Utils.castView(view, R.id.priority, "field 'priority'", RadioButton.class);
        viewPriority = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.oil_companies, "field 'oil_companies' and method 'getOnClick'");
        target.oil_companies = Utils.castView(view, R.id.oil_companies, "field 'oil_companies'", RadioButton.class);
        viewOilCompanies = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });

        // go_map has no field in the fragment; it is looked up only to attach its click listener.
        view = Utils.findRequiredView(source, R.id.go_map, "method 'getOnClick'");
        viewGoMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RefuelFragment target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.zanwu = null;
        target.place_dispatch = null;
        target.oil = null;
        target.priority = null;
        target.oil_companies = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // the fragment.
        viewPlaceDispatch.setOnClickListener(null);
        viewPlaceDispatch = null;
        viewOil.setOnClickListener(null);
        viewOil = null;
        viewPriority.setOnClickListener(null);
        viewPriority = null;
        viewOilCompanies.setOnClickListener(null);
        viewOilCompanies = null;
        viewGoMap.setOnClickListener(null);
        viewGoMap = null;
    }
}
