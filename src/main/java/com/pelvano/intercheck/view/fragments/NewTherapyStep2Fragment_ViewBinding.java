package com.pelvano.intercheck.view.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;

import s0.a_2;

/**
 * Assigns the four bound fields of NewTherapyStep2Fragment. The quoted names and view classes must
 * match those fields.
 */
public class NewTherapyStep2Fragment_ViewBinding implements Unbinder {
  private NewTherapyStep2Fragment target;

  public NewTherapyStep2Fragment_ViewBinding(NewTherapyStep2Fragment target, View source) {
    this.target = target;

    target.dateLbl = a_2.c(source, R.id.new_therapy_date_lbl, "field 'dateLbl'", TextView.class);
    target.dateEditText = a_2.c(source, R.id.new_therapy_date_edittext, "field 'dateEditText'", TextInputEditText.class);
    target.noteLbl = a_2.c(source, R.id.new_therapy_note_lbl, "field 'noteLbl'", TextView.class);
    target.noteEditText = a_2.c(source, R.id.new_therapy_note_edittext, "field 'noteEditText'", TextInputEditText.class);
  }
}
