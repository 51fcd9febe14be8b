/*
 * Provider that builds a FragmentNavigator from a Context supplied by another Provider. get() asks
 * for a context and constructs a new navigator on every call, and nothing is cached. create and
 * newInstance are static shortcuts for those two steps.
 */
package com.pelvano.intercheck.services.fragmentnavigator;

import android.content.Context;

import javax.inject.Provider;

public final class FragmentNavigator_Factory implements Provider<FragmentNavigator> {
    private final Provider<Context> contextProvider;

    public FragmentNavigator_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FragmentNavigator get() {
        return newInstance(contextProvider.get());
    }

    public static FragmentNavigator_Factory create(Provider<Context> contextProvider) {
        return new FragmentNavigator_Factory(contextProvider);
    }

    public static FragmentNavigator newInstance(Context context) {
        return new FragmentNavigator(context);
    }
}
