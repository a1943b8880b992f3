/*
 * Butter Knife binding that fills the activity's recyclerView and refreshLayout fields from the
 * inflated view tree and clears them again in unbind.
 */
package com.syroVex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;

public class OpinionSuggestionActivity_ViewBinding implements Unbinder {
  private OpinionSuggestionActivity target;

  public OpinionSuggestionActivity_ViewBinding(OpinionSuggestionActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OpinionSuggestionActivity_ViewBinding(OpinionSuggestionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or holds a different view type, so a
    // layout change here fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OpinionSuggestionActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
