/*
 * Binds the four @BindView TextViews of SafetyEducationDialog. The constructor looks up each id in
 * the source view, throwing if one is missing or has another type, and unbind nulls them again.
 */
package com.syroVex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syroVex.R;

public class SafetyEducationDialog_ViewBinding implements Unbinder {
  private SafetyEducationDialog target;

  public SafetyEducationDialog_ViewBinding(SafetyEducationDialog target) {
    // The default source is the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyEducationDialog_ViewBinding(SafetyEducationDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.agreed = Utils.findRequiredViewAsType(source, R.id.agreed, "field 'agreed'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    SafetyEducationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.title = null;
    target.agreed = null;
    target.content = null;
    target.date = null;
  }
}
