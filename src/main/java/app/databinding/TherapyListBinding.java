/*
 * Abstract holder for the therapy list layout's six views and a VialCompatibilityListViewModel
 * field that subclasses set. It has no binding logic of its own beyond passing the slot count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vialcompatibility.VialCompatibilityListViewModel;

/**
 * Holds the views of the therapy list layout and a VialCompatibilityListViewModel. The view fields are final
 * and are set once.
 */
public abstract class TherapyListBinding extends ViewDataBinding {
  public final View divider;

  public final LinearLayout drugsHeaderLayout;

  public final TextView drugsHeaderLbl;

  public final RecyclerView drugsRecyclerView;

  public final RelativeLayout expandableLayout;

  public final RelativeLayout noteLayout;

  protected VialCompatibilityListViewModel mViewModel;

  /**
   * The parameters come in layout order with divider last, not in field order, so a subclass must
   * pass views in exactly this sequence.
   */
  protected TherapyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout drugsHeaderLayout, TextView drugsHeaderLbl, RecyclerView drugsRecyclerView,
      RelativeLayout expandableLayout, RelativeLayout noteLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.drugsHeaderLayout = drugsHeaderLayout;
    this.drugsHeaderLbl = drugsHeaderLbl;
    this.drugsRecyclerView = drugsRecyclerView;
    this.expandableLayout = expandableLayout;
    this.noteLayout = noteLayout;
  }
}
