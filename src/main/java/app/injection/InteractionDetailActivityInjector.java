package app.injection;

import com.pelvano.intercheck.view.activities.legacy.InteractionDetailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into InteractionDetailActivity instances.
 */
@Subcomponent
public interface InteractionDetailActivityInjector extends AndroidInjector<InteractionDetailActivity> {
    /**
     * This factory is used by Dagger to create {@link InteractionDetailActivityInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InteractionDetailActivity> {}
}
