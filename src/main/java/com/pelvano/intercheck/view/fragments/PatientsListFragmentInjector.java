package com.pelvano.intercheck.view.fragments;

import app.presenter.PatientsListViewModel;

public final class PatientsListFragmentInjector {

    /**
     * Sets the package-private field that getViewModel returns, so this class must share the
     * package.
     */
    public static void injectViewModel(PatientsListFragment fragment, PatientsListViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
