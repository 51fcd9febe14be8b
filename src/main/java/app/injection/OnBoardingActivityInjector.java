package app.injection;

import com.pelvano.intercheck.view.activities.legacy.OnBoardingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into OnBoardingActivity instances.
 */
@Subcomponent
public interface OnBoardingActivityInjector extends AndroidInjector<OnBoardingActivity> {
    /**
     * This factory is used by Dagger to create {@link OnBoardingActivityInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingActivity> {}
}
