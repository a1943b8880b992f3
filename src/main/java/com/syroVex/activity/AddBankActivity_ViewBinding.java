/*
 * Binds AddBankActivity's annotated fields to views in its layout and routes clicks on the bank
 * selector, the code button and submit to getOnClick; unbind undoes all of it. Every lookup is
 * required and throws if the layout lacks the id, so the layout must contain all eight ids. Clicks
 * go through DebouncingOnClickListener, which ignores a click that arrives while an earlier one is
 * still being handled.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  /**
   * These views are kept only so unbind can detach their listeners; submit has no field on the
   * activity, so submitView is its only reference.
   */
  private View selectBankView;
  private View getVerificationCodeView;
  private View submitView;

  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // The window's decor view is the root used for lookups, so the activity's content view must be
    // set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.get_bank_num = Utils.findRequiredViewAsType(source, R.id.get_bank_num, "field 'get_bank_num'", EditText.class);
    target.verification_code = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verification_code'", EditText.class);
    // select_bank is both a field and a click source, so it is found once as a View, cast to
    // TextView, and given a listener.
    view = Utils.findRequiredView(source, R.id.select_bank, "field 'select_bank' and method 'getOnClick'");
    target.select_bank = Utils.castView(view, R.id.select_bank, "field 'select_bank'", TextView.class);
    selectBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_verification_code, "field 'get_verification_code' and method 'getOnClick'");
    target.get_verification_code = Utils.castView(view, R.id.get_verification_code, "field 'get_verification_code'", TextView.class);
    getVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.agree_or_not = Utils.findRequiredViewAsType(source, R.id.agree_or_not, "field 'agree_or_not'", CheckBox.class);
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
    AddBankActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was already cleared by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.id_card = null;
    target.phone = null;
    target.get_bank_num = null;
    target.verification_code = null;
    target.select_bank = null;
    target.get_verification_code = null;
    target.agree_or_not = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the anonymous listeners.
    selectBankView.setOnClickListener(null);
    selectBankView = null;
    getVerificationCodeView.setOnClickListener(null);
    getVerificationCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
