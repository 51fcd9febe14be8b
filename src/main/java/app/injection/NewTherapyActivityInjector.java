package app.injection;

import com.pelvano.intercheck.view.activities.NewTherapyActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into NewTherapyActivity instances.
 */
@Subcomponent
public interface NewTherapyActivityInjector extends AndroidInjector<NewTherapyActivity> {
    /**
     * This factory is used by Dagger to create {@link NewTherapyActivityInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewTherapyActivity> {}
}
