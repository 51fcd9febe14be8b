package app.injection;

import com.pelvano.intercheck.view.activities.DataUpdateActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into DataUpdateActivity instances.
 */
@Subcomponent
public interface DataUpdateActivityInjector extends AndroidInjector<DataUpdateActivity> {
    /**
     * This factory is used by Dagger to create {@link DataUpdateActivityInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DataUpdateActivity> {}
}
