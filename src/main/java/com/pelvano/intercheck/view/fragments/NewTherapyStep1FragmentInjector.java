/*
 * Puts the given DrugsViewModel into NewTherapyStep1Fragment's viewModel field, written directly
 * from this package.
 */
package com.pelvano.intercheck.view.fragments;

import app.presenter.DrugsViewModel;

public final class NewTherapyStep1FragmentInjector {

    public static void injectViewModel(NewTherapyStep1Fragment fragment, DrugsViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
