/*
 * Finds the footer's title and description labels in the inflated row and stores them on a
 * FooterSourceViewHolder, whose constructor then sets their fonts and default text. unbind drops
 * both references and refuses a second call.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class InappropriatenessAdapter$FooterSourceViewHolder_ViewBinding implements Unbinder {
  private InappropriatenessAdapter.FooterSourceViewHolder target;

  public InappropriatenessAdapter$FooterSourceViewHolder_ViewBinding(InappropriatenessAdapter.FooterSourceViewHolder target,
      View source) {
    this.target = target;

    // A required lookup: if the layout has no view with this id, construction throws and names the
    // quoted field in the message.
    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.analysis_results_source_title_lbl, "field 'titleLbl'", TextView.class);
    target.descriptionLbl = Utils.findRequiredViewAsType(source, R.id.analysis_results_source_lbl, "field 'descriptionLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    InappropriatenessAdapter.FooterSourceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLbl = null;
    target.descriptionLbl = null;
  }
}
