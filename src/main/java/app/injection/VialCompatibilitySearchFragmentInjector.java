package app.injection;

import com.pelvano.intercheck.view.fragments.vial_compatibility.VialCompatibilitySearchFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into VialCompatibilitySearchFragment instances.
 */
@Subcomponent
public interface VialCompatibilitySearchFragmentInjector extends AndroidInjector<VialCompatibilitySearchFragment> {
    /**
     * This factory is used by Dagger to create {@link VialCompatibilitySearchFragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VialCompatibilitySearchFragment> {}
}
