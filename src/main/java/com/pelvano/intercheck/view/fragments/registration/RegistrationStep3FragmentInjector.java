/*
 * Writes the registration view model into the step-three fragment's field; this must run before
 * setupViews or onStop, which dereference it.
 */
package com.pelvano.intercheck.view.fragments.registration;

import app.registration.RegistrationViewModel;

public final class RegistrationStep3FragmentInjector
{
    public RegistrationStep3FragmentInjector() { }

    public static void injectViewModel(RegistrationStep3Fragment fragment, RegistrationViewModel viewModel)
    {
        fragment.viewModel = viewModel;
    }
}
