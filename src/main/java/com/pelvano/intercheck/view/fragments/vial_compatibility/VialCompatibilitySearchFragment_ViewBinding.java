/*
 * Connects the search fragment's view fields to the inflated layout: the constructor looks each
 * one up by id and assigns it, and unbind sets them all back to null. Construction must come
 * first, and unbind may run only once per instance.
 */
package com.pelvano.intercheck.view.fragments.vial_compatibility;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.HorizontalSelectorLayout;

public class VialCompatibilitySearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private VialCompatibilitySearchFragment target;

  /**
   * findRequiredViewAsType throws if an id is absent from source or its view is not of the given
   * class, so a layout lacking any of these seven views fails here.
   */
  public VialCompatibilitySearchFragment_ViewBinding(
      VialCompatibilitySearchFragment target,
      View source) {
    this.target = target;

    target.mainLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vial_compatibility_search_layout, "field 'mainLayout'", LinearLayout.class);
    target.selectorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vial_compatibility_search_horizontal_selector, "field 'selectorLayout'", HorizontalSelectorLayout.class);
    target.firstEt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vial_compatibility_search_first_edittext, "field 'firstEt'", TextInputEditText.class);
    target.secondEt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vial_compatibility_search_second_edittext, "field 'secondEt'", TextInputEditText.class);
    target.thirdEt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vial_compatibility_search_third_edittext, "field 'thirdEt'", TextInputEditText.class);
    target.checkBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vial_compatibility_search_check_btn, "field 'checkBtn'", Button.class);
    target.drugsRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vial_compatibility_search_drugs_recyclerview, "field 'drugsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VialCompatibilitySearchFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the fragment.
    this.target = null;

    target.mainLayout = null;
    target.selectorLayout = null;
    target.firstEt = null;
    target.secondEt = null;
    target.thirdEt = null;
    target.checkBtn = null;
    target.drugsRecyclerView = null;
  }
}
