/*
 * Binds SystemMessageActivity's two action texts, title, content and web view to its fields, and
 * sends clicks on the two action texts to getOnClick through debouncing listeners. Both clickable
 * views are also kept here so that unbind can remove their listeners after it clears the
 * activity's fields.
 */
package com.syroVex.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  /**
   * Held only so unbind can detach the listener; the activity's field refers to the same view.
   */
  private View unbundlingView;

  private View refusedView;

  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemMessageActivity_ViewBinding(final SystemMessageActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped once, then cast into the field and given the listener, so both uses share
    // one lookup.
    view = Utils.findRequiredView(source, R.id.unbundling, "field 'unbundling' and method 'getOnClick'");
    target.unbundling = Utils.castView(view, R.id.unbundling, "field 'unbundling'", TextView.class);
    unbundlingView = view;
    // Debouncing drops a repeat click that arrives before the earlier one has been handled, so a
    // double tap opens the refusal dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refused, "field 'refused' and method 'getOnClick'");
    target.refused = Utils.castView(view, R.id.refused, "field 'refused'", TextView.class);
    refusedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    SystemMessageActivity target = this.target;
    // Fails on a second call, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unbundling = null;
    target.refused = null;
    target.title = null;
    target.content = null;
    target.mWebView = null;

    unbundlingView.setOnClickListener(null);
    unbundlingView = null;
    refusedView.setOnClickListener(null);
    refusedView = null;
  }
}
