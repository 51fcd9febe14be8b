package app.injection;

import com.pelvano.intercheck.view.fragments.TherapyDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into TherapyDetailFragment instances.
 */
@Subcomponent
public interface TherapyDetailFragmentInjector extends AndroidInjector<TherapyDetailFragment> {
    /**
     * This factory is used by Dagger to create {@link TherapyDetailFragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TherapyDetailFragment> {}
}
