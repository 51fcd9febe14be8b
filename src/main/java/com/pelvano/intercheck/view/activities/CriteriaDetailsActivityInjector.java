/*
 * Assigns the given SimplePresenter to the activity's viewModel field as its injected dependency.
 */
package com.pelvano.intercheck.view.activities;

import app.presenter.SimplePresenter;

public final class CriteriaDetailsActivityInjector {
  public static void inject(CriteriaDetailsActivity instance, SimplePresenter presenter) {
    instance.viewModel = presenter;
  }
}
