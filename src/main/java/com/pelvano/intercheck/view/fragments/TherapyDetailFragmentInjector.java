/*
 * Puts the given TherapyDetailViewModel into the fragment's package-private viewModel field, which
 * getViewModel then returns unchanged.
 */
package com.pelvano.intercheck.view.fragments;

import app.presenter.TherapyDetailViewModel;

public final class TherapyDetailFragmentInjector {

    public static void injectViewModel(TherapyDetailFragment fragment, TherapyDetailViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
