/*
 * Builds SubstancesListPresenter instances for Dagger by delegating to
 * DataSourceModule.createDataSourceTwo. The module and four dependency providers are captured at
 * construction. Each get() resolves the providers and passes the values to the static
 * provideDataSourceTwo, which makes the module call and refuses a null result.
 */
package app.injection;

import android.content.Context;

import app.presenter.SubstancesListPresenter;

import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceTwoModule implements Provider<SubstancesListPresenter>  {
    /**
     * The module is held as a direct reference, and the same instance is reused by every get().
     */
    private final DataSourceModule module;
    private final Provider<Context> contextProvider;
    private final Provider<IFragmentNavigator> navigatorProvider;
    private final Provider<IApiService> apiServiceProvider;
    private final Provider<ICacheService> cacheServiceProvider;

    public DataSourceTwoModule(DataSourceModule module,
                                Provider<Context> contextProvider,
                                Provider<IFragmentNavigator> navigatorProvider,
                                Provider<IApiService> apiServiceProvider,
                                Provider<ICacheService> cacheServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.apiServiceProvider = apiServiceProvider;
        // Nothing is resolved here; the providers are only stored for later get() calls.
        this.cacheServiceProvider = cacheServiceProvider;
    }

    @Override public SubstancesListPresenter get() {
        // Every call queries the four providers again, in order from left to right, and receives a
        // new SubstancesListPresenter built from their values.
        return provideDataSourceTwo(module, contextProvider.get(), navigatorProvider.get(),
                apiServiceProvider.get(), cacheServiceProvider.get());
    }

    public static SubstancesListPresenter provideDataSourceTwo(DataSourceModule instance, Context context, IFragmentNavigator navigator,
                                                               IApiService apiService, ICacheService cacheService) {
        // A non-null presenter is returned as-is. A null from createDataSourceTwo becomes a
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                instance.createDataSourceTwo(context, navigator, apiService, cacheService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
