package app.injection;

import com.pelvano.intercheck.view.fragments.registration.RegistrationStep1Fragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into RegistrationStep1Fragment instances.
 */
@Subcomponent
public interface RegistrationStep1FragmentInjector extends AndroidInjector<RegistrationStep1Fragment> {
    /**
     * This factory is used by Dagger to create {@link RegistrationStep1FragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationStep1Fragment> {}
}
