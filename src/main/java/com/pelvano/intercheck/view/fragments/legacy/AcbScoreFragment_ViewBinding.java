/*
 * Connects each annotated view field of the score fragment to its view in the inflated layout, and
 * clears those fields again on unbind. The constructor runs from ButterKnife.bind in onCreateView.
 * findRequiredViewAsType throws if an id is absent or its view has another type, so the layout
 * must keep all five ids. unbind may be called once; a second call throws IllegalStateException
 * because target is already null.
 */
package com.pelvano.intercheck.view.fragments.legacy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class AcbScoreFragment_ViewBinding implements Unbinder {
  private AcbScoreFragment target;

  public AcbScoreFragment_ViewBinding(AcbScoreFragment target, View source) {
    this.target = target;

    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.acb_score_total_layout, "field 'totalLayout'", LinearLayout.class);
    target.totalLbl = Utils.findRequiredViewAsType(source, R.id.acb_score_total_lbl, "field 'totalLbl'", TextView.class);
    target.scoreNumberLbl = Utils.findRequiredViewAsType(source, R.id.acb_score_score_number_lbl, "field 'scoreNumberLbl'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.acb_score_list, "field 'list'", RecyclerView.class);
    target.interactionResultBtn = Utils.findRequiredViewAsType(source, R.id.acb_score_interaction_results_btn, "field 'interactionResultBtn'", Button.class);
  }

  @Override
  public void unbind() {
    AcbScoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated unbind fail fast.
    this.target = null;

    target.totalLayout = null;
    target.totalLbl = null;
    target.scoreNumberLbl = null;
    target.list = null;
    target.interactionResultBtn = null;
  }
}
