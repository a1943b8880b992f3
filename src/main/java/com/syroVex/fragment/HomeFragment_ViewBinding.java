/*
 * Butter Knife binder for HomeFragment: the constructor fills the fragment's view fields from the
 * source view by id and sends clicks on go_refuel and go_message to target.getOnClick. unbind
 * clears every field and listener that the constructor set.
 */
package com.syroVex.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewGoRefuel;

  private View viewGoMessage;

  /**
   * Butter Knife throws IllegalStateException from findRequired* when the layout lacks an id, so a
   * missing view fails here at binding time.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.function_module = Utils.findRequiredViewAsType(source, R.id.function_module, "field 'function_module'", RecyclerView.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.zanwu = Utils.findRequiredViewAsType(source, R.id.zanwu, "field 'zanwu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_refuel, "method 'getOnClick'");
    viewGoRefuel = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before they reach
    // getOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_message, "method 'getOnClick'");
    viewGoMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.function_module = null;
    target.flipper = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.zanwu = null;

    // Listeners are removed so that the views no longer hold references to the fragment after
    // unbinding.
    viewGoRefuel.setOnClickListener(null);
    viewGoRefuel = null;
    viewGoMessage.setOnClickListener(null);
    viewGoMessage = null;
  }
}
