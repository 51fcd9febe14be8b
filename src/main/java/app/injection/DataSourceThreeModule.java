/*
 * Provides SimplePresenter instances to Dagger through DataSourceModule.createDataSourceThree. It
 * stores the module and four dependency providers. get() resolves them on every call and delegates
 * to the static provideDataSourceThree, which invokes the module and throws if the module returns
 * null.
 */
package app.injection;

import android.content.Context;

import app.presenter.SimplePresenter;

import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceThreeModule implements Provider<SimplePresenter> {
    /**
     * The module instance serves as the receiver for every createDataSourceThree call made through
     * this provider.
     */
    private final DataSourceModule module;
    private final Provider<Context> contextProvider;
    private final Provider<IFragmentNavigator> navigatorProvider;
    private final Provider<IApiService> apiServiceProvider;
    private final Provider<ICacheService> cacheServiceProvider;

    public DataSourceThreeModule(DataSourceModule module,
                                Provider<Context> contextProvider,
                                Provider<IFragmentNavigator> navigatorProvider,
                                Provider<IApiService> apiServiceProvider,
                                Provider<ICacheService> cacheServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.apiServiceProvider = apiServiceProvider;
        // Stores references only; no provider is queried until get() runs.
        this.cacheServiceProvider = cacheServiceProvider;
    }

    @Override public SimplePresenter get() {
        // Arguments are evaluated left to right, so the providers are queried in the order
        // context, navigator, api, cache. Each call yields a new SimplePresenter because the
        // module uses new.
        return provideDataSourceThree(module, contextProvider.get(), navigatorProvider.get(),
                apiServiceProvider.get(), cacheServiceProvider.get());
    }

    public static SimplePresenter provideDataSourceThree(
            DataSourceModule instance,
            Context context,
            IFragmentNavigator navigator,
            IApiService apiService,
            ICacheService cacheService) {
        // Static, so it works with values that are already resolved. A null result throws a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.createDataSourceThree(context, navigator, apiService, cacheService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
