/*
 * Writes the supplied view model into the search fragment's package-private viewModel field, which
 * stays null until this runs.
 */
package com.pelvano.intercheck.view.fragments.vial_compatibility;

import app.vialcompatibility.VialCompatibilitySearchViewModel;

public final class VialCompatibilitySearchFragmentInjector {
  public static void inject(VialCompatibilitySearchFragment target,
      VialCompatibilitySearchViewModel factory) {
    target.viewModel = factory;
  }
}
