package app.injection;

import com.pelvano.intercheck.view.fragments.PatientsListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into PatientsListFragment instances.
 */
@Subcomponent
public interface PatientsListFragmentInjector extends AndroidInjector<PatientsListFragment> {
    /**
     * This factory is used by Dagger to create {@link PatientsListFragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PatientsListFragment> {}
}
