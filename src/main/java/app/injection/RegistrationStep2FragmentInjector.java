package app.injection;

import com.pelvano.intercheck.view.fragments.registration.RegistrationStep2Fragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into RegistrationStep2Fragment instances.
 */
@Subcomponent
public interface RegistrationStep2FragmentInjector extends AndroidInjector<RegistrationStep2Fragment> {
    /**
     * This factory is used by Dagger to create {@link RegistrationStep2FragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationStep2Fragment> {}
}
