/*
 * Connects the eleven view fields of an AlgorithmAdapter question holder to views in its inflated
 * row. These are the title, the middle-row container, and, for each of the left, center and right
 * options, a layout, a checkbox and a label. unbind nulls the same eleven fields after dropping
 * its target, so it can succeed once; a second call throws.
 */
package com.pelvano.intercheck.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class AlgorithmAdapter$AlgorithmQuestionViewHolder_ViewBinding implements Unbinder {
  private AlgorithmAdapter.AlgorithmQuestionViewHolder target;

  public AlgorithmAdapter$AlgorithmQuestionViewHolder_ViewBinding(AlgorithmAdapter.AlgorithmQuestionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both presence and type. A missing id, or a view of another class, fails
    // in this constructor with the field named in the message.
    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.algorithm_question_title_lbl, "field 'titleLbl'", TextView.class);
    target.middleRowLayout = Utils.findRequiredViewAsType(source, R.id.algorithm_question_middle_row_layout, "field 'middleRowLayout'", RelativeLayout.class);
    target.leftValueLayout = Utils.findRequiredViewAsType(source, R.id.algorithm_question_left_value_layout, "field 'leftValueLayout'", LinearLayout.class);
    target.leftCheckbox = Utils.findRequiredViewAsType(source, R.id.algorithm_question_left_checkbox, "field 'leftCheckbox'", CheckBox.class);
    target.leftLbl = Utils.findRequiredViewAsType(source, R.id.algorithm_question_left_lbl, "field 'leftLbl'", TextView.class);
    target.centerValueLayout = Utils.findRequiredViewAsType(source, R.id.algorithm_question_center_value_layout, "field 'centerValueLayout'", LinearLayout.class);
    target.centerCheckbox = Utils.findRequiredViewAsType(source, R.id.algorithm_question_center_checkbox, "field 'centerCheckbox'", CheckBox.class);
    target.centerLbl = Utils.findRequiredViewAsType(source, R.id.algorithm_question_center_lbl, "field 'centerLbl'", TextView.class);
    target.rightValueLayout = Utils.findRequiredViewAsType(source, R.id.algorithm_question_right_value_layout, "field 'rightValueLayout'", LinearLayout.class);
    target.rightCheckbox = Utils.findRequiredViewAsType(source, R.id.algorithm_question_right_checkbox, "field 'rightCheckbox'", CheckBox.class);
    target.rightLbl = Utils.findRequiredViewAsType(source, R.id.algorithm_question_right_lbl, "field 'rightLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    AlgorithmAdapter.AlgorithmQuestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here mirror the lookups above. Every field set in the constructor must be
    // nulled here, or the holder keeps references to views of a detached row.
    target.titleLbl = null;
    target.middleRowLayout = null;
    target.leftValueLayout = null;
    target.leftCheckbox = null;
    target.leftLbl = null;
    target.centerValueLayout = null;
    target.centerCheckbox = null;
    target.centerLbl = null;
    target.rightValueLayout = null;
    target.rightCheckbox = null;
    target.rightLbl = null;
  }
}
