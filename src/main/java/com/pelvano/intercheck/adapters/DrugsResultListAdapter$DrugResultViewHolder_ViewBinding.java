/*
 * Connects a DrugsResultListAdapter.DrugResultViewHolder to its row view: the constructor finds
 * the title label by id and assigns it to titleLbl, and unbind sets that field back to null.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class DrugsResultListAdapter$DrugResultViewHolder_ViewBinding implements Unbinder {
  private DrugsResultListAdapter.DrugResultViewHolder target;

  public DrugsResultListAdapter$DrugResultViewHolder_ViewBinding(
      DrugsResultListAdapter.DrugResultViewHolder target, View source) {
    this.target = target;

    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.substance_result_title_lbl, "field 'titleLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    DrugsResultListAdapter.DrugResultViewHolder target = this.target;
    // Since target is nulled on the first unbind, calling unbind twice throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLbl = null;
  }
}
