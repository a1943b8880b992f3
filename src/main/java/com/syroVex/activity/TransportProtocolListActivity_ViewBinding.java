/*
 * Binds TransportProtocolListActivity's pager and radio group and installs the callbacks that
 * drive its tab syncing. The pager gets a page change listener whose onPageSelected forwards to
 * the activity; its other two callbacks are empty. Each of the four tab buttons gets a checked
 * change listener that forwards to onCheckChanged. References to every listened-to view, and to
 * the pager listener itself, are kept so unbind can detach them; a second call to unbind throws.
 */
package com.syroVex.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syroVex.R;
import com.syroVex.widget.RadioGroup;

public class TransportProtocolListActivity_ViewBinding implements Unbinder {
  private TransportProtocolListActivity target;

  private View viewPagerView;

  /**
   * This instance is kept because ViewPager holds a list of listeners and removal needs this same
   * object; a new instance would not match.
   */
  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  private View initiationProtocolView;

  private View signAgreementView;

  private View driverSignView;

  private View completedView;

  public TransportProtocolListActivity_ViewBinding(TransportProtocolListActivity target) {
    // Searches the whole window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TransportProtocolListActivity_ViewBinding(final TransportProtocolListActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field cast and the listener registration.
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
    target.rg_waybill = Utils.findRequiredViewAsType(source, R.id.rg_waybill, "field 'rg_waybill'", RadioGroup.class);
    // The tab buttons are found as plain views and cast to CompoundButton, so a view of another
    // type at these ids would fail here with a ClassCastException.
    view = Utils.findRequiredView(source, R.id.initiation_protocol, "method 'onCheckChanged'");
    initiationProtocolView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_agreement, "method 'onCheckChanged'");
    signAgreementView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_sign, "method 'onCheckChanged'");
    driverSignView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.completed, "method 'onCheckChanged'");
    completedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckChanged(button, checked);
      }
    });
  }

  @Override
  public void unbind() {
    TransportProtocolListActivity target = this.target;
    // target is cleared just below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rg_waybill = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    // The listener reference is dropped only after it has been removed from the pager, because
    // removal looks it up by identity.
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;
    ((CompoundButton) initiationProtocolView).setOnCheckedChangeListener(null);
    // Clearing each button's checked listener stops later check changes from calling into the
    // unbound activity.
    initiationProtocolView = null;
    ((CompoundButton) signAgreementView).setOnCheckedChangeListener(null);
    signAgreementView = null;
    ((CompoundButton) driverSignView).setOnCheckedChangeListener(null);
    driverSignView = null;
    ((CompoundButton) completedView).setOnCheckedChangeListener(null);
    completedView = null;
  }
}
