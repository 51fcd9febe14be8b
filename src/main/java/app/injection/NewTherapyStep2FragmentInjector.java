package app.injection;

import com.pelvano.intercheck.view.fragments.NewTherapyStep2Fragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into NewTherapyStep2Fragment instances.
 */
@Subcomponent
public interface NewTherapyStep2FragmentInjector extends AndroidInjector<NewTherapyStep2Fragment> {
    /**
     * This factory is used by Dagger to create {@link NewTherapyStep2FragmentInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewTherapyStep2Fragment> {}
}
