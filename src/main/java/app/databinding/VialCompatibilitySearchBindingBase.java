/*
 * Holds the view references and the VialCompatibilitySearchViewModel variable for
 * VialCompatibilitySearchBinding. The constructor stores each of the eight views it receives in a
 * public final field and passes the root and the observed-field count to ViewDataBinding. Callers
 * such as a screen controller can then reach the check button, the three inputs, the selector and
 * the results list directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.custom_ui.HorizontalSelectorLayout;

public abstract class VialCompatibilitySearchBindingBase extends ViewDataBinding {
  /**
   * May be null; the subclass writes it in setModel, and no code shown here reads it.
   */
  @Nullable
  protected app.vialcompatibility.VialCompatibilitySearchViewModel model;

  public final Button checkButton;

  public final RecyclerView drugsRecyclerView;

  public final TextInputEditText firstEditText;

  /**
   * HorizontalSelectorLayout is a custom view type; the binding only keeps a reference to it.
   */
  public final HorizontalSelectorLayout horizontalSelector;

  public final LinearLayout searchLayout;

  /**
   * This is the layout's root view, slot 0 of the subclass's bindings array.
   */
  public final RelativeLayout rootLayout;

  public final TextInputEditText secondEditText;

  public final TextInputEditText thirdEditText;

  protected VialCompatibilitySearchBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, Button checkButton, RecyclerView drugsRecyclerView,
      TextInputEditText firstEditText, HorizontalSelectorLayout horizontalSelector,
      LinearLayout searchLayout, RelativeLayout rootLayout, TextInputEditText secondEditText,
      TextInputEditText thirdEditText) {
    // The subclass passes 0 as the local field count, so the base class tracks no observables for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.drugsRecyclerView = drugsRecyclerView;
    this.firstEditText = firstEditText;
    this.horizontalSelector = horizontalSelector;
    this.searchLayout = searchLayout;
    this.rootLayout = rootLayout;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
  }
}
