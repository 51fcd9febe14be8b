package app.injection;

import com.pelvano.intercheck.view.activities.NewPatientActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into NewPatientActivity instances.
 */
@Subcomponent
public interface NewPatientActivityInjector extends AndroidInjector<NewPatientActivity> {
    /**
     * This factory is used by Dagger to create {@link NewPatientActivityInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewPatientActivity> {}
}
