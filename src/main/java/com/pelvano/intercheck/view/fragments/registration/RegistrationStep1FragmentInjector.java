/*
 * Writes the given registration view model into the step-one fragment's package-visible field,
 * before the fragment reads it.
 */
package com.pelvano.intercheck.view.fragments.registration;

import app.registration.RegistrationViewModel;

public final class RegistrationStep1FragmentInjector
{
    public RegistrationStep1FragmentInjector() { }

    public static void injectViewModel(RegistrationStep1Fragment fragment, RegistrationViewModel viewModel)
    {
        fragment.viewModel = viewModel;
    }
}
