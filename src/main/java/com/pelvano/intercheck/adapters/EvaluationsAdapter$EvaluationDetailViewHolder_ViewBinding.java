/*
 * Extends the base evaluation-row binding with the colour band. The constructor lets the parent
 * bind the title, the subtitle and the action button first, then finds the band view. unbind
 * clears the band before handing off to the parent.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class EvaluationsAdapter$EvaluationDetailViewHolder_ViewBinding extends EvaluationsAdapter$EvaluationViewHolder_ViewBinding {
  private EvaluationsAdapter.EvaluationDetailViewHolder target;

  public EvaluationsAdapter$EvaluationDetailViewHolder_ViewBinding(
      EvaluationsAdapter.EvaluationDetailViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.colorBand = Utils.findRequiredView(source, R.id.therapy_item_color_band, "field 'colorBand'");
  }

  @Override
  public void unbind() {
    EvaluationsAdapter.EvaluationDetailViewHolder target = this.target;
    // A second unbind throws here, before the parent's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorBand = null;

    super.unbind();
  }
}
