/*
 * Hosts the main screen: a content area whose fragment changes by page, a header with a title and
 * back and help buttons, and a bottom tab bar. Tab taps, the back button and EventBus events all
 * lead into showPage. showPage records the page in currentPage and swaps the fragment and the
 * header state on the UI thread, and handleBack reads currentPage to choose the parent page or to
 * exit. An interaction search zips two apiService calls on an IO thread, then reposts the combined
 * result as a ResultsReceivedEvent, which this class also handles to fill the results fragments.
 * Other events launch separate activities, send analytics through firebaseAnalytics off the UI
 * thread, or log out.
 */
package com.pelvano.intercheck.view.activities.legacy;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.IntercheckApp;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.TabBar;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.enums.DrugType;
import com.pelvano.intercheck.model.enums.SubstanceType;
import com.pelvano.intercheck.model.events.AddDrugEvent;
import com.pelvano.intercheck.model.events.HomeActivitySetFragment;
import com.pelvano.intercheck.model.events.LogoutEvent;
import com.pelvano.intercheck.model.events.ResultsReceivedEvent;
import com.pelvano.intercheck.model.events.SearchEvent;
import com.pelvano.intercheck.model.events.ShowDetailForInteractionResult;
import com.pelvano.intercheck.model.events.ShowResultsEvent;
import com.pelvano.intercheck.model.events.StartAlgorithmEvent;
import com.pelvano.intercheck.model.events.StartVialCompatibilityEvent;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator;
import com.pelvano.intercheck.view.activities.VialCompatibilityActivity;
import com.pelvano.intercheck.view.fragments.PatientDetailFragment;
import com.pelvano.intercheck.view.fragments.PatientsListFragment;
import com.pelvano.intercheck.view.fragments.legacy.AcbScoreFragment;
import com.pelvano.intercheck.view.fragments.legacy.AlgorithmsFragment;
import com.pelvano.intercheck.view.fragments.legacy.InteractionsResultsFragment;
import com.pelvano.intercheck.view.fragments.legacy.ProfileFragment;
import com.pelvano.intercheck.view.fragments.legacy.SubstancesChoiceFragment;
import com.pelvano.intercheck.view.fragments.legacy.SubstancesListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import utils.ErrorLogger;
import utils.ThreadUtils;

/**
 * @see BaseActivity
 */
public class HomeActivity extends BaseActivity {

    private static final String TAG = HomeActivity.class.getSimpleName();

    /**
     * Pages the content area can show; currentPage holds one of them. PATIENT_EVALUATIONS and
     * THERAPY_DETAIL have no branch in showPage, so they become current only through a
     * HomeActivitySetFragment event or as a bare currentPage change.
     */
    public enum Page {

        SUBSTANCES_LIST, ALGORITHMS, PATIENTS_LIST, PATIENT_DETAIL, PATIENT_EVALUATIONS, THERAPY_DETAIL, PROFILE, SUBSTANCES_CHOICE,
        INTERACTIONS_RESULTS, ACB_SCORE
    }

    /**
     * Hidden on the substances choice page and by HomeActivitySetFragment for the three patient
     * sub-pages; every other showPage branch sets it visible again.
     */
    @BindView(R.id.home_bottom_navigator_layout)
    LinearLayout tabBarLayout;
    @BindView(R.id.home_bottom_navigator)
    TabBar tabBar;

    /**
     * Starts null and is set to PATIENTS_LIST in onCreate. showPage compares against it to skip
     * reshowing the same page, and handleBack and the help button switch on it.
     */
    private Page currentPage = null;
    /**
     * True for 2000 ms after a first back press on a top-level page; a second press inside that
     * window leaves.
     */
    private boolean backPressedOnce = false;

    /**
     * These fragments are created lazily on first show and then reused, so the same instance comes
     * back on each visit. The patient list and detail pages instead get a new fragment every time.
     */
    private SubstancesListFragment substancesListFragment = null;
    private AlgorithmsFragment algorithmsFragment = null;
    private ProfileFragment profileFragment = null;
    private SubstancesChoiceFragment substancesChoiceFragment = null;
    /**
     * Created either by showPage or by the ResultsReceivedEvent handler, whichever runs first, so
     * results can be set on it before it is attached.
     */
    private InteractionsResultsFragment interactionsResultsFragment = null;
    private AcbScoreFragment acbScoreFragment = null;

    /**
     * Lista dei principi attivi.
     */
    private ArrayList<Drug> drugs = new ArrayList<>();
    /**
     * Makes the ACB score view_item analytics event fire at most once per activity instance.
     */
    private boolean acbScoreNotLogged = true;

    //region Header
    @BindView(R.id.home_page_title_lbl)
    TextView titleLbl = null;
    @BindView(R.id.home_navigation_back_btn)
    ImageButton backBtn = null;
    /**
     * Made visible by showPage on PROFILE and ACB_SCORE, or by a HomeActivitySetFragment event;
     * its click acts only on INTERACTIONS_RESULTS, ACB_SCORE and PROFILE.
     */
    @BindView(R.id.home_help_btn)
    ImageButton helpBtn = null;


    // Il resultCode 99 richiede il logout
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 99) {
            logout();
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key and the header back button share handleBack, so both follow the
        // same page-to-parent mapping.
        handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Binding must come before any use of the @BindView fields; until then they are null and
        // the calls below would throw.
        ButterKnife.bind(this);

        titleLbl.setTypeface(typeface);

        backBtn.setVisibility(View.INVISIBLE);
        helpBtn.setVisibility(View.INVISIBLE);

        // The first page is shown through fragmentNavigator directly rather than showPage, so
        // currentPage is assigned by hand on the next line and no title text is set here.
        fragmentNavigator.showFragment(R.id.home_content_layout, new PatientsListFragment(), FragmentNavigator.SlideAnimation.NO_ANIMATION, true);
        currentPage = Page.PATIENTS_LIST;

        tabBar.setDelegate(new TabBar.TabSelectionDelegate() {
            @Override
            public void onTabSelected(final TabBar.Tab tab) {
                // Each tap is mapped to a Page; tapping the tab of the page already shown only
                // produces a warning log inside showPage.
                showPage(pageForTab(tab));
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                handleBack();
            }
        });

        helpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help type travels as the HelpType constant's name string under the helptype
                // extra key.
                if (currentPage == Page.INTERACTIONS_RESULTS || currentPage == Page.ACB_SCORE) {
                    Intent helpIntent = new Intent(HomeActivity.this, HelpActivity.class);
                    switch (currentPage) {
                        case INTERACTIONS_RESULTS:
                            helpIntent.putExtra("com.pelvano.intercheck.helptype", HelpActivity.HelpType.INTERACTIONS_RESULTS.name());
                            break;
                        case ACB_SCORE:
                            helpIntent.putExtra("com.pelvano.intercheck.helptype", HelpActivity.HelpType.ACB_SCORE.name());
                            break;
                    }
                    startActivity(helpIntent);
                } else if (currentPage == Page.PROFILE) {
                    // On PROFILE the help button reopens onboarding, with a boolean extra marking
                    // that it was opened from the profile.
                    Intent intent = new Intent(HomeActivity.this, OnBoardingActivity.class);
                    intent.putExtra("com.pelvano.intercheck.onboarding_opened_from_profile", true);
                    startActivity(intent);
                }
            }
        });

        }

    // region EVENTS

    /**
     * Ricezione di un nuovo principio attivo. Se presente, la pagina mostrata sarà quella con la lista dei principi attivi,
     * altrimenti quella di scelta delle sostanze.
     * @param addDrugEvent evento di cui potrà non esserci il principio attivo.
     */
    @Subscribe
    public void onEvent(final AddDrugEvent addDrugEvent) {
        // A null drug means the choice page should open, so nothing is added to drugs.
        if (addDrugEvent.getDrug() == null) {
            showPage(Page.SUBSTANCES_CHOICE);
        } else {
            // Drugs are appended in arrival order and duplicates are not checked, so adding the
            // same drug twice stores it twice.
            drugs.add(addDrugEvent.getDrug());
            showPage(Page.SUBSTANCES_LIST);

            // The select_content event records the drug id, full name and lower-cased DrugType
            // name; for example, a drug of type P logs content_type "p".
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    Bundle params = new Bundle();
                    params.putString("item_id", addDrugEvent.getDrug().getId());
                    params.putString("item_name", addDrugEvent.getDrug().getFullName());
                    params.putString("content_type", addDrugEvent.getDrug().getType().name().toLowerCase());
                    firebaseAnalytics.logEvent("select_content", params);
                }
            });
        }
    }

    @Subscribe
    public void onEvent(LogoutEvent logoutEvent) {
        logout();
    }

    /**
     * Evento di partenza dell'analisi delle interazioni e dell'ACB score tra i principi attivi della lista {@link #drugs}.
     */
    @Subscribe
    public void onEvent(final SearchEvent searchEvent) {

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                Bundle params = new Bundle();
                // search_term carries the number of drugs in the event as a string, for example
                // "3" for three drugs, not a text query.
                params.putString("search_term", searchEvent.getDrugs().size()+"");
                firebaseAnalytics.logEvent("search", params);
            }
        });

        // The analysis runs only when the application object is an IntercheckApp; otherwise only
        // the analytics event above is sent and no dialog appears.
        if (getApplication() != null && getApplication() instanceof IntercheckApp) {

            // The dialog stays up until onInteractionsLoaded or onInteractionsFailed dismisses it.
            showProgressDialog(null, getString(R.string.substances_list_analyze_progress));

            final HomeActivity that = this;

            // zip waits for one emission from each request and passes both, in list order, to
            // passingResults, so index 0 holds the interactions and index 1 the ACB scores. If
            // either request errors, the error callback runs instead. Both requests send the
            // accumulated drugs field. The work runs on the IO scheduler and results arrive on the
            // main thread, which the dialog and the fragment code need.
            io.reactivex.Observable.zip(
                Arrays.asList(
                    apiService.interactions(drugs, SubstanceType.ACTIVE_INGREDIEND),
                    apiService.acbScore(drugs, SubstanceType.ACTIVE_INGREDIEND)
                ),
                os -> passingResults(os))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                object -> that.onInteractionsLoaded(object),
                throwable -> that.onInteractionsFailed(throwable)
            );
        }
    }

    /**
     * Evento di fine dell'analisi. I risultati sono {@code ResultsReceivedEvent.getInteractions()} e {@code ResultsReceivedEvent.getAbcScores()}.
     */
    @Subscribe
    public void onEvent(final ResultsReceivedEvent resultsReceivedEvent) {
        // Either fragment may not exist yet if results arrive before its page was ever shown;
        // creating it here lets the data be set before showPage attaches it.
        if (interactionsResultsFragment == null) {
            interactionsResultsFragment = new InteractionsResultsFragment();
        }
        if (acbScoreFragment == null) {
            acbScoreFragment = new AcbScoreFragment();
        }

        interactionsResultsFragment.setInteractions(resultsReceivedEvent.getInteractions());
        // The ACB scores are stored now even though the interactions page is the one shown, so
        // switching to ACB_SCORE later needs no new request.
        acbScoreFragment.setScoreItems(this, resultsReceivedEvent.getAbcScores());
        // If the results page is already current, showPage only logs a warning and does not
        // replace the fragment again.
        showPage(Page.INTERACTIONS_RESULTS);

        final HomeActivity that = this;

        AsyncTask.execute(new Runnable() { @Override public void run() {
            that.logInteractionResultsView();
        }});
    }

    @Subscribe
    public void onEvent(final ShowResultsEvent event) {
        switch (event.getType()) {
            case INTERACTION_RESULT:
                showPage(Page.INTERACTIONS_RESULTS);
                break;
            case ABC_SCORE:
                // The flag is cleared before logging, so later ABC_SCORE events only switch the
                // page.
                if (acbScoreNotLogged) {
                    acbScoreNotLogged = false;

                    Bundle params = new Bundle();
                    params.putString("item_id","acb_score");
                    firebaseAnalytics.logEvent("view_item", params);
                }
                showPage(Page.ACB_SCORE);
                break;
        }
    }

    @Subscribe
    public void onEvent(final HomeActivitySetFragment event) {
        // Setting currentPage here, without showPage, means a later showPage for this same page is
        // skipped as already shown.
        currentPage = event.getPage();
        titleLbl.setText(event.getTitleString());
        backBtn.setVisibility(event.isShowBackButton() ? View.VISIBLE : View.INVISIBLE);
        helpBtn.setVisibility(event.isShowHelpButton() ? View.VISIBLE : View.INVISIBLE);
        // Only these three pages hide the tab bar here; for other pages its visibility stays as it
        // was.
        switch (currentPage) {
            case PATIENT_DETAIL:
            case PATIENT_EVALUATIONS:
            case THERAPY_DETAIL:
                tabBarLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe
    public void onEvent(final StartAlgorithmEvent event) {

        // A null event, or one without an algorithm, is ignored without feedback.
        if (event != null && event.getAlgorithm() != null) {

            Intent algorithmIntent = new Intent(this, AlgorithmActivity.class);
            // The algorithm is sent by its enum name, alongside the patient id and the evaluation
            // under their own keys.
            algorithmIntent.putExtra("com.pelvano.intercheck.algorithm", event.getAlgorithm().name());
            algorithmIntent.putExtra("com.pelvano.intercheck.algorithm.idPatient", event.getPatientId());
            algorithmIntent.putExtra("com.pelvano.intercheck.algorithm.evaluation", event.getEvaluation());
            startActivity(algorithmIntent);

            AsyncTask.execute(new Runnable() { @Override public void run() {
                logAlgorithmView(event);
            }});

        }
    }

    @Subscribe
    public void onEvent(StartVialCompatibilityEvent event) {
        Intent vialCompatibilityActivityIntent = new Intent(this, VialCompatibilityActivity.class);
        startActivity(vialCompatibilityActivityIntent);
    }

    @Subscribe
    public void onEvent(final ShowDetailForInteractionResult showDxEvent) {
        // Nothing opens when the event carries no interaction.
        if (showDxEvent.getInteraction() != null) {
            Intent interactionDetailIntent = new Intent(this, InteractionDetailActivity.class);
            interactionDetailIntent.putExtra("com.pelvano.intercheck.interaction", showDxEvent.getInteraction());
            startActivity(interactionDetailIntent);
        }
    }
    //endregion

    // region PRIVATE
    private void handleBack() {

        // Java matches cases by value, so the default branch listed first runs only for pages with
        // no case of their own: SUBSTANCES_LIST, ALGORITHMS, PATIENTS_LIST and PROFILE.
        switch (currentPage) {

            default:

                // Second press inside the window: control passes to the superclass's back
                // handling.
                if (backPressedOnce) {
                    super.onBackPressed();
                    return;
                }

                backPressedOnce = true;
                Toast.makeText(this, getString(R.string.generic_press_back_again_to_exit), Toast.LENGTH_SHORT).show();

                // new Handler() binds to the calling thread's looper, so the reset runs on that
                // thread after 2000 ms. For example, presses at 0 ms and 1500 ms leave, while
                // presses at 0 ms and 2500 ms each show the toast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                }, 2000L);

                break;

            // The patient detail page returns to the patient list; the evaluation and therapy
            // pages return to the detail page.
            case PATIENT_DETAIL:
                showPage(Page.PATIENTS_LIST);
                break;

            case PATIENT_EVALUATIONS:
            case THERAPY_DETAIL:
                showPage(Page.PATIENT_DETAIL);
                break;

            case SUBSTANCES_CHOICE:
                // The null check covers a choice page that became current before this fragment was
                // ever created.
                if (substancesChoiceFragment != null) {
                    substancesChoiceFragment.hideKeyboard();
                }
                showPage(Page.SUBSTANCES_LIST);
                break;

            // Both results pages return to the substances list, which keeps the accumulated drugs.
            case INTERACTIONS_RESULTS:
            case ACB_SCORE:
                showPage(Page.SUBSTANCES_LIST);
                break;
        }
    }

    /**
     * @return i risultati combinati, nello stesso ordine delle richieste
     */
    private static Object[] passingResults(final Object[] results) throws Exception {
        // Identity combiner for zip: the array already holds one entry per request in request
        // order, and onInteractionsLoaded unpacks it by index.
        return results;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void onInteractionsLoaded(final Object[] unused) throws Exception {
        // Closes the progress dialog opened by the SearchEvent handler before the results are
        // handed on.
        dismissProgressDialog();

        // Indices 0 and 1 follow the order of the zip sources: interactions first, ACB scores
        // second.
        ArrayList interactions = ((ArrayList) unused[0]);
        ArrayList abcScores = ((ArrayList) unused[1]);
        // Posting through EventBus instead of calling the handler directly delivers the results to
        // every subscriber, including this activity's ResultsReceivedEvent handler.
        EventBus.getDefault().post(new ResultsReceivedEvent(interactions, (abcScores)));
    }

    private void onInteractionsFailed(final Throwable throwable) throws Exception {
        dismissProgressDialog();

        // The generic error dialog appears only when handleError returns true; the error is logged
        // either way.
        if (handleError(throwable)) {
            showErrorDialog(getString(R.string.generic_error_title), getString(R.string.generic_error_whithout_message));
        }
        // The error is logged under the SubstancesListFragment class name, not this activity's
        // TAG.
        ErrorLogger.log(SubstancesListFragment.class.getSimpleName(), "Analisi sostanze completata con errori", throwable);
    }

    private void logInteractionResultsView() {
        Bundle params = new Bundle();
        params.putString("item_id","interactions_results");
        firebaseAnalytics.logEvent("view_item", params);
    }

    private void logAlgorithmView(final StartAlgorithmEvent event) {
        String algorithmId = "";

        // Each algorithm and its _SAVE variant share one analytics id; for example, NARANJO_SAVE
        // logs algorithm_naranjo.
        switch (event.getAlgorithm()) {
            case NARANJO:
            case NARANJO_SAVE:
                algorithmId = "algorithm_naranjo";
                break;
            case DIPS:
            case DIPS_SAVE:
                algorithmId = "algorithm_dips";
                break;
            case ADR:
            case ADR_SAVE:
                algorithmId = "algorithm_adr";
                break;
        }

        Bundle params = new Bundle();
        params.putString("item_id", algorithmId);
        firebaseAnalytics.logEvent("view_item", params);
    }

    private Page pageForTab(final TabBar.Tab tab) {
        Page page = null;
        // Tabs map to pages one to one, except INTERACTIONS, which opens the substances list where
        // a search starts.
        switch (tab) {
            case INTERACTIONS:
                page = Page.SUBSTANCES_LIST;
                break;
            case ALGORITHMS:
                page = Page.ALGORITHMS;
                break;
            case PATIENTS:
                page = Page.PATIENTS_LIST;
                break;
            case PROFILE:
                page = Page.PROFILE;
                break;
        }
        return page;
    }

    private void showPage(final Page page) {
        // EventBus handlers run on the posting thread by default, which need not be the UI thread,
        // so all view and fragment changes are wrapped here.
        ThreadUtils.runOnUiThread(new Runnable() {

            // Keeps only drugs whose type is DrugType.P and hands a fresh copy to the choice
            // fragment; for example, a retrieved list [A(P), B(other), C(P)] becomes [A, C].
            @SuppressWarnings("serial") private void onDrugsRetrieved(final List<Drug> drugs) throws Exception {
                final ArrayList<Drug> acibosDrugs = new ArrayList<Drug>(
                    (Collection<? extends Drug>) drugs.stream().filter(drug -> matchesDrugTypeP(drug)).collect(Collectors.toList())
                );

                substancesChoiceFragment.setDrugs(new ArrayList<Drug>(acibosDrugs));
            }

            private boolean matchesDrugTypeP(final Drug drug) {
                return drug.getType() == DrugType.P;
            }

            // A download failure shows an error dialog with an empty title; the choice page is
            // still attached, with no drugs set.
            private void onDrugsRetrieveFailed(final Throwable throwable) throws Exception {
                showErrorDialog("", getString(R.string.splashscreen_drugs_download_error));
            }

            @Override
            public void run() {
                // currentPage is updated before the switch, so a page with no case here still
                // becomes current without any visual change.
                if (currentPage != page) {

                    currentPage = page;

                    switch (page) {
                        case SUBSTANCES_LIST:
                            titleLbl.setText(getString(R.string.home_interactions_page_title));
                            backBtn.setVisibility(View.INVISIBLE);
                            helpBtn.setVisibility(View.INVISIBLE);

                            if (substancesListFragment == null) {
                                substancesListFragment = new SubstancesListFragment();
                            }

                            replaceFragmentWithTag(R.id.home_content_layout, substancesListFragment, substancesListFragment.getClass().getSimpleName());
                            // An empty list is not pushed, so the fragment keeps whatever drugs it
                            // already had.
                            if (drugs.size() > 0) {
                                substancesListFragment.setDrugs(drugs);
                            }

                            tabBarLayout.setVisibility(View.VISIBLE);
                            break;
                        case ALGORITHMS:
                            titleLbl.setText(getString(R.string.home_algorithms_page_title));
                            backBtn.setVisibility(View.INVISIBLE);
                            helpBtn.setVisibility(View.INVISIBLE);

                            if (algorithmsFragment == null) {
                                algorithmsFragment = new AlgorithmsFragment();
                            }

                            replaceFragment(R.id.home_content_layout, algorithmsFragment);

                            tabBarLayout.setVisibility(View.VISIBLE);
                            break;
                        case PATIENTS_LIST:
                            titleLbl.setText(getString(R.string.home_patients_page_title));
                            backBtn.setVisibility(View.INVISIBLE);
                            helpBtn.setVisibility(View.INVISIBLE);

                            // A new patient list fragment is created on each visit and shown
                            // through fragmentNavigator rather than replaceFragment.
                            fragmentNavigator.showFragment(R.id.home_content_layout, new PatientsListFragment(), FragmentNavigator.SlideAnimation.NO_ANIMATION, true);

                            tabBarLayout.setVisibility(View.VISIBLE);
                            break;
                        case PATIENT_DETAIL:

                            // No title is set here; the header keeps its previous title unless a
                            // HomeActivitySetFragment event supplies one.
                            backBtn.setVisibility(View.VISIBLE);
                            helpBtn.setVisibility(View.INVISIBLE);

                            fragmentNavigator.showFragment(R.id.home_content_layout, new PatientDetailFragment(), FragmentNavigator.SlideAnimation.NO_ANIMATION, true);

                            tabBarLayout.setVisibility(View.VISIBLE);
                            break;
                        case PROFILE:
                            titleLbl.setText(getString(R.string.home_profile_page_title));
                            backBtn.setVisibility(View.INVISIBLE);
                            helpBtn.setVisibility(View.VISIBLE);

                            if (profileFragment == null) {
                                profileFragment = new ProfileFragment();
                            }

                            replaceFragment(R.id.home_content_layout, profileFragment);

                            tabBarLayout.setVisibility(View.VISIBLE);
                            break;
                        case SUBSTANCES_CHOICE:

                            titleLbl.setText(R.string.substances_choice_title);
                            backBtn.setVisibility(View.VISIBLE);
                            helpBtn.setVisibility(View.INVISIBLE);

                            if (substancesChoiceFragment == null) {
                                substancesChoiceFragment = new SubstancesChoiceFragment();
                            }

                            // The fetch starts before the fragment is attached; without a
                            // cacheService the choice page opens with no drugs loaded.
                            if (cacheService != null) {
                                cacheService.retrieveDrugs().subscribe(this::onDrugsRetrieved, throwable -> onDrugsRetrieveFailed(throwable));
                            }

                            replaceFragment(R.id.home_content_layout, substancesChoiceFragment);
                            // The drugs arrive through setDrugs, which needs the fragment's view.
                            getSupportFragmentManager().executePendingTransactions();

                            // GONE removes the bar from the layout, unlike the INVISIBLE used for
                            // the header buttons, which still take up space.
                            if (tabBarLayout.isShown()) {
                                tabBarLayout.setVisibility(View.GONE);
                            }

                            break;
                        case INTERACTIONS_RESULTS:

                            titleLbl.setText(R.string.interactions_results_title);
                            backBtn.setVisibility(View.VISIBLE);
                            helpBtn.setVisibility(View.INVISIBLE);

                            if (interactionsResultsFragment == null) {
                                interactionsResultsFragment = new InteractionsResultsFragment();
                            }

                            replaceFragment(R.id.home_content_layout, interactionsResultsFragment);

                            tabBarLayout.setVisibility(View.VISIBLE);
                            break;
                        case ACB_SCORE:

                            titleLbl.setText(R.string.acb_score_title);
                            backBtn.setVisibility(View.VISIBLE);
                            // ACB_SCORE is the only results page that shows help here, although
                            // the click handler also serves INTERACTIONS_RESULTS.
                            helpBtn.setVisibility(View.VISIBLE);

                            if (acbScoreFragment == null) {
                                acbScoreFragment = new AcbScoreFragment();
                            }

                            replaceFragment(R.id.home_content_layout, acbScoreFragment);

                            tabBarLayout.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    Log.w(TAG, "E' stata selezionata la pagina già visualizzata");
                }
            }
        });
    }
    // endregion

    /**
     * Effettua il logout dell'app. Pulisce la cache dell'app ed apre la schermata di
     * {@link LoginRegistrationActivity}.
     */
    public void logout() {

        // The JWT and the user are cleared explicitly, then the rest of the cache.
        cacheService.setJwt(null);
        cacheService.setUser(null);

        cacheService.clearCache();

        Intent loginRegistrationIntent = new Intent(HomeActivity.this, LoginRegistrationActivity.class);
        startActivity(loginRegistrationIntent);
        // overridePendingTransition has to follow startActivity to apply to this transition.
        overridePendingTransition(R.anim.slide_enter_from_left_to_right, R.anim.slide_exit_from_left_to_right);

        // Finishing removes this activity from the back stack, so going back from login does not
        // return here.
        finish();
    }
}
