/*
 * Hands a ready view model to a detail fragment by writing it straight into the fragment's
 * viewModel field.
 */
package com.pelvano.intercheck.view.fragments.vial_compatibility;

import app.vialcompatibility.VialCompatibilityDetailViewModel;

public final class VialCompatibilityDetailFragmentInjector {
  public static void inject(VialCompatibilityDetailFragment target,
      VialCompatibilityDetailViewModel factory) {
    target.viewModel = factory;
  }
}
