/*
 * Wraps DataSourceModule.createDataSourceSeventeen as a Dagger provider of
 * VialCompatibilityListViewModel. get() feeds the four resolved dependencies and the stored module
 * into the static provideDataSourceSeventeen. That method makes the module call and refuses a null
 * result by throwing.
 */
package app.injection;

import android.content.Context;

import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import app.vialcompatibility.VialCompatibilityListViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for VialCompatibilityListViewModel that calls DataSourceModule.createDataSourceSeventeen. It keeps
 * providers, not values, so the dependencies are resolved on each get() and not when this object
 * is built.
 */
public final class DataSourceSeventeenModule implements Provider<VialCompatibilityListViewModel> {
    /**
     * The module is stored as a plain reference and reused unchanged by every get().
     */
    private final DataSourceModule module;

    private final Provider<Context> contextProvider;

    private final Provider<IFragmentNavigator> navigatorProvider;

    private final Provider<IApiService> apiServiceProvider;

    private final Provider<ICacheService> cacheServiceProvider;

    public DataSourceSeventeenModule(DataSourceModule module, Provider<Context> contextProvider,
                                   Provider<IFragmentNavigator> navigatorProvider,
                                   Provider<IApiService> apiServiceProvider,
                                   Provider<ICacheService> cacheServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.apiServiceProvider = apiServiceProvider;
        // None of the providers is queried here; they are only recorded for later calls.
        this.cacheServiceProvider = cacheServiceProvider;
    }

    @Override public VialCompatibilityListViewModel get() {
        // Providers are evaluated in argument order from left to right. If any of them throws, the
        // exception propagates and createDataSourceSeventeen is never called.
        return provideDataSourceSeventeen(module, contextProvider.get(), navigatorProvider.get(),
                apiServiceProvider.get(), cacheServiceProvider.get());
    }

    /**
     * Can be called directly with a module and values that are already resolved, without
     * constructing this provider.
     */
    public static VialCompatibilityListViewModel provideDataSourceSeventeen(
            DataSourceModule instance,
            Context context,
            IFragmentNavigator navigator,
            IApiService apiService,
            ICacheService cacheService) {
        // A non-null result passes through unchanged. A null result becomes a NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(
                instance.createDataSourceSeventeen(context, navigator, apiService, cacheService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
