/*
 * Assigns the given VialCompatibilityViewModel to the activity's presenter field as its injected
 * dependency.
 */
package com.pelvano.intercheck.view.activities;

import app.presenter.VialCompatibilityViewModel;

public final class VialCompatibilityActivityInjector {
  public static void inject(VialCompatibilityActivity instance,
      VialCompatibilityViewModel presenter) {
    instance.presenter = presenter;
  }
}
