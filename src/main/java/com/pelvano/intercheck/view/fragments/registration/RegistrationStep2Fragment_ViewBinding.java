/*
 * Attaches and releases the step-two fragment's twelve view fields, following the same Unbinder
 * pattern as the step-one binder. Its constructor resolves each id from the source view with a
 * required, type-checked lookup, so an id missing from the layout or a view of another class stops
 * binding with an error naming the field. unbind nulls the target reference and all twelve fields,
 * and may run only once.
 */
package com.pelvano.intercheck.view.fragments.registration;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

public class RegistrationStep2Fragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as spent.
   */
  private RegistrationStep2Fragment target;

  public RegistrationStep2Fragment_ViewBinding(RegistrationStep2Fragment target, View source) {
    this.target = target;

    // Lookups run in this sequence rather than in field declaration order, which only decides
    // which missing view is reported first.
    target.headerLbl = Utils.findRequiredViewAsType(source, R.id.registration_step_2_header_lbl, "field 'headerLbl'", AppCompatTextView.class);
    target.registrationSubheader = Utils.findRequiredViewAsType(source, R.id.registration_step_2_subheader, "field 'registrationSubheader'", LinearLayout.class);
    target.emailDisclaimerLbl = Utils.findRequiredViewAsType(source, R.id.registration_step_2_email_disclaimer_lbl, "field 'emailDisclaimerLbl'", AppCompatTextView.class);
    target.passwordConfirmLayout = Utils.findRequiredViewAsType(source, R.id.registration_step_2_password_confirm_layout, "field 'passwordConfirmLayout'", LinearLayout.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.registration_step_2_email_edittext, "field 'emailEditText'", AppCompatEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.registration_step_2_password_edittext, "field 'passwordEditText'", AppCompatEditText.class);
    target.passwordConfirmEditText = Utils.findRequiredViewAsType(source, R.id.registration_step_2_password_confirm_edittext, "field 'passwordConfirmEditText'", AppCompatEditText.class);
    // Must resolve to a CheckBox, the class the validator's Checked rule and the error display
    // rely on.
    target.privacyCheck = Utils.findRequiredViewAsType(source, R.id.registration_step_2_privacy_check, "field 'privacyCheck'", CheckBox.class);
    target.privacyCheckLayout = Utils.findRequiredViewAsType(source, R.id.registration_step_2_privacy, "field 'privacyCheckLayout'", LinearLayout.class);
    target.privacyCheckLbl = Utils.findRequiredViewAsType(source, R.id.registration_step_2_privacy_lbl, "field 'privacyCheckLbl'", AppCompatTextView.class);
    target.prevBtn = Utils.findRequiredViewAsType(source, R.id.registration_step_2_prev_btn, "field 'prevBtn'", Button.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.registration_step_2_next_btn, "field 'nextBtn'", Button.class);
  }

  @Override
  public void unbind() {
    RegistrationStep2Fragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these run, all twelve fields are null, so applyMode or a click handler reached
    // afterwards would meet null views.
    target.headerLbl = null;
    target.registrationSubheader = null;
    target.emailDisclaimerLbl = null;
    target.passwordConfirmLayout = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.passwordConfirmEditText = null;
    target.privacyCheck = null;
    target.privacyCheckLayout = null;
    target.privacyCheckLbl = null;
    target.prevBtn = null;
    target.nextBtn = null;
  }
}
