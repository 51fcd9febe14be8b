/*
 * Abstract holder for the vial compatibility detail layout: labels for the active and interactive
 * ingredient, compatibility and two sources, their layouts, and a top separator. Subclasses supply
 * the views and may keep a VialCompatibilityDetailViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.vialcompatibility.VialCompatibilityDetailViewModel;

/**
 * Holds the views of the vial compatibility detail layout and a VialCompatibilityDetailViewModel. The view fields
 * are final and are set once, at construction.
 */
public abstract class VialCompatibilityDetailBinding extends ViewDataBinding {
  public final TextView activeIngredientLbl;

  public final TextView activeIngredientTitleLbl;

  public final LinearLayout compatibilityLayout;

  public final TextView compatibilityLbl;

  public final TextView interactiveIngredientLbl;

  public final TextView interactiveIngredientTitleLbl;

  public final LinearLayout source1Layout;

  public final TextView source1Lbl;

  public final TextView source1TitleLbl;

  public final LinearLayout source2Layout;

  public final TextView source2Lbl;

  public final TextView source2TitleLbl;

  public final View topSeparator;

  /**
   * Not assigned in this class; VialCompatibilityDetailBindingImpl.setViewModel sets it.
   */
  protected VialCompatibilityDetailViewModel mViewModel;

  /**
   * Thirteen views follow the slot count, in alphabetical order of name.
   * VialCompatibilityDetailBindingImpl passes them from fixed indexes of its bindings array, so
   * adding a view means changing both signatures and those indexes together.
   */
  protected VialCompatibilityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeIngredientLbl, TextView activeIngredientTitleLbl,
      LinearLayout compatibilityLayout, TextView compatibilityLbl,
      TextView interactiveIngredientLbl, TextView interactiveIngredientTitleLbl,
      LinearLayout source1Layout, TextView source1Lbl, TextView source1TitleLbl,
      LinearLayout source2Layout, TextView source2Lbl, TextView source2TitleLbl, View topSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeIngredientLbl = activeIngredientLbl;
    this.activeIngredientTitleLbl = activeIngredientTitleLbl;
    this.compatibilityLayout = compatibilityLayout;
    this.compatibilityLbl = compatibilityLbl;
    this.interactiveIngredientLbl = interactiveIngredientLbl;
    this.interactiveIngredientTitleLbl = interactiveIngredientTitleLbl;
    this.source1Layout = source1Layout;
    this.source1Lbl = source1Lbl;
    this.source1TitleLbl = source1TitleLbl;
    this.source2Layout = source2Layout;
    this.source2Lbl = source2Lbl;
    this.source2TitleLbl = source2TitleLbl;
    this.topSeparator = topSeparator;
  }
}
