/*
 * Binds the pay-password screen's four views by id and sends taps on next and on the code button
 * to the activity's getOnClick. unbind clears the fields and listeners, and it may be called only
 * once.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class SettingPayPasswordActivity_ViewBinding implements Unbinder {
  private SettingPayPasswordActivity target;

  private View viewNext;

  private View viewVerificationCode;

  public SettingPayPasswordActivity_ViewBinding(SettingPayPasswordActivity target) {
    // Looks up views from the decor view, so the content view must be set before this binding is
    // made.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPayPasswordActivity_ViewBinding(final SettingPayPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click binding, and castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'getOnClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    // The code input needs a field only, with no click handler, so it uses the typed lookup
    // directly.
    target.get_verification_code = Utils.findRequiredViewAsType(source, R.id.get_verification_code, "field 'get_verification_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verification_code, "field 'verification_code' and method 'getOnClick'");
    target.verification_code = Utils.castView(view, R.id.verification_code, "field 'verification_code'", TextView.class);
    viewVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingPayPasswordActivity target = this.target;
    // A null target means unbind has already run, so a repeat call throws instead of failing
    // later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all four fields, then removes both listeners, which drops the anonymous classes' hold
    // on the activity.
    target.next = null;
    target.get_verification_code = null;
    target.verification_code = null;
    target.mPhone = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewVerificationCode.setOnClickListener(null);
    viewVerificationCode = null;
  }
}
