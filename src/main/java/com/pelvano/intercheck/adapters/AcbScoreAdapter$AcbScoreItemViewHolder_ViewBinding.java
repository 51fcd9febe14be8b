/*
 * Wires the three view fields of an AcbScoreAdapter item holder to views found in its inflated
 * row, and clears them again on unbind. The constructor fills the fields. unbind can succeed only
 * once: a second call finds the stored target already null and throws.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class AcbScoreAdapter$AcbScoreItemViewHolder_ViewBinding implements Unbinder {
  private AcbScoreAdapter.AcbScoreItemViewHolder target;

  public AcbScoreAdapter$AcbScoreItemViewHolder_ViewBinding(AcbScoreAdapter.AcbScoreItemViewHolder target,
      View source) {
    this.target = target;

    // If the row lacks this id, the lookup fails with the quoted field name in its message, so the
    // layout and holder ids must match.
    target.colorBand = Utils.findRequiredView(source, R.id.acb_score_item_color_band, "field 'colorBand'");
    target.valueLbl = Utils.findRequiredViewAsType(source, R.id.acb_score_item_value_lbl, "field 'valueLbl'", TextView.class);
    target.numberLbl = Utils.findRequiredViewAsType(source, R.id.acb_score_item_number_lbl, "field 'numberLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    AcbScoreAdapter.AcbScoreItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorBand = null;
    target.valueLbl = null;
    target.numberLbl = null;
  }
}
