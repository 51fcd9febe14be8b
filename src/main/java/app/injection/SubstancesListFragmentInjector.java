package app.injection;

import com.pelvano.intercheck.view.fragments.legacy.SubstancesListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into SubstancesListFragment instances.
 */
@Subcomponent
public interface SubstancesListFragmentInjector extends AndroidInjector<SubstancesListFragment> {
    /**
     * This factory is used by Dagger to create {@link SubstancesListFragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubstancesListFragment> {}
}
