/*
 * Puts the given TherapyListViewModel into PatientDetailFragment's viewModel field, written
 * directly from this package.
 */
package com.pelvano.intercheck.view.fragments;

import app.presenter.TherapyListViewModel;

public final class PatientDetailFragmentInjector {

    public static void injectViewModel(PatientDetailFragment fragment, TherapyListViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
