/*
 * Assigns a Dagger activity injector directly to IntercheckApp's package-visible androidInjector
 * field, outside the app's own injection.
 */
package com.pelvano.intercheck;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

public final class AppInjector {

    public static void setAndroidInjector(IntercheckApp intercheckApp, DispatchingAndroidInjector<Activity> androidInjector) {
        intercheckApp.androidInjector = androidInjector;
    }
}
