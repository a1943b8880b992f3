/*
 * Binds the six @BindView fields of GetQualitysActivityDialog. The constructor looks up each id in
 * the source view and assigns it to the target's field, throwing if a view is missing or has
 * another type. unbind nulls all six fields.
 */
package com.syroVex.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syroVex.R;

public class GetQualitysActivityDialog_ViewBinding implements Unbinder {
  private GetQualitysActivityDialog target;

  public GetQualitysActivityDialog_ViewBinding(GetQualitysActivityDialog target) {
    // Without an explicit source, lookups run over the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GetQualitysActivityDialog_ViewBinding(GetQualitysActivityDialog target, View source) {
    this.target = target;

    target.agreed = Utils.findRequiredViewAsType(source, R.id.agreed, "field 'agreed'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.hzqyrq = Utils.findRequiredViewAsType(source, R.id.hzqyrq, "field 'hzqyrq'", EditText.class);
    target.hzqysj = Utils.findRequiredViewAsType(source, R.id.hzqysj, "field 'hzqysj'", EditText.class);
    target.sjqyrq = Utils.findRequiredViewAsType(source, R.id.sjqyrq, "field 'sjqyrq'", EditText.class);
    target.sjqysj = Utils.findRequiredViewAsType(source, R.id.sjqysj, "field 'sjqysj'", EditText.class);
  }

  @Override
  public void unbind() {
    GetQualitysActivityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.agreed = null;
    target.cancel = null;
    target.hzqyrq = null;
    target.hzqysj = null;
    target.sjqyrq = null;
    target.sjqysj = null;
  }
}
