/*
 * Connects a VialCompatibilityResultsAdapter.VialCompatibilityResultViewHolder to the five views
 * of its row layout. The constructor looks up each view by id and stores it in the holder, and
 * unbind clears the stored target and every view field.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class VialCompatibilityResultsAdapter$VialCompatibilityResultViewHolder_ViewBinding implements Unbinder {
  private VialCompatibilityResultsAdapter.VialCompatibilityResultViewHolder target;

  public VialCompatibilityResultsAdapter$VialCompatibilityResultViewHolder_ViewBinding(
      VialCompatibilityResultsAdapter.VialCompatibilityResultViewHolder target, View source) {
    this.target = target;

    // The color band is looked up as a plain View with no type check. That is enough for the
    // background color that bind sets on it, while the other four views are checked against their
    // declared types.
    target.colorBand = Utils.findRequiredView(source, R.id.vial_compatibility_item_color_band, "field 'colorBand'");
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_item_status_view, "field 'statusImageView'", ImageView.class);
    target.numberLevelLbl = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_item_number_level_lbl, "field 'numberLevelLbl'", TextView.class);
    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_item_title_lbl, "field 'titleLbl'", TextView.class);
    target.descriptionLbl = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_item_description_lbl, "field 'descriptionLbl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VialCompatibilityResultsAdapter.VialCompatibilityResultViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the view fields, so after unbind the binding keeps no reference
    // to the holder.
    this.target = null;

    target.colorBand = null;
    target.statusImageView = null;
    target.numberLevelLbl = null;
    target.titleLbl = null;
    target.descriptionLbl = null;
  }
}
