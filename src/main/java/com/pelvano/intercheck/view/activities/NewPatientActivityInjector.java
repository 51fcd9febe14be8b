/*
 * Assigns the given NewPatientViewModel to the activity's presenter field as its injected
 * dependency.
 */
package com.pelvano.intercheck.view.activities;

import app.presenter.NewPatientViewModel;

public final class NewPatientActivityInjector {
  public static void inject(NewPatientActivity instance, NewPatientViewModel presenter) {
    instance.presenter = presenter;
  }
}
