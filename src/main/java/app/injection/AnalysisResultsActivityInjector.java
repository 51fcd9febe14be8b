package app.injection;

import com.pelvano.intercheck.view.activities.AnalysisResultsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into AnalysisResultsActivity instances.
 */
@Subcomponent
public interface AnalysisResultsActivityInjector extends AndroidInjector<AnalysisResultsActivity> {
    /**
     * This factory is used by Dagger to create {@link AnalysisResultsActivityInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnalysisResultsActivity> {}
}
