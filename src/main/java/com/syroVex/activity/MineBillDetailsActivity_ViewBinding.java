/*
 * Finds the money, date, content and type TextViews of a MineBillDetailsActivity layout and stores
 * them in the activity's fields; unbind nulls them again. No listeners are attached, so there is
 * nothing else to release.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syroVex.R;

public class MineBillDetailsActivity_ViewBinding implements Unbinder {
    private MineBillDetailsActivity target;

    public MineBillDetailsActivity_ViewBinding(MineBillDetailsActivity target) {
        // Uses the activity's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public MineBillDetailsActivity_ViewBinding(MineBillDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view is not a
        // TextView.
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    }

    @Override
    public void unbind() {
        MineBillDetailsActivity target = this.target;
        // unbind can run once per binding; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.money = null;
        target.date = null;
        target.content = null;
        target.type = null;
    }
}
