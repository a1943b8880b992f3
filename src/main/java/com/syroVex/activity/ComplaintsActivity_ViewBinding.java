/*
 * Connects ComplaintsActivity's annotated fields to views in its layout, sends submit clicks to
 * getOnClick, and undoes both in unbind. The one-argument constructor searches from the window's
 * decor view, while the two-argument one searches from any root it is given.
 */
package com.syroVex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class ComplaintsActivity_ViewBinding implements Unbinder {
  private ComplaintsActivity target;

  private View submitView;

  public ComplaintsActivity_ViewBinding(ComplaintsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintsActivity_ViewBinding(final ComplaintsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has the
    // wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rb_aging = Utils.findRequiredViewAsType(source, R.id.rb_aging, "field 'rb_aging'", RadioButton.class);
    target.rb_security = Utils.findRequiredViewAsType(source, R.id.rb_security, "field 'rb_security'", RadioButton.class);
    target.service_attitude = Utils.findRequiredViewAsType(source, R.id.service_attitude, "field 'service_attitude'", RadioButton.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", RadioButton.class);
    target.complaints_content = Utils.findRequiredViewAsType(source, R.id.complaints_content, "field 'complaints_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'getOnClick'");
    submitView = view;
    // Repeat clicks that come in quick succession are ignored, so a fast double tap reaches
    // getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rb_aging = null;
    target.rb_security = null;
    target.service_attitude = null;
    target.other = null;
    target.complaints_content = null;

    // Removing the listener means the submit view no longer holds a reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
