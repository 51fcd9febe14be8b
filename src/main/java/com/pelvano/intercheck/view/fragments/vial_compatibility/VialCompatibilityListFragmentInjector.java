/*
 * Writes the supplied list view model directly into the list fragment's viewModel field, replacing
 * any earlier value.
 */
package com.pelvano.intercheck.view.fragments.vial_compatibility;

import app.vialcompatibility.VialCompatibilityListViewModel;

public final class VialCompatibilityListFragmentInjector {
  public static void inject(VialCompatibilityListFragment target,
      VialCompatibilityListViewModel factory) {
    target.viewModel = factory;
  }
}
