/*
 * Assigns the given SubstancesListPresenter to the activity's viewModel field as its injected
 * dependency.
 */
package com.pelvano.intercheck.view.activities;

import app.presenter.SubstancesListPresenter;

public final class AnalysisResultsActivityInjector {
  public static void inject(AnalysisResultsActivity instance, SubstancesListPresenter presenter) {
    instance.viewModel = presenter;
  }
}
