package app.injectorhost;

import android.app.Activity;

import dagger.android.AndroidInjector;

/**
 * Implemented by the application: hands out the injector that ActivityInjection uses.
 */
public interface ActivityInjectorHost {
    AndroidInjector<Activity> getActivityInjector();
}
