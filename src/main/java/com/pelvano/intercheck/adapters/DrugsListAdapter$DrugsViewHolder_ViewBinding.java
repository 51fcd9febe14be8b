/*
 * Connects a DrugsListAdapter.DrugsViewHolder to its row view: the constructor looks up the title
 * label by id and stores it in the holder's drugName field, and unbind clears that field again.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class DrugsListAdapter$DrugsViewHolder_ViewBinding implements Unbinder {
  private DrugsListAdapter.DrugsViewHolder target;

  public DrugsListAdapter$DrugsViewHolder_ViewBinding(DrugsListAdapter.DrugsViewHolder target,
      View source) {
    this.target = target;

    target.drugName = Utils.findRequiredViewAsType(source, R.id.substance_result_title_lbl, "field 'drugName'", TextView.class);
  }

  @Override
  public void unbind() {
    DrugsListAdapter.DrugsViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drugName = null;
  }
}
