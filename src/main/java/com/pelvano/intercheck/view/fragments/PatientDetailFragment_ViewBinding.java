/*
 * Binds the views of PatientDetailFragment by id. The constructor looks up each view in the given
 * root and writes it into the fragment's package-private field. unbind clears the same fields
 * again, so the fragment's view references exist only between construction and unbind. The same
 * pattern covers every field the fragment annotates with BindView.
 */
package com.pelvano.intercheck.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

/**
 * As an Unbinder, it lets its owner release the fragment's views when they are torn down.
 */
public class PatientDetailFragment_ViewBinding implements Unbinder {

    /**
     * Held only until unbind, which is the sole place it is set back to null.
     */
    private PatientDetailFragment target;

    /**
     * view is the inflated root. Each lookup fails with an exception if the id is missing or the
     * view is of another type, so a layout change that drops or retypes any of these ids breaks
     * binding here.
     */
    public PatientDetailFragment_ViewBinding(PatientDetailFragment target, View view) {
        this.target = target;

        // The quoted text names the field in the exception message when the lookup fails.
        target.mainRefreshLayout = Utils.findRequiredViewAsType(view, R.id.patient_detail_refresh_layout, "field 'mainRefreshLayout'", SwipeRefreshLayout.class);
        target.mainScrollView = Utils.findRequiredViewAsType(view, R.id.patient_detail_scroll_view, "field 'mainScrollView'", NestedScrollView.class);
        target.headerLayout = Utils.findRequiredViewAsType(view, R.id.layout_patient_name, "field 'headerLayout'", ConstraintLayout.class);

        target.nameLbl = Utils.findRequiredViewAsType(view, R.id.lbl_name, "field 'nameLbl'", TextView.class);
        target.genderLbl = Utils.findRequiredViewAsType(view, R.id.lbl_gender, "field 'genderLbl'", TextView.class);

        target.dateBirthLbl = Utils.findRequiredViewAsType(view, R.id.lbl_date_birth, "field 'dateBirthLbl'", TextView.class);
        target.dateBirthValue =  Utils.findRequiredViewAsType(view, R.id.lbl_date_birth_val, "field 'dateBirthValue'",TextView.class);
        target.placeBirthLbl =  Utils.findRequiredViewAsType(view, R.id.lbl_place_birth, "field 'placeBirthLbl'", TextView.class);
        target.placeBirthValue =  Utils.findRequiredViewAsType(view, R.id.lbl_place_birth_val, "field 'placeBirthValue'", TextView.class);

        target.taxCodeLbl =  Utils.findRequiredViewAsType(view, R.id.lbl_tax_code, "field 'taxCodeLbl'", TextView.class);
        target.taxCodeValue =  Utils.findRequiredViewAsType(view, R.id.lbl_tax_code_val, "field 'taxCodeValue'", TextView.class);

        target.adrRiskLbl =  Utils.findRequiredViewAsType(view, R.id.lbl_adr_risk, "field 'adrRiskLbl'", TextView.class);
        target.adrRiskValue =  Utils.findRequiredViewAsType(view, R.id.lbl_adr_risk_val, "field 'adrRiskValue'", TextView.class);

        target.editPatientLbl =  Utils.findRequiredViewAsType(view, R.id.detail_patient_edit_lbl, "field 'editPatientLbl'", TextView.class);
        target.evaluationBtn =  Utils.findRequiredViewAsType(view, R.id.detail_patient_evaluation_btn, "field 'evaluationBtn'", Button.class);
        target.therapyListLbl =  Utils.findRequiredViewAsType(view, R.id.detail_patient_therapy_list_lbl, "field 'therapyListLbl'", TextView.class);
        // After this line every field used in setupViews is set. The fragment depends on that,
        // since it calls methods on these views without null checks.
        target.therapyRecyclerView =  Utils.findRequiredViewAsType(view, R.id.detail_patient_therapy_recycler_view, "field 'therapyRecyclerView'", RecyclerView.class);
    }

    /**
     * The reference to the fragment is dropped here, and the view fields set in the constructor
     * are cleared. A second call finds the reference already null and does nothing.
     */
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the guard and the clearing below still reach the
        // fragment after the field is nulled.
        PatientDetailFragment target = this.target;
        if (target != null) {
            this.target = null;

            // Once these are null, any fragment code that still touches a view, such as a late
            // stream callback calling setRefreshing, would throw a NullPointerException. Callers
            // must stop such work before unbinding.
            target.mainRefreshLayout = null;
            target.mainScrollView = null;
            target.headerLayout = null;
            target.nameLbl = null;
            target.genderLbl = null;
            target.dateBirthLbl = null;
            target.dateBirthValue = null;
            target.placeBirthLbl = null;
            target.placeBirthValue = null;
            target.taxCodeLbl = null;
            target.taxCodeValue = null;
            target.adrRiskLbl = null;
            target.adrRiskValue = null;
            target.editPatientLbl = null;
            target.evaluationBtn = null;
            target.therapyListLbl = null;
            target.therapyRecyclerView = null;
        }
    }
}
