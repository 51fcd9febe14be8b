/*
 * Connects the five views of an interaction row, a plain color band View and four TextViews, to
 * the holder's fields and nulls them on unbind. Construction must come before any bind call, and
 * unbind may run only once.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class InteractionsResultsAdapter$InteractionResultViewHolder_ViewBinding implements Unbinder {
  private InteractionsResultsAdapter.InteractionResultViewHolder target;

  public InteractionsResultsAdapter$InteractionResultViewHolder_ViewBinding(
      InteractionsResultsAdapter.InteractionResultViewHolder target, View source) {
    this.target = target;

    // The band is fetched without a type check because its field is a plain View. The labels must
    // be TextViews, or the lookup throws.
    target.colorBand = Utils.findRequiredView(source, R.id.interaction_item_color_band, "field 'colorBand'");
    target.letterLevelLbl = Utils.findRequiredViewAsType(source, R.id.interaction_item_letter_level_lbl, "field 'letterLevelLbl'", TextView.class);
    target.numberLevelLbl = Utils.findRequiredViewAsType(source, R.id.interaction_item_number_level_lbl, "field 'numberLevelLbl'", TextView.class);
    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.interaction_item_title_lbl, "field 'titleLbl'", TextView.class);
    target.descriptionLbl = Utils.findRequiredViewAsType(source, R.id.interaction_item_description_lbl, "field 'descriptionLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    InteractionsResultsAdapter.InteractionResultViewHolder target = this.target;
    // Throws if an earlier unbind has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorBand = null;
    target.letterLevelLbl = null;
    target.numberLevelLbl = null;
    target.titleLbl = null;
    target.descriptionLbl = null;
  }
}
