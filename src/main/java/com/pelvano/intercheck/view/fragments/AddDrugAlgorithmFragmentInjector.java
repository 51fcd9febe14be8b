/*
 * Puts the given DrugSelectionViewModel into AddDrugAlgorithmFragment's viewModel field, which
 * this same package can write directly.
 */
package com.pelvano.intercheck.view.fragments;

import app.presenter.DrugSelectionViewModel;

public final class AddDrugAlgorithmFragmentInjector {

    public static void injectViewModel(AddDrugAlgorithmFragment fragment, DrugSelectionViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
