/*
 * Looks up the unbind TextView under the activity's decor view, or under a given root, casts it
 * and stores it in the activity's field. unbind clears that field. target is set to null on the
 * first unbind, so a second call throws IllegalStateException.
 */
package com.syroVex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syroVex.R;

public class CompanyInformationActivity_ViewBinding implements Unbinder {
    private CompanyInformationActivity target;

    @UiThread
    public CompanyInformationActivity_ViewBinding(CompanyInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyInformationActivity_ViewBinding(CompanyInformationActivity target, View source) {
        this.target = target;

        target.unbundling = Utils.findRequiredViewAsType(source, R.id.unbundling, "field 'unbundling'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unbundling = null;
    }
}
