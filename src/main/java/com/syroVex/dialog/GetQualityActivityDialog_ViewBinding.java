/*
 * Binds the @BindView fields of GetQualityActivityDialog. The constructor looks up all eight ids
 * in the source view and writes each view into the target's package-private field, and unbind
 * clears them again. findRequiredViewAsType throws if an id is missing from the layout or the view
 * has a different type.
 */
package com.syroVex.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syroVex.R;

public class GetQualityActivityDialog_ViewBinding implements Unbinder {
  private GetQualityActivityDialog target;

  public GetQualityActivityDialog_ViewBinding(GetQualityActivityDialog target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GetQualityActivityDialog_ViewBinding(GetQualityActivityDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.agreed = Utils.findRequiredViewAsType(source, R.id.agreed, "field 'agreed'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.get_verification_code = Utils.findRequiredViewAsType(source, R.id.get_verification_code, "field 'get_verification_code'", EditText.class);
    target.dss = Utils.findRequiredViewAsType(source, R.id.dss, "field 'dss'", LinearLayout.class);
    target.fss = Utils.findRequiredViewAsType(source, R.id.fss, "field 'fss'", LinearLayout.class);
    target.duen = Utils.findRequiredViewAsType(source, R.id.duen, "field 'duen'", CheckBox.class);
    target.fang = Utils.findRequiredViewAsType(source, R.id.fang, "field 'fang'", CheckBox.class);

  }

  @Override
  public void unbind() {
    GetQualityActivityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a second unbind finds null and throws, so each binding can
    // be released only once.
    this.target = null;


    target.recyclerView = null;
    target.agreed = null;
    target.cancel = null;
    target.get_verification_code = null;
    target.dss = null;
    target.fss = null;
    target.duen = null;
    target.fang = null;
  }
}
