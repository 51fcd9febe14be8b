package app.injection;

import com.pelvano.intercheck.view.fragments.legacy.AlgorithmsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into AlgorithmsFragment instances.
 */
@Subcomponent
public interface AlgorithmsFragmentInjector extends AndroidInjector<AlgorithmsFragment> {
    /**
     * This factory is used by Dagger to create {@link AlgorithmsFragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlgorithmsFragment> {}
}
