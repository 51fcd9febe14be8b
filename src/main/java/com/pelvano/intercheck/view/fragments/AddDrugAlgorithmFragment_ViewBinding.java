/*
 * Connects the drug search fragment's annotated fields to the views of its inflated layout. The
 * constructor looks up every view by id and writes it into the fragment's package-private fields;
 * unbind sets those fields back to null. A binder can be unbound only once.
 */
package com.pelvano.intercheck.view.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

/**
 * Butterknife Unbinder for AddDrugAlgorithmFragment; it keeps the fragment only until unbind.
 */
public class AddDrugAlgorithmFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value marks bindings as cleared.
   */
  private AddDrugAlgorithmFragment target;

  /**
   * findRequiredViewAsType fails when an id is missing from source or the view has another type,
   * and the quoted text names the field in that failure message.
   */
  public AddDrugAlgorithmFragment_ViewBinding(AddDrugAlgorithmFragment target, View source) {
    this.target = target;

    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.add_drug_algorithm_choice_search_edittext, "field 'searchEditText'", TextInputEditText.class);
    target.noResultsLbl = Utils.findRequiredViewAsType(source, R.id.add_drug_algorithm_no_drugs_lbl, "field 'noResultsLbl'", TextView.class);
    target.substanceHint1Lbl = Utils.findRequiredViewAsType(source, R.id.add_drug_algorithm_substances_choice_hint_row1_lbl, "field 'substanceHint1Lbl'", TextView.class);
    target.substanceHint2Lbl = Utils.findRequiredViewAsType(source, R.id.add_drug_algorithm_substances_choice_hint_row2_lbl, "field 'substanceHint2Lbl'", TextView.class);
    target.hintsLayout = Utils.findRequiredViewAsType(source, R.id.add_drug_algorithm_substances_choice_hints_layout, "field 'hintsLayout'", LinearLayout.class);
    target.resultListWrapperLayout = Utils.findRequiredViewAsType(source, R.id.add_drug_algorithm_substances_choice_result_list_wrapper_layout, "field 'resultListWrapperLayout'", RelativeLayout.class);
    target.drugResultListRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_drug_algorithm_substances_choice_result_list, "field 'drugResultListRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // second unbind call hits the check and throws.
    AddDrugAlgorithmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.searchEditText = null;
    target.noResultsLbl = null;
    target.substanceHint1Lbl = null;
    target.substanceHint2Lbl = null;
    target.hintsLayout = null;
    target.resultListWrapperLayout = null;
    target.drugResultListRecyclerView = null;
  }
}
