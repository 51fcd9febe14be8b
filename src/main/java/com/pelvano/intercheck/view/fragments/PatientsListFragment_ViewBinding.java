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

import s0.a_2;

public class PatientsListFragment_ViewBinding implements Unbinder {
  private PatientsListFragment target;

  public PatientsListFragment_ViewBinding(PatientsListFragment target, View source) {
    this.target = target;

    target.patientslistSwipeLayout = a_2.c(source, R.id.patients_list_list_swipe_layout, "field 'patientslistSwipeLayout'", SwipeRefreshLayout.class);
    target.patientsListRecyclerView = a_2.c(source, R.id.patientslist_list, "field 'patientsListRecyclerView'", RecyclerView.class);
    target.emptyListTipLbl = a_2.c(source, R.id.patientslist_empty_list_tip_lbl, "field 'emptyListTipLbl'", TextView.class);
    target.searchEditText = a_2.c(source, R.id.patients_list_search_edittext, "field 'searchEditText'", TextInputEditText.class);
    target.listCallToActionLbl = a_2.c(source, R.id.patientslist_list_call_to_action_lbl, "field 'listCallToActionLbl'", TextView.class);
    target.addPatientBtn = a_2.c(source, R.id.patientslist_add_patient_btn, "field 'addPatientBtn'", ImageButton.class);
    target.emptyListLayout = a_2.c(source, R.id.patientslist_empty_list_layout, "field 'emptyListLayout'", LinearLayout.class);
    // This id has a double underscore and must match the layout's spelling exactly.
    target.addPatientBottomBtn = a_2.c(source, R.id.patientslist_add_patient__bottom_btn, "field 'addPatientBottomBtn'", Button.class);
  }

}
