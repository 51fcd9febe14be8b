package com.pelvano.intercheck.custom_ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import binder.ViewBinder;

public class HorizontalSelectorLayout_ViewBinding implements Unbinder {
  private HorizontalSelectorLayout target;

  public HorizontalSelectorLayout_ViewBinding(HorizontalSelectorLayout target, View source) {
    this.target = target;

    // Each lookup searches source by id. The quoted text names the field it fills.
    target.rootLayout = ViewBinder.findRequiredViewAsType(source, R.id.hs_root_layout, "field 'rootLayout'", LinearLayout.class);
    target.leftLayout = ViewBinder.findRequiredViewAsType(source, R.id.hs_left_layout, "field 'leftLayout'", LinearLayout.class);
    target.centerLayout = ViewBinder.findRequiredViewAsType(source, R.id.hs_center_layout, "field 'centerLayout'", LinearLayout.class);
    target.rightLayout = ViewBinder.findRequiredViewAsType(source, R.id.hs_right_layout, "field 'rightLayout'", LinearLayout.class);
    target.leftDividerView = ViewBinder.findRequiredView(source, R.id.hs_left_divider, "field 'leftDividerView'");
    target.centerDividerView = ViewBinder.findRequiredView(source, R.id.hs_center_divider, "field 'centerDividerView'");
    target.leftLbl = ViewBinder.findRequiredViewAsType(source, R.id.hs_left_lbl, "field 'leftLbl'", TextView.class);
    target.centerLbl = ViewBinder.findRequiredViewAsType(source, R.id.hs_center_lbl, "field 'centerLbl'", TextView.class);
    target.rightLbl = ViewBinder.findRequiredViewAsType(source, R.id.hs_right_lbl, "field 'rightLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    HorizontalSelectorLayout target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, layout methods that touch these fields would throw NullPointerException.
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
