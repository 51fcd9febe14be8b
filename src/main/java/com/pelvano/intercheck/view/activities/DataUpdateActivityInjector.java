/*
 * Assigns the given RegistrationPresenter to the activity's presenter field as its injected
 * dependency.
 */
package com.pelvano.intercheck.view.activities;

import app.presenter.RegistrationPresenter;

public final class DataUpdateActivityInjector {
  public static void inject(DataUpdateActivity instance, RegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
