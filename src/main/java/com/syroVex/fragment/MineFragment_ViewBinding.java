/*
 * Fills the view fields of a MineFragment from its inflated layout and wires four views to its
 * getOnClick handler, using ButterKnife lookup helpers. MineFragment reads these fields without
 * null checks, so the constructor must have run before that code does. unbind clears every field
 * and listener once, and a further unbind throws.
 */
package com.syroVex.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syroVex.R;
import com.syroVex.widget.RoundImageView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Views with a click listener are held so unbind can detach their listeners. setting has no
   * field in the fragment, so settingView is the only reference to it.
   */
  private View personalCenterView;

  private View applyForView;

  private View improveCompanyInformationView;

  private View settingView;

  /**
   * Ids bound to both a field and a method are looked up once, cast to the field's type and given
   * a listener. If the view's class does not match the field type, castView throws with the quoted
   * description.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.personal_center, "field 'personal_center' and method 'getOnClick'");
    target.personal_center = Utils.castView(view, R.id.personal_center, "field 'personal_center'", RoundImageView.class);
    personalCenterView = view;
    // Each listener forwards the clicked view, and MineFragment.getOnClick tells the four views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    // Lookups without a method only assign the field. A missing id throws, naming the field.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", TextView.class);
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.integer = Utils.findRequiredViewAsType(source, R.id.integer, "field 'integer'", TextView.class);
    target.decimal = Utils.findRequiredViewAsType(source, R.id.decimal, "field 'decimal'", TextView.class);
    target.margin_integer = Utils.findRequiredViewAsType(source, R.id.margin_integer, "field 'margin_integer'", TextView.class);
    target.margin_decimal = Utils.findRequiredViewAsType(source, R.id.margin_decimal, "field 'margin_decimal'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_for, "field 'apply_for' and method 'getOnClick'");
    target.apply_for = Utils.castView(view, R.id.apply_for, "field 'apply_for'", TextView.class);
    applyForView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    target.message_num = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'message_num'", TextView.class);
    target.is_certification = Utils.findRequiredViewAsType(source, R.id.is_certification, "field 'is_certification'", TextView.class);
    target.bja = Utils.findRequiredViewAsType(source, R.id.bja, "field 'bja'", RelativeLayout.class);
    target.bjb = Utils.findRequiredViewAsType(source, R.id.bjb, "field 'bjb'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.improve_company_information, "field 'improve_company_information' and method 'getOnClick'");
    target.improve_company_information = Utils.castView(view, R.id.improve_company_information, "field 'improve_company_information'", RelativeLayout.class);
    improveCompanyInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // setting is needed only for its click, so it gets a listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.setting, "method 'getOnClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes the guard above reject a second call.
    this.target = null;

    // Every view field set in the constructor is cleared here, so the fragment holds no views
    // after unbinding.
    target.refreshLayout = null;
    target.personal_center = null;
    target.user_name = null;
    target.user_phone = null;
    target.company_name = null;
    target.integer = null;
    target.decimal = null;
    target.margin_integer = null;
    target.margin_decimal = null;
    target.tv_title = null;
    target.apply_for = null;
    target.message_num = null;
    target.is_certification = null;
    target.bja = null;
    target.bjb = null;
    target.improve_company_information = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the fragment.
    personalCenterView.setOnClickListener(null);
    personalCenterView = null;
    applyForView.setOnClickListener(null);
    applyForView = null;
    improveCompanyInformationView.setOnClickListener(null);
    improveCompanyInformationView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
