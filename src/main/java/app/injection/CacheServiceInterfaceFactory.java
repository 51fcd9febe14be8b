package app.injection;

import android.content.Context;

import com.pelvano.intercheck.services.cache.ICacheService;

import javax.inject.Provider;

/** Provider of AppModule.provideCacheService; a new CacheService on each get(). */
public final class CacheServiceInterfaceFactory {
    public static Provider<ICacheService> create(AppModule module, Provider<Context> contextProvider) {
        return () -> module.provideCacheService(contextProvider.get());
    }
}
