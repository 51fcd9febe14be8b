/*
 * Declares the Dagger bindings for nineteen presenter and view model types. Every binding method
 * takes the same four dependencies (Context, IFragmentNavigator, IApiService, ICacheService) and
 * passes them in that order to the constructor of the type it returns. The Provider classes named
 * DataSourceOneModule through DataSourceNineteenModule call these methods by name, and the number
 * in each method name matches the number in its provider's name. Each parameter type needs a
 * binding elsewhere in the component; without one, Dagger reports an error when it processes the
 * graph.
 */
package app.injection;

import android.content.Context;

import app.presenter.ActivityFinishViewModel;
import app.presenter.DrugSelectionViewModel;
import app.presenter.DrugsViewModel;
import app.presenter.EvaluationsViewModel;
import app.presenter.LogoutViewModel;
import app.presenter.NewPatientViewModel;
import app.presenter.NewTherapyPresenter;
import app.presenter.PatientsListViewModel;
import app.presenter.RegistrationPresenter;
import app.presenter.SimplePresenter;
import app.presenter.SubstancesListPresenter;
import app.presenter.TherapyDetailViewModel;
import app.presenter.TherapyListViewModel;
import app.presenter.VialCompatibilityViewModel;
import app.presenter.VisitViewModel;
import app.registration.RegistrationViewModel;

import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import app.vialcompatibility.VialCompatibilitySearchViewModel;
import app.vialcompatibility.VialCompatibilityListViewModel;
import app.vialcompatibility.VialCompatibilityDetailViewModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds no fields, so the methods depend only on their arguments, and one instance can serve every
 * generated provider.
 */
@Module
public class DataSourceModule {

    /**
     * No scope annotation is present, so Dagger calls this method on each request, and each
     * request gets a new DrugSelectionViewModel. The same holds for every method below.
     */
    @Provides
    DrugSelectionViewModel createDataSourceOne(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        // The constructor arguments keep the parameter order context, navigator, apiService,
        // cacheService; the other methods follow the same order.
        return new DrugSelectionViewModel(context, navigator, apiService, cacheService);
    }

    @Provides
    SubstancesListPresenter createDataSourceTwo(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        return new SubstancesListPresenter(context, navigator, apiService, cacheService);
    }

    @Provides
    SimplePresenter createDataSourceThree(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        return new SimplePresenter(context, navigator, apiService, cacheService);
    }

    /**
     * Dagger identifies a binding by its return type. Each of the nineteen return types here
     * differs from the rest, so RegistrationPresenter and the RegistrationViewModel binding
     * further down do not clash.
     */
    @Provides
    RegistrationPresenter createDataSourceFour(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        // DataSourceFourModule.provideDataSourceFour calls this method, and its null check treats
        // a null return as an error.
        return new RegistrationPresenter(context, navigator, apiService, cacheService);
    }

    @Provides
    NewPatientViewModel createDataSourceFive(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        return new NewPatientViewModel(context, navigator, apiService, cacheService);
    }

    @Provides
    DrugsViewModel createDataSourceSix(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        return new DrugsViewModel(context, navigator, apiService, cacheService);
    }

    @Provides
    VisitViewModel createDataSourceSeven(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        return new VisitViewModel(context, navigator, apiService, cacheService);
    }

    @Provides
    NewTherapyPresenter createDataSourceEight(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        return new NewTherapyPresenter(context, navigator, apiService, cacheService);
    }

    @Provides
    TherapyListViewModel createDataSourceNine(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        return new TherapyListViewModel(context, navigator, apiService, cacheService);
    }

    @Provides
    EvaluationsViewModel createDataSourceTen(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        return new EvaluationsViewModel(context, navigator, apiService, cacheService);
    }

    @Provides
    PatientsListViewModel createDataSourceEleven(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        return new PatientsListViewModel(context, navigator, apiService, cacheService);
    }

    @Provides
    ActivityFinishViewModel createDataSourceTwelve(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        return new ActivityFinishViewModel(context, navigator, apiService, cacheService);
    }

    /**
     * RegistrationViewModel comes from the app.registration package, not from app.presenter like
     * most of the other types here.
     */
    @Provides
    RegistrationViewModel createDataSourceThirteen(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        return new RegistrationViewModel(context, navigator, apiService, cacheService);
    }

    @Provides
    TherapyDetailViewModel createDataSourceFourteen(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        return new TherapyDetailViewModel(context, navigator, apiService, cacheService);
    }

    @Provides
    LogoutViewModel createDataSourceFifteen(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        return new LogoutViewModel(context, navigator, apiService, cacheService);
    }

    /**
     * The vial compatibility detail, list and search view models come from app.vialcompatibility,
     * and their providers are numbered sixteen, seventeen and nineteen.
     */
    @Provides
    VialCompatibilityDetailViewModel createDataSourceSixteen(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        return new VialCompatibilityDetailViewModel(context, navigator, apiService, cacheService);
    }

    @Provides
    VialCompatibilityListViewModel createDataSourceSeventeen(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        return new VialCompatibilityListViewModel(context, navigator, apiService, cacheService);
    }

    /**
     * VialCompatibilityViewModel is imported from app.presenter, unlike the three other vial
     * compatibility types. DataSourceEighteenModule calls this method.
     */
    @Provides
    VialCompatibilityViewModel createDataSourceEighteen(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        return new VialCompatibilityViewModel(context, navigator, apiService, cacheService);
    }

    @Provides
    VialCompatibilitySearchViewModel createDataSourceNineteen(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        // Called by DataSourceNineteenModule.provideDataSourceNineteen. If the method name
        // changes, that call must change with it.
        return new VialCompatibilitySearchViewModel(context, navigator, apiService, cacheService);
    }
}
