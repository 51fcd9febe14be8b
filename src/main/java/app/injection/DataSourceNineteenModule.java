/*
 * Supplies VialCompatibilitySearchViewModel instances to Dagger. It forwards the module and the
 * four resolved dependencies to the static provideDataSourceNineteen, which calls
 * createDataSourceNineteen on the module. A null result is refused with an exception rather than
 * returned.
 */
package app.injection;

import android.content.Context;

import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import app.vialcompatibility.VialCompatibilitySearchViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for VialCompatibilitySearchViewModel that calls DataSourceModule.createDataSourceNineteen. It holds
 * providers, not values, so the dependencies are resolved on every get() and not when this object
 * is built.
 */
public final class DataSourceNineteenModule implements Provider<VialCompatibilitySearchViewModel> {
    /**
     * The module is held directly, not through a provider, so every get() calls
     * createDataSourceNineteen on this one instance.
     */
    private final DataSourceModule module;

    private final Provider<Context> contextProvider;

    private final Provider<IFragmentNavigator> navigatorProvider;

    private final Provider<IApiService> apiServiceProvider;

    private final Provider<ICacheService> cacheServiceProvider;

    public DataSourceNineteenModule(DataSourceModule module, Provider<Context> contextProvider,
                                         Provider<IFragmentNavigator> navigatorProvider,
                                         Provider<IApiService> apiServiceProvider,
                                         Provider<ICacheService> cacheServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.apiServiceProvider = apiServiceProvider;
        // Only references are stored; the constructor reads nothing from the providers.
        this.cacheServiceProvider = cacheServiceProvider;
    }

    @Override public VialCompatibilitySearchViewModel get() {
        // The arguments are evaluated left to right, so context is resolved first and cache last.
        // An exception from any provider propagates before the module is called.
        return provideDataSourceNineteen(module, contextProvider.get(), navigatorProvider.get(),
                apiServiceProvider.get(), cacheServiceProvider.get());
    }

    /**
     * Being static, this can be called with a module and values that are already resolved, without
     * creating a provider object.
     */
    public static VialCompatibilitySearchViewModel provideDataSourceNineteen(
            DataSourceModule instance,
            Context context,
            IFragmentNavigator navigator,
            IApiService apiService,
            ICacheService cacheService) {
        // A non-null view model is returned unchanged. A null one throws a NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(
                instance.createDataSourceNineteen(context, navigator, apiService, cacheService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
