package app.injection;

import com.pelvano.intercheck.view.activities.legacy.HomeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into HomeActivity instances.
 */
@Subcomponent
public interface HomeActivityInjector extends AndroidInjector<HomeActivity> {
    /**
     * This factory is used by Dagger to create {@link HomeActivityInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
}
