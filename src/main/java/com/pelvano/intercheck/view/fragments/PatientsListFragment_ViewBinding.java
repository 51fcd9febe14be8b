/*
 * Binds and releases the eight views of PatientsListFragment. The constructor looks each view up
 * by id in source and stores it in the matching fragment field, and unbind clears them all and can
 * run only once per binding.
 */
package com.pelvano.intercheck.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class PatientsListFragment_ViewBinding implements Unbinder {
  private PatientsListFragment target;

  /**
   * findRequiredViewAsType throws, naming the quoted field, if an id is missing from source or the
   * view has another type. Every id here must therefore exist in the layout inflated for the
   * fragment.
   */
  public PatientsListFragment_ViewBinding(PatientsListFragment target, View source) {
    this.target = target;

    target.patientslistSwipeLayout = Utils.findRequiredViewAsType(source, R.id.patients_list_list_swipe_layout, "field 'patientslistSwipeLayout'", SwipeRefreshLayout.class);
    target.patientsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.patientslist_list, "field 'patientsListRecyclerView'", RecyclerView.class);
    target.emptyListTipLbl = Utils.findRequiredViewAsType(source, R.id.patientslist_empty_list_tip_lbl, "field 'emptyListTipLbl'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.patients_list_search_edittext, "field 'searchEditText'", TextInputEditText.class);
    target.listCallToActionLbl = Utils.findRequiredViewAsType(source, R.id.patientslist_list_call_to_action_lbl, "field 'listCallToActionLbl'", TextView.class);
    target.addPatientBtn = Utils.findRequiredViewAsType(source, R.id.patientslist_add_patient_btn, "field 'addPatientBtn'", ImageButton.class);
    target.emptyListLayout = Utils.findRequiredViewAsType(source, R.id.patientslist_empty_list_layout, "field 'emptyListLayout'", LinearLayout.class);
    target.addPatientBottomBtn = Utils.findRequiredViewAsType(source, R.id.patientslist_add_patient__bottom_btn, "field 'addPatientBottomBtn'", Button.class);
  }

  @Override
  public void unbind() {
    PatientsListFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding these views after unbinding. Any later
    // use of them meets null.
    target.patientslistSwipeLayout = null;
    target.patientsListRecyclerView = null;
    target.emptyListTipLbl = null;
    target.searchEditText = null;
    target.listCallToActionLbl = null;
    target.addPatientBtn = null;
    target.emptyListLayout = null;
    target.addPatientBottomBtn = null;
  }
}
