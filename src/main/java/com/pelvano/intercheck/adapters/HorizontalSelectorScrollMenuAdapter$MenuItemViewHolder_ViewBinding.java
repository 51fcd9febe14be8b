/*
 * Looks up the menu label and separator in a row view and stores them on a MenuItemViewHolder,
 * then clears them in unbind.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class HorizontalSelectorScrollMenuAdapter$MenuItemViewHolder_ViewBinding implements Unbinder {
  private HorizontalSelectorScrollMenuAdapter.MenuItemViewHolder target;

  public HorizontalSelectorScrollMenuAdapter$MenuItemViewHolder_ViewBinding(HorizontalSelectorScrollMenuAdapter.MenuItemViewHolder target, View source) {
    this.target = target;

    // A required lookup: if the layout has no view with this id, the constructor throws and names
    // the field in the message.
    target.menuLbl = Utils.findRequiredViewAsType(source, R.id.item_hs_menu_lbl, "field 'menuLbl'", TextView.class);
    target.separator = Utils.findRequiredView(source, R.id.item_hs_menu_separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    HorizontalSelectorScrollMenuAdapter.MenuItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.menuLbl = null;
    target.separator = null;
  }
}
