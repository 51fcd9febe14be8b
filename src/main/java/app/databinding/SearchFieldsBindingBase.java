/*
 * Holds the view references and the VisitViewModel variable for a search layout with two text
 * inputs, each with a label. The constructor stores each view it receives in a public final field
 * and passes the root and the observed-field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.presenter.VisitViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchFieldsBindingBase extends ViewDataBinding {
  /**
   * May be null; this class only declares it and never reads or writes it.
   */
  @Nullable
  protected VisitViewModel model;

  public final TextInputEditText searchEditText;

  public final TextView labelOne;

  public final TextInputEditText secondEditText;

  public final TextView labelTwo;

  protected SearchFieldsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText searchEditText, TextView labelOne, TextInputEditText secondEditText,
      TextView labelTwo) {
    // The views are assigned in the constructor only, so they stay fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.labelOne = labelOne;
    this.secondEditText = secondEditText;
    this.labelTwo = labelTwo;
  }
}
