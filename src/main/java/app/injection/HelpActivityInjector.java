package app.injection;

import com.pelvano.intercheck.view.activities.legacy.HelpActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into HelpActivity instances.
 */
@Subcomponent
public interface HelpActivityInjector extends AndroidInjector<HelpActivity> {
    /**
     * This factory is used by Dagger to create {@link HelpActivityInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpActivity> {}
}
