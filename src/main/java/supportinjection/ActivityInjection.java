package supportinjection;

import android.app.Activity;

import app.injectorhost.ActivityInjectorHost;

/**
 * Injects an activity with the injector its application hosts.
 */
public final class ActivityInjection {
    private ActivityInjection() { }

    public static void inject(Activity activity) {
        ((ActivityInjectorHost) activity.getApplication()).getActivityInjector().inject(activity);
    }
}
