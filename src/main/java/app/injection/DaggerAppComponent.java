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

import presenter.AnalysisResultsViewModel;
import presenter.CriteriaDetailsViewModel;
import presenter.DataUpdateViewModel;
import app.presenter.DrugSelectionViewModel;
import app.presenter.DrugsViewModel;
import app.presenter.EvaluationsViewModel;
import app.presenter.LogoutViewModel;
import app.presenter.NewPatientViewModel;
import app.presenter.NewTherapyPresenter;
import presenter.NewTherapyViewModel;
import presenter.PatientDetailViewModel;
import app.presenter.PatientsListViewModel;
import presenter.PdfViewerViewModel;
import app.presenter.TherapyDetailViewModel;
import app.presenter.VialCompatibilityViewModel;
import app.registration.RegistrationViewModel;
import datasource.VialCompatibilityDetailViewModel;
import datasource.VialCompatibilityListViewModel;
import datasource.VialCompatibilitySearchViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

/**
 * Holds the app's shared providers, the view model wiring and one injector factory plus one
 * injector per screen. Instances come only from builder(), because the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  private o6.a_2<SplashscreenActivityInjector.Builder> splashscreenActivityBuilderProvider;

  private o6.a_2<LoginRegistrationActivityInjector.Builder> loginRegistrationActivityBuilderProvider;

  private o6.a_2<OnBoardingActivityInjector.Builder> onBoardingActivityBuilderProvider;

  private o6.a_2<HomeActivityInjector.Builder> homeActivityBuilderProvider;

  private o6.a_2<InteractionDetailActivityInjector.Builder> interactionDetailActivityBuilderProvider;

  private o6.a_2<HelpActivityInjector.Builder> helpActivityBuilderProvider;

  private o6.a_2<EditProfileActivityInjector.Builder> editProfileActivityBuilderProvider;

  private o6.a_2<AlgorithmActivityInjector.Builder> algorithmActivityBuilderProvider;

  private o6.a_2<NewPatientActivityInjector.Builder> newPatientActivityBuilderProvider;

  private o6.a_2<NewTherapyActivityInjector.Builder> newTherapyActivityBuilderProvider;

  private o6.a_2<PdfViewerActivityInjector.Builder> pdfViewerActivityBuilderProvider;

  private o6.a_2<AnalysisResultsActivityInjector.Builder> analysisResultsActivityBuilderProvider;

  private o6.a_2<VialCompatibilityActivityInjector.Builder> vialCompatibilityActivityBuilderProvider;

  private o6.a_2<CriteriaDetailsActivityInjector.Builder> criteriaDetailsActivityBuilderProvider;

  private o6.a_2<UserPendingActivityInjector.Builder> userPendingActivityBuilderProvider;

  private o6.a_2<DataUpdateActivityInjector.Builder> dataUpdateActivityBuilderProvider;

  private o6.a_2<OnBoardingFragmentInjector.Builder> onBoardingFragmentBuilderProvider;

  private o6.a_2<LoginFragmentInjector.Builder> loginFragmentBuilderProvider;

  private o6.a_2<ProfileFragmentInjector.Builder> profileFragmentBuilderProvider;

  private o6.a_2<SubstancesListFragmentInjector.Builder> substancesListBuilderProvider;

  private o6.a_2<SubstancesChoiceFragmentInjector.Builder> substancesChoiceBuilderProvider;

  private o6.a_2<InteractionsResultsFragmentInjector.Builder> interactionsResultsBuilderProvider;

  private o6.a_2<AlgorithmsFragmentInjector.Builder> algorithmsFragmentBuilderProvider;

  private o6.a_2<AcbScoreFragmentInjector.Builder> acbScoreBuilderProvider;

  private o6.a_2<PatientsListFragmentInjector.Builder> patientsListBuilderProvider;

  private o6.a_2<PatientDetailFragmentInjector.Builder> patientDetailBuilderProvider;

  private o6.a_2<NewTherapyStep1FragmentInjector.Builder> newTherapyStep1BuilderProvider;

  private o6.a_2<NewTherapyStep2FragmentInjector.Builder> newTherapyStep2BuilderProvider;

  private o6.a_2<TherapyDetailFragmentInjector.Builder> therapyDetailBuilderProvider;

  private o6.a_2<AddDrugAlgorithmFragmentInjector.Builder> addDrugAlgorithmBuilderProvider;

  private o6.a_2<PatientEvaluationsFragmentInjector.Builder> patientEvaluationsBuilderProvider;

  private o6.a_2<VialCompatibilitySearchFragmentInjector.Builder> vialCompatibilitySearchBuilderProvider;

  private o6.a_2<VialCompatibilityListFragmentInjector.Builder> vialCompatibilityListBuilderProvider;

  private o6.a_2<VialCompatibilityDetailFragmentInjector.Builder> vialCompatibilityDetailBuilderProvider;

  private o6.a_2<RegistrationStep1FragmentInjector.Builder> registrationStep1BuilderProvider;

  private o6.a_2<RegistrationStep2FragmentInjector.Builder> registrationStep2BuilderProvider;

  private o6.a_2<RegistrationStep3FragmentInjector.Builder> registrationStep3BuilderProvider;

  /**
   * appModule is read only by apiService(); the legacy injectors construct ApiService without it.
   */
  private final AppModule appModule;

  /**
   * sharedModule is the first argument to every view model module method. initialize() passes the
   * same instance as a parameter to the two view model factories it wraps.
   */
  private final DataSourceModule sharedModule;

  /**
   * The providers below are set only in initialize(). Any method that calls get() on them fails
   * with a NullPointerException if it runs before the constructor has finished.
   */
  private o6.a_2<Context> contextProvider;

  private o6.a_2<ICacheService> cacheServiceInterfaceProvider;

  private o6.a_2<CacheService> cacheServiceProvider;

  private o6.a_2<IFragmentNavigator> fragmentNavigatorProvider;

  private o6.a_2<IApiService> apiServiceProvider;

  private o6.a_2<DataUpdateViewModel> dataUpdateProvider;

  private o6.a_2<RegistrationViewModel> registrationProvider;

  /**
   * Each call asks the module again and passes a new apiService(); nothing here keeps the result,
   * so any sharing between screens has to come from the module. It calls get() on fields assigned
   * in initialize(), so it must not run before the constructor has finished.
   */
  private AnalysisResultsViewModel analysisResultsViewModel() {
    return AnalysisResultsViewModelModule.provideAnalysisResultsViewModel(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  private CriteriaDetailsViewModel criteriaDetailsViewModel() {
    return CriteriaDetailsViewModelModule.provideCriteriaDetailsViewModel(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * The dispatcher installed on the application by injectApplication. It is built from the same
   * map as every per-activity fragment dispatcher.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
  }

  /**
   * Goes through ApiServiceFactory with appModule on every call. apiServiceProvider wraps the same
   * factory, and the legacy activity injectors build ApiService directly.
   */
  private IApiService apiService() {
    return ApiServiceFactory.provideApiService(appModule, contextProvider.get(), cacheServiceInterfaceProvider.get());
  }

  // Injector factories for every activity and fragment, keyed by their class
  private Map<Class<?>, o6.a_2<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    // ImmutableMap rejects null values, and build() throws IllegalArgumentException on a duplicate
    // key. Calling this before initialize() has set the builder providers, or listing a class
    // twice, therefore fails here and not at lookup. The map is rebuilt on every call and nothing
    // keeps it.
    return ImmutableMap.<Class<?>, o6.a_2<AndroidInjector.Factory<?>>>builder()
    .put(OnBoardingActivity.class, (o6.a_2) onBoardingActivityBuilderProvider)
    .put(SplashscreenActivity.class, (o6.a_2) splashscreenActivityBuilderProvider)
    .put(LoginRegistrationActivity.class, (o6.a_2) loginRegistrationActivityBuilderProvider)
    .put(HomeActivity.class, (o6.a_2) homeActivityBuilderProvider)
    .put(InteractionDetailActivity.class, (o6.a_2) interactionDetailActivityBuilderProvider)
    .put(HelpActivity.class, (o6.a_2) helpActivityBuilderProvider)
    .put(AlgorithmActivity.class, (o6.a_2) algorithmActivityBuilderProvider)
    .put(EditProfileActivity.class, (o6.a_2) editProfileActivityBuilderProvider)
    .put(NewPatientActivity.class, (o6.a_2) newPatientActivityBuilderProvider)
    .put(NewTherapyActivity.class, (o6.a_2) newTherapyActivityBuilderProvider)
    .put(AnalysisResultsActivity.class, (o6.a_2) analysisResultsActivityBuilderProvider)
    .put(PdfViewerActivity.class, (o6.a_2) pdfViewerActivityBuilderProvider)
    .put(CriteriaDetailsActivity.class, (o6.a_2) criteriaDetailsActivityBuilderProvider)
    .put(UserPendingActivity.class, (o6.a_2) userPendingActivityBuilderProvider)
    .put(VialCompatibilityActivity.class, (o6.a_2) vialCompatibilityActivityBuilderProvider)
    .put(DataUpdateActivity.class, (o6.a_2) dataUpdateActivityBuilderProvider)
    .put(AcbScoreFragment.class, (o6.a_2) acbScoreBuilderProvider)
    .put(AlgorithmsFragment.class, (o6.a_2) algorithmsFragmentBuilderProvider)
    .put(InteractionsResultsFragment.class, (o6.a_2) interactionsResultsBuilderProvider)
    .put(LoginFragment.class, (o6.a_2) loginFragmentBuilderProvider)
    .put(OnBoardingFragment.class, (o6.a_2) onBoardingFragmentBuilderProvider)
    .put(ProfileFragment.class, (o6.a_2) profileFragmentBuilderProvider)
    .put(SubstancesChoiceFragment.class, (o6.a_2) substancesChoiceBuilderProvider)
    .put(SubstancesListFragment.class, (o6.a_2) substancesListBuilderProvider)
    .put(PatientsListFragment.class, (o6.a_2) patientsListBuilderProvider)
    .put(PatientDetailFragment.class, (o6.a_2) patientDetailBuilderProvider)
    .put(NewTherapyStep1Fragment.class, (o6.a_2) newTherapyStep1BuilderProvider)
    .put(NewTherapyStep2Fragment.class, (o6.a_2) newTherapyStep2BuilderProvider)
    .put(TherapyDetailFragment.class, (o6.a_2) therapyDetailBuilderProvider)
    .put(PatientEvaluationsFragment.class, (o6.a_2) patientEvaluationsBuilderProvider)
    .put(AddDrugAlgorithmFragment.class, (o6.a_2) addDrugAlgorithmBuilderProvider)
    .put(VialCompatibilitySearchFragment.class, (o6.a_2) vialCompatibilitySearchBuilderProvider)
    .put(VialCompatibilityListFragment.class, (o6.a_2) vialCompatibilityListBuilderProvider)
    .put(VialCompatibilityDetailFragment.class, (o6.a_2) vialCompatibilityDetailBuilderProvider)
    .put(RegistrationStep1Fragment.class, (o6.a_2) registrationStep1BuilderProvider)
    .put(RegistrationStep2Fragment.class, (o6.a_2) registrationStep2BuilderProvider)
    .put(RegistrationStep3Fragment.class, (o6.a_2) registrationStep3BuilderProvider)
    .build();
  }

  private NewPatientViewModel newPatientViewModel() {
    return NewPatientViewModelModule.provideNewPatientViewModel(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  private DrugsViewModel drugsViewModel() {
    return DrugsViewModelModule.provideDrugsViewModel(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  private NewTherapyPresenter newTherapyPresenter() {
    return NewTherapyPresenterModule.provideNewTherapyPresenter(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  private NewTherapyViewModel newTherapyViewModel() {
    return NewTherapyViewModelModule.provideNewTherapyViewModel(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  private PatientDetailViewModel patientDetailViewModel() {
    return PatientDetailViewModelModule.providePatientDetailViewModel(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  private EvaluationsViewModel evaluationsViewModel() {
    return EvaluationsViewModelModule.provideEvaluationsViewModel(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  private PatientsListViewModel patientsListViewModel() {
    return PatientsListViewModelModule.providePatientsListViewModel(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  private PdfViewerViewModel pdfViewerViewModel() {
    return PdfViewerViewModelModule.providePdfViewerViewModel(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  private TherapyDetailViewModel therapyDetailViewModel() {
    return TherapyDetailViewModelModule.provideTherapyDetailViewModel(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  private LogoutViewModel logoutViewModel() {
    return LogoutViewModelModule.provideLogoutViewModel(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  private VialCompatibilityDetailViewModel vialCompatibilityDetailViewModel() {
    return VialCompatibilityDetailViewModelModule.provideVialCompatibilityDetailViewModel(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  private VialCompatibilityListViewModel vialCompatibilityListViewModel() {
    return VialCompatibilityListViewModelModule.provideVialCompatibilityListViewModel(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  private VialCompatibilityViewModel vialCompatibilityViewModel() {
    return VialCompatibilityViewModelModule.provideVialCompatibilityViewModel(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  private VialCompatibilitySearchViewModel vialCompatibilitySearchViewModel() {
    return VialCompatibilitySearchViewModelModule.provideVialCompatibilitySearchViewModel(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * Called once, from the constructor. The builder providers only need to exist before
   * injectorFactoryMap() runs; the service providers below depend on one another in order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final DataSourceModule sharedModuleParam, final IntercheckApp appParam) {
    // Every get() creates a new factory object; no factory instance is reused between injections.
    this.splashscreenActivityBuilderProvider = new o6.a_2<SplashscreenActivityInjector.Builder>() {
      @Override
      public SplashscreenActivityInjector.Builder get() {
        return new SplashscreenActivityInjectorFactory();
      }
    };
    this.loginRegistrationActivityBuilderProvider = new o6.a_2<LoginRegistrationActivityInjector.Builder>() {
      @Override
      public LoginRegistrationActivityInjector.Builder get() {
        return new LoginRegistrationActivityInjectorFactory();
      }
    };
    this.onBoardingActivityBuilderProvider = new o6.a_2<OnBoardingActivityInjector.Builder>() {
      @Override
      public OnBoardingActivityInjector.Builder get() {
        return new OnBoardingActivityInjectorFactory();
      }
    };
    this.homeActivityBuilderProvider = new o6.a_2<HomeActivityInjector.Builder>() {
      @Override
      public HomeActivityInjector.Builder get() {
        return new HomeActivityInjectorFactory();
      }
    };
    this.interactionDetailActivityBuilderProvider = new o6.a_2<InteractionDetailActivityInjector.Builder>() {
      @Override
      public InteractionDetailActivityInjector.Builder get() {
        return new InteractionDetailActivityInjectorFactory();
      }
    };
    this.helpActivityBuilderProvider = new o6.a_2<HelpActivityInjector.Builder>() {
      @Override
      public HelpActivityInjector.Builder get() {
        return new HelpActivityInjectorFactory();
      }
    };
    this.editProfileActivityBuilderProvider = new o6.a_2<EditProfileActivityInjector.Builder>() {
      @Override
      public EditProfileActivityInjector.Builder get() {
        return new EditProfileActivityInjectorFactory();
      }
    };
    this.algorithmActivityBuilderProvider = new o6.a_2<AlgorithmActivityInjector.Builder>() {
      @Override
      public AlgorithmActivityInjector.Builder get() {
        return new AlgorithmActivityInjectorFactory();
      }
    };
    this.newPatientActivityBuilderProvider = new o6.a_2<NewPatientActivityInjector.Builder>() {
      @Override
      public NewPatientActivityInjector.Builder get() {
        return new NewPatientActivityInjectorFactory();
      }
    };
    this.newTherapyActivityBuilderProvider = new o6.a_2<NewTherapyActivityInjector.Builder>() {
      @Override
      public NewTherapyActivityInjector.Builder get() {
        return new NewTherapyActivityInjectorFactory();
      }
    };
    this.pdfViewerActivityBuilderProvider = new o6.a_2<PdfViewerActivityInjector.Builder>() {
      @Override
      public PdfViewerActivityInjector.Builder get() {
        return new PdfViewerActivityInjectorFactory();
      }
    };
    this.analysisResultsActivityBuilderProvider = new o6.a_2<AnalysisResultsActivityInjector.Builder>() {
      @Override
      public AnalysisResultsActivityInjector.Builder get() {
        return new AnalysisResultsActivityInjectorFactory();
      }
    };
    this.vialCompatibilityActivityBuilderProvider = new o6.a_2<VialCompatibilityActivityInjector.Builder>() {
      @Override
      public VialCompatibilityActivityInjector.Builder get() {
        return new VialCompatibilityActivityInjectorFactory();
      }
    };
    this.criteriaDetailsActivityBuilderProvider = new o6.a_2<CriteriaDetailsActivityInjector.Builder>() {
      @Override
      public CriteriaDetailsActivityInjector.Builder get() {
        return new CriteriaDetailsActivityInjectorFactory();
      }
    };
    this.userPendingActivityBuilderProvider = new o6.a_2<UserPendingActivityInjector.Builder>() {
      @Override
      public UserPendingActivityInjector.Builder get() {
        return new UserPendingActivityInjectorFactory();
      }
    };
    this.dataUpdateActivityBuilderProvider = new o6.a_2<DataUpdateActivityInjector.Builder>() {
      @Override
      public DataUpdateActivityInjector.Builder get() {
        return new DataUpdateActivityInjectorFactory();
      }
    };
    this.onBoardingFragmentBuilderProvider = new o6.a_2<OnBoardingFragmentInjector.Builder>() {
      @Override
      public OnBoardingFragmentInjector.Builder get() {
        return new OnBoardingFragmentInjectorFactory();
      }
    };
    this.loginFragmentBuilderProvider = new o6.a_2<LoginFragmentInjector.Builder>() {
      @Override
      public LoginFragmentInjector.Builder get() {
        return new LoginFragmentInjectorFactory();
      }
    };
    this.profileFragmentBuilderProvider = new o6.a_2<ProfileFragmentInjector.Builder>() {
      @Override
      public ProfileFragmentInjector.Builder get() {
        return new ProfileFragmentInjectorFactory();
      }
    };
    this.substancesListBuilderProvider = new o6.a_2<SubstancesListFragmentInjector.Builder>() {
      @Override
      public SubstancesListFragmentInjector.Builder get() {
        return new SubstancesListFragmentInjectorFactory();
      }
    };
    this.substancesChoiceBuilderProvider = new o6.a_2<SubstancesChoiceFragmentInjector.Builder>() {
      @Override
      public SubstancesChoiceFragmentInjector.Builder get() {
        return new SubstancesChoiceFragmentInjectorFactory();
      }
    };
    this.interactionsResultsBuilderProvider = new o6.a_2<InteractionsResultsFragmentInjector.Builder>() {
      @Override
      public InteractionsResultsFragmentInjector.Builder get() {
        return new InteractionsResultsFragmentInjectorFactory();
      }
    };
    this.algorithmsFragmentBuilderProvider = new o6.a_2<AlgorithmsFragmentInjector.Builder>() {
      @Override
      public AlgorithmsFragmentInjector.Builder get() {
        return new AlgorithmsFragmentInjectorFactory();
      }
    };
    this.acbScoreBuilderProvider = new o6.a_2<AcbScoreFragmentInjector.Builder>() {
      @Override
      public AcbScoreFragmentInjector.Builder get() {
        return new AcbScoreFragmentInjectorFactory();
      }
    };
    this.patientsListBuilderProvider = new o6.a_2<PatientsListFragmentInjector.Builder>() {
      @Override
      public PatientsListFragmentInjector.Builder get() {
        return new PatientsListFragmentInjectorFactory();
      }
    };
    this.patientDetailBuilderProvider = new o6.a_2<PatientDetailFragmentInjector.Builder>() {
      @Override
      public PatientDetailFragmentInjector.Builder get() {
        return new PatientDetailFragmentInjectorFactory();
      }
    };
    this.newTherapyStep1BuilderProvider = new o6.a_2<NewTherapyStep1FragmentInjector.Builder>() {
      @Override
      public NewTherapyStep1FragmentInjector.Builder get() {
        return new NewTherapyStep1FragmentInjectorFactory();
      }
    };
    this.newTherapyStep2BuilderProvider = new o6.a_2<NewTherapyStep2FragmentInjector.Builder>() {
      @Override
      public NewTherapyStep2FragmentInjector.Builder get() {
        return new NewTherapyStep2FragmentInjectorFactory();
      }
    };
    this.therapyDetailBuilderProvider = new o6.a_2<TherapyDetailFragmentInjector.Builder>() {
      @Override
      public TherapyDetailFragmentInjector.Builder get() {
        return new TherapyDetailFragmentInjectorFactory();
      }
    };
    this.patientEvaluationsBuilderProvider = new o6.a_2<PatientEvaluationsFragmentInjector.Builder>() {
      @Override
      public PatientEvaluationsFragmentInjector.Builder get() {
        return new PatientEvaluationsFragmentInjectorFactory();
      }
    };
    this.addDrugAlgorithmBuilderProvider = new o6.a_2<AddDrugAlgorithmFragmentInjector.Builder>() {
      @Override
      public AddDrugAlgorithmFragmentInjector.Builder get() {
        return new AddDrugAlgorithmFragmentInjectorFactory();
      }
    };
    this.vialCompatibilitySearchBuilderProvider = new o6.a_2<VialCompatibilitySearchFragmentInjector.Builder>() {
      @Override
      public VialCompatibilitySearchFragmentInjector.Builder get() {
        return new VialCompatibilitySearchFragmentInjectorFactory();
      }
    };
    this.vialCompatibilityListBuilderProvider = new o6.a_2<VialCompatibilityListFragmentInjector.Builder>() {
      @Override
      public VialCompatibilityListFragmentInjector.Builder get() {
        return new VialCompatibilityListFragmentInjectorFactory();
      }
    };
    this.vialCompatibilityDetailBuilderProvider = new o6.a_2<VialCompatibilityDetailFragmentInjector.Builder>() {
      @Override
      public VialCompatibilityDetailFragmentInjector.Builder get() {
        return new VialCompatibilityDetailFragmentInjectorFactory();
      }
    };
    this.registrationStep1BuilderProvider = new o6.a_2<RegistrationStep1FragmentInjector.Builder>() {
      @Override
      public RegistrationStep1FragmentInjector.Builder get() {
        return new RegistrationStep1FragmentInjectorFactory();
      }
    };
    this.registrationStep2BuilderProvider = new o6.a_2<RegistrationStep2FragmentInjector.Builder>() {
      @Override
      public RegistrationStep2FragmentInjector.Builder get() {
        return new RegistrationStep2FragmentInjectorFactory();
      }
    };
    this.registrationStep3BuilderProvider = new o6.a_2<RegistrationStep3FragmentInjector.Builder>() {
      @Override
      public RegistrationStep3FragmentInjector.Builder get() {
        return new RegistrationStep3FragmentInjectorFactory();
      }
    };
    // Order matters here. Each create(...) call receives whatever provider object is in the field
    // at that moment. So contextProvider must be assigned before the cache, navigator and API
    // providers, and those before dataUpdateProvider and registrationProvider. Moving a line above
    // one of its inputs would pass a null provider to the factory.
    this.contextProvider = o5.b_2.a(ContextFactory.create(appModuleParam));
    this.cacheServiceInterfaceProvider = o5.b_2.a(CacheServiceInterfaceFactory.create(appModuleParam, contextProvider));
    this.cacheServiceProvider = o5.b_2.a(CacheService_Factory.create(contextProvider));
    this.fragmentNavigatorProvider = o5.b_2.a(FragmentNavigatorFactory.create(appModuleParam, contextProvider));
    // Not scoped: every request builds a new API service
    this.apiServiceProvider = ApiServiceFactory.create(appModuleParam, contextProvider, cacheServiceInterfaceProvider);
    // The data update view model takes its API service from apiServiceProvider, not from
    // apiService(). This field and registrationProvider are the only view models held in fields
    // and wrapped in o5.b_2.a. Every other view model is requested again from its module on each
    // injection.
    this.dataUpdateProvider = o5.b_2.a(DataUpdateViewModelModule_ProvideDataUpdateViewModelFactory.create(sharedModuleParam, contextProvider, fragmentNavigatorProvider, apiServiceProvider, cacheServiceInterfaceProvider));
    // All three registration step fragments read this one field, whereas every other fragment's
    // view model comes from a method that calls its module again.
    this.registrationProvider = o5.b_2.a(RegistrationViewModelModule_ProvideRegistrationViewModelFactory.create(sharedModuleParam, contextProvider, fragmentNavigatorProvider, apiServiceProvider, cacheServiceInterfaceProvider));
  }

  /**
   * Installs the activity dispatcher on the app through AppInjector. A new dispatcher, with a
   * freshly built map, is created on each call.
   */
  private IntercheckApp injectApplication(IntercheckApp app) {
    AppInjector.setAndroidInjector(app, activityInjector());
    return app;
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private DrugSelectionViewModel drugSelectionViewModel() {
    return DrugSelectionViewModelModule.provideDrugSelectionViewModel(sharedModule, contextProvider.get(), fragmentNavigatorProvider.get(), apiService(), cacheServiceInterfaceProvider.get());
  }

  /**
   * The component's only injection entry point, besides builder(). Activities and fragments are
   * reached through the dispatcher it installs.
   */
  @Override
  public void inject(IntercheckApp app) {
    injectApplication(app);
  }

  /**
   * The final module fields must be set here. initialize() receives the same instances as
   * parameters instead of reading these fields.
   */
  private DaggerAppComponent(AppModule appModuleParam, DataSourceModule sharedModuleParam,
      IntercheckApp appParam) {
    this.appModule = appModuleParam;
    this.sharedModule = sharedModuleParam;
    initialize(appModuleParam, sharedModuleParam, appParam);

  }

  /**
   * One factory class per screen. The dispatcher reaches create() through this screen's map entry,
   * and each call returns a new injector for the given instance.
   */
  private final class OnBoardingActivityInjectorFactory implements OnBoardingActivityInjector.Builder {
    @Override
    public OnBoardingActivityInjector create(OnBoardingActivity activity) {
      o5.c_2.b(activity);
      return new OnBoardingActivityInjectorImpl(activity);
    }
  }

  private final class SplashscreenActivityInjectorFactory implements SplashscreenActivityInjector.Builder {
    @Override
    public SplashscreenActivityInjector create(SplashscreenActivity activity) {
      o5.c_2.b(activity);
      return new SplashscreenActivityInjectorImpl(activity);
    }
  }

  private final class LoginRegistrationActivityInjectorFactory implements LoginRegistrationActivityInjector.Builder {
    @Override
    public LoginRegistrationActivityInjector create(LoginRegistrationActivity activity) {
      o5.c_2.b(activity);
      return new LoginRegistrationActivityInjectorImpl(activity);
    }
  }

  private final class HomeActivityInjectorFactory implements HomeActivityInjector.Builder {
    @Override
    public HomeActivityInjector create(HomeActivity activity) {
      o5.c_2.b(activity);
      return new HomeActivityInjectorImpl(activity);
    }
  }

  private final class InteractionDetailActivityInjectorFactory implements InteractionDetailActivityInjector.Builder {
    @Override
    public InteractionDetailActivityInjector create(InteractionDetailActivity activity) {
      o5.c_2.b(activity);
      return new InteractionDetailActivityInjectorImpl(activity);
    }
  }

  private final class HelpActivityInjectorFactory implements HelpActivityInjector.Builder {
    @Override
    public HelpActivityInjector create(HelpActivity activity) {
      o5.c_2.b(activity);
      return new HelpActivityInjectorImpl(activity);
    }
  }

  private final class EditProfileActivityInjectorFactory implements EditProfileActivityInjector.Builder {
    @Override
    public EditProfileActivityInjector create(EditProfileActivity activity) {
      o5.c_2.b(activity);
      return new EditProfileActivityInjectorImpl(activity);
    }
  }

  private final class AlgorithmActivityInjectorFactory implements AlgorithmActivityInjector.Builder {
    @Override
    public AlgorithmActivityInjector create(AlgorithmActivity activity) {
      o5.c_2.b(activity);
      return new AlgorithmActivityInjectorImpl(activity);
    }
  }

  private final class NewPatientActivityInjectorFactory implements NewPatientActivityInjector.Builder {
    @Override
    public NewPatientActivityInjector create(NewPatientActivity activity) {
      o5.c_2.b(activity);
      return new NewPatientActivityInjectorImpl(activity);
    }
  }

  private final class NewTherapyActivityInjectorFactory implements NewTherapyActivityInjector.Builder {
    @Override
    public NewTherapyActivityInjector create(NewTherapyActivity activity) {
      o5.c_2.b(activity);
      return new NewTherapyActivityInjectorImpl(activity);
    }
  }

  private final class PdfViewerActivityInjectorFactory implements PdfViewerActivityInjector.Builder {
    @Override
    public PdfViewerActivityInjector create(PdfViewerActivity activity) {
      o5.c_2.b(activity);
      return new PdfViewerActivityInjectorImpl(activity);
    }
  }

  private final class AnalysisResultsActivityInjectorFactory implements AnalysisResultsActivityInjector.Builder {
    @Override
    public AnalysisResultsActivityInjector create(AnalysisResultsActivity activity) {
      o5.c_2.b(activity);
      return new AnalysisResultsActivityInjectorImpl(activity);
    }
  }

  private final class VialCompatibilityActivityInjectorFactory implements VialCompatibilityActivityInjector.Builder {
    @Override
    public VialCompatibilityActivityInjector create(VialCompatibilityActivity activity) {
      o5.c_2.b(activity);
      return new VialCompatibilityActivityInjectorImpl(activity);
    }
  }

  private final class CriteriaDetailsActivityInjectorFactory implements CriteriaDetailsActivityInjector.Builder {
    @Override
    public CriteriaDetailsActivityInjector create(CriteriaDetailsActivity activity) {
      o5.c_2.b(activity);
      return new CriteriaDetailsActivityInjectorImpl(activity);
    }
  }

  private final class UserPendingActivityInjectorFactory implements UserPendingActivityInjector.Builder {
    @Override
    public UserPendingActivityInjector create(UserPendingActivity activity) {
      o5.c_2.b(activity);
      return new UserPendingActivityInjectorImpl(activity);
    }
  }

  private final class DataUpdateActivityInjectorFactory implements DataUpdateActivityInjector.Builder {
    @Override
    public DataUpdateActivityInjector create(DataUpdateActivity activity) {
      o5.c_2.b(activity);
      return new DataUpdateActivityInjectorImpl(activity);
    }
  }

  private final class OnBoardingFragmentInjectorFactory implements OnBoardingFragmentInjector.Builder {
    @Override
    public OnBoardingFragmentInjector create(OnBoardingFragment fragment) {
      o5.c_2.b(fragment);
      return new OnBoardingFragmentInjectorImpl(fragment);
    }
  }

  private final class LoginFragmentInjectorFactory implements LoginFragmentInjector.Builder {
    @Override
    public LoginFragmentInjector create(LoginFragment fragment) {
      o5.c_2.b(fragment);
      return new LoginFragmentInjectorImpl(fragment);
    }
  }

  private final class ProfileFragmentInjectorFactory implements ProfileFragmentInjector.Builder {
    @Override
    public ProfileFragmentInjector create(ProfileFragment fragment) {
      o5.c_2.b(fragment);
      return new ProfileFragmentInjectorImpl(fragment);
    }
  }

  private final class SubstancesListFragmentInjectorFactory implements SubstancesListFragmentInjector.Builder {
    @Override
    public SubstancesListFragmentInjector create(SubstancesListFragment fragment) {
      o5.c_2.b(fragment);
      return new SubstancesListFragmentInjectorImpl(fragment);
    }
  }

  private final class SubstancesChoiceFragmentInjectorFactory implements SubstancesChoiceFragmentInjector.Builder {
    @Override
    public SubstancesChoiceFragmentInjector create(SubstancesChoiceFragment fragment) {
      o5.c_2.b(fragment);
      return new SubstancesChoiceFragmentInjectorImpl(fragment);
    }
  }

  private final class InteractionsResultsFragmentInjectorFactory implements InteractionsResultsFragmentInjector.Builder {
    @Override
    public InteractionsResultsFragmentInjector create(InteractionsResultsFragment fragment) {
      o5.c_2.b(fragment);
      return new InteractionsResultsFragmentInjectorImpl(fragment);
    }
  }

  private final class AlgorithmsFragmentInjectorFactory implements AlgorithmsFragmentInjector.Builder {
    @Override
    public AlgorithmsFragmentInjector create(AlgorithmsFragment fragment) {
      o5.c_2.b(fragment);
      return new AlgorithmsFragmentInjectorImpl(fragment);
    }
  }

  private final class AcbScoreFragmentInjectorFactory implements AcbScoreFragmentInjector.Builder {
    @Override
    public AcbScoreFragmentInjector create(AcbScoreFragment fragment) {
      o5.c_2.b(fragment);
      return new AcbScoreFragmentInjectorImpl(fragment);
    }
  }

  private final class PatientsListFragmentInjectorFactory implements PatientsListFragmentInjector.Builder {
    @Override
    public PatientsListFragmentInjector create(PatientsListFragment fragment) {
      o5.c_2.b(fragment);
      return new PatientsListFragmentInjectorImpl(fragment);
    }
  }

  private final class PatientDetailFragmentInjectorFactory implements PatientDetailFragmentInjector.Builder {
    @Override
    public PatientDetailFragmentInjector create(PatientDetailFragment fragment) {
      o5.c_2.b(fragment);
      return new PatientDetailFragmentInjectorImpl(fragment);
    }
  }

  private final class NewTherapyStep1FragmentInjectorFactory implements NewTherapyStep1FragmentInjector.Builder {
    @Override
    public NewTherapyStep1FragmentInjector create(NewTherapyStep1Fragment fragment) {
      o5.c_2.b(fragment);
      return new NewTherapyStep1FragmentInjectorImpl(fragment);
    }
  }

  private final class NewTherapyStep2FragmentInjectorFactory implements NewTherapyStep2FragmentInjector.Builder {
    @Override
    public NewTherapyStep2FragmentInjector create(NewTherapyStep2Fragment fragment) {
      o5.c_2.b(fragment);
      return new NewTherapyStep2FragmentInjectorImpl(fragment);
    }
  }

  private final class TherapyDetailFragmentInjectorFactory implements TherapyDetailFragmentInjector.Builder {
    @Override
    public TherapyDetailFragmentInjector create(TherapyDetailFragment fragment) {
      o5.c_2.b(fragment);
      return new TherapyDetailFragmentInjectorImpl(fragment);
    }
  }

  private final class PatientEvaluationsFragmentInjectorFactory implements PatientEvaluationsFragmentInjector.Builder {
    @Override
    public PatientEvaluationsFragmentInjector create(PatientEvaluationsFragment fragment) {
      o5.c_2.b(fragment);
      return new PatientEvaluationsFragmentInjectorImpl(fragment);
    }
  }

  private final class AddDrugAlgorithmFragmentInjectorFactory implements AddDrugAlgorithmFragmentInjector.Builder {
    @Override
    public AddDrugAlgorithmFragmentInjector create(AddDrugAlgorithmFragment fragment) {
      o5.c_2.b(fragment);
      return new AddDrugAlgorithmFragmentInjectorImpl(fragment);
    }
  }

  private final class VialCompatibilitySearchFragmentInjectorFactory implements VialCompatibilitySearchFragmentInjector.Builder {
    @Override
    public VialCompatibilitySearchFragmentInjector create(VialCompatibilitySearchFragment fragment) {
      o5.c_2.b(fragment);
      return new VialCompatibilitySearchFragmentInjectorImpl(fragment);
    }
  }

  private final class VialCompatibilityListFragmentInjectorFactory implements VialCompatibilityListFragmentInjector.Builder {
    @Override
    public VialCompatibilityListFragmentInjector create(VialCompatibilityListFragment fragment) {
      o5.c_2.b(fragment);
      return new VialCompatibilityListFragmentInjectorImpl(fragment);
    }
  }

  private final class VialCompatibilityDetailFragmentInjectorFactory implements VialCompatibilityDetailFragmentInjector.Builder {
    @Override
    public VialCompatibilityDetailFragmentInjector create(VialCompatibilityDetailFragment fragment) {
      o5.c_2.b(fragment);
      return new VialCompatibilityDetailFragmentInjectorImpl(fragment);
    }
  }

  private final class RegistrationStep1FragmentInjectorFactory implements RegistrationStep1FragmentInjector.Builder {
    @Override
    public RegistrationStep1FragmentInjector create(RegistrationStep1Fragment fragment) {
      o5.c_2.b(fragment);
      return new RegistrationStep1FragmentInjectorImpl(fragment);
    }
  }

  private final class RegistrationStep2FragmentInjectorFactory implements RegistrationStep2FragmentInjector.Builder {
    @Override
    public RegistrationStep2FragmentInjector create(RegistrationStep2Fragment fragment) {
      o5.c_2.b(fragment);
      return new RegistrationStep2FragmentInjectorImpl(fragment);
    }
  }

  private final class RegistrationStep3FragmentInjectorFactory implements RegistrationStep3FragmentInjector.Builder {
    @Override
    public RegistrationStep3FragmentInjector create(RegistrationStep3Fragment fragment) {
      o5.c_2.b(fragment);
      return new RegistrationStep3FragmentInjectorImpl(fragment);
    }
  }

  /**
   * build() creates a new AppModule and DataSourceModule each time, so two components built
   * separately share no module instances.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * The only input the builder holds. build() passes it straight into the component.
     */
    private IntercheckApp application;

    @Override
    public Builder application(IntercheckApp app) {
      application = o5.c_2.b(app);
      return this;
    }

    @Override
    public AppComponent build() {
      o5.c_2.a(application, IntercheckApp.class);
      return new DaggerAppComponent(new AppModule(), new DataSourceModule(), application);
    }
  }

  /**
   * Legacy activity injector: sets the fragment dispatcher, API service, cache service and
   * fragment navigator. The API service and navigator are created fresh for each activity.
   */
  private final class OnBoardingActivityInjectorImpl implements OnBoardingActivityInjector {
    private OnBoardingActivity injectMembers(OnBoardingActivity activity) {
      // The legacy BaseActivityInjector is named in full because, in this file, the simple name
      // BaseActivityInjector means the one imported from view.activities. The legacy screens use
      // the other one.
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentInjector(activity, fragmentInjector());
      // apiService() here resolves to this inner class's own method, which builds an ApiService
      // with new instead of going through ApiServiceFactory and appModule. If the inner method
      // were renamed or removed, the call would silently resolve to the component's apiService()
      // instead. The same holds for fragmentInjector() and fragmentNavigator().
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectApiService(activity, apiService());
      // The cache service comes from cacheServiceProvider, while the ApiService built below gets
      // its ICacheService from cacheServiceInterfaceProvider. These are two separate providers,
      // and nothing in this component makes them return the same object.
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectCacheService(activity, cacheServiceProvider.get());
      com.pelvano.intercheck.view.activities.legacy.BaseActivityInjector.injectFragmentNavigator(activity, fragmentNavigator());
      return activity;
    }

    /**
     * Builds a new FragmentNavigator on each injection instead of reading
     * fragmentNavigatorProvider, which the view model methods use.
     */
    private FragmentNavigator fragmentNavigator() {
      return new FragmentNavigator(contextProvider.get());
    }

    /**
     * Each injection gets its own dispatcher built from the full map, so fragments of this
     * activity can be injected with any listed factory.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
    }

    private ApiService apiService() {
      return new ApiService(contextProvider.get(), cacheServiceInterfaceProvider.get());
    }

    @Override
    public void inject(OnBoardingActivity activity) {
      injectMembers(activity);
    }

    private OnBoardingActivityInjectorImpl(OnBoardingActivity activity) {

    }
  }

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
      return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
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
      return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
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
      return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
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
      return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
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
      return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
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
      return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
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
      return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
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

  private final class NewPatientActivityInjectorImpl implements NewPatientActivityInjector {
    private NewPatientActivity injectMembers(NewPatientActivity activity) {
      // This BaseActivityInjector is the one imported from view.activities. These screens only
      // receive a fragment dispatcher and a view model, not the four services the legacy screens
      // get.
      BaseActivityInjector.injectAndroidInjector(activity, fragmentInjector());
      // The screen-specific injector is named in full because the simple name
      // NewPatientActivityInjector in this file resolves to the injector interface in this
      // package, which this class implements.
      com.pelvano.intercheck.view.activities.NewPatientActivityInjector.inject(activity, newPatientViewModel());
      return activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
    }

    @Override
    public void inject(NewPatientActivity activity) {
      injectMembers(activity);
    }

    private NewPatientActivityInjectorImpl(NewPatientActivity activity) {

    }
  }

  private final class NewTherapyActivityInjectorImpl implements NewTherapyActivityInjector {
    private NewTherapyActivity injectMembers(NewTherapyActivity activity) {
      BaseActivityInjector.injectAndroidInjector(activity, fragmentInjector());
      // NewTherapyActivity receives NewTherapyViewModel. Its step fragments receive DrugsViewModel
      // and NewTherapyPresenter.
      com.pelvano.intercheck.view.activities.NewTherapyActivityInjector.inject(activity, newTherapyViewModel());
      return activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
    }

    @Override
    public void inject(NewTherapyActivity activity) {
      injectMembers(activity);
    }

    private NewTherapyActivityInjectorImpl(NewTherapyActivity activity) {

    }
  }

  private final class PdfViewerActivityInjectorImpl implements PdfViewerActivityInjector {
    private PdfViewerActivity injectMembers(PdfViewerActivity activity) {
      BaseActivityInjector.injectAndroidInjector(activity, fragmentInjector());
      com.pelvano.intercheck.view.activities.PdfViewerActivityInjector.inject(activity, pdfViewerViewModel());
      return activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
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
      // analysisResultsViewModel is qualified with DaggerAppComponent.this. The other screens call
      // the component's methods unqualified, which resolves the same way because no inner method
      // shares those names.
      com.pelvano.intercheck.view.activities.AnalysisResultsActivityInjector.inject(activity, DaggerAppComponent.this.analysisResultsViewModel());
      return activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
    }

    @Override
    public void inject(AnalysisResultsActivity activity) {
      injectMembers(activity);
    }

    private AnalysisResultsActivityInjectorImpl(AnalysisResultsActivity activity) {

    }
  }

  private final class VialCompatibilityActivityInjectorImpl implements VialCompatibilityActivityInjector {
    private VialCompatibilityActivity injectMembers(VialCompatibilityActivity activity) {
      BaseActivityInjector.injectAndroidInjector(activity, fragmentInjector());
      com.pelvano.intercheck.view.activities.VialCompatibilityActivityInjector.inject(activity, vialCompatibilityViewModel());
      return activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
    }

    @Override
    public void inject(VialCompatibilityActivity activity) {
      injectMembers(activity);
    }

    private VialCompatibilityActivityInjectorImpl(VialCompatibilityActivity activity) {

    }
  }

  private final class CriteriaDetailsActivityInjectorImpl implements CriteriaDetailsActivityInjector {
    private CriteriaDetailsActivity injectMembers(CriteriaDetailsActivity activity) {
      BaseActivityInjector.injectAndroidInjector(activity, fragmentInjector());
      com.pelvano.intercheck.view.activities.CriteriaDetailsActivityInjector.inject(activity, criteriaDetailsViewModel());
      return activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
    }

    @Override
    public void inject(CriteriaDetailsActivity activity) {
      injectMembers(activity);
    }

    private CriteriaDetailsActivityInjectorImpl(CriteriaDetailsActivity activity) {

    }
  }

  private final class UserPendingActivityInjectorImpl implements UserPendingActivityInjector {
    private UserPendingActivity injectMembers(UserPendingActivity activity) {
      BaseActivityInjector.injectAndroidInjector(activity, fragmentInjector());
      // UserPendingActivity is given the logout view model, not a screen-specific one.
      com.pelvano.intercheck.view.activities.UserPendingActivityInjector.inject(activity, logoutViewModel());
      return activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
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
      // Reads dataUpdateProvider, the field built in initialize(), instead of a method that asks
      // the module again.
      com.pelvano.intercheck.view.activities.DataUpdateActivityInjector.inject(activity, dataUpdateProvider.get());
      return activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), ImmutableMap.of());
    }

    @Override
    public void inject(DataUpdateActivity activity) {
      injectMembers(activity);
    }

    private DataUpdateActivityInjectorImpl(DataUpdateActivity activity) {

    }
  }

  /**
   * Legacy fragment injector: only the cache service is set, from the same cacheServiceProvider
   * the legacy activities use. No view model or API service is given.
   */
  private final class OnBoardingFragmentInjectorImpl implements OnBoardingFragmentInjector {
    private OnBoardingFragment injectMembers(OnBoardingFragment fragment) {
      // Same provider as the legacy activities, so fragment and host activity read the cache
      // service from one source.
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
   * Fragment injector for the newer screens: only a view model is set, requested again on every
   * injection.
   */
  private final class PatientsListFragmentInjectorImpl implements PatientsListFragmentInjector {
    private PatientsListFragment injectMembers(PatientsListFragment fragment) {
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
      // NewTherapyViewModel.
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
      // Step 2 receives NewTherapyPresenter through injectViewModel, while its host activity
      // receives NewTherapyViewModel. The step does not get the same object as the activity from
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

  private final class PatientEvaluationsFragmentInjectorImpl implements PatientEvaluationsFragmentInjector {
    private PatientEvaluationsFragment injectMembers(PatientEvaluationsFragment fragment) {
      // PatientEvaluationsFragment is given EvaluationsViewModel.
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

  private final class AddDrugAlgorithmFragmentInjectorImpl implements AddDrugAlgorithmFragmentInjector {
    private AddDrugAlgorithmFragment injectMembers(AddDrugAlgorithmFragment fragment) {
      // AddDrugAlgorithmFragment is given DrugSelectionViewModel.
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

  private final class VialCompatibilitySearchFragmentInjectorImpl implements VialCompatibilitySearchFragmentInjector {
    private VialCompatibilitySearchFragment injectMembers(VialCompatibilitySearchFragment fragment) {
      // The vial compatibility fragments use inject(...) rather than injectViewModel(...). Each
      // fragment gets its own view model type, separate from the one VialCompatibilityActivity
      // receives.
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
      // Step 1 reads registrationProvider like steps 2 and 3. Changing one step to a freshly built
      // view model would make it read from a different source than the other two.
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
