/*
 * Connects the results fragment's list, score button and empty-label fields to views in the
 * inflated layout, and clears them on unbind. findRequiredViewAsType throws when an id is absent
 * or its view has the wrong class. A second unbind throws IllegalStateException, because the first
 * one sets target to null before clearing the fields.
 */
package com.pelvano.intercheck.view.fragments.legacy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class InteractionsResultsFragment_ViewBinding implements Unbinder {
  private InteractionsResultsFragment target;

  public InteractionsResultsFragment_ViewBinding(InteractionsResultsFragment target,
      View source) {
    this.target = target;

    target.resultsList = Utils.findRequiredViewAsType(source, R.id.interactions_results_list, "field 'resultsList'", RecyclerView.class);
    target.abcScoreBtn = Utils.findRequiredViewAsType(source, R.id.interactions_results_abc_score_btn, "field 'abcScoreBtn'", Button.class);
    target.noResultsLbl = Utils.findRequiredViewAsType(source, R.id.interactions_results_noresult_lbl, "field 'noResultsLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    InteractionsResultsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultsList = null;
    target.abcScoreBtn = null;
    target.noResultsLbl = null;
  }
}
