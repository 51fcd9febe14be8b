/*
 * Holds the view references and the DrugSelectionViewModel variable used by
 * AddDrugAlgorithmBinding. The constructor stores each view it receives in a final field and hands
 * the root and the observed-field count to ViewDataBinding, so the views are fixed for the life of
 * the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.DrugSelectionViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AddDrugAlgorithmBindingBase extends ViewDataBinding {
  /**
   * May be null. The subclass writes this field in setModel and reads it at the start of each
   * executeBindings.
   */
  @Nullable
  protected DrugSelectionViewModel model;

  public final TextInputEditText searchEditText;

  public final TextView hintTextOne;

  public final TextView hintTextTwo;

  public final TextView hintTextThree;

  public final LinearLayout hintsLayout;

  public final RecyclerView resultList;

  public final RelativeLayout resultListWrapper;

  protected AddDrugAlgorithmBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText searchEditText, TextView hintTextOne,
      TextView hintTextTwo, TextView hintTextThree, LinearLayout hintsLayout,
      RecyclerView resultList, RelativeLayout resultListWrapper) {
    // _localFieldCount sizes the base class's table of observed fields; AddDrugAlgorithmBinding
    // passes 1, for model.loading.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.hintTextOne = hintTextOne;
    this.hintTextTwo = hintTextTwo;
    this.hintTextThree = hintTextThree;
    this.hintsLayout = hintsLayout;
    this.resultList = resultList;
    this.resultListWrapper = resultListWrapper;
  }
}
