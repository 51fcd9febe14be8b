/*
 * Builds the app's object graph and fills activities and fragments with their services and view
 * models. Builder.build creates the component with fresh modules, and the constructor's initialize
 * sets one Provider per screen type plus a few memoized shared services. injectorFactoryMap pairs
 * each screen class with its Provider. That single map backs the activity dispatcher that
 * inject(IntercheckApp) installs on the application, and also the fragment dispatcher each
 * activity receives. Each screen factory creates an injector per call, and that injector writes
 * services or a view model into the instance. Context, cache, navigator and the data update and
 * registration view models are memoized per component; all other view models are requested again
 * on every injection.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import base.BaseFragmentInjector;

import com.google.common.collect.ImmutableMap;
import com.pelvano.intercheck.AppInjector;
import com.pelvano.intercheck.IntercheckApp;
import com.pelvano.intercheck.services.api.ApiService;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.CacheService;
import com.pelvano.intercheck.services.cache.CacheService_Factory;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;
import com.pelvano.intercheck.view.activities.AnalysisResultsActivity;
import com.pelvano.intercheck.view.activities.BaseActivityInjector;
import com.pelvano.intercheck.view.activities.CriteriaDetailsActivity;
import com.pelvano.intercheck.view.activities.DataUpdateActivity;
import com.pelvano.intercheck.view.activities.NewPatientActivity;
import com.pelvano.intercheck.view.activities.NewTherapyActivity;
import com.pelvano.intercheck.view.activities.PdfViewerActivity;
import com.pelvano.intercheck.view.activities.UserPendingActivity;
import com.pelvano.intercheck.view.activities.VialCompatibilityActivity;
import com.pelvano.intercheck.view.activities.legacy.AlgorithmActivity;
import com.pelvano.intercheck.view.activities.legacy.EditProfileActivity;
import com.pelvano.intercheck.view.activities.legacy.HelpActivity;
import com.pelvano.intercheck.view.activities.legacy.HomeActivity;
import com.pelvano.intercheck.view.activities.legacy.InteractionDetailActivity;
import com.pelvano.intercheck.view.activities.legacy.LoginRegistrationActivity;
import com.pelvano.intercheck.view.activities.legacy.OnBoardingActivity;
import com.pelvano.intercheck.view.activities.legacy.SplashscreenActivity;
import com.pelvano.intercheck.view.fragments.AddDrugAlgorithmFragment;
import com.pelvano.intercheck.view.fragments.NewTherapyStep1Fragment;
import com.pelvano.intercheck.view.fragments.NewTherapyStep2Fragment;
import com.pelvano.intercheck.view.fragments.PatientDetailFragment;
import com.pelvano.intercheck.view.fragments.PatientEvaluationsFragment;
import com.pelvano.intercheck.view.fragments.PatientsListFragment;
import com.pelvano.intercheck.view.fragments.TherapyDetailFragment;
import com.pelvano.intercheck.view.fragments.legacy.AcbScoreFragment;
import com.pelvano.intercheck.view.fragments.legacy.AlgorithmsFragment;
import com.pelvano.intercheck.view.fragments.legacy.InteractionsResultsFragment;
import com.pelvano.intercheck.view.fragments.legacy.LoginFragment;
import com.pelvano.intercheck.view.fragments.legacy.OnBoardingFragment;
import com.pelvano.intercheck.view.fragments.legacy.ProfileFragment;
import com.pelvano.intercheck.view.fragments.legacy.SubstancesChoiceFragment;
import com.pelvano.intercheck.view.fragments.legacy.SubstancesListFragment;
import com.pelvano.intercheck.view.fragments.registration.RegistrationStep1Fragment;
import com.pelvano.intercheck.view.fragments.registration.RegistrationStep2Fragment;
import com.pelvano.intercheck.view.fragments.registration.RegistrationStep3Fragment;
import com.pelvano.intercheck.view.fragments.vial_compatibility.VialCompatibilityDetailFragment;
import com.pelvano.intercheck.view.fragments.vial_compatibility.VialCompatibilityListFragment;
import com.pelvano.intercheck.view.fragments.vial_compatibility.VialCompatibilitySearchFragment;

import app.presenter.SubstancesListPresenter;
import app.presenter.SimplePresenter;
import app.presenter.RegistrationPresenter;
import app.presenter.DrugSelectionViewModel;
import app.presenter.DrugsViewModel;
import app.presenter.EvaluationsViewModel;
import app.presenter.LogoutViewModel;
import app.presenter.NewPatientViewModel;
import app.presenter.NewTherapyPresenter;
import app.presenter.VisitViewModel;
import app.presenter.TherapyListViewModel;
import app.presenter.PatientsListViewModel;
import app.presenter.ActivityFinishViewModel;
import app.presenter.TherapyDetailViewModel;
import app.presenter.VialCompatibilityViewModel;
import app.registration.RegistrationViewModel;
import app.vialcompatibility.VialCompatibilityDetailViewModel;
import app.vialcompatibility.VialCompatibilityListViewModel;
import app.vialcompatibility.VialCompatibilitySearchViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent with inner (non-static) factory and injector classes, so they read this
 * instance's provider fields directly. Those fields are set by initialize inside the private
 * constructor, which runs before builder().build() returns, so a component obtained through the
 * builder is always fully wired.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Screen factory providers like this one are assigned once in initialize and read only by
   * injectorFactoryMap. Each get() creates a new factory object, so no factory is kept between
   * dispatches.
   */
  private Provider<SplashscreenActivityInjector.Factory> splashscreenActivityBuilderProvider;

  private Provider<LoginRegistrationActivityInjector.Factory> loginRegistrationActivityBuilderProvider;

  private Provider<OnBoardingActivityInjector.Factory> onBoardingActivityBuilderProvider;

  private Provider<HomeActivityInjector.Factory> homeActivityBuilderProvider;

  private Provider<InteractionDetailActivityInjector.Factory> interactionDetailActivityBuilderProvider;

  private Provider<HelpActivityInjector.Factory> helpActivityBuilderProvider;

  private Provider<EditProfileActivityInjector.Factory> editProfileActivityBuilderProvider;

  private Provider<AlgorithmActivityInjector.Factory> algorithmActivityBuilderProvider;

  private Provider<NewPatientActivityInjector.Factory> newPatientActivityBuilderProvider;

  private Provider<NewTherapyActivityInjector.Factory> newTherapyActivityBuilderProvider;

  private Provider<PdfViewerActivityInjector.Factory> pdfViewerActivityBuilderProvider;

  private Provider<AnalysisResultsActivityInjector.Factory> analysisResultsActivityBuilderProvider;

  private Provider<VialCompatibilityActivityInjector.Factory> vialCompatibilityActivityBuilderProvider;

  private Provider<CriteriaDetailsActivityInjector.Factory> criteriaDetailsActivityBuilderProvider;

  private Provider<UserPendingActivityInjector.Factory> userPendingActivityBuilderProvider;

  private Provider<DataUpdateActivityInjector.Factory> dataUpdateActivityBuilderProvider;

  /**
   * Fragment factory providers have the same form as the activity ones and go into the same map.
   * That is why one map serves both the activity dispatcher and every fragment dispatcher.
   */
  private Provider<OnBoardingFragmentInjector.Factory> onBoardingFragmentBuilderProvider;

  private Provider<LoginFragmentInjector.Factory> loginFragmentBuilderProvider;

  private Provider<ProfileFragmentInjector.Factory> profileFragmentBuilderProvider;

  private Provider<SubstancesListFragmentInjector.Factory> substancesListBuilderProvider;

  private Provider<SubstancesChoiceFragmentInjector.Factory> substancesChoiceBuilderProvider;

  private Provider<InteractionsResultsFragmentInjector.Factory> interactionsResultsBuilderProvider;

  private Provider<AlgorithmsFragmentInjector.Factory> algorithmsFragmentBuilderProvider;

  private Provider<AcbScoreFragmentInjector.Factory> acbScoreBuilderProvider;

  private Provider<PatientsListFragmentInjector.Factory> patientsListBuilderProvider;

  private Provider<PatientDetailFragmentInjector.Factory> patientDetailBuilderProvider;

  private Provider<NewTherapyStep1FragmentInjector.Factory> newTherapyStep1BuilderProvider;

  private Provider<NewTherapyStep2FragmentInjector.Factory> newTherapyStep2BuilderProvider;

  private Provider<TherapyDetailFragmentInjector.Factory> therapyDetailBuilderProvider;

  private Provider<AddDrugAlgorithmFragmentInjector.Factory> addDrugAlgorithmBuilderProvider;

  private Provider<PatientEvaluationsFragmentInjector.Factory> patientEvaluationsBuilderProvider;

  private Provider<VialCompatibilitySearchFragmentInjector.Factory> vialCompatibilitySearchBuilderProvider;

  private Provider<VialCompatibilityListFragmentInjector.Factory> vialCompatibilityListBuilderProvider;

  private Provider<VialCompatibilityDetailFragmentInjector.Factory> vialCompatibilityDetailBuilderProvider;

  /**
   * The three registration step providers give separate factories, yet the injectors those
   * factories build all read the single memoized registrationProvider.
   */
  private Provider<RegistrationStep1FragmentInjector.Factory> registrationStep1BuilderProvider;

  private Provider<RegistrationStep2FragmentInjector.Factory> registrationStep2BuilderProvider;

  private Provider<RegistrationStep3FragmentInjector.Factory> registrationStep3BuilderProvider;

  /**
   * Kept for apiService(), which asks this module for an IApiService on every call. initialize
   * receives the same module as a parameter instead of reading this field.
   */
  private final AppModule appModule;

  /**
   * Passed to every view model method, either as the receiver of a createDataSource call or as the
   * first argument of a static provideDataSource call.
   */
  private final DataSourceModule sharedModule;

  /**
   * Wrapped in DoubleCheck in initialize, so every consumer in this component gets the Context the
   * module returned on the first request.
   */
  private Provider<Context> contextProvider;

  /**
   * Single ICacheService per component. It feeds apiService(), apiServiceProvider and every view
   * model, and every ApiService the legacy injectors construct.
   */
  private Provider<ICacheService> cacheServiceInterfaceProvider;

  /**
   * Separate memoized CacheService built from the context alone. Legacy activities and the legacy
   * fragments receive this one, not the ICacheService above, and each of the two providers caches
   * its own first result.
   */
  private Provider<CacheService> cacheServiceProvider;

  /**
   * Memoized IFragmentNavigator handed to every view model. Legacy activities do not use it; their
   * injectors construct a FragmentNavigator of their own on each injection.
   */
  private Provider<IFragmentNavigator> fragmentNavigatorProvider;

  /**
   * Provider form of the API service. Only the two memoized view model providers at the end of
   * initialize read it; everything else calls apiService().
   */
  private Provider<IApiService> apiServiceProvider;

  /**
   * Memoized RegistrationPresenter for DataUpdateActivity. Because it lives as long as the
   * component, a second DataUpdateActivity receives the same presenter, along with whatever state
   * the first one left in it.
   */
  private Provider<RegistrationPresenter> dataUpdateProvider;

  /**
   * Memoized RegistrationViewModel shared by the three registration step fragments. Every step,
   * and any recreated step, receives the same object, so state set by one step is visible to the
   * others.
   */
  private Provider<RegistrationViewModel> registrationProvider;

  /**
   * Builds the SubstancesListPresenter that AnalysisResultsActivity receives, through the static
   * DataSourceTwoModule call. It passes the memoized context, navigator and cache and a fresh
   * apiService() result, and it asks the module again on every injection.
   */
  private SubstancesListPresenter analysisResultsViewModel() {
    return DataSourceTwoModule.provideDataSourceTwo(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * Builds the SimplePresenter for CriteriaDetailsActivity through DataSourceThreeModule, with the
   * same four arguments in the same order as the other view model methods.
   */
  private SimplePresenter criteriaDetailsViewModel() {
    return DataSourceThreeModule.provideDataSourceThree(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * Builds an activity dispatcher from a newly built injectorFactoryMap. The second, empty map is
   * for string keys, so lookup relies only on the Class keys. It runs once per
   * inject(IntercheckApp) call.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
  }

  /**
   * Asks ApiServiceFactory with the stored appModule, the memoized context and the memoized cache.
   * This path is not memoized, so each caller gets whatever the module returns for that call.
   * Every view model method uses it except the data update and registration providers.
   */
  private IApiService apiService() {
    return ApiServiceFactory.provideApiService(appModule, contextProvider.get(), cacheServiceInterfaceProvider.get());
  }

  // Injector factories for every activity and fragment, keyed by their class
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    // The raw Provider casts let each screen-specific factory provider be stored under the map's
    // wildcard value type. Building fails if a class key is put twice, so each new screen needs
    // exactly one put. Each call builds a new map, but every entry points at the same provider
    // field.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
    .put(OnBoardingActivity.class, (Provider) onBoardingActivityBuilderProvider)
    .put(SplashscreenActivity.class, (Provider) splashscreenActivityBuilderProvider)
    .put(LoginRegistrationActivity.class, (Provider) loginRegistrationActivityBuilderProvider)
    .put(HomeActivity.class, (Provider) homeActivityBuilderProvider)
    .put(InteractionDetailActivity.class, (Provider) interactionDetailActivityBuilderProvider)
    .put(HelpActivity.class, (Provider) helpActivityBuilderProvider)
    .put(AlgorithmActivity.class, (Provider) algorithmActivityBuilderProvider)
    .put(EditProfileActivity.class, (Provider) editProfileActivityBuilderProvider)
    .put(NewPatientActivity.class, (Provider) newPatientActivityBuilderProvider)
    .put(NewTherapyActivity.class, (Provider) newTherapyActivityBuilderProvider)
    .put(AnalysisResultsActivity.class, (Provider) analysisResultsActivityBuilderProvider)
    .put(PdfViewerActivity.class, (Provider) pdfViewerActivityBuilderProvider)
    .put(CriteriaDetailsActivity.class, (Provider) criteriaDetailsActivityBuilderProvider)
    .put(UserPendingActivity.class, (Provider) userPendingActivityBuilderProvider)
    .put(VialCompatibilityActivity.class, (Provider) vialCompatibilityActivityBuilderProvider)
    .put(DataUpdateActivity.class, (Provider) dataUpdateActivityBuilderProvider)
    .put(AcbScoreFragment.class, (Provider) acbScoreBuilderProvider)
    .put(AlgorithmsFragment.class, (Provider) algorithmsFragmentBuilderProvider)
    .put(InteractionsResultsFragment.class, (Provider) interactionsResultsBuilderProvider)
    .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
    .put(OnBoardingFragment.class, (Provider) onBoardingFragmentBuilderProvider)
    .put(ProfileFragment.class, (Provider) profileFragmentBuilderProvider)
    .put(SubstancesChoiceFragment.class, (Provider) substancesChoiceBuilderProvider)
    .put(SubstancesListFragment.class, (Provider) substancesListBuilderProvider)
    .put(PatientsListFragment.class, (Provider) patientsListBuilderProvider)
    .put(PatientDetailFragment.class, (Provider) patientDetailBuilderProvider)
    .put(NewTherapyStep1Fragment.class, (Provider) newTherapyStep1BuilderProvider)
    .put(NewTherapyStep2Fragment.class, (Provider) newTherapyStep2BuilderProvider)
    .put(TherapyDetailFragment.class, (Provider) therapyDetailBuilderProvider)
    .put(PatientEvaluationsFragment.class, (Provider) patientEvaluationsBuilderProvider)
    .put(AddDrugAlgorithmFragment.class, (Provider) addDrugAlgorithmBuilderProvider)
    .put(VialCompatibilitySearchFragment.class, (Provider) vialCompatibilitySearchBuilderProvider)
    .put(VialCompatibilityListFragment.class, (Provider) vialCompatibilityListBuilderProvider)
    .put(VialCompatibilityDetailFragment.class, (Provider) vialCompatibilityDetailBuilderProvider)
    .put(RegistrationStep1Fragment.class, (Provider) registrationStep1BuilderProvider)
    .put(RegistrationStep2Fragment.class, (Provider) registrationStep2BuilderProvider)
    .put(RegistrationStep3Fragment.class, (Provider) registrationStep3BuilderProvider)
    .build();
  }

  /**
   * NewPatientViewModel for NewPatientActivity, obtained from the static DataSourceFiveModule
   * call.
   */
  private NewPatientViewModel newPatientViewModel() {
    return DataSourceFiveModule.provideDataSourceFive(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * DrugsViewModel from DataSourceSixModule. NewTherapyStep1Fragment is the only place it is
   * injected.
   */
  private DrugsViewModel drugsViewModel() {
    return DataSourceSixModule.provideDataSourceSix(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * Returns a VisitViewModel from DataSourceSevenModule. Its only caller is the
   * NewTherapyStep2Fragment injector.
   */
  private VisitViewModel newTherapyPresenter() {
    return DataSourceSevenModule.provideDataSourceSeven(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * NewTherapyPresenter for NewTherapyActivity. From here on, several view models come from
   * instance methods on sharedModule rather than static module calls, but they take the same four
   * dependencies in the same order.
   */
  private NewTherapyPresenter newTherapyViewModel() {
    return sharedModule.createDataSourceEight(contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * TherapyListViewModel, injected into PatientDetailFragment.
   */
  private TherapyListViewModel patientDetailViewModel() {
    return sharedModule.createDataSourceNine(contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * EvaluationsViewModel for PatientEvaluationsFragment, asked of sharedModule on each injection.
   */
  private EvaluationsViewModel evaluationsViewModel() {
    return sharedModule.createDataSourceTen(contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * PatientsListViewModel for PatientsListFragment. A recreated list fragment triggers another
   * createDataSourceEleven call.
   */
  private PatientsListViewModel patientsListViewModel() {
    return sharedModule.createDataSourceEleven(contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * ActivityFinishViewModel, injected into PdfViewerActivity.
   */
  private ActivityFinishViewModel pdfViewerViewModel() {
    return sharedModule.createDataSourceTwelve(contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * TherapyDetailViewModel for TherapyDetailFragment. createDataSourceThirteen is not called here;
   * initialize uses it for the memoized registration view model.
   */
  private TherapyDetailViewModel therapyDetailViewModel() {
    return sharedModule.createDataSourceFourteen(contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * LogoutViewModel, which UserPendingActivity receives.
   */
  private LogoutViewModel logoutViewModel() {
    return sharedModule.createDataSourceFifteen(contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * VialCompatibilityDetailViewModel for the vial compatibility detail fragment, from an instance
   * method on sharedModule.
   */
  private VialCompatibilityDetailViewModel vialCompatibilityDetailViewModel() {
    return sharedModule.createDataSourceSixteen(contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * VialCompatibilityListViewModel for the list fragment, back to a static module call that takes
   * sharedModule first.
   */
  private VialCompatibilityListViewModel vialCompatibilityListViewModel() {
    return DataSourceSeventeenModule.provideDataSourceSeventeen(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * VialCompatibilityViewModel, injected into the hosting VialCompatibilityActivity rather than
   * into one of its fragments.
   */
  private VialCompatibilityViewModel vialCompatibilityViewModel() {
    return DataSourceEighteenModule.provideDataSourceEighteen(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * VialCompatibilitySearchViewModel for the search fragment, requested anew each time the
   * fragment is injected.
   */
  private VialCompatibilitySearchViewModel vialCompatibilitySearchViewModel() {
    return DataSourceNineteenModule.provideDataSourceNineteen(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * Called once from the constructor, after appModule and sharedModule are stored. It reads the
   * modules from its parameters, and the lambda at its end captures sharedModuleParam.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final DataSourceModule sharedModuleParam, final IntercheckApp appParam) {
    // Each screen provider is an anonymous class whose get() returns a new inner factory. Creating
    // these providers reads no other field, so their order relative to each other does not matter.
    this.splashscreenActivityBuilderProvider = new Provider<SplashscreenActivityInjector.Factory>() {
      @Override
      public SplashscreenActivityInjector.Factory get() {
        return new SplashscreenActivityInjectorFactory();
      }
    };
    this.loginRegistrationActivityBuilderProvider = new Provider<LoginRegistrationActivityInjector.Factory>() {
      @Override
      public LoginRegistrationActivityInjector.Factory get() {
        return new LoginRegistrationActivityInjectorFactory();
      }
    };
    this.onBoardingActivityBuilderProvider = new Provider<OnBoardingActivityInjector.Factory>() {
      @Override
      public OnBoardingActivityInjector.Factory get() {
        return new OnBoardingActivityInjectorFactory();
      }
    };
    this.homeActivityBuilderProvider = new Provider<HomeActivityInjector.Factory>() {
      @Override
      public HomeActivityInjector.Factory get() {
        return new HomeActivityInjectorFactory();
      }
    };
    this.interactionDetailActivityBuilderProvider = new Provider<InteractionDetailActivityInjector.Factory>() {
      @Override
      public InteractionDetailActivityInjector.Factory get() {
        return new InteractionDetailActivityInjectorFactory();
      }
    };
    this.helpActivityBuilderProvider = new Provider<HelpActivityInjector.Factory>() {
      @Override
      public HelpActivityInjector.Factory get() {
        return new HelpActivityInjectorFactory();
      }
    };
    this.editProfileActivityBuilderProvider = new Provider<EditProfileActivityInjector.Factory>() {
      @Override
      public EditProfileActivityInjector.Factory get() {
        return new EditProfileActivityInjectorFactory();
      }
    };
    this.algorithmActivityBuilderProvider = new Provider<AlgorithmActivityInjector.Factory>() {
      @Override
      public AlgorithmActivityInjector.Factory get() {
        return new AlgorithmActivityInjectorFactory();
      }
    };
    this.newPatientActivityBuilderProvider = new Provider<NewPatientActivityInjector.Factory>() {
      @Override
      public NewPatientActivityInjector.Factory get() {
        return new NewPatientActivityInjectorFactory();
      }
    };
    this.newTherapyActivityBuilderProvider = new Provider<NewTherapyActivityInjector.Factory>() {
      @Override
      public NewTherapyActivityInjector.Factory get() {
        return new NewTherapyActivityInjectorFactory();
      }
    };
    this.pdfViewerActivityBuilderProvider = new Provider<PdfViewerActivityInjector.Factory>() {
      @Override
      public PdfViewerActivityInjector.Factory get() {
        return new PdfViewerActivityInjectorFactory();
      }
    };
    this.analysisResultsActivityBuilderProvider = new Provider<AnalysisResultsActivityInjector.Factory>() {
      @Override
      public AnalysisResultsActivityInjector.Factory get() {
        return new AnalysisResultsActivityInjectorFactory();
      }
    };
    this.vialCompatibilityActivityBuilderProvider = new Provider<VialCompatibilityActivityInjector.Factory>() {
      @Override
      public VialCompatibilityActivityInjector.Factory get() {
        return new VialCompatibilityActivityInjectorFactory();
      }
    };
    this.criteriaDetailsActivityBuilderProvider = new Provider<CriteriaDetailsActivityInjector.Factory>() {
      @Override
      public CriteriaDetailsActivityInjector.Factory get() {
        return new CriteriaDetailsActivityInjectorFactory();
      }
    };
    this.userPendingActivityBuilderProvider = new Provider<UserPendingActivityInjector.Factory>() {
      @Override
      public UserPendingActivityInjector.Factory get() {
        return new UserPendingActivityInjectorFactory();
      }
    };
    this.dataUpdateActivityBuilderProvider = new Provider<DataUpdateActivityInjector.Factory>() {
      @Override
      public DataUpdateActivityInjector.Factory get() {
        return new DataUpdateActivityInjectorFactory();
      }
    };
    // The fragment providers start here. Like the activity ones, each get() hands out a new
    // factory, and no fragment state is held by the provider.
    this.onBoardingFragmentBuilderProvider = new Provider<OnBoardingFragmentInjector.Factory>() {
      @Override
      public OnBoardingFragmentInjector.Factory get() {
        return new OnBoardingFragmentInjectorFactory();
      }
    };
    this.loginFragmentBuilderProvider = new Provider<LoginFragmentInjector.Factory>() {
      @Override
      public LoginFragmentInjector.Factory get() {
        return new LoginFragmentInjectorFactory();
      }
    };
    this.profileFragmentBuilderProvider = new Provider<ProfileFragmentInjector.Factory>() {
      @Override
      public ProfileFragmentInjector.Factory get() {
        return new ProfileFragmentInjectorFactory();
      }
    };
    this.substancesListBuilderProvider = new Provider<SubstancesListFragmentInjector.Factory>() {
      @Override
      public SubstancesListFragmentInjector.Factory get() {
        return new SubstancesListFragmentInjectorFactory();
      }
    };
    this.substancesChoiceBuilderProvider = new Provider<SubstancesChoiceFragmentInjector.Factory>() {
      @Override
      public SubstancesChoiceFragmentInjector.Factory get() {
        return new SubstancesChoiceFragmentInjectorFactory();
      }
    };
    this.interactionsResultsBuilderProvider = new Provider<InteractionsResultsFragmentInjector.Factory>() {
      @Override
      public InteractionsResultsFragmentInjector.Factory get() {
        return new InteractionsResultsFragmentInjectorFactory();
      }
    };
    this.algorithmsFragmentBuilderProvider = new Provider<AlgorithmsFragmentInjector.Factory>() {
      @Override
      public AlgorithmsFragmentInjector.Factory get() {
        return new AlgorithmsFragmentInjectorFactory();
      }
    };
    this.acbScoreBuilderProvider = new Provider<AcbScoreFragmentInjector.Factory>() {
      @Override
      public AcbScoreFragmentInjector.Factory get() {
        return new AcbScoreFragmentInjectorFactory();
      }
    };
    this.patientsListBuilderProvider = new Provider<PatientsListFragmentInjector.Factory>() {
      @Override
      public PatientsListFragmentInjector.Factory get() {
        return new PatientsListFragmentInjectorFactory();
      }
    };
    this.patientDetailBuilderProvider = new Provider<PatientDetailFragmentInjector.Factory>() {
      @Override
      public PatientDetailFragmentInjector.Factory get() {
        return new PatientDetailFragmentInjectorFactory();
      }
    };
    this.newTherapyStep1BuilderProvider = new Provider<NewTherapyStep1FragmentInjector.Factory>() {
      @Override
      public NewTherapyStep1FragmentInjector.Factory get() {
        return new NewTherapyStep1FragmentInjectorFactory();
      }
    };
    this.newTherapyStep2BuilderProvider = new Provider<NewTherapyStep2FragmentInjector.Factory>() {
      @Override
      public NewTherapyStep2FragmentInjector.Factory get() {
        return new NewTherapyStep2FragmentInjectorFactory();
      }
    };
    this.therapyDetailBuilderProvider = new Provider<TherapyDetailFragmentInjector.Factory>() {
      @Override
      public TherapyDetailFragmentInjector.Factory get() {
        return new TherapyDetailFragmentInjectorFactory();
      }
    };
    this.patientEvaluationsBuilderProvider = new Provider<PatientEvaluationsFragmentInjector.Factory>() {
      @Override
      public PatientEvaluationsFragmentInjector.Factory get() {
        return new PatientEvaluationsFragmentInjectorFactory();
      }
    };
    this.addDrugAlgorithmBuilderProvider = new Provider<AddDrugAlgorithmFragmentInjector.Factory>() {
      @Override
      public AddDrugAlgorithmFragmentInjector.Factory get() {
        return new AddDrugAlgorithmFragmentInjectorFactory();
      }
    };
    this.vialCompatibilitySearchBuilderProvider = new Provider<VialCompatibilitySearchFragmentInjector.Factory>() {
      @Override
      public VialCompatibilitySearchFragmentInjector.Factory get() {
        return new VialCompatibilitySearchFragmentInjectorFactory();
      }
    };
    this.vialCompatibilityListBuilderProvider = new Provider<VialCompatibilityListFragmentInjector.Factory>() {
      @Override
      public VialCompatibilityListFragmentInjector.Factory get() {
        return new VialCompatibilityListFragmentInjectorFactory();
      }
    };
    this.vialCompatibilityDetailBuilderProvider = new Provider<VialCompatibilityDetailFragmentInjector.Factory>() {
      @Override
      public VialCompatibilityDetailFragmentInjector.Factory get() {
        return new VialCompatibilityDetailFragmentInjectorFactory();
      }
    };
    // The registration step factories differ only in the fragment type they accept; the shared
    // view model comes from registrationProvider, not from here.
    this.registrationStep1BuilderProvider = new Provider<RegistrationStep1FragmentInjector.Factory>() {
      @Override
      public RegistrationStep1FragmentInjector.Factory get() {
        return new RegistrationStep1FragmentInjectorFactory();
      }
    };
    this.registrationStep2BuilderProvider = new Provider<RegistrationStep2FragmentInjector.Factory>() {
      @Override
      public RegistrationStep2FragmentInjector.Factory get() {
        return new RegistrationStep2FragmentInjectorFactory();
      }
    };
    this.registrationStep3BuilderProvider = new Provider<RegistrationStep3FragmentInjector.Factory>() {
      @Override
      public RegistrationStep3FragmentInjector.Factory get() {
        return new RegistrationStep3FragmentInjectorFactory();
      }
    };
    // Must be assigned first: each of the next calls receives the current value of
    // contextProvider, so moving one of them above this line would give it a null provider.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModuleParam));
    // Needs contextProvider already set. It must itself be set before apiServiceProvider and the
    // two view model providers below, which take it as an argument.
    this.cacheServiceInterfaceProvider = DoubleCheck.provider(CacheServiceInterfaceFactory.create(appModuleParam, contextProvider));
    // Built from the context only, through CacheService_Factory. No module is involved, and it
    // does not depend on the ICacheService provider above.
    this.cacheServiceProvider = DoubleCheck.provider(CacheService_Factory.create(contextProvider));
    // The memoized navigator that every view model receives; it comes from appModuleParam with the
    // shared context provider.
    this.fragmentNavigatorProvider = DoubleCheck.provider(FragmentNavigatorFactory.create(appModuleParam, contextProvider));
    // Not scoped: every request builds a new API service
    this.apiServiceProvider = ApiServiceFactory.create(appModuleParam, contextProvider, cacheServiceInterfaceProvider);
    // The data update view model takes its API service from apiServiceProvider, not from
    // apiService(). This field and registrationProvider are the only view models held in fields
    // and wrapped in DoubleCheck.provider. Every other view model is requested again from its
    // module on each injection.
    this.dataUpdateProvider = DoubleCheck.provider(DataSourceFourModule.create(sharedModuleParam, contextProvider, fragmentNavigatorProvider, apiServiceProvider, cacheServiceInterfaceProvider));
    // DoubleCheck calls this lambda at most once, on the first get(), which comes from a
    // registration step injection. The lambda reads the provider fields at that moment, and they
    // are all set by then.
    this.registrationProvider = DoubleCheck.provider((Provider<RegistrationViewModel>) () -> sharedModuleParam.createDataSourceThirteen(contextProvider.get(), fragmentNavigatorProvider.get(), apiServiceProvider.get(), cacheServiceInterfaceProvider.get()));
  }

  /**
   * Gives the application a freshly built activity dispatcher through
   * AppInjector.setAndroidInjector. Injecting the application again passes it another new
   * dispatcher backed by the same providers.
   */
  private IntercheckApp injectApplication(IntercheckApp app) {
    AppInjector.setAndroidInjector(app, activityInjector());
    return app;
  }

  /**
   * Entry point for creating the component. The returned Builder must be given the application
   * before build() is called.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * DrugSelectionViewModel from DataSourceOneModule, which AddDrugAlgorithmFragment receives.
   */
  private DrugSelectionViewModel drugSelectionViewModel() {
    return DataSourceOneModule.provideDataSourceOne(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * Sets up the application's activity injection by handing over a dispatcher. No other member of
   * the application is written here.
   */
  @Override
  public void inject(IntercheckApp app) {
    injectApplication(app);
  }

  /**
   * Stores both modules before calling initialize, so the view model methods and apiService(),
   * which read these fields, find them set. appParam is passed on to initialize.
   */
  private DaggerAppComponent(AppModule appModuleParam, DataSourceModule sharedModuleParam,
      IntercheckApp appParam) {
    this.appModule = appModuleParam;
    this.sharedModule = sharedModuleParam;
    initialize(appModuleParam, sharedModuleParam, appParam);

  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException for a null activity before any
   * injector is built. Each call returns a new injector.
   */
  private final class OnBoardingActivityInjectorFactory implements OnBoardingActivityInjector.Factory {
    @Override
    public OnBoardingActivityInjector create(OnBoardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnBoardingActivityInjectorImpl(activity);
    }
  }

  /**
   * Same null check and per-call injector as the onboarding factory, here for
   * SplashscreenActivity.
   */
  private final class SplashscreenActivityInjectorFactory implements SplashscreenActivityInjector.Factory {
    @Override
    public SplashscreenActivityInjector create(SplashscreenActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashscreenActivityInjectorImpl(activity);
    }
  }

  private final class LoginRegistrationActivityInjectorFactory implements LoginRegistrationActivityInjector.Factory {
    @Override
    public LoginRegistrationActivityInjector create(LoginRegistrationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginRegistrationActivityInjectorImpl(activity);
    }
  }

  private final class HomeActivityInjectorFactory implements HomeActivityInjector.Factory {
    @Override
    public HomeActivityInjector create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivityInjectorImpl(activity);
    }
  }

  private final class InteractionDetailActivityInjectorFactory implements InteractionDetailActivityInjector.Factory {
    @Override
    public InteractionDetailActivityInjector create(InteractionDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InteractionDetailActivityInjectorImpl(activity);
    }
  }

  private final class HelpActivityInjectorFactory implements HelpActivityInjector.Factory {
    @Override
    public HelpActivityInjector create(HelpActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HelpActivityInjectorImpl(activity);
    }
  }

  private final class EditProfileActivityInjectorFactory implements EditProfileActivityInjector.Factory {
    @Override
    public EditProfileActivityInjector create(EditProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditProfileActivityInjectorImpl(activity);
    }
  }

  private final class AlgorithmActivityInjectorFactory implements AlgorithmActivityInjector.Factory {
    @Override
    public AlgorithmActivityInjector create(AlgorithmActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AlgorithmActivityInjectorImpl(activity);
    }
  }

  private final class NewPatientActivityInjectorFactory implements NewPatientActivityInjector.Factory {
    @Override
    public NewPatientActivityInjector create(NewPatientActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewPatientActivityInjectorImpl(activity);
    }
  }

  private final class NewTherapyActivityInjectorFactory implements NewTherapyActivityInjector.Factory {
    @Override
    public NewTherapyActivityInjector create(NewTherapyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewTherapyActivityInjectorImpl(activity);
    }
  }

  private final class PdfViewerActivityInjectorFactory implements PdfViewerActivityInjector.Factory {
    @Override
    public PdfViewerActivityInjector create(PdfViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PdfViewerActivityInjectorImpl(activity);
    }
  }

  /**
   * Creates the injector that gives AnalysisResultsActivity its SubstancesListPresenter.
   */
  private final class AnalysisResultsActivityInjectorFactory implements AnalysisResultsActivityInjector.Factory {
    @Override
    public AnalysisResultsActivityInjector create(AnalysisResultsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AnalysisResultsActivityInjectorImpl(activity);
    }
  }

  private final class VialCompatibilityActivityInjectorFactory implements VialCompatibilityActivityInjector.Factory {
    @Override
    public VialCompatibilityActivityInjector create(VialCompatibilityActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VialCompatibilityActivityInjectorImpl(activity);
    }
  }

  private final class CriteriaDetailsActivityInjectorFactory implements CriteriaDetailsActivityInjector.Factory {
    @Override
    public CriteriaDetailsActivityInjector create(CriteriaDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CriteriaDetailsActivityInjectorImpl(activity);
    }
  }

  private final class UserPendingActivityInjectorFactory implements UserPendingActivityInjector.Factory {
    @Override
    public UserPendingActivityInjector create(UserPendingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserPendingActivityInjectorImpl(activity);
    }
  }

  /**
   * Creates the injector for DataUpdateActivity. That injector uses the memoized presenter, so the
   * per-call injector does not mean a per-call presenter.
   */
  private final class DataUpdateActivityInjectorFactory implements DataUpdateActivityInjector.Factory {
    @Override
    public DataUpdateActivityInjector create(DataUpdateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DataUpdateActivityInjectorImpl(activity);
    }
  }

  /**
   * Fragment factories check for null in the same way; the created injector does not keep the
   * fragment it was built for.
   */
  private final class OnBoardingFragmentInjectorFactory implements OnBoardingFragmentInjector.Factory {
    @Override
    public OnBoardingFragmentInjector create(OnBoardingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnBoardingFragmentInjectorImpl(fragment);
    }
  }

  private final class LoginFragmentInjectorFactory implements LoginFragmentInjector.Factory {
    @Override
    public LoginFragmentInjector create(LoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentInjectorImpl(fragment);
    }
  }

  private final class ProfileFragmentInjectorFactory implements ProfileFragmentInjector.Factory {
    @Override
    public ProfileFragmentInjector create(ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileFragmentInjectorImpl(fragment);
    }
  }

  private final class SubstancesListFragmentInjectorFactory implements SubstancesListFragmentInjector.Factory {
    @Override
    public SubstancesListFragmentInjector create(SubstancesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SubstancesListFragmentInjectorImpl(fragment);
    }
  }

  private final class SubstancesChoiceFragmentInjectorFactory implements SubstancesChoiceFragmentInjector.Factory {
    @Override
    public SubstancesChoiceFragmentInjector create(SubstancesChoiceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SubstancesChoiceFragmentInjectorImpl(fragment);
    }
  }

  private final class InteractionsResultsFragmentInjectorFactory implements InteractionsResultsFragmentInjector.Factory {
    @Override
    public InteractionsResultsFragmentInjector create(InteractionsResultsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InteractionsResultsFragmentInjectorImpl(fragment);
    }
  }

  private final class AlgorithmsFragmentInjectorFactory implements AlgorithmsFragmentInjector.Factory {
    @Override
    public AlgorithmsFragmentInjector create(AlgorithmsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AlgorithmsFragmentInjectorImpl(fragment);
    }
  }

  private final class AcbScoreFragmentInjectorFactory implements AcbScoreFragmentInjector.Factory {
    @Override
    public AcbScoreFragmentInjector create(AcbScoreFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AcbScoreFragmentInjectorImpl(fragment);
    }
  }

  private final class PatientsListFragmentInjectorFactory implements PatientsListFragmentInjector.Factory {
    @Override
    public PatientsListFragmentInjector create(PatientsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PatientsListFragmentInjectorImpl(fragment);
    }
  }

  private final class PatientDetailFragmentInjectorFactory implements PatientDetailFragmentInjector.Factory {
    @Override
    public PatientDetailFragmentInjector create(PatientDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PatientDetailFragmentInjectorImpl(fragment);
    }
  }

  private final class NewTherapyStep1FragmentInjectorFactory implements NewTherapyStep1FragmentInjector.Factory {
    @Override
    public NewTherapyStep1FragmentInjector create(NewTherapyStep1Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewTherapyStep1FragmentInjectorImpl(fragment);
    }
  }

  private final class NewTherapyStep2FragmentInjectorFactory implements NewTherapyStep2FragmentInjector.Factory {
    @Override
    public NewTherapyStep2FragmentInjector create(NewTherapyStep2Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewTherapyStep2FragmentInjectorImpl(fragment);
    }
  }

  private final class TherapyDetailFragmentInjectorFactory implements TherapyDetailFragmentInjector.Factory {
    @Override
    public TherapyDetailFragmentInjector create(TherapyDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TherapyDetailFragmentInjectorImpl(fragment);
    }
  }

  private final class PatientEvaluationsFragmentInjectorFactory implements PatientEvaluationsFragmentInjector.Factory {
    @Override
    public PatientEvaluationsFragmentInjector create(PatientEvaluationsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PatientEvaluationsFragmentInjectorImpl(fragment);
    }
  }

  private final class AddDrugAlgorithmFragmentInjectorFactory implements AddDrugAlgorithmFragmentInjector.Factory {
    @Override
    public AddDrugAlgorithmFragmentInjector create(AddDrugAlgorithmFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddDrugAlgorithmFragmentInjectorImpl(fragment);
    }
  }

  private final class VialCompatibilitySearchFragmentInjectorFactory implements VialCompatibilitySearchFragmentInjector.Factory {
    @Override
    public VialCompatibilitySearchFragmentInjector create(VialCompatibilitySearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VialCompatibilitySearchFragmentInjectorImpl(fragment);
    }
  }

  private final class VialCompatibilityListFragmentInjectorFactory implements VialCompatibilityListFragmentInjector.Factory {
    @Override
    public VialCompatibilityListFragmentInjector create(VialCompatibilityListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VialCompatibilityListFragmentInjectorImpl(fragment);
    }
  }

  private final class VialCompatibilityDetailFragmentInjectorFactory implements VialCompatibilityDetailFragmentInjector.Factory {
    @Override
    public VialCompatibilityDetailFragmentInjector create(VialCompatibilityDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VialCompatibilityDetailFragmentInjectorImpl(fragment);
    }
  }

  /**
   * Factory for the first registration step. Its injector reads registrationProvider like the
   * factories for steps two and three.
   */
  private final class RegistrationStep1FragmentInjectorFactory implements RegistrationStep1FragmentInjector.Factory {
    @Override
    public RegistrationStep1FragmentInjector create(RegistrationStep1Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationStep1FragmentInjectorImpl(fragment);
    }
  }

  private final class RegistrationStep2FragmentInjectorFactory implements RegistrationStep2FragmentInjector.Factory {
    @Override
    public RegistrationStep2FragmentInjector create(RegistrationStep2Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationStep2FragmentInjectorImpl(fragment);
    }
  }

  private final class RegistrationStep3FragmentInjectorFactory implements RegistrationStep3FragmentInjector.Factory {
    @Override
    public RegistrationStep3FragmentInjector create(RegistrationStep3Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationStep3FragmentInjectorImpl(fragment);
    }
  }

  /**
   * Collects the application for build(). A second call to application() overwrites the value
   * stored by the first.
   */
  private static final class Builder implements AppComponent.Builder {
    private IntercheckApp application;

    @Override
    public Builder application(IntercheckApp app) {
      // A null application is rejected at once with a NullPointerException instead of at build().
      application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws an IllegalStateException if application() was never called.
      Preconditions.checkBuilderRequirement(application, IntercheckApp.class);
      // Each build creates new modules, so two components never share memoized context, cache,
      // navigator or view models.
      return new DaggerAppComponent(new AppModule(), new DataSourceModule(), application);
    }
  }

  /**
   * Injector for a legacy activity. The activity passed to the constructor is ignored; inject
   * receives the instance again and writes four members into it.
   */
  private final class OnBoardingActivityInjectorImpl implements OnBoardingActivityInjector {
    /**
     * The legacy BaseActivityInjector is written out in full because the imported
     * BaseActivityInjector is the non-legacy one. Members are set in this order: fragment
     * dispatcher, API service, CacheService, navigator.
     */
    private OnBoardingActivity injectMembers(OnBoardingActivity activity) {
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentInjector(activity, fragmentInjector());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectApiService(activity, apiService());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectCacheService(activity, cacheServiceProvider.get());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentNavigator(activity, fragmentNavigator());
      return activity;
    }

    /**
     * Constructs a new FragmentNavigator per injection, so each legacy activity gets its own
     * navigator rather than the memoized one the view models use.
     */
    private FragmentNavigator fragmentNavigator() {
      return new FragmentNavigator(contextProvider.get());
    }

    /**
     * Fragment dispatcher built from the same map as the activity dispatcher, so any class listed
     * there can be dispatched through it.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    /**
     * Inside this class, apiService() means this method, not the component's. It builds a concrete
     * ApiService directly from the memoized context and ICacheService, without going through
     * ApiServiceFactory.
     */
    private ApiService apiService() {
      return new ApiService(contextProvider.get(), cacheServiceInterfaceProvider.get());
    }

    @Override
    public void inject(OnBoardingActivity activity) {
      injectMembers(activity);
    }

    /**
     * Takes the activity only to match the factory call and stores nothing, so one injector could
     * be reused for another instance.
     */
    private OnBoardingActivityInjectorImpl(OnBoardingActivity activity) {

    }
  }

  /**
   * SplashscreenActivity receives the same four members as the other legacy activities, each built
   * by this class's own helper methods.
   */
  private final class SplashscreenActivityInjectorImpl implements SplashscreenActivityInjector {
    private SplashscreenActivity injectMembers(SplashscreenActivity activity) {
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentInjector(activity, fragmentInjector());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectApiService(activity, apiService());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectCacheService(activity, cacheServiceProvider.get());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentNavigator(activity, fragmentNavigator());
      return activity;
    }

    private FragmentNavigator fragmentNavigator() {
      return new FragmentNavigator(contextProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    private ApiService apiService() {
      return new ApiService(contextProvider.get(), cacheServiceInterfaceProvider.get());
    }

    @Override
    public void inject(SplashscreenActivity activity) {
      injectMembers(activity);
    }

    private SplashscreenActivityInjectorImpl(SplashscreenActivity activity) {

    }
  }

  /**
   * LoginRegistrationActivity receives a new FragmentNavigator and ApiService each time it is
   * injected, but the shared CacheService.
   */
  private final class LoginRegistrationActivityInjectorImpl implements LoginRegistrationActivityInjector {
    private LoginRegistrationActivity injectMembers(LoginRegistrationActivity activity) {
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentInjector(activity, fragmentInjector());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectApiService(activity, apiService());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectCacheService(activity, cacheServiceProvider.get());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentNavigator(activity, fragmentNavigator());
      return activity;
    }

    private FragmentNavigator fragmentNavigator() {
      return new FragmentNavigator(contextProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    private ApiService apiService() {
      return new ApiService(contextProvider.get(), cacheServiceInterfaceProvider.get());
    }

    @Override
    public void inject(LoginRegistrationActivity activity) {
      injectMembers(activity);
    }

    private LoginRegistrationActivityInjectorImpl(LoginRegistrationActivity activity) {

    }
  }

  /**
   * HomeActivity's injector follows the legacy pattern. Its fragment dispatcher is the one that
   * serves the fragments listed in injectorFactoryMap.
   */
  private final class HomeActivityInjectorImpl implements HomeActivityInjector {
    private HomeActivity injectMembers(HomeActivity activity) {
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentInjector(activity, fragmentInjector());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectApiService(activity, apiService());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectCacheService(activity, cacheServiceProvider.get());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentNavigator(activity, fragmentNavigator());
      return activity;
    }

    private FragmentNavigator fragmentNavigator() {
      return new FragmentNavigator(contextProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    private ApiService apiService() {
      return new ApiService(contextProvider.get(), cacheServiceInterfaceProvider.get());
    }

    @Override
    public void inject(HomeActivity activity) {
      injectMembers(activity);
    }

    private HomeActivityInjectorImpl(HomeActivity activity) {

    }
  }

  private final class InteractionDetailActivityInjectorImpl implements InteractionDetailActivityInjector {
    private InteractionDetailActivity injectMembers(InteractionDetailActivity activity) {
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentInjector(activity, fragmentInjector());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectApiService(activity, apiService());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectCacheService(activity, cacheServiceProvider.get());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentNavigator(activity, fragmentNavigator());
      return activity;
    }

    private FragmentNavigator fragmentNavigator() {
      return new FragmentNavigator(contextProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    private ApiService apiService() {
      return new ApiService(contextProvider.get(), cacheServiceInterfaceProvider.get());
    }

    @Override
    public void inject(InteractionDetailActivity activity) {
      injectMembers(activity);
    }

    private InteractionDetailActivityInjectorImpl(InteractionDetailActivity activity) {

    }
  }

  private final class HelpActivityInjectorImpl implements HelpActivityInjector {
    private HelpActivity injectMembers(HelpActivity activity) {
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentInjector(activity, fragmentInjector());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectApiService(activity, apiService());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectCacheService(activity, cacheServiceProvider.get());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentNavigator(activity, fragmentNavigator());
      return activity;
    }

    private FragmentNavigator fragmentNavigator() {
      return new FragmentNavigator(contextProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    private ApiService apiService() {
      return new ApiService(contextProvider.get(), cacheServiceInterfaceProvider.get());
    }

    @Override
    public void inject(HelpActivity activity) {
      injectMembers(activity);
    }

    private HelpActivityInjectorImpl(HelpActivity activity) {

    }
  }

  private final class EditProfileActivityInjectorImpl implements EditProfileActivityInjector {
    private EditProfileActivity injectMembers(EditProfileActivity activity) {
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentInjector(activity, fragmentInjector());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectApiService(activity, apiService());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectCacheService(activity, cacheServiceProvider.get());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentNavigator(activity, fragmentNavigator());
      return activity;
    }

    private FragmentNavigator fragmentNavigator() {
      return new FragmentNavigator(contextProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    private ApiService apiService() {
      return new ApiService(contextProvider.get(), cacheServiceInterfaceProvider.get());
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectMembers(activity);
    }

    private EditProfileActivityInjectorImpl(EditProfileActivity activity) {

    }
  }

  private final class AlgorithmActivityInjectorImpl implements AlgorithmActivityInjector {
    private AlgorithmActivity injectMembers(AlgorithmActivity activity) {
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentInjector(activity, fragmentInjector());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectApiService(activity, apiService());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectCacheService(activity, cacheServiceProvider.get());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentNavigator(activity, fragmentNavigator());
      return activity;
    }

    private FragmentNavigator fragmentNavigator() {
      return new FragmentNavigator(contextProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    private ApiService apiService() {
      return new ApiService(contextProvider.get(), cacheServiceInterfaceProvider.get());
    }

    @Override
    public void inject(AlgorithmActivity activity) {
      injectMembers(activity);
    }

    private AlgorithmActivityInjectorImpl(AlgorithmActivity activity) {

    }
  }

  /**
   * Non-legacy activity injector: it sets the fragment dispatcher through the non-legacy
   * BaseActivityInjector, then one view model. No API, cache or navigator member is set on the
   * activity itself.
   */
  private final class NewPatientActivityInjectorImpl implements NewPatientActivityInjector {
    private NewPatientActivity injectMembers(NewPatientActivity activity) {
      // The dispatcher goes in before the view model. A later change to the order affects only
      // these two writes.
      BaseActivityInjector.injectAndroidInjector(activity, fragmentInjector());
      com.pelvano.intercheck.view.activities.NewPatientActivityInjector.inject(activity, newPatientViewModel());
      return activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    @Override
    public void inject(NewPatientActivity activity) {
      injectMembers(activity);
    }

    private NewPatientActivityInjectorImpl(NewPatientActivity activity) {

    }
  }

  /**
   * The activity gets NewTherapyPresenter from newTherapyViewModel(), a method whose name differs
   * from the type it returns.
   */
  private final class NewTherapyActivityInjectorImpl implements NewTherapyActivityInjector {
    private NewTherapyActivity injectMembers(NewTherapyActivity activity) {
      BaseActivityInjector.injectAndroidInjector(activity, fragmentInjector());
      // NewTherapyActivity receives NewTherapyPresenter. Its step fragments receive DrugsViewModel
      // and VisitViewModel.
      com.pelvano.intercheck.view.activities.NewTherapyActivityInjector.inject(activity, newTherapyViewModel());
      return activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    @Override
    public void inject(NewTherapyActivity activity) {
      injectMembers(activity);
    }

    private NewTherapyActivityInjectorImpl(NewTherapyActivity activity) {

    }
  }

  /**
   * PdfViewerActivity receives an ActivityFinishViewModel.
   */
  private final class PdfViewerActivityInjectorImpl implements PdfViewerActivityInjector {
    private PdfViewerActivity injectMembers(PdfViewerActivity activity) {
      BaseActivityInjector.injectAndroidInjector(activity, fragmentInjector());
      com.pelvano.intercheck.view.activities.PdfViewerActivityInjector.inject(activity, pdfViewerViewModel());
      return activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    @Override
    public void inject(PdfViewerActivity activity) {
      injectMembers(activity);
    }

    private PdfViewerActivityInjectorImpl(PdfViewerActivity activity) {

    }
  }

  private final class AnalysisResultsActivityInjectorImpl implements AnalysisResultsActivityInjector {
    private AnalysisResultsActivity injectMembers(AnalysisResultsActivity activity) {
      BaseActivityInjector.injectAndroidInjector(activity, fragmentInjector());
      // The DaggerAppComponent.this qualifier reaches the component method directly. This inner
      // class declares no method with that name, so the qualifier changes nothing.
      com.pelvano.intercheck.view.activities.AnalysisResultsActivityInjector.inject(activity, DaggerAppComponent.this.analysisResultsViewModel());
      return activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    @Override
    public void inject(AnalysisResultsActivity activity) {
      injectMembers(activity);
    }

    private AnalysisResultsActivityInjectorImpl(AnalysisResultsActivity activity) {

    }
  }

  /**
   * The activity-level vial compatibility view model. Each of the three vial fragments receives
   * its own separate view model type from its own injector.
   */
  private final class VialCompatibilityActivityInjectorImpl implements VialCompatibilityActivityInjector {
    private VialCompatibilityActivity injectMembers(VialCompatibilityActivity activity) {
      BaseActivityInjector.injectAndroidInjector(activity, fragmentInjector());
      com.pelvano.intercheck.view.activities.VialCompatibilityActivityInjector.inject(activity, vialCompatibilityViewModel());
      return activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    @Override
    public void inject(VialCompatibilityActivity activity) {
      injectMembers(activity);
    }

    private VialCompatibilityActivityInjectorImpl(VialCompatibilityActivity activity) {

    }
  }

  /**
   * CriteriaDetailsActivity receives SimplePresenter, built anew on each injection.
   */
  private final class CriteriaDetailsActivityInjectorImpl implements CriteriaDetailsActivityInjector {
    private CriteriaDetailsActivity injectMembers(CriteriaDetailsActivity activity) {
      BaseActivityInjector.injectAndroidInjector(activity, fragmentInjector());
      com.pelvano.intercheck.view.activities.CriteriaDetailsActivityInjector.inject(activity, criteriaDetailsViewModel());
      return activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    @Override
    public void inject(CriteriaDetailsActivity activity) {
      injectMembers(activity);
    }

    private CriteriaDetailsActivityInjectorImpl(CriteriaDetailsActivity activity) {

    }
  }

  /**
   * UserPendingActivity receives the LogoutViewModel from createDataSourceFifteen.
   */
  private final class UserPendingActivityInjectorImpl implements UserPendingActivityInjector {
    private UserPendingActivity injectMembers(UserPendingActivity activity) {
      BaseActivityInjector.injectAndroidInjector(activity, fragmentInjector());
      com.pelvano.intercheck.view.activities.UserPendingActivityInjector.inject(activity, logoutViewModel());
      return activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    @Override
    public void inject(UserPendingActivity activity) {
      injectMembers(activity);
    }

    private UserPendingActivityInjectorImpl(UserPendingActivity activity) {

    }
  }

  private final class DataUpdateActivityInjectorImpl implements DataUpdateActivityInjector {
    private DataUpdateActivity injectMembers(DataUpdateActivity activity) {
      BaseActivityInjector.injectAndroidInjector(activity, fragmentInjector());
      // Reads the memoized provider, so every DataUpdateActivity injected by this component gets
      // the same RegistrationPresenter instance.
      com.pelvano.intercheck.view.activities.DataUpdateActivityInjector.inject(activity, dataUpdateProvider.get());
      return activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
    }

    @Override
    public void inject(DataUpdateActivity activity) {
      injectMembers(activity);
    }

    private DataUpdateActivityInjectorImpl(DataUpdateActivity activity) {

    }
  }

  /**
   * Legacy fragment injectors set only the cache member through BaseFragmentInjector. They receive
   * no view model and no API service.
   */
  private final class OnBoardingFragmentInjectorImpl implements OnBoardingFragmentInjector {
    private OnBoardingFragment injectMembers(OnBoardingFragment fragment) {
      // Passes the concrete memoized CacheService, the same object the legacy activities receive.
      BaseFragmentInjector.injectCacheService(fragment, cacheServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(OnBoardingFragment fragment) {
      injectMembers(fragment);
    }

    private OnBoardingFragmentInjectorImpl(OnBoardingFragment fragment) {

    }
  }

  /**
   * LoginFragment receives only the shared CacheService; anything else it uses must come from its
   * host activity or elsewhere.
   */
  private final class LoginFragmentInjectorImpl implements LoginFragmentInjector {
    private LoginFragment injectMembers(LoginFragment fragment) {
      BaseFragmentInjector.injectCacheService(fragment, cacheServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectMembers(fragment);
    }

    private LoginFragmentInjectorImpl(LoginFragment fragment) {

    }
  }

  private final class ProfileFragmentInjectorImpl implements ProfileFragmentInjector {
    private ProfileFragment injectMembers(ProfileFragment fragment) {
      BaseFragmentInjector.injectCacheService(fragment, cacheServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectMembers(fragment);
    }

    private ProfileFragmentInjectorImpl(ProfileFragment fragment) {

    }
  }

  private final class SubstancesListFragmentInjectorImpl implements SubstancesListFragmentInjector {
    private SubstancesListFragment injectMembers(SubstancesListFragment fragment) {
      BaseFragmentInjector.injectCacheService(fragment, cacheServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(SubstancesListFragment fragment) {
      injectMembers(fragment);
    }

    private SubstancesListFragmentInjectorImpl(SubstancesListFragment fragment) {

    }
  }

  private final class SubstancesChoiceFragmentInjectorImpl implements SubstancesChoiceFragmentInjector {
    private SubstancesChoiceFragment injectMembers(SubstancesChoiceFragment fragment) {
      BaseFragmentInjector.injectCacheService(fragment, cacheServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(SubstancesChoiceFragment fragment) {
      injectMembers(fragment);
    }

    private SubstancesChoiceFragmentInjectorImpl(SubstancesChoiceFragment fragment) {

    }
  }

  private final class InteractionsResultsFragmentInjectorImpl implements InteractionsResultsFragmentInjector {
    private InteractionsResultsFragment injectMembers(InteractionsResultsFragment fragment) {
      BaseFragmentInjector.injectCacheService(fragment, cacheServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(InteractionsResultsFragment fragment) {
      injectMembers(fragment);
    }

    private InteractionsResultsFragmentInjectorImpl(InteractionsResultsFragment fragment) {

    }
  }

  private final class AlgorithmsFragmentInjectorImpl implements AlgorithmsFragmentInjector {
    private AlgorithmsFragment injectMembers(AlgorithmsFragment fragment) {
      BaseFragmentInjector.injectCacheService(fragment, cacheServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(AlgorithmsFragment fragment) {
      injectMembers(fragment);
    }

    private AlgorithmsFragmentInjectorImpl(AlgorithmsFragment fragment) {

    }
  }

  private final class AcbScoreFragmentInjectorImpl implements AcbScoreFragmentInjector {
    private AcbScoreFragment injectMembers(AcbScoreFragment fragment) {
      BaseFragmentInjector.injectCacheService(fragment, cacheServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(AcbScoreFragment fragment) {
      injectMembers(fragment);
    }

    private AcbScoreFragmentInjectorImpl(AcbScoreFragment fragment) {

    }
  }

  /**
   * Non-legacy fragments receive a single view model through the fragment's own injector helper,
   * and no cache member.
   */
  private final class PatientsListFragmentInjectorImpl implements PatientsListFragmentInjector {
    private PatientsListFragment injectMembers(PatientsListFragment fragment) {
      // A new PatientsListViewModel is requested for each injection, so state does not carry over
      // to a recreated fragment from this component.
      com.pelvano.intercheck.view.fragments.PatientsListFragmentInjector.injectViewModel(fragment, patientsListViewModel());
      return fragment;
    }

    @Override
    public void inject(PatientsListFragment fragment) {
      injectMembers(fragment);
    }

    private PatientsListFragmentInjectorImpl(PatientsListFragment fragment) {

    }
  }

  /**
   * PatientDetailFragment gets a TherapyListViewModel.
   */
  private final class PatientDetailFragmentInjectorImpl implements PatientDetailFragmentInjector {
    private PatientDetailFragment injectMembers(PatientDetailFragment fragment) {
      com.pelvano.intercheck.view.fragments.PatientDetailFragmentInjector.injectViewModel(fragment, patientDetailViewModel());
      return fragment;
    }

    @Override
    public void inject(PatientDetailFragment fragment) {
      injectMembers(fragment);
    }

    private PatientDetailFragmentInjectorImpl(PatientDetailFragment fragment) {

    }
  }

  private final class NewTherapyStep1FragmentInjectorImpl implements NewTherapyStep1FragmentInjector {
    private NewTherapyStep1Fragment injectMembers(NewTherapyStep1Fragment fragment) {
      // Step 1 of a new therapy is given DrugsViewModel through injectViewModel, not
      // NewTherapyPresenter.
      com.pelvano.intercheck.view.fragments.NewTherapyStep1FragmentInjector.injectViewModel(fragment, drugsViewModel());
      return fragment;
    }

    @Override
    public void inject(NewTherapyStep1Fragment fragment) {
      injectMembers(fragment);
    }

    private NewTherapyStep1FragmentInjectorImpl(NewTherapyStep1Fragment fragment) {

    }
  }

  private final class NewTherapyStep2FragmentInjectorImpl implements NewTherapyStep2FragmentInjector {
    private NewTherapyStep2Fragment injectMembers(NewTherapyStep2Fragment fragment) {
      // Step 2 receives VisitViewModel through injectViewModel, while its host activity
      // receives NewTherapyPresenter. The step does not get the same object as the activity from
      // this component.
      com.pelvano.intercheck.view.fragments.NewTherapyStep2FragmentInjector.injectViewModel(fragment, newTherapyPresenter());
      return fragment;
    }

    @Override
    public void inject(NewTherapyStep2Fragment fragment) {
      injectMembers(fragment);
    }

    private NewTherapyStep2FragmentInjectorImpl(NewTherapyStep2Fragment fragment) {

    }
  }

  /**
   * TherapyDetailFragment gets its TherapyDetailViewModel from createDataSourceFourteen on each
   * injection.
   */
  private final class TherapyDetailFragmentInjectorImpl implements TherapyDetailFragmentInjector {
    private TherapyDetailFragment injectMembers(TherapyDetailFragment fragment) {
      com.pelvano.intercheck.view.fragments.TherapyDetailFragmentInjector.injectViewModel(fragment, therapyDetailViewModel());
      return fragment;
    }

    @Override
    public void inject(TherapyDetailFragment fragment) {
      injectMembers(fragment);
    }

    private TherapyDetailFragmentInjectorImpl(TherapyDetailFragment fragment) {

    }
  }

  /**
   * Injects EvaluationsViewModel into PatientEvaluationsFragment.
   */
  private final class PatientEvaluationsFragmentInjectorImpl implements PatientEvaluationsFragmentInjector {
    private PatientEvaluationsFragment injectMembers(PatientEvaluationsFragment fragment) {
      com.pelvano.intercheck.view.fragments.PatientEvaluationsFragmentInjector.injectViewModel(fragment, evaluationsViewModel());
      return fragment;
    }

    @Override
    public void inject(PatientEvaluationsFragment fragment) {
      injectMembers(fragment);
    }

    private PatientEvaluationsFragmentInjectorImpl(PatientEvaluationsFragment fragment) {

    }
  }

  /**
   * AddDrugAlgorithmFragment is the only receiver of DrugSelectionViewModel.
   */
  private final class AddDrugAlgorithmFragmentInjectorImpl implements AddDrugAlgorithmFragmentInjector {
    private AddDrugAlgorithmFragment injectMembers(AddDrugAlgorithmFragment fragment) {
      com.pelvano.intercheck.view.fragments.AddDrugAlgorithmFragmentInjector.injectViewModel(fragment, drugSelectionViewModel());
      return fragment;
    }

    @Override
    public void inject(AddDrugAlgorithmFragment fragment) {
      injectMembers(fragment);
    }

    private AddDrugAlgorithmFragmentInjectorImpl(AddDrugAlgorithmFragment fragment) {

    }
  }

  /**
   * The vial compatibility fragments use an inject helper rather than injectViewModel, each with
   * its own view model type.
   */
  private final class VialCompatibilitySearchFragmentInjectorImpl implements VialCompatibilitySearchFragmentInjector {
    private VialCompatibilitySearchFragment injectMembers(VialCompatibilitySearchFragment fragment) {
      com.pelvano.intercheck.view.fragments.vial_compatibility.VialCompatibilitySearchFragmentInjector.inject(fragment, vialCompatibilitySearchViewModel());
      return fragment;
    }

    @Override
    public void inject(VialCompatibilitySearchFragment fragment) {
      injectMembers(fragment);
    }

    private VialCompatibilitySearchFragmentInjectorImpl(VialCompatibilitySearchFragment fragment) {

    }
  }

  /**
   * The list fragment's view model comes from DataSourceSeventeenModule and is separate from the
   * one on the hosting activity.
   */
  private final class VialCompatibilityListFragmentInjectorImpl implements VialCompatibilityListFragmentInjector {
    private VialCompatibilityListFragment injectMembers(VialCompatibilityListFragment fragment) {
      com.pelvano.intercheck.view.fragments.vial_compatibility.VialCompatibilityListFragmentInjector.inject(fragment, vialCompatibilityListViewModel());
      return fragment;
    }

    @Override
    public void inject(VialCompatibilityListFragment fragment) {
      injectMembers(fragment);
    }

    private VialCompatibilityListFragmentInjectorImpl(VialCompatibilityListFragment fragment) {

    }
  }

  /**
   * The detail fragment receives a VialCompatibilityDetailViewModel built by
   * sharedModule.createDataSourceSixteen.
   */
  private final class VialCompatibilityDetailFragmentInjectorImpl implements VialCompatibilityDetailFragmentInjector {
    private VialCompatibilityDetailFragment injectMembers(VialCompatibilityDetailFragment fragment) {
      com.pelvano.intercheck.view.fragments.vial_compatibility.VialCompatibilityDetailFragmentInjector.inject(fragment, vialCompatibilityDetailViewModel());
      return fragment;
    }

    @Override
    public void inject(VialCompatibilityDetailFragment fragment) {
      injectMembers(fragment);
    }

    private VialCompatibilityDetailFragmentInjectorImpl(VialCompatibilityDetailFragment fragment) {

    }
  }

  private final class RegistrationStep1FragmentInjectorImpl implements RegistrationStep1FragmentInjector {
    private RegistrationStep1Fragment injectMembers(RegistrationStep1Fragment fragment) {
      // Step 1 receives the same memoized RegistrationViewModel as steps 2 and 3.
      com.pelvano.intercheck.view.fragments.registration.RegistrationStep1FragmentInjector.injectViewModel(fragment, registrationProvider.get());
      return fragment;
    }

    @Override
    public void inject(RegistrationStep1Fragment fragment) {
      injectMembers(fragment);
    }

    private RegistrationStep1FragmentInjectorImpl(RegistrationStep1Fragment fragment) {

    }
  }

  private final class RegistrationStep2FragmentInjectorImpl implements RegistrationStep2FragmentInjector {
    private RegistrationStep2Fragment injectMembers(RegistrationStep2Fragment fragment) {
      // Same object as step 1, so step 2 sees whatever step 1 stored in the view model.
      com.pelvano.intercheck.view.fragments.registration.RegistrationStep2FragmentInjector.injectViewModel(fragment, registrationProvider.get());
      return fragment;
    }

    @Override
    public void inject(RegistrationStep2Fragment fragment) {
      injectMembers(fragment);
    }

    private RegistrationStep2FragmentInjectorImpl(RegistrationStep2Fragment fragment) {

    }
  }

  private final class RegistrationStep3FragmentInjectorImpl implements RegistrationStep3FragmentInjector {
    private RegistrationStep3Fragment injectMembers(RegistrationStep3Fragment fragment) {
      // Step 3 also reads registrationProvider, so the view model outlives the steps and stays in
      // place until the component itself is discarded.
      com.pelvano.intercheck.view.fragments.registration.RegistrationStep3FragmentInjector.injectViewModel(fragment, registrationProvider.get());
      return fragment;
    }

    @Override
    public void inject(RegistrationStep3Fragment fragment) {
      injectMembers(fragment);
    }

    private RegistrationStep3FragmentInjectorImpl(RegistrationStep3Fragment fragment) {

    }
  }
}
