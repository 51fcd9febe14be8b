package app.injection;

import com.pelvano.intercheck.view.activities.legacy.LoginRegistrationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into LoginRegistrationActivity instances.
 */
@Subcomponent
public interface LoginRegistrationActivityInjector extends AndroidInjector<LoginRegistrationActivity> {
    /**
     * This factory is used by Dagger to create {@link LoginRegistrationActivityInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginRegistrationActivity> {}
}
