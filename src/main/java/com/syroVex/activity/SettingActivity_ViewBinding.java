/*
 * Binds the SettingActivity's three text views by id and sends clicks on nine rows to its single
 * getOnClick, which switches on the view id. Each clicked view is kept in its own field only so
 * that unbind can detach its listener. unbind clears the activity fields and the listeners, and it
 * throws if it is called a second time.
 */
package com.syroVex.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syroVex.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these nine fields is set once by the constructor and set back to null by unbind.
   */
  private View viewShare;

  private View viewUpdate;

  private View viewClearCache;

  private View viewSettingPassword;

  private View viewAgreement;

  private View viewAboutUs;

  private View viewGetLatitudeAndLongitude;

  private View viewLoginOut;

  private View viewCancellation;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the decor view, so it requires the activity's layout to be in place already.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // These three fields are the labels that initView and setCache write to; a missing or mistyped
    // id fails here with the quoted name.
    target.version_number = Utils.findRequiredViewAsType(source, R.id.version_number, "field 'version_number'", TextView.class);
    target.cache = Utils.findRequiredViewAsType(source, R.id.cache, "field 'cache'", TextView.class);
    target.mine_latitude_and_longitude = Utils.findRequiredViewAsType(source, R.id.mine_latitude_and_longitude, "field 'mine_latitude_and_longitude'", TextView.class);
    // Every row shares the same target method, so adding a row here also needs a matching case in
    // getOnClick.
    view = Utils.findRequiredView(source, R.id.share, "method 'getOnClick'");
    viewShare = view;
    // Debouncing drops fast repeat taps before getOnClick's own AntiShake check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "method 'getOnClick'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'getOnClick'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_password, "method 'getOnClick'");
    viewSettingPassword = view;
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
    view = Utils.findRequiredView(source, R.id.about_us, "method 'getOnClick'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_latitude_and_longitude, "method 'getOnClick'");
    viewGetLatitudeAndLongitude = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out, "method 'getOnClick'");
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancellation, "method 'getOnClick'");
    viewCancellation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A null target shows that unbind has already run; target is cleared before the fields so that
    // a repeat call fails right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops later code from using views that are no longer
    // bound.
    target.version_number = null;
    target.cache = null;
    target.mine_latitude_and_longitude = null;

    // Removing each listener releases the anonymous class that holds the activity reference.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewSettingPassword.setOnClickListener(null);
    viewSettingPassword = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewGetLatitudeAndLongitude.setOnClickListener(null);
    viewGetLatitudeAndLongitude = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
    viewCancellation.setOnClickListener(null);
    viewCancellation = null;
  }
}
