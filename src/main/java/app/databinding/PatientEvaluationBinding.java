/*
 * Holds one layout's views as public final fields (a line chart with its title and wrapper, a
 * horizontal selector, a list and a swipe-to-refresh container) plus an EvaluationsViewModel slot.
 * PatientEvaluationBindingImpl finds the views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.presenter.EvaluationsViewModel;

import com.github.mikephil.charting.charts.LineChart;
import com.pelvano.intercheck.custom_ui.HorizontalSelectorLayout;

public abstract class PatientEvaluationBinding extends ViewDataBinding {
  public final LineChart adrChart;

  public final LinearLayout adrGraphLayout;

  public final TextView adrGraphTitleLabel;

  public final HorizontalSelectorLayout horizontalSelector;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeLayout;

  protected EvaluationsViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observables; the six views
   * are stored in argument order.
   */
  protected PatientEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart adrChart, LinearLayout adrGraphLayout, TextView adrGraphTitleLabel,
      HorizontalSelectorLayout horizontalSelector, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adrChart = adrChart;
    this.adrGraphLayout = adrGraphLayout;
    this.adrGraphTitleLabel = adrGraphTitleLabel;
    this.horizontalSelector = horizontalSelector;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }
}
