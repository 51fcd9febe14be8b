package app.injection;

import com.pelvano.intercheck.view.fragments.PatientDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into PatientDetailFragment instances.
 */
@Subcomponent
public interface PatientDetailFragmentInjector extends AndroidInjector<PatientDetailFragment> {
    /**
     * This factory is used by Dagger to create {@link PatientDetailFragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PatientDetailFragment> {}
}
