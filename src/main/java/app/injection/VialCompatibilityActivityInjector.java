package app.injection;

import com.pelvano.intercheck.view.activities.VialCompatibilityActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into VialCompatibilityActivity instances.
 */
@Subcomponent
public interface VialCompatibilityActivityInjector extends AndroidInjector<VialCompatibilityActivity> {
    /**
     * This factory is used by Dagger to create {@link VialCompatibilityActivityInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VialCompatibilityActivity> {}
}
