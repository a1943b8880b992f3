/*
 * Fills the view fields of TransportProtocolDialog from its layout for ButterKnife, and clears
 * them again. Each lookup takes a view id from the source view, checks the view's type and stores
 * it in the matching field. The field description is used in the error when a view is missing or
 * has the wrong type. The one-argument constructor uses the dialog window's decor view as the
 * source, so it is only usable after setContentView. unbind nulls every field and marks the
 * binding as spent.
 */
package com.syroVex.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syroVex.R;

public class TransportProtocolDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what makes a second unbind
   * fail.
   */
  private TransportProtocolDialog target;

  public TransportProtocolDialog_ViewBinding(TransportProtocolDialog target) {
    // The decor view holds the content set by setContentView, so constructing the binding before
    // that call finds no views and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any ancestor view of the dialog's layout can serve as the source, as long as every id looked
   * up here exists beneath it.
   */
  public TransportProtocolDialog_ViewBinding(TransportProtocolDialog target, View source) {
    this.target = target;

    // Each required lookup throws rather than returning null, so a layout without one of these ids
    // fails at bind time instead of later in onCreate.
    target.agreed = Utils.findRequiredViewAsType(source, R.id.agreed, "field 'agreed'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    // The id tydhs goes to the field thdhs; renaming either side means changing this line to
    // match.
    target.thdhs = Utils.findRequiredViewAsType(source, R.id.tydhs, "field 'thdhs'", TextView.class);
    target.tydhsjs = Utils.findRequiredViewAsType(source, R.id.tydhsjs, "field 'tydhsjs'", TextView.class);
    target.zhdds = Utils.findRequiredViewAsType(source, R.id.zhdds, "field 'zhdds'", TextView.class);
    target.xhdds = Utils.findRequiredViewAsType(source, R.id.xhdds, "field 'xhdds'", TextView.class);
    target.zhlxrs = Utils.findRequiredViewAsType(source, R.id.zhlxrs, "field 'zhlxrs'", TextView.class);
    target.xhlxrs = Utils.findRequiredViewAsType(source, R.id.xhlxrs, "field 'xhlxrs'", TextView.class);
    target.hwmcs = Utils.findRequiredViewAsType(source, R.id.hwmcs, "field 'hwmcs'", TextView.class);
    target.zltjs = Utils.findRequiredViewAsType(source, R.id.zltjs, "field 'zltjs'", TextView.class);
    target.yfdjs = Utils.findRequiredViewAsType(source, R.id.yfdjs, "field 'yfdjs'", TextView.class);
    target.yfjgs = Utils.findRequiredViewAsType(source, R.id.yfjgs, "field 'yfjgs'", TextView.class);
    target.sjr = Utils.findRequiredViewAsType(source, R.id.sjr, "field 'sjr'", TextView.class);
    target.sjdh = Utils.findRequiredViewAsType(source, R.id.sjdh, "field 'sjdh'", TextView.class);
    target.sjdz = Utils.findRequiredViewAsType(source, R.id.sjdz, "field 'sjdz'", TextView.class);
    target.yfzjs = Utils.findRequiredViewAsType(source, R.id.yfzjs, "field 'yfzjs'", TextView.class);
    target.beizhus = Utils.findRequiredViewAsType(source, R.id.beizhus, "field 'beizhus'", TextView.class);
    target.chehaos = Utils.findRequiredViewAsType(source, R.id.chehaos, "field 'chehaos'", TextView.class);
    target.sijixms = Utils.findRequiredViewAsType(source, R.id.sijixms, "field 'sijixms'", TextView.class);
    target.cxcxs = Utils.findRequiredViewAsType(source, R.id.cxcxs, "field 'cxcxs'", TextView.class);
    target.sijidianhuas = Utils.findRequiredViewAsType(source, R.id.sijidianhuas, "field 'sijidianhuas'", TextView.class);
    target.jfqdrq = Utils.findRequiredViewAsType(source, R.id.jfqdrq, "field 'jfqdrq'", TextView.class);
    target.yfqdrq = Utils.findRequiredViewAsType(source, R.id.yfqdrq, "field 'yfqdrq'", TextView.class);
    target.yfqz = Utils.findRequiredViewAsType(source, R.id.yfqz, "field 'yfqz'", TextView.class);
    target.tyfgs = Utils.findRequiredViewAsType(source, R.id.tyfgs, "field 'tyfgs'", TextView.class);
    target.s = Utils.findRequiredViewAsType(source, R.id.s, "field 's'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local before clearing lets the method mark the binding spent and
    // still reach the dialog's fields.
    TransportProtocolDialog target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views, so any dialog code that
    // touches them afterwards hits null.
    target.agreed = null;
    target.cancel = null;
    target.mWebView = null;
    target.ll = null;
    target.thdhs = null;
    target.tydhsjs = null;
    target.zhdds = null;
    target.xhdds = null;
    target.zhlxrs = null;
    target.xhlxrs = null;
    target.hwmcs = null;
    target.zltjs = null;
    target.yfdjs = null;
    target.yfjgs = null;
    target.sjr = null;
    target.sjdh = null;
    target.sjdz = null;
    target.yfzjs = null;
    target.beizhus = null;
    target.chehaos = null;
    target.sijixms = null;
    target.cxcxs = null;
    target.sijidianhuas = null;
    target.jfqdrq = null;
    target.yfqdrq = null;
    target.yfqz = null;
    target.tyfgs = null;
    target.s = null;
  }
}
