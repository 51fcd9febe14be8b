/*
 * Puts the given EvaluationsViewModel into PatientEvaluationsFragment's viewModel field, written
 * directly from this package.
 */
package com.pelvano.intercheck.view.fragments;

import app.presenter.EvaluationsViewModel;

public final class PatientEvaluationsFragmentInjector {

    public static void injectViewModel(PatientEvaluationsFragment fragment, EvaluationsViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
