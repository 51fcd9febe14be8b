/*
 * Fills VialCompatibilityActivity's title, back button and exit button fields with views looked up
 * by id under a source view, checking each one's type, and clears the three fields again on
 * unbind.
 */
package com.pelvano.intercheck.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class VialCompatibilityActivity_ViewBinding implements Unbinder {
  private VialCompatibilityActivity target;

  public VialCompatibilityActivity_ViewBinding(VialCompatibilityActivity target, View source) {
    this.target = target;

    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_title_lbl, "field 'titleLbl'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_back_btn, "field 'backBtn'", ImageButton.class);
    target.exitBtn = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_exit_btn, "field 'exitBtn'", Button.class);
  }

  @Override
  public void unbind() {
    VialCompatibilityActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLbl = null;
    target.backBtn = null;
    target.exitBtn = null;
  }
}
