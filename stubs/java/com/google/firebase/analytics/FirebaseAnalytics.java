package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics (not served here): an ad/analytics service is not rebuilt. It keeps
 * the calls the app makes in the log and sends nothing.
 */
public final class FirebaseAnalytics {
    private static final String TAG = "Analytics";
    private static FirebaseAnalytics instance;
    private boolean enabled = true;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void logEvent(String name, Bundle params) {
        if (enabled) Log.d(TAG, "event " + name + " " + params);
    }

    public void setUserId(String id) {
        if (enabled) Log.d(TAG, "user id " + id);
    }

    public void setUserProperty(String name, String value) {
        if (enabled) Log.d(TAG, "user property " + name + "=" + value);
    }
}
