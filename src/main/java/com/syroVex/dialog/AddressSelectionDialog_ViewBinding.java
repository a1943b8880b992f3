/*
 * Binds views for AddressSelectionDialog: the two-argument constructor finds four views by id
 * under a source view and writes them into the dialog's package-visible fields, throwing if a
 * required view is absent. The one-argument form uses the dialog window's decor view as that
 * source.
 */
package com.syroVex.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syroVex.R;

public class AddressSelectionDialog_ViewBinding implements Unbinder {
  private AddressSelectionDialog target;

  public AddressSelectionDialog_ViewBinding(AddressSelectionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressSelectionDialog_ViewBinding(AddressSelectionDialog target, View source) {
    this.target = target;

    target.viewHolder = Utils.findRequiredView(source, R.id.view_holder, "field 'viewHolder'");
    target.history_select = Utils.findRequiredViewAsType(source, R.id.history_select, "field 'history_select'", RecyclerView.class);
    target.address_select = Utils.findRequiredViewAsType(source, R.id.address_select, "field 'address_select'", RecyclerView.class);
    target.select_address = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'select_address'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressSelectionDialog target = this.target;
    // unbind clears the target after one use, so calling it a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHolder = null;
    target.history_select = null;
    target.address_select = null;
    target.select_address = null;
  }
}
