/*
 * Sets the selector's radio group and its two buttons from a source view by id. It fails with the
 * quoted field name if one is missing or has the wrong type. unbind nulls the three fields and may
 * be called once.
 */
package com.pelvano.intercheck.custom_ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class SelectorLayout_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as cleared.
   */
  private SelectorLayout target;

  public SelectorLayout_ViewBinding(SelectorLayout target, View source) {
    this.target = target;

    target.radioOptions = Utils.findRequiredViewAsType(source, R.id.radioOptions, "field 'radioOptions'", RadioGroup.class);
    target.leftOption = Utils.findRequiredViewAsType(source, R.id.leftOption, "field 'leftOption'", RadioButton.class);
    target.rightOption = Utils.findRequiredViewAsType(source, R.id.rightOption, "field 'rightOption'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SelectorLayout target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioOptions = null;
    target.leftOption = null;
    target.rightOption = null;
  }
}
