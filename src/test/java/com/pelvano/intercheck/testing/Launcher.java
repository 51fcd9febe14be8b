package com.pelvano.intercheck.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Test support: starts activities as the host does and follows the app's own routing between them. */
public final class Launcher {
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    /** The manifest's launcher activity, started as the system starts the app. */
    public static Activity launchApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Waits (10 s at most), running the main looper, for the next activity that this one starts; null if none. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            StandIn.idle(50);
        }
        return next;
    }

    /** After an activity finished: the one started before it comes back to the front (pause, resume), as the system brings it back. */
    public static void closed(Activity finished) {
        for (int i = 1; i < STARTED.size(); i++) if (STARTED.get(i).get() == finished) STARTED.get(i - 1).pause().resume();
        ShadowLooper.idleMainLooper();
    }

    /** For @After: activities stay resumed after a test, so those started take their leave of the shared event bus. */
    public static void leaveEventBus() {
        for (ActivityController<? extends Activity> started : STARTED) {
            if (EventBus.getDefault().isRegistered(started.get())) EventBus.getDefault().unregister(started.get());
        }
        STARTED.clear();
    }

    private Launcher() {
    }
}
