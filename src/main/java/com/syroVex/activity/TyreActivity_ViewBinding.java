/*
 * Binds TyreActivity's back control and WebView and routes clicks on the back control through a
 * debouncing listener to getOnClick. The clicked view is kept so that unbind can remove its
 * listener. unbind nulls both fields and throws if it runs a second time.
 */
package com.syroVex.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class TyreActivity_ViewBinding implements Unbinder {
  private TyreActivity target;

  private View fanhueiView;

  public TyreActivity_ViewBinding(TyreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TyreActivity_ViewBinding(final TyreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhuei, "field 'fanhuei' and method 'getOnClick'");
    target.fanhuei = Utils.castView(view, R.id.fanhuei, "field 'fanhuei'", RelativeLayout.class);
    fanhueiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    target.mtypeWebView = Utils.findRequiredViewAsType(source, R.id.mtypeWebView, "field 'mtypeWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    TyreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhuei = null;
    target.mtypeWebView = null;

    // This class attaches no listener to the WebView, so only the back control needs detaching.
    fanhueiView.setOnClickListener(null);
    fanhueiView = null;
  }
}
