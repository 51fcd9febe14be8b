/*
 * Abstract binding that holds a back button, a recycler view and a title label as public final
 * fields, plus a SimplePresenter view model that subclasses set; the view references are fixed
 * once the constructor passes them to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.SimplePresenter;

public abstract class CriteriaDetailsBinding extends ViewDataBinding {
  public final Button backButton;

  public final RecyclerView recyclerView;

  public final TextView titleLabel;

  protected SimplePresenter viewModel;

  protected CriteriaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, RecyclerView recyclerView, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
  }
}
