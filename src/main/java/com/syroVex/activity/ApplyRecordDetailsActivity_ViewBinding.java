/*
 * Binds the six TextView fields of ApplyRecordDetailsActivity to views found by id and nulls them
 * on unbind. The target reference is held only until unbind, so clearing can happen exactly once.
 */
package com.syroVex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syroVex.R;

public class ApplyRecordDetailsActivity_ViewBinding implements Unbinder {
  private ApplyRecordDetailsActivity target;

  @UiThread
  public ApplyRecordDetailsActivity_ViewBinding(ApplyRecordDetailsActivity target) {
    // Views are looked up under the window's decor view, so the layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRecordDetailsActivity_ViewBinding(ApplyRecordDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the message names
    // the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRecordDetailsActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's fields no longer point at views of the released layout.
    target.title = null;
    target.money = null;
    target.company = null;
    target.date = null;
    target.state = null;
    target.content = null;
  }
}
