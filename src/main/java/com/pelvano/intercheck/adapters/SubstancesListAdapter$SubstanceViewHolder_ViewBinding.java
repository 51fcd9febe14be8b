/*
 * Connects a SubstancesListAdapter.SubstanceViewHolder to the views in its row layout. The
 * constructor looks up the title label and the delete button by id and stores them in the holder,
 * and unbind clears those references so the holder no longer keeps the views.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class SubstancesListAdapter$SubstanceViewHolder_ViewBinding implements Unbinder {
  private SubstancesListAdapter.SubstanceViewHolder target;

  public SubstancesListAdapter$SubstanceViewHolder_ViewBinding(SubstancesListAdapter.SubstanceViewHolder target,
      View source) {
    this.target = target;

    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.substance_item_title_lbl, "field 'titleLbl'", TextView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.substance_item_delete_btn, "field 'deleteBtn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubstancesListAdapter.SubstanceViewHolder target = this.target;
    // unbind may run only once: a second call throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLbl = null;
    target.deleteBtn = null;
  }
}
