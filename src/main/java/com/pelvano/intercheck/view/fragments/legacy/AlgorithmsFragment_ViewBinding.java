/*
 * Links each of the tools screen's view fields to its view in the inflated layout, and releases
 * them on unbind. The constructor runs when ButterKnife.bind is called in onCreateView.
 * findRequiredViewAsType throws if any id is missing or its view is of another class, so a layout
 * change must keep all thirteen ids and their types. The custom menu layout is looked up the same
 * way as the stock widgets.
 */
package com.pelvano.intercheck.view.fragments.legacy;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.HorizontalSelectorScrollLayout;

import butterknife.internal.Utils;

public class AlgorithmsFragment_ViewBinding implements Unbinder {
  private AlgorithmsFragment target;

  public AlgorithmsFragment_ViewBinding(AlgorithmsFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.scollview = Utils.findRequiredViewAsType(source, R.id.algorithms_scrollview, "field 'scollview'", ScrollView.class);
    target.toolsMenu = Utils.findRequiredViewAsType(source, R.id.tools_menu, "field 'toolsMenu'", HorizontalSelectorScrollLayout.class);
    target.detailTitleLbl = Utils.findRequiredViewAsType(source, R.id.algorithms_algorithm_detail_title_lbl, "field 'detailTitleLbl'", TextView.class);
    target.detailDescriptionLbl = Utils.findRequiredViewAsType(source, R.id.algorithms_algorithm_detail_description_lbl, "field 'detailDescriptionLbl'", TextView.class);
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.algorithms_algorithm_start_btn, "field 'startBtn'", Button.class);
    target.whatTitleLbl = Utils.findRequiredViewAsType(source, R.id.algorithms_algorithm_what_title_lbl, "field 'whatTitleLbl'", TextView.class);
    target.whatLbl = Utils.findRequiredViewAsType(source, R.id.algorithms_algorithm_what_lbl, "field 'whatLbl'", TextView.class);
    target.whenTitleLbl = Utils.findRequiredViewAsType(source, R.id.algorithms_algorithm_when_title_lbl, "field 'whenTitleLbl'", TextView.class);
    target.whenLbl = Utils.findRequiredViewAsType(source, R.id.algorithms_algorithm_when_lbl, "field 'whenLbl'", TextView.class);
    target.howTitleLbl = Utils.findRequiredViewAsType(source, R.id.algorithms_algorithm_how_title_lbl, "field 'howTitleLbl'", TextView.class);
    target.howLbl = Utils.findRequiredViewAsType(source, R.id.algorithms_algorithm_how_lbl, "field 'howLbl'", TextView.class);
    target.sourceTitleLbl = Utils.findRequiredViewAsType(source, R.id.algorithms_algorithm_source_title_lbl, "field 'sourceTitleLbl'", TextView.class);
    target.sourceLbl = Utils.findRequiredViewAsType(source, R.id.algorithms_algorithm_source_lbl, "field 'sourceLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the binding's own reference nulled first, so a second
    // unbind throws IllegalStateException instead of clearing twice.
    AlgorithmsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's thirteen view fields are null, so fragment code that
    // touches them has to run only while the view is bound.
    target.scollview = null;
    target.toolsMenu = null;
    target.detailTitleLbl = null;
    target.detailDescriptionLbl = null;
    target.startBtn = null;
    target.whatTitleLbl = null;
    target.whatLbl = null;
    target.whenTitleLbl = null;
    target.whenLbl = null;
    target.howTitleLbl = null;
    target.howLbl = null;
    target.sourceTitleLbl = null;
    target.sourceLbl = null;
  }
}
