package app.injection;

import com.pelvano.intercheck.view.activities.UserPendingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is implemented by Dagger and will inject members into UserPendingActivity instances.
 */
@Subcomponent
public interface UserPendingActivityInjector extends AndroidInjector<UserPendingActivity> {
    /**
     * This factory is used by Dagger to create {@link UserPendingActivityInjector} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserPendingActivity> {}
}
