package app.injection;

import com.pelvano.intercheck.view.fragments.legacy.OnBoardingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into OnBoardingFragment instances.
 */
@Subcomponent
public interface OnBoardingFragmentInjector extends AndroidInjector<OnBoardingFragment> {
    /**
     * This factory is used by Dagger to create {@link OnBoardingFragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingFragment> {}
}
