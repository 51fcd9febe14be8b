/*
 * Connects each @BindView field of AlgorithmActivity to the view with the matching id found under
 * a source view, and later clears those references. The constructor does all the lookups in one
 * pass. unbind can run only once, because it drops the target before nulling the fields.
 */
package com.pelvano.intercheck.view.activities.legacy;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class AlgorithmActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and its being null marks the bindings as already cleared.
   */
  private AlgorithmActivity target;

  /**
   * Each lookup searches source for the id and casts the view to the field's type. If a view is
   * missing or has the wrong type, ButterKnife throws an exception that names the field through
   * the description string, so the layout must contain every id listed.
   */
  public AlgorithmActivity_ViewBinding(AlgorithmActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.algorithm_content_layout, "field 'frameLayout'", FrameLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.algorithm_detail_back_btn, "field 'backBtn'", ImageButton.class);
    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.algorithm_detail_title_lbl, "field 'titleLbl'", TextView.class);
    target.infoLbl = Utils.findRequiredViewAsType(source, R.id.algorithm_detail_info_lbl, "field 'infoLbl'", TextView.class);
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.algorithm_detail_score_layout, "field 'scoreLayout'", LinearLayout.class);
    target.scoreLlb = Utils.findRequiredViewAsType(source, R.id.algorithm_detail_score_lbl, "field 'scoreLlb'", TextView.class);
    target.scoreDescriptionLbl = Utils.findRequiredViewAsType(source, R.id.algorithm_detail_score_description_lbl, "field 'scoreDescriptionLbl'", TextView.class);
    target.algorithmRecyclerView = Utils.findRequiredViewAsType(source, R.id.algorithm_detail_list, "field 'algorithmRecyclerView'", RecyclerView.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.algorithm_date_layout, "field 'dateLayout'", LinearLayout.class);
    target.dateLbl = Utils.findRequiredViewAsType(source, R.id.algorithm_date_lbl, "field 'dateLbl'", TextView.class);
    target.dateEditText = Utils.findRequiredViewAsType(source, R.id.algorithm_date_edittext, "field 'dateEditText'", TextInputEditText.class);
    target.addDrugLayout = Utils.findRequiredViewAsType(source, R.id.algorithm_add_drug_layout, "field 'addDrugLayout'", RelativeLayout.class);
    target.addDrugBtn = Utils.findRequiredViewAsType(source, R.id.algorithm_add_drug_btn, "field 'addDrugBtn'", Button.class);
    target.selectedDrugLayout = Utils.findRequiredViewAsType(source, R.id.algorithm_drug, "field 'selectedDrugLayout'", LinearLayout.class);
    target.selectedDrugTitleLbl = Utils.findRequiredViewAsType(source, R.id.substance_item_title_lbl, "field 'selectedDrugTitleLbl'", TextView.class);
    target.selectedDrugSubtitleLbl = Utils.findRequiredViewAsType(source, R.id.substance_item_subtitle_lbl, "field 'selectedDrugSubtitleLbl'", TextView.class);
    target.selectedDrugDeleteBtn = Utils.findRequiredViewAsType(source, R.id.substance_item_delete_btn, "field 'selectedDrugDeleteBtn'", ImageButton.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.algorithm_save_btn, "field 'saveBtn'", Button.class);
    target.exitBtn = Utils.findRequiredViewAsType(source, R.id.algorithm_exit_btn, "field 'exitBtn'", Button.class);
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.algorithm_save_layout, "field 'saveLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlgorithmActivity target = this.target;
    // A second call fails fast here, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the target no longer counts as bound even while the fields
    // below are being released.
    this.target = null;

    // Nulls every view field so the activity keeps no references to the destroyed view hierarchy.
    // Using a field after this point throws NullPointerException.
    target.frameLayout = null;
    target.backBtn = null;
    target.titleLbl = null;
    target.infoLbl = null;
    target.scoreLayout = null;
    target.scoreLlb = null;
    target.scoreDescriptionLbl = null;
    target.algorithmRecyclerView = null;
    target.dateLayout = null;
    target.dateLbl = null;
    target.dateEditText = null;
    target.addDrugLayout = null;
    target.addDrugBtn = null;
    target.selectedDrugLayout = null;
    target.selectedDrugTitleLbl = null;
    target.selectedDrugSubtitleLbl = null;
    target.selectedDrugDeleteBtn = null;
    target.saveBtn = null;
    target.exitBtn = null;
    target.saveLayout = null;
  }
}
