package app.injection;

import com.pelvano.intercheck.view.fragments.legacy.SubstancesChoiceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into SubstancesChoiceFragment instances.
 */
@Subcomponent
public interface SubstancesChoiceFragmentInjector extends AndroidInjector<SubstancesChoiceFragment> {
    /**
     * This factory is used by Dagger to create {@link SubstancesChoiceFragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubstancesChoiceFragment> {}
}
