/*
 * Fills NewTherapyActivity's back button, title, buttons layout, save and cancel button fields
 * with views looked up by id under a source view, checking each one's type. unbind clears the same
 * five fields and drops the target, so the activity no longer holds the views.
 */
package com.pelvano.intercheck.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class NewTherapyActivity_ViewBinding implements Unbinder {
  private NewTherapyActivity target;

  public NewTherapyActivity_ViewBinding(NewTherapyActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.new_therapy_back_btn, "field 'backBtn'", ImageButton.class);
    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.new_therapy_title_lbl, "field 'titleLbl'", TextView.class);
    target.buttonsLayout = Utils.findRequiredViewAsType(source, R.id.new_therapy_buttons_layout, "field 'buttonsLayout'", LinearLayout.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.new_therapy_save_btn, "field 'saveBtn'", Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.new_therapy_cancel_btn, "field 'cancelBtn'", Button.class);
  }

  @Override
  public void unbind() {
    NewTherapyActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleLbl = null;
    target.buttonsLayout = null;
    target.saveBtn = null;
    target.cancelBtn = null;
  }
}
