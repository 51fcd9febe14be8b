/*
 * Writes the given registration view model into the step-two fragment's package-visible field,
 * before the fragment reads it.
 */
package com.pelvano.intercheck.view.fragments.registration;

import app.registration.RegistrationViewModel;

public final class RegistrationStep2FragmentInjector
{
    public RegistrationStep2FragmentInjector() { }

    public static void injectViewModel(RegistrationStep2Fragment fragment, RegistrationViewModel viewModel)
    {
        fragment.viewModel = viewModel;
    }
}
