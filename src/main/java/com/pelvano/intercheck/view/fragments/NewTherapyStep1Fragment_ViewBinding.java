/*
 * Connects the therapy drug-selection fragment's annotated fields to the views of its inflated
 * layout. The constructor looks up each view by id, including the search field, the add button,
 * three hint rows, two wrapper layouts and both lists, and stores them in the fragment's
 * package-private fields. unbind sets every one of them back to null and may be called only once.
 */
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

import butterknife.internal.Utils;

/**
 * Butterknife Unbinder for NewTherapyStep1Fragment; it keeps the fragment only until unbind.
 */
public class NewTherapyStep1Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value marks bindings as cleared.
   */
  private NewTherapyStep1Fragment target;

  /**
   * Any missing id or view of an unexpected type makes findRequiredViewAsType fail, with the
   * quoted field name in the message. Lookup order does not matter, since each assignment is
   * independent.
   */
  public NewTherapyStep1Fragment_ViewBinding(NewTherapyStep1Fragment target, View source) {
    this.target = target;

    target.hintsLayout = Utils.findRequiredViewAsType(source, R.id.new_therapy_substances_choice_hints_layout, "field 'hintsLayout'", LinearLayout.class);
    target.resultListWrapperLayout = Utils.findRequiredViewAsType(source, R.id.new_therapy_substances_choice_result_list_wrapper_layout, "field 'resultListWrapperLayout'", RelativeLayout.class);
    target.selectedListWrapperLayout = Utils.findRequiredViewAsType(source, R.id.new_therapy_drugs_selected_wrapper_layout, "field 'selectedListWrapperLayout'", RelativeLayout.class);
    target.substanceEditText = Utils.findRequiredViewAsType(source, R.id.new_therapy_substances_choice_search_edittext, "field 'substanceEditText'", TextInputEditText.class);
    target.addSubstanceBtn = Utils.findRequiredViewAsType(source, R.id.new_therapy_add_another_substance_btn, "field 'addSubstanceBtn'", Button.class);
    target.noResultsLbl = Utils.findRequiredViewAsType(source, R.id.new_therapy_no_drugs_lbl, "field 'noResultsLbl'", TextView.class);
    target.substanceHint1Lbl = Utils.findRequiredViewAsType(source, R.id.new_therapy_substances_choice_hint_row1_lbl, "field 'substanceHint1Lbl'", TextView.class);
    target.substanceHint2Lbl = Utils.findRequiredViewAsType(source, R.id.new_therapy_substances_choice_hint_row2_lbl, "field 'substanceHint2Lbl'", TextView.class);
    target.substanceHint3Lbl = Utils.findRequiredViewAsType(source, R.id.new_therapy_substances_choice_hint_row3_lbl, "field 'substanceHint3Lbl'", TextView.class);
    target.drugResultListRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_therapy_substances_choice_result_list, "field 'drugResultListRecyclerView'", RecyclerView.class);
    target.drugSelectedListRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_therapy_drugs_selected_list, "field 'drugSelectedListRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared first, so a repeated unbind throws instead of
    // nulling fields twice.
    NewTherapyStep1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null until a new binder runs, so code touching
    // them must not run after unbind.
    target.hintsLayout = null;
    target.resultListWrapperLayout = null;
    target.selectedListWrapperLayout = null;
    target.substanceEditText = null;
    target.addSubstanceBtn = null;
    target.noResultsLbl = null;
    target.substanceHint1Lbl = null;
    target.substanceHint2Lbl = null;
    target.substanceHint3Lbl = null;
    target.drugResultListRecyclerView = null;
    target.drugSelectedListRecyclerView = null;
  }
}
