/*
 * Attaches the gender image, name label, ADR risk label and delete button of a patient row to the
 * holder, and nulls them on unbind. The delete button field must be set before the adapter
 * subscribes to its clicks.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class PatientsListAdapter$PatientViewHolder_ViewBinding implements Unbinder {
  private PatientsListAdapter.PatientViewHolder target;

  public PatientsListAdapter$PatientViewHolder_ViewBinding(PatientsListAdapter.PatientViewHolder target,
      View source) {
    this.target = target;

    target.patientGenderImage = Utils.findRequiredViewAsType(source, R.id.patient_gender_image, "field 'patientGenderImage'", ImageView.class);
    target.patientNameLbl = Utils.findRequiredViewAsType(source, R.id.patient_name_lbl, "field 'patientNameLbl'", TextView.class);
    target.patientAdrRiskLbl = Utils.findRequiredViewAsType(source, R.id.patient_adr_risk_lbl, "field 'patientAdrRiskLbl'", TextView.class);
    // Each lookup throws if the id is absent or the view has a different type, here an
    // ImageButton.
    target.deleteImageButton = Utils.findRequiredViewAsType(source, R.id.patient_item_delete_btn, "field 'deleteImageButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    PatientsListAdapter.PatientViewHolder target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patientGenderImage = null;
    target.patientNameLbl = null;
    target.patientAdrRiskLbl = null;
    target.deleteImageButton = null;
  }
}
