package app.injection;

import com.pelvano.intercheck.view.activities.CriteriaDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into CriteriaDetailsActivity instances.
 */
@Subcomponent
public interface CriteriaDetailsActivityInjector extends AndroidInjector<CriteriaDetailsActivity> {
    /**
     * This factory is used by Dagger to create {@link CriteriaDetailsActivityInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CriteriaDetailsActivity> {}
}
