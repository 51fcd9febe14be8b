package app.injection;

import com.pelvano.intercheck.view.fragments.AddDrugAlgorithmFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into AddDrugAlgorithmFragment instances.
 */
@Subcomponent
public interface AddDrugAlgorithmFragmentInjector extends AndroidInjector<AddDrugAlgorithmFragment> {
    /**
     * This factory is used by Dagger to create {@link AddDrugAlgorithmFragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddDrugAlgorithmFragment> {}
}
