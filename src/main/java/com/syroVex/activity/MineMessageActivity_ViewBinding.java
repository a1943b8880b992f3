/*
 * Binds MineMessageActivity's views by id and routes clicks on the gonggaoxiaoxi and xitongjiaoyue
 * views to its getOnClick method. The two clickable views are also kept in fields of this class,
 * so unbind can remove their listeners after nulling the activity's fields. Each lookup throws if
 * an id is missing or the view has the wrong type.
 */
package com.syroVex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

public class MineMessageActivity_ViewBinding implements Unbinder {
  private MineMessageActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View gonggaoxiaoxiView;

  private View xitongjiaoyueView;

  @UiThread
  public MineMessageActivity_ViewBinding(MineMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMessageActivity_ViewBinding(final MineMessageActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // findRequiredView returns the raw View, which is kept for the listener, and castView sets the
    // typed field. The description string names both the field and the method for the error
    // message when the view is missing.
    view = Utils.findRequiredView(source, R.id.gonggaoxiaoxi, "field 'gonggaoxiaoxi' and method 'getOnClick'");
    target.gonggaoxiaoxi = Utils.castView(view, R.id.gonggaoxiaoxi, "field 'gonggaoxiaoxi'", TextView.class);
    gonggaoxiaoxiView = view;
    // DebouncingOnClickListener ignores clicks that follow each other too quickly, and getOnClick
    // then applies its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both listeners call the same method, which tells the tabs apart by the clicked view's
        // id.
        target.getOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.xitongjiaoyue, "field 'xitongjiaoyue' and method 'getOnClick'");
    target.xitongjiaoyue = Utils.castView(view, R.id.xitongjiaoyue, "field 'xitongjiaoyue'", TextView.class);
    xitongjiaoyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getOnClick(clickedView);
      }
    });
    target.ggs = Utils.findRequiredViewAsType(source, R.id.ggs, "field 'ggs'", LinearLayout.class);
    target.xxt = Utils.findRequiredViewAsType(source, R.id.xxt, "field 'xxt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMessageActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.gonggaoxiaoxi = null;
    target.xitongjiaoyue = null;
    target.ggs = null;
    target.xxt = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    gonggaoxiaoxiView.setOnClickListener(null);
    gonggaoxiaoxiView = null;
    xitongjiaoyueView.setOnClickListener(null);
    xitongjiaoyueView = null;
  }
}
