/*
 * Assigns the given NewTherapyPresenter to the activity's presenter field as its injected
 * dependency.
 */
package com.pelvano.intercheck.view.activities;

import app.presenter.NewTherapyPresenter;

public final class NewTherapyActivityInjector {
  public static void inject(NewTherapyActivity instance, NewTherapyPresenter presenter) {
    instance.presenter = presenter;
  }
}
