package app.injection;

import com.pelvano.intercheck.view.fragments.legacy.AcbScoreFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into AcbScoreFragment instances.
 */
@Subcomponent
public interface AcbScoreFragmentInjector extends AndroidInjector<AcbScoreFragment> {
    /**
     * This factory is used by Dagger to create {@link AcbScoreFragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AcbScoreFragment> {}
}
