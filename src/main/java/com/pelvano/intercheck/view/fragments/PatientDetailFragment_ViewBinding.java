package com.pelvano.intercheck.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

/**
 * Assigns each view field of PatientDetailFragment from its layout id. The quoted field name tells
 * you which lookup a failure came from.
 */
public class PatientDetailFragment_ViewBinding implements Unbinder {

    private PatientDetailFragment target;

    public PatientDetailFragment_ViewBinding(PatientDetailFragment target, View view) {
        this.target = target;

        // The lookups do not depend on each other, so their order does not matter. Each id must
        // exist in the inflated layout with the stated type.
        target.mainRefreshLayout = ViewBinder.findRequiredViewAsType(view, R.id.patient_detail_refresh_layout, "field 'mainRefreshLayout'", SwipeRefreshLayout.class);
        target.mainScrollView = ViewBinder.findRequiredViewAsType(view, R.id.patient_detail_scroll_view, "field 'mainScrollView'", NestedScrollView.class);
        target.headerLayout = ViewBinder.findRequiredViewAsType(view, R.id.layout_patient_name, "field 'headerLayout'", ConstraintLayout.class);

        target.nameLbl = ViewBinder.findRequiredViewAsType(view, R.id.lbl_name, "field 'nameLbl'", TextView.class);
        target.genderLbl = ViewBinder.findRequiredViewAsType(view, R.id.lbl_gender, "field 'genderLbl'", TextView.class);

        target.dateBirthLbl = ViewBinder.findRequiredViewAsType(view, R.id.lbl_date_birth, "field 'dateBirthLbl'", TextView.class);
        target.dateBirthValue =  ViewBinder.findRequiredViewAsType(view, R.id.lbl_date_birth_val, "field 'dateBirthValue'",TextView.class);
        target.placeBirthLbl =  ViewBinder.findRequiredViewAsType(view, R.id.lbl_place_birth, "field 'placeBirthLbl'", TextView.class);
        target.placeBirthValue =  ViewBinder.findRequiredViewAsType(view, R.id.lbl_place_birth_val, "field 'placeBirthValue'", TextView.class);

        target.taxCodeLbl =  ViewBinder.findRequiredViewAsType(view, R.id.lbl_tax_code, "field 'taxCodeLbl'", TextView.class);
        target.taxCodeValue =  ViewBinder.findRequiredViewAsType(view, R.id.lbl_tax_code_val, "field 'taxCodeValue'", TextView.class);

        target.adrRiskLbl =  ViewBinder.findRequiredViewAsType(view, R.id.lbl_adr_risk, "field 'adrRiskLbl'", TextView.class);
        target.adrRiskValue =  ViewBinder.findRequiredViewAsType(view, R.id.lbl_adr_risk_val, "field 'adrRiskValue'", TextView.class);

        target.editPatientLbl =  ViewBinder.findRequiredViewAsType(view, R.id.detail_patient_edit_lbl, "field 'editPatientLbl'", TextView.class);
        target.evaluationBtn =  ViewBinder.findRequiredViewAsType(view, R.id.detail_patient_evaluation_btn, "field 'evaluationBtn'", Button.class);
        target.therapyListLbl =  ViewBinder.findRequiredViewAsType(view, R.id.detail_patient_therapy_list_lbl, "field 'therapyListLbl'", TextView.class);
        target.therapyRecyclerView =  ViewBinder.findRequiredViewAsType(view, R.id.detail_patient_therapy_recycler_view, "field 'therapyRecyclerView'", RecyclerView.class);
    }

    /**
     * Only the reference to the fragment is dropped here. The view fields set in the constructor
     * keep their values. A second call finds the reference already null and does nothing.
     */
    @CallSuper
    public void unbind() {
        PatientDetailFragment target = this.target;
        if (target != null) {
            this.target = null;
        }
    }
}
