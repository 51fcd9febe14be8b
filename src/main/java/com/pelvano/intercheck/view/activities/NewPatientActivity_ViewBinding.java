/*
 * Fills NewPatientActivity's annotated view fields with views looked up by id under a source view,
 * and clears them again on unbind. The constructor fetches each required view, checks its type and
 * stores it straight into the activity's package-private fields. unbind drops its own target
 * reference first, so a second call throws rather than clearing again.
 */
package com.pelvano.intercheck.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class NewPatientActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value marks the bindings as already
   * cleared.
   */
  private NewPatientActivity target;

  public NewPatientActivity_ViewBinding(NewPatientActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
    // layout or holds a view of another type, so a layout change shows up here at bind time.
    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.edit_profile_title_lbl, "field 'titleLbl'", TextView.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.new_patient_name_edittext, "field 'nameEditText'", TextInputEditText.class);
    target.surnameEditText = Utils.findRequiredViewAsType(source, R.id.new_patient_surname_edittext, "field 'surnameEditText'", TextInputEditText.class);
    target.dateOfBirthEditText = Utils.findRequiredViewAsType(source, R.id.new_patient_date_of_birth_edittext, "field 'dateOfBirthEditText'", TextInputEditText.class);
    target.placeOfBirthEditText = Utils.findRequiredViewAsType(source, R.id.new_patient_place_of_birth_edittext, "field 'placeOfBirthEditText'", TextInputEditText.class);
    target.taxCodeEditText = Utils.findRequiredViewAsType(source, R.id.new_patient_tax_code_edittext, "field 'taxCodeEditText'", TextInputEditText.class);
    target.fillingHelperLbl = Utils.findRequiredViewAsType(source, R.id.new_patient_filling_helper_lbl, "field 'fillingHelperLbl'", AppCompatTextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.new_patient_save_changes_btn, "field 'saveBtn'", Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.new_patient_cancel_btn, "field 'cancelBtn'", Button.class);
  }

  @Override
  public void unbind() {
    NewPatientActivity target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLbl = null;
    target.nameEditText = null;
    target.surnameEditText = null;
    target.dateOfBirthEditText = null;
    target.placeOfBirthEditText = null;
    target.taxCodeEditText = null;
    target.fillingHelperLbl = null;
    target.saveBtn = null;
    target.cancelBtn = null;
  }
}
