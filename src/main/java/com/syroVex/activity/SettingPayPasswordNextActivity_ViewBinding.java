/*
 * Wires the password screen to its layout. It looks up each view by id within the given root,
 * stores it in the activity's fields, and routes clicks on the confirm button and the eye icon to
 * getOnClick through debouncing listeners. unbind reverses all of this and may run only once.
 */
package com.syroVex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class SettingPayPasswordNextActivity_ViewBinding implements Unbinder {
  private SettingPayPasswordNextActivity target;

  private View sureView;
  private View viewPasswordView;

  public SettingPayPasswordNextActivity_ViewBinding(SettingPayPasswordNextActivity target) {
    // Uses the window's decor view as the root, so every id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPayPasswordNextActivity_ViewBinding(final SettingPayPasswordNextActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent or the view has another type, instead of
    // leaving a null field.
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", EditText.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", EditText.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", EditText.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", EditText.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", EditText.class);
    target.six = Utils.findRequiredViewAsType(source, R.id.six, "field 'six'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'getOnClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    // Kept so that unbind can detach the listener later.
    sureView = view;
    // The debouncing listener drops further clicks that arrive before the first has been handled,
    // so a quick double tap on confirm reaches getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_password, "field 'view_password' and method 'getOnClick'");
    target.view_password = Utils.castView(view, R.id.view_password, "field 'view_password'", ImageView.class);
    viewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingPayPasswordNextActivity target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.five = null;
    target.six = null;
    target.sure = null;
    target.view_password = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    sureView.setOnClickListener(null);
    sureView = null;
    viewPasswordView.setOnClickListener(null);
    viewPasswordView = null;
  }
}
