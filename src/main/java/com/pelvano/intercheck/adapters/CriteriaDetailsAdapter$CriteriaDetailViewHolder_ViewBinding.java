/*
 * Binds the title and description labels of a criteria detail row to its views, and nulls both on
 * unbind. The constructor requires both ids to exist as TextViews. unbind drops its target first,
 * so a repeated call throws instead of clearing an already released holder.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class CriteriaDetailsAdapter$CriteriaDetailViewHolder_ViewBinding implements Unbinder {
  private CriteriaDetailsAdapter.CriteriaDetailViewHolder target;

  public CriteriaDetailsAdapter$CriteriaDetailViewHolder_ViewBinding(CriteriaDetailsAdapter.CriteriaDetailViewHolder target,
      View source) {
    this.target = target;

    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.item_criteria_detail_title, "field 'titleLbl'", TextView.class);
    target.descriptionLbl = Utils.findRequiredViewAsType(source, R.id.item_criteria_detail_description, "field 'descriptionLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    CriteriaDetailsAdapter.CriteriaDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLbl = null;
    target.descriptionLbl = null;
  }
}
