/*
 * Finds the four agreement link TextViews, casts them, assigns them to AgreementListActivity's
 * fields, and sends each one's clicks to getOnClick through a DebouncingOnClickListener. Every
 * lookup is required and throws if the layout lacks the id. unbind clears the fields, detaches the
 * listeners, and throws if called again.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class AgreementListActivity_ViewBinding implements Unbinder {
  private AgreementListActivity target;

  /**
   * Kept only so unbind can remove each view's click listener.
   */
  private View yhzcxyView;
  private View ysxyView;
  private View ptgzView;
  private View jfbcjybzView;

  public AgreementListActivity_ViewBinding(AgreementListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it.
   */
  public AgreementListActivity_ViewBinding(final AgreementListActivity target, View source) {
    this.target = target;

    View view;
    // The description text names both the field and the method, and appears in the error thrown if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.yhzcxy, "field 'yhzcxy' and method 'getOnClick'");
    target.yhzcxy = Utils.castView(view, R.id.yhzcxy, "field 'yhzcxy'", TextView.class);
    yhzcxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ysxy, "field 'ysxy' and method 'getOnClick'");
    target.ysxy = Utils.castView(view, R.id.ysxy, "field 'ysxy'", TextView.class);
    ysxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptgz, "field 'ptgz' and method 'getOnClick'");
    target.ptgz = Utils.castView(view, R.id.ptgz, "field 'ptgz'", TextView.class);
    ptgzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jfbcjybz, "field 'jfbcjybz' and method 'getOnClick'");
    target.jfbcjybz = Utils.castView(view, R.id.jfbcjybz, "field 'jfbcjybz'", TextView.class);
    jfbcjybzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementListActivity target = this.target;
    // Clearing target first makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yhzcxy = null;
    target.ysxy = null;
    target.ptgz = null;
    target.jfbcjybz = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // activity.
    yhzcxyView.setOnClickListener(null);
    yhzcxyView = null;
    ysxyView.setOnClickListener(null);
    ysxyView = null;
    ptgzView.setOnClickListener(null);
    ptgzView = null;
    jfbcjybzView.setOnClickListener(null);
    jfbcjybzView = null;
  }
}
