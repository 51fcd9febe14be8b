/*
 * Exposes one layout's views as public final fields plus a SubstancesListPresenter slot.
 * AnalysisResultsBindingImpl finds the views, hands them to this constructor and keeps two of the
 * labels in step with the presenter. The fields are filled once at construction and never
 * reassigned, so a caller holding the binding can use any view directly without a lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.SubstancesListPresenter;

import com.pelvano.intercheck.custom_ui.HorizontalSelectorScrollLayout;

/**
 * Abstract with a protected constructor, so instances come only from a subclass.
 */
public abstract class AnalysisResultsBinding extends ViewDataBinding {
  public final TextView acbScoreScoreNumberLbl;

  public final LinearLayout acbScoreTotalLayout;

  public final TextView acbScoreTotalLbl;

  public final TextView analysisResultsLoadingLbl;

  public final ImageButton analysisResultsInfoBtn;

  public final RecyclerView analysisResultsInteractionsRecyclerView;

  public final HorizontalSelectorScrollLayout analysisResultsMenu;

  public final TextView analysisResultsStopp1Lbl;

  public final TextView analysisResultsStopp2Lbl;

  public final LinearLayout analysisResultsStoppHeaderLayout;

  public final TextView analysisResultsStatusLbl;

  public final TextView analysisResultsTitle;

  public final Button backBtn;

  /**
   * Assigned by the subclass's setViewModel, which also schedules a rebind; while it is null the
   * bound labels receive default values.
   */
  protected SubstancesListPresenter mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 2, one slot for
   * each observable it watches. The thirteen views are stored in argument order.
   */
  protected AnalysisResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acbScoreScoreNumberLbl, LinearLayout acbScoreTotalLayout, TextView acbScoreTotalLbl,
      TextView analysisResultsLoadingLbl, ImageButton analysisResultsInfoBtn,
      RecyclerView analysisResultsInteractionsRecyclerView,
      HorizontalSelectorScrollLayout analysisResultsMenu, TextView analysisResultsStopp1Lbl,
      TextView analysisResultsStopp2Lbl, LinearLayout analysisResultsStoppHeaderLayout,
      TextView analysisResultsStatusLbl, TextView analysisResultsTitle, Button backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acbScoreScoreNumberLbl = acbScoreScoreNumberLbl;
    this.acbScoreTotalLayout = acbScoreTotalLayout;
    this.acbScoreTotalLbl = acbScoreTotalLbl;
    this.analysisResultsLoadingLbl = analysisResultsLoadingLbl;
    this.analysisResultsInfoBtn = analysisResultsInfoBtn;
    this.analysisResultsInteractionsRecyclerView = analysisResultsInteractionsRecyclerView;
    this.analysisResultsMenu = analysisResultsMenu;
    this.analysisResultsStopp1Lbl = analysisResultsStopp1Lbl;
    this.analysisResultsStopp2Lbl = analysisResultsStopp2Lbl;
    this.analysisResultsStoppHeaderLayout = analysisResultsStoppHeaderLayout;
    this.analysisResultsStatusLbl = analysisResultsStatusLbl;
    this.analysisResultsTitle = analysisResultsTitle;
    this.backBtn = backBtn;
  }
}
