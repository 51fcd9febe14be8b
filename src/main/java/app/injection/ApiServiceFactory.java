/*
 * Adapts AppModule.provideApiService to a Provider, so the caller can obtain an IApiService
 * without holding the dependencies itself.
 */
package app.injection;

import android.content.Context;

import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;

import javax.inject.Provider;

/** Provider of AppModule.provideApiService; a new ApiService on each get(). */
public final class ApiServiceFactory {
    public static Provider<IApiService> create(AppModule module, Provider<Context> contextProvider,
            Provider<ICacheService> cacheServiceProvider) {
        // The context and the cache service are taken from their providers on each get(), not once
        // when create runs.
        return () -> provideApiService(module, contextProvider.get(), cacheServiceProvider.get());
    }

    public static IApiService provideApiService(AppModule module, Context context, ICacheService cacheService) {
        return module.provideApiService(context, cacheService);
    }
}
