/*
 * Provides DrugSelectionViewModel instances to Dagger through
 * DataSourceModule.createDataSourceOne. The module and four dependency providers are captured at
 * construction. Every get() queries those providers and passes the values to the static
 * provideDataSourceOne, which performs the module call and the null check.
 */
package app.injection;

import android.content.Context;

import app.presenter.DrugSelectionViewModel;

import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceOneModule implements Provider<DrugSelectionViewModel>  {
    /**
     * The module whose createDataSourceOne builds the view model; it is reused as-is on every
     * get().
     */
    private final DataSourceModule module;
    private final Provider<Context> contextProvider;
    private final Provider<IFragmentNavigator> navigatorProvider;
    private final Provider<IApiService> apiServiceProvider;
    private final Provider<ICacheService> cacheServiceProvider;

    public DataSourceOneModule(DataSourceModule module,
                                Provider<Context> contextProvider,
                                Provider<IFragmentNavigator> navigatorProvider,
                                Provider<IApiService> apiServiceProvider,
                                Provider<ICacheService> cacheServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.apiServiceProvider = apiServiceProvider;
        // This only records references; no dependency is created while the provider itself is
        // being built.
        this.cacheServiceProvider = cacheServiceProvider;
    }

    @Override public DrugSelectionViewModel get() {
        // Each call resolves the providers again, in order from left to right, and receives a new
        // DrugSelectionViewModel, because the module method constructs one with new.
        return provideDataSourceOne(module, contextProvider.get(), navigatorProvider.get(),
                apiServiceProvider.get(), cacheServiceProvider.get());
    }

    public static DrugSelectionViewModel provideDataSourceOne(DataSourceModule instance, Context context, IFragmentNavigator navigator,
                                                              IApiService apiService, ICacheService cacheService) {
        // A null from createDataSourceOne is converted into a NullPointerException with the
        // message below instead of being injected.
        return Preconditions.checkNotNull(
                instance.createDataSourceOne(context, navigator, apiService, cacheService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
