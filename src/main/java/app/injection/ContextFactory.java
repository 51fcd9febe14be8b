/*
 * Each get() calls the module again, so it returns IntercheckApp.getInstance() as of that moment.
 */
package app.injection;

import android.content.Context;

import javax.inject.Provider;

/** Provider of AppModule.provideContext. */
public final class ContextFactory {
    public static Provider<Context> create(AppModule module) {
        return module::provideContext;
    }
}
