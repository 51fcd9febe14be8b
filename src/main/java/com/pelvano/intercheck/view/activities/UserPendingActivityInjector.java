/*
 * Assigns the given LogoutViewModel to the activity's presenter field as its injected dependency.
 */
package com.pelvano.intercheck.view.activities;

import app.presenter.LogoutViewModel;

public final class UserPendingActivityInjector {
  public static void inject(UserPendingActivity instance, LogoutViewModel presenter) {
    instance.presenter = presenter;
  }
}
