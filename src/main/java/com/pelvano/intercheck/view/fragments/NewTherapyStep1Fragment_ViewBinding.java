package com.pelvano.intercheck.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;

import s0.a_2;

/**
 * Assigns all eleven bound fields of NewTherapyStep1Fragment from their new_therapy ids. The
 * quoted names and requested view classes must match the fragment's fields, so adding, renaming or
 * retyping one there needs the matching line here.
 */
public class NewTherapyStep1Fragment_ViewBinding implements Unbinder {
  private NewTherapyStep1Fragment target;

  public NewTherapyStep1Fragment_ViewBinding(NewTherapyStep1Fragment target, View source) {
    this.target = target;

    target.hintsLayout = a_2.c(source, R.id.new_therapy_substances_choice_hints_layout, "field 'hintsLayout'", LinearLayout.class);
    target.resultListWrapperLayout = a_2.c(source, R.id.new_therapy_substances_choice_result_list_wrapper_layout, "field 'resultListWrapperLayout'", RelativeLayout.class);
    target.selectedListWrapperLayout = a_2.c(source, R.id.new_therapy_drugs_selected_wrapper_layout, "field 'selectedListWrapperLayout'", RelativeLayout.class);
    target.substanceEditText = a_2.c(source, R.id.new_therapy_substances_choice_search_edittext, "field 'substanceEditText'", TextInputEditText.class);
    target.addSubstanceBtn = a_2.c(source, R.id.new_therapy_add_another_substance_btn, "field 'addSubstanceBtn'", Button.class);
    target.noResultsLbl = a_2.c(source, R.id.new_therapy_no_drugs_lbl, "field 'noResultsLbl'", TextView.class);
    target.substanceHint1Lbl = a_2.c(source, R.id.new_therapy_substances_choice_hint_row1_lbl, "field 'substanceHint1Lbl'", TextView.class);
    target.substanceHint2Lbl = a_2.c(source, R.id.new_therapy_substances_choice_hint_row2_lbl, "field 'substanceHint2Lbl'", TextView.class);
    target.substanceHint3Lbl = a_2.c(source, R.id.new_therapy_substances_choice_hint_row3_lbl, "field 'substanceHint3Lbl'", TextView.class);
    target.drugResultListRecyclerView = a_2.c(source, R.id.new_therapy_substances_choice_result_list, "field 'drugResultListRecyclerView'", RecyclerView.class);
    target.drugSelectedListRecyclerView = a_2.c(source, R.id.new_therapy_drugs_selected_list, "field 'drugSelectedListRecyclerView'", RecyclerView.class);
  }
}
