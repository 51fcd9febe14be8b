/*
 * Binds the title and description labels of the ACB score footer holder to views in its row, and
 * nulls them on unbind. The target is dropped before the fields are cleared, so any later unbind
 * call throws instead of clearing twice.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class AcbScoreAdapter$FooterSourceViewHolder_ViewBinding implements Unbinder {
  private AcbScoreAdapter.FooterSourceViewHolder target;

  public AcbScoreAdapter$FooterSourceViewHolder_ViewBinding(AcbScoreAdapter.FooterSourceViewHolder target,
      View source) {
    this.target = target;

    // Both lookups also cast to TextView, so a layout that reuses these ids for another view type
    // fails here rather than at bind time.
    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.analysis_results_source_title_lbl, "field 'titleLbl'", TextView.class);
    target.descriptionLbl = Utils.findRequiredViewAsType(source, R.id.analysis_results_source_lbl, "field 'descriptionLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    AcbScoreAdapter.FooterSourceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLbl = null;
    target.descriptionLbl = null;
  }
}
