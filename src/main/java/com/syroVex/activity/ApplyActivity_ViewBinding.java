/*
 * Binds ApplyActivity's title, money and content fields to required EditTexts and sends clicks on
 * apply_record and submit to getOnClick through debouncing listeners. A missing id throws during
 * binding, and unbind clears the fields, detaches the listeners, and throws on a second call.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  /**
   * apply_record and submit have no fields on the activity, so these are the only references used
   * to detach their listeners.
   */
  private View applyRecordView;
  private View submitView;

  public ApplyActivity_ViewBinding(ApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    // The description names only the method because this view is bound to no field.
    view = Utils.findRequiredView(source, R.id.apply_record, "method 'getOnClick'");
    applyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'getOnClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.money = null;
    target.content = null;

    applyRecordView.setOnClickListener(null);
    applyRecordView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
