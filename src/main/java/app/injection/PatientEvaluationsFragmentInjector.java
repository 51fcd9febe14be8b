package app.injection;

import com.pelvano.intercheck.view.fragments.PatientEvaluationsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into PatientEvaluationsFragment instances.
 */
@Subcomponent
public interface PatientEvaluationsFragmentInjector extends AndroidInjector<PatientEvaluationsFragment> {
    /**
     * This factory is used by Dagger to create {@link PatientEvaluationsFragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PatientEvaluationsFragment> {}
}
