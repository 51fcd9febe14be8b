/*
 * Supplies a VialCompatibilityViewModel to Dagger by forwarding to
 * DataSourceModule.createDataSourceEighteen. The constructor only stores the module and four
 * dependency providers. Each get() pulls fresh values from those providers and passes them to the
 * static provideDataSourceEighteen, which calls the module and rejects a null result.
 */
package app.injection;

import android.content.Context;

import app.presenter.VialCompatibilityViewModel;

import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceEighteenModule implements Provider<VialCompatibilityViewModel> {
    /**
     * The same module instance is the receiver on every get(); unlike the other four fields, it is
     * not resolved through a provider.
     */
    private final DataSourceModule module;

    private final Provider<Context> contextProvider;

    private final Provider<IFragmentNavigator> navigatorProvider;

    private final Provider<IApiService> apiServiceProvider;

    private final Provider<ICacheService> cacheServiceProvider;

    public DataSourceEighteenModule(DataSourceModule module, Provider<Context> contextProvider,
                                        Provider<IFragmentNavigator> navigatorProvider,
                                        Provider<IApiService> apiServiceProvider,
                                        Provider<ICacheService> cacheServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.cacheServiceProvider = cacheServiceProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are queried in the order context,
     * navigator, api, cache. The module method as shown uses new, so each call yields a new view
     * model.
     */
    @Override public VialCompatibilityViewModel get() {
        return provideDataSourceEighteen(module, contextProvider.get(), navigatorProvider.get(),
                apiServiceProvider.get(), cacheServiceProvider.get());
    }

    /**
     * Being static, this can be called with values that are already resolved, without building
     * this provider. A null from the module becomes a NullPointerException carrying the message
     * below.
     */
    public static VialCompatibilityViewModel provideDataSourceEighteen(
            DataSourceModule instance,
            Context context,
            IFragmentNavigator navigator,
            IApiService apiService,
            ICacheService cacheService) {
        return Preconditions.checkNotNull(
                instance.createDataSourceEighteen(context, navigator, apiService, cacheService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
