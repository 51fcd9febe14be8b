package com.pelvano.intercheck.view.fragments.legacy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import s0.a_2;

public class InteractionsResultsFragment_ViewBinding implements Unbinder {
  private InteractionsResultsFragment target;

  public InteractionsResultsFragment_ViewBinding(InteractionsResultsFragment target,
      View source) {
    this.target = target;

    // Quoted names and classes must match the fragment's field names and types.
    target.resultsList = a_2.c(source, R.id.interactions_results_list, "field 'resultsList'", RecyclerView.class);
    target.abcScoreBtn = a_2.c(source, R.id.interactions_results_abc_score_btn, "field 'abcScoreBtn'", Button.class);
    target.noResultsLbl = a_2.c(source, R.id.interactions_results_noresult_lbl, "field 'noResultsLbl'", TextView.class);
  }
}
