package app.injection;

import com.pelvano.intercheck.view.fragments.vial_compatibility.VialCompatibilityDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into VialCompatibilityDetailFragment instances.
 */
@Subcomponent
public interface VialCompatibilityDetailFragmentInjector extends AndroidInjector<VialCompatibilityDetailFragment> {
    /**
     * This factory is used by Dagger to create {@link VialCompatibilityDetailFragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VialCompatibilityDetailFragment> {}
}
