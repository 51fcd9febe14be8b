package app.injection;

import com.pelvano.intercheck.view.fragments.legacy.LoginFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into LoginFragment instances.
 */
@Subcomponent
public interface LoginFragmentInjector extends AndroidInjector<LoginFragment> {
    /**
     * This factory is used by Dagger to create {@link LoginFragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
}
