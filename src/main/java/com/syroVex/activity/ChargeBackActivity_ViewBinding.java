/*
 * Binds ChargeBackActivity's annotated fields, and its submit click, to views found under a root
 * view. The one-argument constructor uses the activity's decor view as that root.
 * findRequiredViewAsType looks up each id and casts the view to the field's type. The submit
 * listener wraps getOnClick in a DebouncingOnClickListener, so rapid repeat taps are dropped.
 * unbind nulls every bound field and the listener.
 */
package com.syroVex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class ChargeBackActivity_ViewBinding implements Unbinder {
    private ChargeBackActivity target;

    /**
     * Kept so unbind can remove the click listener.
     */
    private View submitView;

    @UiThread
    public ChargeBackActivity_ViewBinding(ChargeBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChargeBackActivity_ViewBinding(final ChargeBackActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.shangchuan = Utils.findRequiredViewAsType(source, R.id.shangchuan, "field 'shangchuan'", LinearLayout.class);
        target.complaints_content = Utils.findRequiredViewAsType(source, R.id.complaints_content, "field 'complaints_content'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit, "method 'getOnClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChargeBackActivity target = this.target;
        // target is nulled on the first call, so a second unbind ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.shangchuan = null;
        target.complaints_content = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
