/*
 * Connects a DrugsSelectedAdapter.DrugsViewHolder to its row view: the constructor looks up the
 * title label, the subtitle label and the delete button by id and stores them in the holder, and
 * unbind clears all three.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class DrugsSelectedAdapter$DrugsViewHolder_ViewBinding implements Unbinder {
  private DrugsSelectedAdapter.DrugsViewHolder target;

  public DrugsSelectedAdapter$DrugsViewHolder_ViewBinding(DrugsSelectedAdapter.DrugsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking one of these ids fails here while the holder is
    // being built.
    target.drugName = Utils.findRequiredViewAsType(source, R.id.substance_item_title_lbl, "field 'drugName'", TextView.class);
    target.drugSubstance = Utils.findRequiredViewAsType(source, R.id.substance_item_subtitle_lbl, "field 'drugSubstance'", TextView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.substance_item_delete_btn, "field 'deleteBtn'", ImageButton.class);
  }

  @Override
  public void unbind() {
    DrugsSelectedAdapter.DrugsViewHolder target = this.target;
    // Repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drugName = null;
    target.drugSubstance = null;
    target.deleteBtn = null;
  }
}
