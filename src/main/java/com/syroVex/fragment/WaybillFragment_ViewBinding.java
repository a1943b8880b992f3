/*
 * Connects the views of a WaybillFragment layout to the fragment's fields and routes their events
 * to it, then reverses both in unbind. The constructor looks up each view by id in the source
 * view, casts it, and stores it on the target. For every view that gets a listener, it also keeps
 * a private reference so unbind can detach the listener later. Page selection on the pager goes to
 * target.onPageSelected. Check changes on all six radio buttons go to the single
 * target.onCheckChanged, which receives the button itself to tell them apart. unbind works once; a
 * second call throws IllegalStateException because target is cleared first.
 */
package com.syroVex.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syroVex.R;
import com.syroVex.widget.RadioGroup;

public class WaybillFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private WaybillFragment target;

  /**
   * Views are held here apart from the target's fields because unbind nulls those fields before it
   * detaches the listeners.
   */
  private View viewPagerView;
  /**
   * The same listener instance must be passed to removeOnPageChangeListener, so it is stored
   * rather than created inline.
   */
  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;
  private View wait_transitView;
  private View in_transitView;
  private View windeyView;
  private View historical_recordView;
  private View retired_singleView;
  private View invalidView;

  public WaybillFragment_ViewBinding(final WaybillFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string is what
    // that error message names.
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Only onPageSelected is forwarded; scroll position and scroll state callbacks are left empty.
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }

      @Override
      public void onPageScrollStateChanged(int arg0) {
      }

      @Override
      public void onPageSelected(int arg0) {
        target.onPageSelected(arg0);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
    // The group gets no listener, so no view is saved for it and unbind only nulls the field.
    target.rg_waybill = Utils.findRequiredViewAsType(source, R.id.rg_waybill, "field 'rg_waybill'", RadioGroup.class);
    // Each radio button follows one pattern: find, cast, remember the view, attach a listener that
    // passes the button and its new checked state to onCheckChanged. The handler is therefore also
    // called when a button becomes unchecked, with false.
    view = Utils.findRequiredView(source, R.id.wait_transit, "field 'wait_transit' and method 'onCheckChanged'");
    target.wait_transit = Utils.castView(view, R.id.wait_transit, "field 'wait_transit'", RadioButton.class);
    wait_transitView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        target.onCheckChanged(arg0, arg1);
      }
    });
    view = Utils.findRequiredView(source, R.id.in_transit, "field 'in_transit' and method 'onCheckChanged'");
    target.in_transit = Utils.castView(view, R.id.in_transit, "field 'in_transit'", RadioButton.class);
    in_transitView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        target.onCheckChanged(arg0, arg1);
      }
    });
    view = Utils.findRequiredView(source, R.id.windey, "field 'windey' and method 'onCheckChanged'");
    target.windey = Utils.castView(view, R.id.windey, "field 'windey'", RadioButton.class);
    windeyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        target.onCheckChanged(arg0, arg1);
      }
    });
    view = Utils.findRequiredView(source, R.id.historical_record, "field 'historical_record' and method 'onCheckChanged'");
    target.historical_record = Utils.castView(view, R.id.historical_record, "field 'historical_record'", RadioButton.class);
    historical_recordView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        target.onCheckChanged(arg0, arg1);
      }
    });
    view = Utils.findRequiredView(source, R.id.retired_single, "field 'retired_single' and method 'onCheckChanged'");
    target.retired_single = Utils.castView(view, R.id.retired_single, "field 'retired_single'", RadioButton.class);
    retired_singleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        target.onCheckChanged(arg0, arg1);
      }
    });
    view = Utils.findRequiredView(source, R.id.invalid, "field 'invalid' and method 'onCheckChanged'");
    target.invalid = Utils.castView(view, R.id.invalid, "field 'invalid'", RadioButton.class);
    invalidView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        target.onCheckChanged(arg0, arg1);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so a second call fails the
    // check below instead of repeating the cleanup.
    WaybillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the fragment from holding on to the views after the binding is released.
    target.viewPager = null;
    target.rg_waybill = null;
    target.wait_transit = null;
    target.in_transit = null;
    target.windey = null;
    target.historical_record = null;
    target.retired_single = null;
    target.invalid = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    // The anonymous listeners capture the target fragment, so dropping them after detaching stops
    // this object from keeping the fragment reachable.
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;
    ((CompoundButton) wait_transitView).setOnCheckedChangeListener(null);
    wait_transitView = null;
    ((CompoundButton) in_transitView).setOnCheckedChangeListener(null);
    in_transitView = null;
    ((CompoundButton) windeyView).setOnCheckedChangeListener(null);
    windeyView = null;
    ((CompoundButton) historical_recordView).setOnCheckedChangeListener(null);
    historical_recordView = null;
    ((CompoundButton) retired_singleView).setOnCheckedChangeListener(null);
    retired_singleView = null;
    ((CompoundButton) invalidView).setOnCheckedChangeListener(null);
    invalidView = null;
  }
}
