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

import s0.a_2;

public class SubstancesListFragment_ViewBinding implements Unbinder {
  private SubstancesListFragment target;

  public SubstancesListFragment_ViewBinding(SubstancesListFragment target, View source) {
    this.target = target;

    target.empyListLayout = a_2.c(source, R.id.substanceslist_empylist_layout, "field 'empyListLayout'", LinearLayout.class);
    target.addSubstanceBtn = a_2.c(source, R.id.substanceslist_add_substance_btn, "field 'addSubstanceBtn'", ImageButton.class);
    target.emptyListTipLbl = a_2.c(source, R.id.substanceslist_empty_list_tip_lbl, "field 'emptyListTipLbl'", TextView.class);
    target.listCallToActionLbl = a_2.c(source, R.id.substanceslist_list_call_to_action_lbl, "field 'listCallToActionLbl'", TextView.class);
    target.listWrapperLayout = a_2.c(source, R.id.substanceslist_list_wrapper_layout, "field 'listWrapperLayout'", RelativeLayout.class);
    target.listLayout = a_2.c(source, R.id.substanceslist_list_layout, "field 'listLayout'", LinearLayout.class);
    target.addAnotherSubstanceBtn = a_2.c(source, R.id.substanceslist_add_another_substance_btn, "field 'addAnotherSubstanceBtn'", Button.class);
    target.list = a_2.c(source, R.id.substanceslist_list, "field 'list'", RecyclerView.class);
    target.analyzeBtn = a_2.c(source, R.id.substanceslist_analyze_btn, "field 'analyzeBtn'", Button.class);
  }
}
