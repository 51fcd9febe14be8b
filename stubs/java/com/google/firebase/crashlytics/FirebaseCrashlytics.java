package com.google.firebase.crashlytics;

/** Stand-in for Firebase Crashlytics (not served here): a crash-report service is not rebuilt; it reports nothing. */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
