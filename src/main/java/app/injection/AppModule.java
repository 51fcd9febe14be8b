/*
 * Supplies four bindings. The context comes from IntercheckApp.getInstance(), and the cache
 * service, the fragment navigator and the API service are built from that context.
 */
package app.injection;

import android.content.Context;

import com.pelvano.intercheck.IntercheckApp;
import com.pelvano.intercheck.services.api.ApiService;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.CacheService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import dagger.Module;
import dagger.Provides;

/**
 * App-wide services. Built with no arguments, so the context is the application instance that
 * IntercheckApp.onCreate sets before it builds the component.
 */
@Module
public class AppModule {

    @Provides
    Context provideContext() {
        // Whatever getInstance() returns at call time is used; before IntercheckApp sets it, that
        // value may not be the application.
        return IntercheckApp.getInstance();
    }

    @Provides
    ICacheService provideCacheService(Context context) {
        return new CacheService(context);
    }

    @Provides
    IFragmentNavigator provideFragmentNavigator(Context context) {
        return new FragmentNavigator(context);
    }

    /**
     * The cache service passed in is the one the caller resolves, for example through
     * provideCacheService.
     */
    @Provides
    IApiService provideApiService(Context context, ICacheService cacheService) {
        return new ApiService(context, cacheService);
    }
}
