package app.injection;

import com.pelvano.intercheck.view.fragments.NewTherapyStep1Fragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into NewTherapyStep1Fragment instances.
 */
@Subcomponent
public interface NewTherapyStep1FragmentInjector extends AndroidInjector<NewTherapyStep1Fragment> {
    /**
     * This factory is used by Dagger to create {@link NewTherapyStep1FragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewTherapyStep1Fragment> {}
}
