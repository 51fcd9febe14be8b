/*
 * Connects an EvaluationsAdapter.EvaluationViewHolder to its row view: the constructor finds the
 * title label, the subtitle label and the action image by id and stores them in the holder, and
 * unbind clears them. The detail-row binding builds on this class.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class EvaluationsAdapter$EvaluationViewHolder_ViewBinding implements Unbinder {
  private EvaluationsAdapter.EvaluationViewHolder target;

  public EvaluationsAdapter$EvaluationViewHolder_ViewBinding(
      EvaluationsAdapter.EvaluationViewHolder target, View source) {
    this.target = target;

    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.therapy_item_title_lbl, "field 'titleLbl'", TextView.class);
    target.subtitleLbl = Utils.findRequiredViewAsType(source, R.id.therapy_item_subtitle_lbl, "field 'subtitleLbl'", TextView.class);
    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.therapy_item_action_btn, "field 'actionBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    EvaluationsAdapter.EvaluationViewHolder target = this.target;
    // Setting target to null after the check makes any later unbind call throw rather than clear a
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLbl = null;
    target.subtitleLbl = null;
    target.actionBtn = null;
  }
}
