/*
 * Binds the step-one fragment's view fields from an inflated view and clears them again, following
 * the Butter Knife Unbinder pattern. The constructor resolves each of the nine views by id through
 * Utils.findRequiredViewAsType, which fails with the given field description if a view is absent
 * or of another class. unbind nulls the same fields and the held target, and may run only once.
 */
package com.pelvano.intercheck.view.fragments.registration;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.NoDefaultSpinner;
import com.pelvano.intercheck.custom_ui.SelectorLayout;

public class RegistrationStep1Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as released.
   */
  private RegistrationStep1Fragment target;

  /**
   * source must contain all nine ids with the expected classes, or construction stops at the first
   * lookup that fails.
   */
  public RegistrationStep1Fragment_ViewBinding(RegistrationStep1Fragment target, View source) {
    this.target = target;

    target.headerLbl = Utils.findRequiredViewAsType(source, R.id.registration_step_1_header_lbl, "field 'headerLbl'", AppCompatTextView.class);
    target.registrationSubheader = Utils.findRequiredViewAsType(source, R.id.registration_step_1_subheader, "field 'registrationSubheader'", LinearLayout.class);
    target.updateDataSubheader = Utils.findRequiredViewAsType(source, R.id.update_data_step_1_subheader, "field 'updateDataSubheader'", AppCompatTextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.registration_step_1_next_btn, "field 'nextBtn'", Button.class);
    target.operatorTypeSelector = Utils.findRequiredViewAsType(source, R.id.registration_step_1_operator_type_sl, "field 'operatorTypeSelector'", SelectorLayout.class);
    target.operatorChoiceLbl = Utils.findRequiredViewAsType(source, R.id.registration_step_1_operator_choice_lbl, "field 'operatorChoiceLbl'", AppCompatTextView.class);
    target.specializationSpinner = Utils.findRequiredViewAsType(source, R.id.registration_step_1_specialization_spinner, "field 'specializationSpinner'", NoDefaultSpinner.class);
    target.institutionAreaEditText = Utils.findRequiredViewAsType(source, R.id.registration_step_1_home_centre_edittext, "field 'institutionAreaEditText'", AppCompatEditText.class);
    target.registrationFooterLbl = Utils.findRequiredViewAsType(source, R.id.registration_step_1_footer_lbl, "field 'registrationFooterLbl'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RegistrationStep1Fragment target = this.target;
    // A second unbind call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binder no longer holds the
    // fragment.
    this.target = null;

    // After these assignments the fragment holds no views; any later access to these fields meets
    // null.
    target.headerLbl = null;
    target.registrationSubheader = null;
    target.updateDataSubheader = null;
    target.nextBtn = null;
    target.operatorTypeSelector = null;
    target.operatorChoiceLbl = null;
    target.specializationSpinner = null;
    target.institutionAreaEditText = null;
    target.registrationFooterLbl = null;
  }
}
