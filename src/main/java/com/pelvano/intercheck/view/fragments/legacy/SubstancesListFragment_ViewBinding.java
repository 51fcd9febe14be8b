/*
 * Attaches a SubstancesListFragment to the nine views of its inflated layout and clears those
 * fields again on unbind.
 */
package com.pelvano.intercheck.view.fragments.legacy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class SubstancesListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SubstancesListFragment target;

  public SubstancesListFragment_ViewBinding(SubstancesListFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with the given id and casts it to the field's type; the quoted
    // description names the field in the error raised when the view is missing.
    target.empyListLayout = Utils.findRequiredViewAsType(source, R.id.substanceslist_empylist_layout, "field 'empyListLayout'", LinearLayout.class);
    target.addSubstanceBtn = Utils.findRequiredViewAsType(source, R.id.substanceslist_add_substance_btn, "field 'addSubstanceBtn'", ImageButton.class);
    target.emptyListTipLbl = Utils.findRequiredViewAsType(source, R.id.substanceslist_empty_list_tip_lbl, "field 'emptyListTipLbl'", TextView.class);
    target.listCallToActionLbl = Utils.findRequiredViewAsType(source, R.id.substanceslist_list_call_to_action_lbl, "field 'listCallToActionLbl'", TextView.class);
    target.listWrapperLayout = Utils.findRequiredViewAsType(source, R.id.substanceslist_list_wrapper_layout, "field 'listWrapperLayout'", RelativeLayout.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.substanceslist_list_layout, "field 'listLayout'", LinearLayout.class);
    target.addAnotherSubstanceBtn = Utils.findRequiredViewAsType(source, R.id.substanceslist_add_another_substance_btn, "field 'addAnotherSubstanceBtn'", Button.class);
    // The list and the analyze button are bound last; the lookup order does not matter, since each
    // call is independent.
    target.list = Utils.findRequiredViewAsType(source, R.id.substanceslist_list, "field 'list'", RecyclerView.class);
    target.analyzeBtn = Utils.findRequiredViewAsType(source, R.id.substanceslist_analyze_btn, "field 'analyzeBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SubstancesListFragment target = this.target;
    // Unbinding twice throws, because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nine fields nulled here match those set in the constructor, so a view added to one list
    // belongs in the other.
    target.empyListLayout = null;
    target.addSubstanceBtn = null;
    target.emptyListTipLbl = null;
    target.listCallToActionLbl = null;
    target.listWrapperLayout = null;
    target.listLayout = null;
    target.addAnotherSubstanceBtn = null;
    target.list = null;
    target.analyzeBtn = null;
  }
}
