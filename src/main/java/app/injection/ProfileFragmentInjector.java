package app.injection;

import com.pelvano.intercheck.view.fragments.legacy.ProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into ProfileFragment instances.
 */
@Subcomponent
public interface ProfileFragmentInjector extends AndroidInjector<ProfileFragment> {
    /**
     * This factory is used by Dagger to create {@link ProfileFragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
}
