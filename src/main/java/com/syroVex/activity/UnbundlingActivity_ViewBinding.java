/*
 * Butter Knife binding that finds the activity's five views by id under a root view, assigns them
 * to its fields, and clears them again on unbind.
 */
package com.syroVex.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syroVex.R;

public class UnbundlingActivity_ViewBinding implements Unbinder {
    private UnbundlingActivity target;

    public UnbundlingActivity_ViewBinding(UnbundlingActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public UnbundlingActivity_ViewBinding(UnbundlingActivity target, View source) {
        this.target = target;

        target.unbundling = Utils.findRequiredViewAsType(source, R.id.unbundling, "field 'unbundling'", TextView.class);
        target.refused = Utils.findRequiredViewAsType(source, R.id.refused, "field 'refused'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        UnbundlingActivity target = this.target;
        // A second unbind throws; target is nulled first so this binding stops holding the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unbundling = null;
        target.refused = null;
        target.title = null;
        target.content = null;
        target.mWebView = null;
    }
}
