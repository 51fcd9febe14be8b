package app.injection;

import com.pelvano.intercheck.view.activities.legacy.EditProfileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into EditProfileActivity instances.
 */
@Subcomponent
public interface EditProfileActivityInjector extends AndroidInjector<EditProfileActivity> {
    /**
     * This factory is used by Dagger to create {@link EditProfileActivityInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileActivity> {}
}
