/*
 * Assigns the scroll selector's arrow containers, arrow images and RecyclerView from a source view
 * by id. It fails with the quoted field name if one is missing or has the wrong type. unbind nulls
 * those five fields and may run once.
 */
package com.pelvano.intercheck.custom_ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class HorizontalSelectorScrollLayout_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as cleared.
   */
  private HorizontalSelectorScrollLayout target;

  public HorizontalSelectorScrollLayout_ViewBinding(HorizontalSelectorScrollLayout target,
      View source) {
    this.target = target;

    // Lookups run in field order, and the first missing id stops the constructor before the later
    // fields are set.
    target.leftArrowLayout = Utils.findRequiredViewAsType(source, R.id.hs_left_arrow_layout, "field 'leftArrowLayout'", LinearLayout.class);
    target.leftArrowImageView = Utils.findRequiredViewAsType(source, R.id.hs_left_arrow_img, "field 'leftArrowImageView'", ImageView.class);
    target.rightArrowLayout = Utils.findRequiredViewAsType(source, R.id.hs_right_arrow_layout, "field 'rightArrowLayout'", LinearLayout.class);
    target.rightArrowImageView = Utils.findRequiredViewAsType(source, R.id.hs_right_arrow_img, "field 'rightArrowImageView'", ImageView.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.hs_recycler_view, "field 'menuRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HorizontalSelectorScrollLayout target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftArrowLayout = null;
    target.leftArrowImageView = null;
    target.rightArrowLayout = null;
    target.rightArrowImageView = null;
    target.menuRecyclerView = null;
  }
}
