package app.injection;

import com.pelvano.intercheck.view.activities.legacy.SplashscreenActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into SplashscreenActivity instances.
 */
@Subcomponent
public interface SplashscreenActivityInjector extends AndroidInjector<SplashscreenActivity> {
    /**
     * This factory is used by Dagger to create {@link SplashscreenActivityInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashscreenActivity> {}
}
