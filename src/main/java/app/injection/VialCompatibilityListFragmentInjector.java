package app.injection;

import com.pelvano.intercheck.view.fragments.vial_compatibility.VialCompatibilityListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into VialCompatibilityListFragment instances.
 */
@Subcomponent
public interface VialCompatibilityListFragmentInjector extends AndroidInjector<VialCompatibilityListFragment> {
    /**
     * This factory is used by Dagger to create {@link VialCompatibilityListFragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VialCompatibilityListFragment> {}
}
