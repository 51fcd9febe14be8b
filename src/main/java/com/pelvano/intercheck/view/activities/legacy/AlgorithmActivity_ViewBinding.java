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

import s0.a_2;

public class AlgorithmActivity_ViewBinding implements Unbinder {
  private AlgorithmActivity target;

  public AlgorithmActivity_ViewBinding(AlgorithmActivity target, View source) {
    this.target = target;

    // Ids, field names and view classes here must match the @BindView declarations; a field
    // changed in the activity needs the same change here.
    target.frameLayout = a_2.c(source, R.id.algorithm_content_layout, "field 'frameLayout'", FrameLayout.class);
    target.backBtn = a_2.c(source, R.id.algorithm_detail_back_btn, "field 'backBtn'", ImageButton.class);
    target.titleLbl = a_2.c(source, R.id.algorithm_detail_title_lbl, "field 'titleLbl'", TextView.class);
    target.infoLbl = a_2.c(source, R.id.algorithm_detail_info_lbl, "field 'infoLbl'", TextView.class);
    target.scoreLayout = a_2.c(source, R.id.algorithm_detail_score_layout, "field 'scoreLayout'", LinearLayout.class);
    target.scoreLlb = a_2.c(source, R.id.algorithm_detail_score_lbl, "field 'scoreLlb'", TextView.class);
    target.scoreDescriptionLbl = a_2.c(source, R.id.algorithm_detail_score_description_lbl, "field 'scoreDescriptionLbl'", TextView.class);
    target.algorithmRecyclerView = a_2.c(source, R.id.algorithm_detail_list, "field 'algorithmRecyclerView'", RecyclerView.class);
    target.dateLayout = a_2.c(source, R.id.algorithm_date_layout, "field 'dateLayout'", LinearLayout.class);
    target.dateLbl = a_2.c(source, R.id.algorithm_date_lbl, "field 'dateLbl'", TextView.class);
    target.dateEditText = a_2.c(source, R.id.algorithm_date_edittext, "field 'dateEditText'", TextInputEditText.class);
    target.addDrugLayout = a_2.c(source, R.id.algorithm_add_drug_layout, "field 'addDrugLayout'", RelativeLayout.class);
    target.addDrugBtn = a_2.c(source, R.id.algorithm_add_drug_btn, "field 'addDrugBtn'", Button.class);
    target.selectedDrugLayout = a_2.c(source, R.id.algorithm_drug, "field 'selectedDrugLayout'", LinearLayout.class);
    target.selectedDrugTitleLbl = a_2.c(source, R.id.substance_item_title_lbl, "field 'selectedDrugTitleLbl'", TextView.class);
    target.selectedDrugSubtitleLbl = a_2.c(source, R.id.substance_item_subtitle_lbl, "field 'selectedDrugSubtitleLbl'", TextView.class);
    target.selectedDrugDeleteBtn = a_2.c(source, R.id.substance_item_delete_btn, "field 'selectedDrugDeleteBtn'", ImageButton.class);
    target.saveBtn = a_2.c(source, R.id.algorithm_save_btn, "field 'saveBtn'", Button.class);
    target.exitBtn = a_2.c(source, R.id.algorithm_exit_btn, "field 'exitBtn'", Button.class);
    target.saveLayout = a_2.c(source, R.id.algorithm_save_layout, "field 'saveLayout'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlgorithmActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the activity from holding views after unbinding.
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
