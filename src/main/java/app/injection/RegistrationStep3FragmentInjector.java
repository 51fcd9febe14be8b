package app.injection;

import com.pelvano.intercheck.view.fragments.registration.RegistrationStep3Fragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into RegistrationStep3Fragment instances.
 */
@Subcomponent
public interface RegistrationStep3FragmentInjector extends AndroidInjector<RegistrationStep3Fragment> {
    /**
     * This factory is used by Dagger to create {@link RegistrationStep3FragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationStep3Fragment> {}
}
