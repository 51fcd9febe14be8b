/*
 * Assigns the given ActivityFinishViewModel to the activity's presenter field as its injected
 * dependency.
 */
package com.pelvano.intercheck.view.activities;

import app.presenter.ActivityFinishViewModel;

public final class PdfViewerActivityInjector {
  public static void inject(PdfViewerActivity instance, ActivityFinishViewModel presenter) {
    instance.presenter = presenter;
  }
}
