/*
 * Wires the four TextView fields of an inappropriateness detail row to views in the inflated item
 * layout, and later clears them. The constructor must run on a fresh holder before any bind method
 * touches the labels, and unbind may run only once.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class InappropriatenessDetailAdapter$InappropriatenessDetailViewHolder_ViewBinding implements Unbinder {
  private InappropriatenessDetailAdapter.InappropriatenessDetailViewHolder target;

  public InappropriatenessDetailAdapter$InappropriatenessDetailViewHolder_ViewBinding(
      InappropriatenessDetailAdapter.InappropriatenessDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, so a
    // layout mismatch shows up when the holder is created rather than when it is bound.
    target.syndromeLbl = Utils.findRequiredViewAsType(source, R.id.item_inappropriateness_detail_syndrome_lbl, "field 'syndromeLbl'", TextView.class);
    target.headerLbl = Utils.findRequiredViewAsType(source, R.id.item_inappropriateness_detail_header_lbl, "field 'headerLbl'", TextView.class);
    target.firstLbl = Utils.findRequiredViewAsType(source, R.id.item_inappropriateness_detail_first_lbl, "field 'firstLbl'", TextView.class);
    target.secondLbl = Utils.findRequiredViewAsType(source, R.id.item_inappropriateness_detail_second_lbl, "field 'secondLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    InappropriatenessDetailAdapter.InappropriatenessDetailViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind cannot be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.syndromeLbl = null;
    target.headerLbl = null;
    target.firstLbl = null;
    target.secondLbl = null;
  }
}
