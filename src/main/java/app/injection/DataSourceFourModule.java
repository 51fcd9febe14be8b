/*
 * Provides RegistrationPresenter objects to Dagger by delegating to
 * DataSourceModule.createDataSourceFour. Callers can obtain the provider either through the
 * constructor or through the static create. After that, each get() resolves the context,
 * navigator, API and cache providers and passes the values to the static provideDataSourceFour.
 * That method invokes the module and turns a null result into an exception.
 */
package app.injection;

import android.content.Context;

import app.presenter.RegistrationPresenter;

import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceFourModule implements Provider<RegistrationPresenter> {
    /**
     * This is the module whose createDataSourceFour is called; the same instance is reused on
     * every get().
     */
    private final DataSourceModule module;
    private final Provider<Context> contextProvider;
    private final Provider<IFragmentNavigator> navigatorProvider;
    private final Provider<IApiService> apiServiceProvider;
    private final Provider<ICacheService> cacheServiceProvider;

    public DataSourceFourModule(DataSourceModule module,
                                Provider<Context> contextProvider,
                                Provider<IFragmentNavigator> navigatorProvider,
                                Provider<IApiService> apiServiceProvider,
                                Provider<ICacheService> cacheServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.cacheServiceProvider = cacheServiceProvider;
    }

    @Override public RegistrationPresenter get() {
        // The four providers are queried on every call, from left to right in argument order, so
        // each RegistrationPresenter is built from whatever those providers return at that moment.
        return provideDataSourceFour(module, contextProvider.get(), navigatorProvider.get(),
                apiServiceProvider.get(), cacheServiceProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same five arguments. No provider is queried
     * here, so resolution still waits until get().
     */
    public static DataSourceFourModule create(
            DataSourceModule module,
            Provider<Context> contextProvider,
            Provider<IFragmentNavigator> navigatorProvider,
            Provider<IApiService> apiServiceProvider,
            Provider<ICacheService> cacheServiceProvider) {
        return new DataSourceFourModule(module, contextProvider, navigatorProvider, apiServiceProvider, cacheServiceProvider);
    }

    /**
     * Static, so it needs only resolved values and the module, not a provider object. A null
     * returned by createDataSourceFour raises a NullPointerException carrying the message below.
     */
    public static RegistrationPresenter provideDataSourceFour(
            DataSourceModule instance,
            Context context,
            IFragmentNavigator navigator,
            IApiService apiService,
            ICacheService cacheService) {
        return Preconditions.checkNotNull(
                instance.createDataSourceFour(context, navigator, apiService, cacheService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
