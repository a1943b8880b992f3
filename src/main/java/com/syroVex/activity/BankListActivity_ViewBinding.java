/*
 * Connects BankListActivity to its layout. Three view fields are found by id, and the add_bank
 * view gets a click listener that forwards to getOnClick. That view is kept in addBankView so
 * unbind can detach the listener as well as nulling the fields.
 */
package com.syroVex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  private View addBankView;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_bank = Utils.findRequiredViewAsType(source, R.id.no_bank, "field 'no_bank'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.add_bank, "method 'getOnClick'");
      // Kept so unbind can remove the listener; otherwise the view would still call into the
      // activity.
      addBankView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getOnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.no_bank = null;

      // Detaching the listener stops later clicks from reaching an activity whose bindings are
      // gone.
      addBankView.setOnClickListener(null);
      addBankView = null;
  }
}
