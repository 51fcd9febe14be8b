package app.injection;

import com.pelvano.intercheck.view.activities.legacy.AlgorithmActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into AlgorithmActivity instances.
 */
@Subcomponent
public interface AlgorithmActivityInjector extends AndroidInjector<AlgorithmActivity> {
    /**
     * This factory is used by Dagger to create {@link AlgorithmActivityInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlgorithmActivity> {}
}
