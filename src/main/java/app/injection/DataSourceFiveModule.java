/*
 * Builds NewPatientViewModel instances for Dagger through DataSourceModule.createDataSourceFive.
 * The constructor keeps providers rather than values, so no dependency is resolved until get()
 * runs. get() resolves all four providers and delegates to the static provideDataSourceFive, which
 * performs the module call and the null check.
 */
package app.injection;

import android.content.Context;

import app.presenter.NewPatientViewModel;

import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceFiveModule implements Provider<NewPatientViewModel> {
    private final DataSourceModule module;
    private final Provider<Context> contextProvider;
    private final Provider<IFragmentNavigator> navigatorProvider;
    private final Provider<IApiService> apiServiceProvider;
    private final Provider<ICacheService> cacheServiceProvider;

    public DataSourceFiveModule(DataSourceModule module,
                                Provider<Context> contextProvider,
                                Provider<IFragmentNavigator> navigatorProvider,
                                Provider<IApiService> apiServiceProvider,
                                Provider<ICacheService> cacheServiceProvider) {
        // Stores references only; none of the providers is queried here, so building this object
        // triggers no dependency creation.
        this.module = module;
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.cacheServiceProvider = cacheServiceProvider;
    }

    @Override public NewPatientViewModel get() {
        // All four providers are asked again on every call, in argument order from left to right,
        // and the module method then constructs a new NewPatientViewModel from the results.
        return provideDataSourceFive(module, contextProvider.get(), navigatorProvider.get(),
                apiServiceProvider.get(), cacheServiceProvider.get());
    }

    public static NewPatientViewModel provideDataSourceFive(
            DataSourceModule instance,
            Context context,
            IFragmentNavigator navigator,
            IApiService apiService,
            ICacheService cacheService) {
        // checkNotNull passes a non-null result straight through; a null result throws a
        // NullPointerException with the given message instead of handing null to the injected
        // class.
        return Preconditions.checkNotNull(
                instance.createDataSourceFive(context, navigator, apiService, cacheService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
