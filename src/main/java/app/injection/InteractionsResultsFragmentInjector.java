package app.injection;

import com.pelvano.intercheck.view.fragments.legacy.InteractionsResultsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into InteractionsResultsFragment instances.
 */
@Subcomponent
public interface InteractionsResultsFragmentInjector extends AndroidInjector<InteractionsResultsFragment> {
    /**
     * This factory is used by Dagger to create {@link InteractionsResultsFragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InteractionsResultsFragment> {}
}
