/*
 * Supplies DrugsViewModel instances to Dagger by forwarding to
 * DataSourceModule.createDataSourceSix. The constructor captures the module and four dependency
 * providers. Each get() resolves the providers and passes the values to the static
 * provideDataSourceSix, which calls the module and rejects a null result.
 */
package app.injection;

import android.content.Context;

import app.presenter.DrugsViewModel;

import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceSixModule implements Provider<DrugsViewModel> {
    /**
     * The module receives every createDataSourceSix call; it is held directly, not through a
     * provider.
     */
    private final DataSourceModule module;
    private final Provider<Context> contextProvider;
    private final Provider<IFragmentNavigator> navigatorProvider;
    private final Provider<IApiService> apiServiceProvider;
    private final Provider<ICacheService> cacheServiceProvider;

    public DataSourceSixModule(DataSourceModule module,
                                Provider<Context> contextProvider,
                                Provider<IFragmentNavigator> navigatorProvider,
                                Provider<IApiService> apiServiceProvider,
                                Provider<ICacheService> cacheServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.apiServiceProvider = apiServiceProvider;
        // Only references are kept; building this object creates no dependency.
        this.cacheServiceProvider = cacheServiceProvider;
    }

    @Override public DrugsViewModel get() {
        // The four providers are asked on each call, from left to right, so every DrugsViewModel
        // is built from the values they return at that moment.
        return provideDataSourceSix(module, contextProvider.get(), navigatorProvider.get(),
                apiServiceProvider.get(), cacheServiceProvider.get());
    }

    public static DrugsViewModel provideDataSourceSix(
            DataSourceModule instance,
            Context context,
            IFragmentNavigator navigator,
            IApiService apiService,
            ICacheService cacheService) {
        // A null from createDataSourceSix raises a NullPointerException with the message below and
        // is never returned to the injection site.
        return Preconditions.checkNotNull(
                instance.createDataSourceSix(context, navigator, apiService, cacheService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
