/*
 * Binds the activity's recyclerView and refreshLayout fields to views found by id under a root
 * view, casting each to its declared type. The one-argument constructor uses the decor view as
 * that root. unbind nulls both fields and the stored target.
 */
package com.syroVex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

public class ComplaintManagementActivity_ViewBinding implements Unbinder {
    private ComplaintManagementActivity target;

    @UiThread
    public ComplaintManagementActivity_ViewBinding(ComplaintManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintManagementActivity_ViewBinding(ComplaintManagementActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintManagementActivity target = this.target;
        // target is cleared on the first unbind, so repeating it reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
