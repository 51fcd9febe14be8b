package com.pelvano.intercheck.view.fragments.legacy;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.HorizontalSelectorScrollLayout;

import s0.a_2;

public class AlgorithmsFragment_ViewBinding implements Unbinder {
  private AlgorithmsFragment target;

  public AlgorithmsFragment_ViewBinding(AlgorithmsFragment target, View source) {
    this.target = target;

    // The quoted names match the fields as declared, including the spelling 'scollview'. Renaming
    // a field means changing both the name and the string here.
    target.scollview = a_2.c(source, R.id.algorithms_scrollview, "field 'scollview'", ScrollView.class);
    // The menu view is bound as the custom HorizontalSelectorScrollLayout type, so the layout
    // element must be that class.
    target.toolsMenu = a_2.c(source, R.id.tools_menu, "field 'toolsMenu'", HorizontalSelectorScrollLayout.class);
    target.detailTitleLbl = a_2.c(source, R.id.algorithms_algorithm_detail_title_lbl, "field 'detailTitleLbl'", TextView.class);
    target.detailDescriptionLbl = a_2.c(source, R.id.algorithms_algorithm_detail_description_lbl, "field 'detailDescriptionLbl'", TextView.class);
    target.startBtn = a_2.c(source, R.id.algorithms_algorithm_start_btn, "field 'startBtn'", Button.class);
    target.whatTitleLbl = a_2.c(source, R.id.algorithms_algorithm_what_title_lbl, "field 'whatTitleLbl'", TextView.class);
    target.whatLbl = a_2.c(source, R.id.algorithms_algorithm_what_lbl, "field 'whatLbl'", TextView.class);
    target.whenTitleLbl = a_2.c(source, R.id.algorithms_algorithm_when_title_lbl, "field 'whenTitleLbl'", TextView.class);
    target.whenLbl = a_2.c(source, R.id.algorithms_algorithm_when_lbl, "field 'whenLbl'", TextView.class);
    target.howTitleLbl = a_2.c(source, R.id.algorithms_algorithm_how_title_lbl, "field 'howTitleLbl'", TextView.class);
    target.howLbl = a_2.c(source, R.id.algorithms_algorithm_how_lbl, "field 'howLbl'", TextView.class);
    target.sourceTitleLbl = a_2.c(source, R.id.algorithms_algorithm_source_title_lbl, "field 'sourceTitleLbl'", TextView.class);
    target.sourceLbl = a_2.c(source, R.id.algorithms_algorithm_source_lbl, "field 'sourceLbl'", TextView.class);
  }
}
