/*
 * Connects EvaluationManagementActivity's annotated fields and handlers to its layout and later
 * detaches them. The constructor looks up each required view in the source view and stores the
 * pager and radio group in the activity's fields. It then attaches listeners that forward page
 * selections to onPageSelected and check changes of the three buttons to onCheckChanged. It keeps
 * its own references to those views and the page listener so that unbind can remove exactly what
 * it added and clear the activity's fields.
 */
package com.syroVex.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syroVex.R;
import com.syroVex.widget.RadioGroup;

public class EvaluationManagementActivity_ViewBinding implements Unbinder {
  private EvaluationManagementActivity target;

  private View viewPagerView;

  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  private View mineEvaluationView;

  private View driverEvaluationView;

  private View stayEvaluationView;

  public EvaluationManagementActivity_ViewBinding(EvaluationManagementActivity target) {
    // Uses the activity window's decor view as the root, so every looked-up id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationManagementActivity_ViewBinding(final EvaluationManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Only page selection is forwarded; the scroll callbacks are left empty.
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }

      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
    target.rg_evaluation = Utils.findRequiredViewAsType(source, R.id.rg_evaluation, "field 'rg_evaluation'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.mine_evaluation, "method 'onCheckChanged'");
    mineEvaluationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_evaluation, "method 'onCheckChanged'");
    driverEvaluationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.stay_evaluation, "method 'onCheckChanged'");
    stayEvaluationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationManagementActivity target = this.target;
    // A second unbind finds target already null and fails, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rg_evaluation = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;
    ((CompoundButton) mineEvaluationView).setOnCheckedChangeListener(null);
    mineEvaluationView = null;
    ((CompoundButton) driverEvaluationView).setOnCheckedChangeListener(null);
    driverEvaluationView = null;
    ((CompoundButton) stayEvaluationView).setOnCheckedChangeListener(null);
    stayEvaluationView = null;
  }
}
