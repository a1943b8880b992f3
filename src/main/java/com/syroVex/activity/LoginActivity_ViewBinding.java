/*
 * Wires LoginActivity's annotated fields and click handler to views under a given root. Each
 * required view is looked up by id, cast where the field has a type, and stored on the target.
 * Each of the six clickable views gets a debouncing listener that forwards to getOnClick. Those
 * views are also kept here so that unbind can detach their listeners. unbind clears the target's
 * six view fields and all six listeners, and can succeed only once.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewAgreeAgreement;

  private View viewDllogin;

  private View viewAgreement;

  private View viewLogins;

  private View viewVerificationCode;

  private View viewAgreementPrivacy;

  /**
   * Binds against the activity's decor view, so the activity's content view must already be set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.get_phone = Utils.findRequiredViewAsType(source, R.id.get_phone, "field 'get_phone'", EditText.class);
    target.get_verification_code = Utils.findRequiredViewAsType(source, R.id.get_verification_code, "field 'get_verification_code'", EditText.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", RelativeLayout.class);
    target.view_password = Utils.findRequiredViewAsType(source, R.id.view_password, "field 'view_password'", ImageView.class);
    // verification_code and agree_agreement are both a field and a click source. Each is found
    // once, cast for the field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.verification_code, "field 'verification_code' and method 'getOnClick'");
    target.verification_code = Utils.castView(view, R.id.verification_code, "field 'verification_code'", TextView.class);
    viewVerificationCode = view;
    // The debouncing listener folds rapid repeated clicks into a single call of getOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_agreement, "field 'agree_agreement' and method 'getOnClick'");
    target.agree_agreement = Utils.castView(view, R.id.agree_agreement, "field 'agree_agreement'", CheckBox.class);
    viewAgreeAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    // These four views only feed the click method, so no field on the target is set for them.
    view = Utils.findRequiredView(source, R.id.logins, "method 'getOnClick'");
    viewLogins = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dllogin, "method 'getOnClick'");
    viewDllogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'getOnClick'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_privacy, "method 'getOnClick'");
    viewAgreementPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled right after this check, so a second unbind hits the check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.get_phone = null;
    target.get_verification_code = null;
    target.login = null;
    target.view_password = null;
    target.verification_code = null;
    target.agree_agreement = null;

    // Detaching the listeners stops them from calling into the released activity.
    viewVerificationCode.setOnClickListener(null);
    viewVerificationCode = null;
    viewAgreeAgreement.setOnClickListener(null);
    viewAgreeAgreement = null;
    viewLogins.setOnClickListener(null);
    viewLogins = null;
    viewDllogin.setOnClickListener(null);
    viewDllogin = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewAgreementPrivacy.setOnClickListener(null);
    viewAgreementPrivacy = null;
  }
}
