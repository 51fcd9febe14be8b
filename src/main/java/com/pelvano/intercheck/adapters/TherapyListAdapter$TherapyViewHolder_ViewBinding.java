/*
 * Connects a TherapyListAdapter.TherapyViewHolder to the title label, subtitle label and action
 * button in its row layout by id, and clears those references again in unbind.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class TherapyListAdapter$TherapyViewHolder_ViewBinding implements Unbinder {
  private TherapyListAdapter.TherapyViewHolder target;

  public TherapyListAdapter$TherapyViewHolder_ViewBinding(TherapyListAdapter.TherapyViewHolder target,
      View source) {
    this.target = target;

    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.therapy_item_title_lbl, "field 'titleLbl'", TextView.class);
    target.subtitleLbl = Utils.findRequiredViewAsType(source, R.id.therapy_item_subtitle_lbl, "field 'subtitleLbl'", TextView.class);
    // The action view is looked up as an ImageView. Each lookup is required, so every layout
    // inflated for these holders must contain all three ids, or construction fails.
    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.therapy_item_action_btn, "field 'actionBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TherapyListAdapter.TherapyViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLbl = null;
    target.subtitleLbl = null;
    target.actionBtn = null;
  }
}
