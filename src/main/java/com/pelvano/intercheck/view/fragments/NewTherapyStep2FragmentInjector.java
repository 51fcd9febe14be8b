/*
 * Puts the given VisitViewModel into NewTherapyStep2Fragment's viewModel field, written directly
 * from this package.
 */
package com.pelvano.intercheck.view.fragments;

import app.presenter.VisitViewModel;

public final class NewTherapyStep2FragmentInjector {

    public static void injectViewModel(NewTherapyStep2Fragment fragment, VisitViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
