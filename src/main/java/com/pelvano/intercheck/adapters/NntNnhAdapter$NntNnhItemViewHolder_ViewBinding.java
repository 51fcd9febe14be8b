/*
 * Binds the single value label of an NntNnhAdapter row to its holder and clears it on unbind,
 * which throws if called a second time.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class NntNnhAdapter$NntNnhItemViewHolder_ViewBinding implements Unbinder {
  private NntNnhAdapter.NntNnhItemViewHolder target;

  public NntNnhAdapter$NntNnhItemViewHolder_ViewBinding(NntNnhAdapter.NntNnhItemViewHolder target,
      View source) {
    this.target = target;

    // Throws at construction if the id is missing or the view is not a TextView.
    target.valueLbl = Utils.findRequiredViewAsType(source, R.id.nnt_nnh_item_value_lbl, "field 'valueLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    NntNnhAdapter.NntNnhItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueLbl = null;
  }
}
