/*
 * Connects the selector's view fields to the children found by id under a source view, and clears
 * them on unbind. The constructor looks up each required id. The quoted field name appears in the
 * error if a view is missing or has the wrong type. unbind nulls every field and may be called
 * only once.
 */
package com.pelvano.intercheck.custom_ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class HorizontalSelectorLayout_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private HorizontalSelectorLayout target;

  public HorizontalSelectorLayout_ViewBinding(HorizontalSelectorLayout target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.hs_root_layout, "field 'rootLayout'", LinearLayout.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.hs_left_layout, "field 'leftLayout'", LinearLayout.class);
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.hs_center_layout, "field 'centerLayout'", LinearLayout.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.hs_right_layout, "field 'rightLayout'", LinearLayout.class);
    // The divider fields are plain View, so no type check is made for them.
    target.leftDividerView = Utils.findRequiredView(source, R.id.hs_left_divider, "field 'leftDividerView'");
    target.centerDividerView = Utils.findRequiredView(source, R.id.hs_center_divider, "field 'centerDividerView'");
    target.leftLbl = Utils.findRequiredViewAsType(source, R.id.hs_left_lbl, "field 'leftLbl'", TextView.class);
    target.centerLbl = Utils.findRequiredViewAsType(source, R.id.hs_center_lbl, "field 'centerLbl'", TextView.class);
    target.rightLbl = Utils.findRequiredViewAsType(source, R.id.hs_right_lbl, "field 'rightLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    HorizontalSelectorLayout target = this.target;
    // A second unbind call fails here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.leftLayout = null;
    target.centerLayout = null;
    target.rightLayout = null;
    target.leftDividerView = null;
    target.centerDividerView = null;
    target.leftLbl = null;
    target.centerLbl = null;
    target.rightLbl = null;
  }
}
