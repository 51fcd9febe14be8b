/*
 * Attaches a SubstancesChoiceFragment to its five views in the inflated layout and detaches them
 * on unbind.
 */
package com.pelvano.intercheck.view.fragments.legacy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class SubstancesChoiceFragment_ViewBinding implements Unbinder {
  private SubstancesChoiceFragment target;

  public SubstancesChoiceFragment_ViewBinding(SubstancesChoiceFragment target, View source) {
    this.target = target;

    // Each view must exist with the given id and the stated type; the quoted field description
    // identifies a failing lookup. The order here differs from the field order in the fragment,
    // which has no effect.
    target.resultListWrapperLayout = Utils.findRequiredViewAsType(source, R.id.substances_choice_result_list_wrapper_layout, "field 'resultListWrapperLayout'", RelativeLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.substances_choice_search_edittext, "field 'searchEditText'", TextInputEditText.class);
    target.resultList = Utils.findRequiredViewAsType(source, R.id.substances_choice_result_list, "field 'resultList'", RecyclerView.class);
    target.editHintRow1Lbl = Utils.findRequiredViewAsType(source, R.id.substances_edit_hint_row1_lbl, "field 'editHintRow1Lbl'", TextView.class);
    target.editHintRow2Lbl = Utils.findRequiredViewAsType(source, R.id.substances_edit_hint_row2_lbl, "field 'editHintRow2Lbl'", TextView.class);
  }

  @Override
  public void unbind() {
    SubstancesChoiceFragment target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The five fields nulled here are exactly those the constructor set.
    target.resultListWrapperLayout = null;
    target.searchEditText = null;
    target.resultList = null;
    target.editHintRow1Lbl = null;
    target.editHintRow2Lbl = null;
  }
}
