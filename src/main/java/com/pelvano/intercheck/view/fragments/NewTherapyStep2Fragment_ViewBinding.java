/*
 * Connects the visit date and note fragment's annotated fields to its inflated layout. The
 * constructor looks up the two labels and two input fields by id and stores them in the fragment;
 * unbind nulls them again and may be called only once.
 */
package com.pelvano.intercheck.view.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class NewTherapyStep2Fragment_ViewBinding implements Unbinder {
  private NewTherapyStep2Fragment target;

  /**
   * A missing id or a view of another type makes the lookup fail, with the quoted field name in
   * the message.
   */
  public NewTherapyStep2Fragment_ViewBinding(NewTherapyStep2Fragment target, View source) {
    this.target = target;

    target.dateLbl = Utils.findRequiredViewAsType(source, R.id.new_therapy_date_lbl, "field 'dateLbl'", TextView.class);
    target.dateEditText = Utils.findRequiredViewAsType(source, R.id.new_therapy_date_edittext, "field 'dateEditText'", TextInputEditText.class);
    target.noteLbl = Utils.findRequiredViewAsType(source, R.id.new_therapy_note_lbl, "field 'noteLbl'", TextView.class);
    target.noteEditText = Utils.findRequiredViewAsType(source, R.id.new_therapy_note_edittext, "field 'noteEditText'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored target first makes a second unbind throw.
    NewTherapyStep2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLbl = null;
    target.dateEditText = null;
    target.noteLbl = null;
    target.noteEditText = null;
  }
}
