/*
 * Runs the drug analysis for the substances held in the cache and exposes each kind of result as
 * an observable list for data binding. onCreate builds the selector tabs from the user's
 * permissions, shows a progress dialog and combines seven API requests with zip. After that,
 * either onAnalysisLoaded or onAnalysisError runs on the main thread. Permissions decide both
 * which tabs appear and which results are copied into the lists. Taps on an interaction, an
 * NNT/NNH criterion or a tab open detail screens, and an NNT/NNH tap first downloads its file.
 */
package app.presenter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.InteractionsResultsAdapter;
import com.pelvano.intercheck.adapters.NntNnhAdapter;
import com.pelvano.intercheck.custom_ui.HorizontalSelectorScrollLayout;
import com.pelvano.intercheck.model.data_structures.AcbScoreItem;
import com.pelvano.intercheck.model.data_structures.AnalysisData;
import com.pelvano.intercheck.model.data_structures.BeersCriteria;
import com.pelvano.intercheck.model.data_structures.Interaction;
import com.pelvano.intercheck.model.data_structures.NntNnhCriteria;
import com.pelvano.intercheck.model.data_structures.StartCriteria;
import com.pelvano.intercheck.model.data_structures.StoppCriteria;
import com.pelvano.intercheck.model.data_structures.StoppFrail;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.enums.CriteriaDetails;
import com.pelvano.intercheck.model.enums.StoppType;
import com.pelvano.intercheck.model.enums.SubstanceType;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;
import com.pelvano.intercheck.view.activities.CriteriaDetailsActivity;
import com.pelvano.intercheck.view.activities.PdfViewerActivity;
import com.pelvano.intercheck.view.activities.legacy.HelpActivity;
import com.pelvano.intercheck.view.activities.legacy.InteractionDetailActivity;
import com.pelvano.intercheck.view.fragments.legacy.SubstancesListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import utils.DateFormatUtils;
import utils.ErrorLogger;
import utils.FileUtils;

public class SubstancesListPresenter extends DialogPresenter implements InteractionsResultsAdapter.OnInteractionSelectedListener, NntNnhAdapter.OnCriteriaSelectedListener {

    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableField<String> analysisDate = new ObservableField<>();
    public ObservableArrayList<Interaction> interactions = new ObservableArrayList<>();
    public ObservableArrayList<AcbScoreItem> acbScores = new ObservableArrayList<>();
    public ObservableArrayList<BeersCriteria> beers = new ObservableArrayList<>();
    public ObservableArrayList<StartCriteria> start = new ObservableArrayList<>();
    public ObservableArrayList<StoppCriteria>  stopp = new ObservableArrayList<>();
    public ObservableArrayList<NntNnhCriteria> nntNnh = new ObservableArrayList<>();
    public ObservableArrayList<StoppFrail> stoppFrail = new ObservableArrayList<>();
    public ObservableArrayList<HorizontalSelectorScrollLayout.ScrollMenuItem> selectorTypes = new ObservableArrayList<>();
    private ArrayList<HorizontalSelectorScrollLayout.ScrollMenuItem> selectorList = new ArrayList<>();
    /**
     * Read in onCreate, and used again by the deferred requests when zip subscribes to them.
     */
    private AnalysisData analysisData;

    public SubstancesListPresenter(Context context, IFragmentNavigator navigator, IApiService ApiService, ICacheService cacheService) {
        super(context, navigator, ApiService, cacheService);
    }

    public void closeScreen(){
        getActivity().finish();
    }

    @Override
    public void onInteractionSelected(Interaction interaction) {
        // A null selection is ignored.
        if(interaction != null){
            Bundle b = new Bundle();
            b.putParcelable("com.pelvano.intercheck.interaction",interaction);
            getData().openActivity(InteractionDetailActivity.class,false,b);
        }
    }

    @Override
    public void onCriteriaSelected(NntNnhCriteria criteria) {
        if(criteria != null){
            // The file is downloaded first. openPdf then runs on the main thread with the same
            // criteria, and download errors go to onDownloadError.
            apiService.downloadFileByUrl(criteria.getFile()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    (f) -> openPdf(criteria,f),
                    this::onDownloadError
            );
        }
    }

    private void openPdf(NntNnhCriteria criteria, File f) throws Exception {
        // The authority is the application package name plus ".provider". It must match a
        // FileProvider declared for the app, or getUriForFile throws.
        Uri cUri = FileProvider.getUriForFile(context,context.getApplicationContext().getPackageName() + ".provider",f);
        // MimeTypeMap returns null for an unknown extension, and that null is passed on unchanged.
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getExtension(f));
        Bundle b = new Bundle();
        b.putString(PdfViewerActivity.TITLE_EXTRA,criteria.getSubstance());
        getData().openActivity(PdfViewerActivity.class,false,b,cUri,mime);
    }

    private void onDownloadError(Throwable error) throws Exception {
        // The dialog has an empty title and shows only when shouldShowError returned true.
        if(shouldShowError(error)){
            showDialog("",getString(R.string.generic_error_whithout_message));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        analysisData = getCacheService().getDataForAnalysis();
        // The date label stays unset when the analysis has no date.
        if(analysisData.getAnalysisDate() != null){
            analysisDate.set(DateFormatUtils.formatDate(analysisData.getAnalysisDate()));
        }
        showProgress(null,getString(R.string.substances_list_analyze_progress));
        User.UserPermissions permissions = getCacheService().getUser().getPermissions();
        // Null permissions leave the selector empty, yet all seven requests are still sent.
        if(permissions != null){
            // The interactions permission unlocks two tabs, and sstopp also unlocks two. Example:
            // with only interactions and beers set, the tabs are INTERACTIONS, ACB and BEERS, in
            // that order.
            if(permissions.interactions){
                selectorList.add(HorizontalSelectorScrollLayout.ScrollMenuItem.INTERACTIONS);
                selectorList.add(HorizontalSelectorScrollLayout.ScrollMenuItem.ACB);
            }
            if(permissions.beers){
                selectorList.add(HorizontalSelectorScrollLayout.ScrollMenuItem.BEERS);
            }
            if(permissions.sstopp){
                selectorList.add(HorizontalSelectorScrollLayout.ScrollMenuItem.START);
                selectorList.add(HorizontalSelectorScrollLayout.ScrollMenuItem.STOPP);
            }
            if(permissions.stoppFrail){
                selectorList.add(HorizontalSelectorScrollLayout.ScrollMenuItem.STOPP_FRAIL);
            }
            if(permissions.nntNnh){
                selectorList.add(HorizontalSelectorScrollLayout.ScrollMenuItem.NNT_NNH);
            }
        }
        // One addAll gives the bound selector a single insertion rather than one per tab.
        selectorTypes.addAll(selectorList);
        // The position in this list is the index in the results array: 0 interactions, 1 ACB, 2
        // Beers, 3 START, 4 STOPP, 5 NNT/NNH, 6 STOPP frail. A failure in any single request fails
        // the whole zip, so no partial results are shown. Both callbacks run on the main thread.
        // Each request is sent only when the zip subscribes to it, so no answer comes before it is
        // listened to.
        Observable.zip(Arrays.asList(
                Observable.defer(() -> apiService.interactions(analysisData.getDrugs(), SubstanceType.PHARMACOLOGICAL_SPECIALTY,analysisData.getRisks())),
                Observable.defer(() -> apiService.acbScore(analysisData.getDrugs(),SubstanceType.PHARMACOLOGICAL_SPECIALTY)),
                Observable.defer(() -> apiService.beersCriteria(analysisData.getDrugs())),
                Observable.defer(() -> apiService.startCriteria(analysisData.getDrugs())),
                Observable.defer(() -> apiService.stoppCriteria(analysisData.getDrugs())),
                Observable.defer(() -> apiService.nntNnhCriteria(analysisData.getDrugs())),
                Observable.defer(() -> apiService.stoppFrailCriteria(analysisData.getDrugs()))
                ),SubstancesListPresenter::unwrapResults).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                (o) -> onAnalysisLoaded(permissions,o),
                this::onAnalysisError
        );
    }

    /**
     * Identity combiner: zip passes the seven results as an array in source order, and the array
     * is used unchanged.
     */
    private static Object[] unwrapResults(Object[] values) throws Exception {
        return values;
    }

    /**
     * Only the interactions, ACB and Beers lists are cleared. The other four receive addAll on top
     * of their current contents. Each result is cast by its fixed index and copied only when the
     * matching permission is set.
     */
    private void onAnalysisLoaded(User.UserPermissions permissions,Object[] results) throws Exception{
        dismissProgress();
        interactions.clear();
        acbScores.clear();
        beers.clear();
        // Set to whether the interactions result is empty, whatever the permissions.
        loading.set(castToList(results[0]).isEmpty());
        if(permissions != null){
            if(permissions.interactions) {
                interactions.addAll(this.<ArrayList<Interaction>>castToList(results[0]));
                acbScores.addAll(this.<ArrayList<AcbScoreItem>>castToList(results[1]));
            }
            if(permissions.beers) {
                beers.addAll(this.<ArrayList<BeersCriteria>>castToList(results[2]));
            }
            if(permissions.sstopp){
                ArrayList<StartCriteria> startCriteria = castToList(results[3]);
                // Sorted in place by system before display. Comparator.comparing needs a non-null
                // system on every item.
                startCriteria.sort(Comparator.comparing(StartCriteria::getSystem));
                start.addAll(startCriteria);

                ArrayList<StoppCriteria> stoppCriteria = castToList(results[4]);
                stoppCriteria.sort(Comparator.comparing(StoppCriteria::getSystem));
                stopp.addAll(stoppCriteria);
            }
            if(permissions.nntNnh){
                nntNnh.addAll(this.<ArrayList<NntNnhCriteria>>castToList(results[5]));
            }
            if(permissions.stoppFrail){
                StoppFrail.StoppFrailGenerics generics = cacheService.getStoppFrailGenerics();
                ArrayList<StoppFrail> list = castToList(results[6]);
                // When generic STOPP frail items are cached, an extra entry is built from them and
                // put first. Example: subtitle "S" with items "a" and "b" gives the description
                // <i>S</i><br/><ul><li>a</li><li>b</li></ul> and system code GEN.
                if(generics != null){
                    StoppFrail genericCriteria = new StoppFrail();
                    genericCriteria.setDescription(String.format("<i>%s</i><br/><ul>",generics.getGenerics().getSubtitle()));
                    generics.getGenerics().getItems().forEach(i -> appendItem(genericCriteria,i));
                    genericCriteria.setDescription(String.format("%s</ul>",genericCriteria.getDescription()));
                    genericCriteria.setSystemCode(StoppType.GEN);
                    list.add(0,genericCriteria);
                }
                stoppFrail.addAll(list);
            }


        }
    }

    /**
     * Reads the current description and appends one list item, so successive calls keep the items
     * in order.
     */
    private static void appendItem(StoppFrail generics,String text){
        generics.setDescription(String.format("%s<li>%s</li>",generics.getDescription(),text));
    }

    /**
     * The error is always logged under the fragment's class name. The generic dialog shows only
     * when shouldShowError returned true.
     */
    private void onAnalysisError(Throwable error) throws Exception {
        dismissProgress();
        if(shouldShowError(error)){
            showDialog(getString(R.string.generic_error_title),getString(R.string.generic_error_whithout_message));
        }
        ErrorLogger.logError(SubstancesListFragment.class.getSimpleName(),"Analisi sostanze completata con errori",error);
    }

    /**
     * Each tab opens its detail screen with its type name in the extras. ACB opens the help
     * screen, the criteria tabs open CriteriaDetailsActivity, and INTERACTIONS falls to default
     * and opens nothing.
     */
    public void onSelectorClick(HorizontalSelectorScrollLayout.ScrollMenuItem type){
        Bundle b = new Bundle();
        switch (type) {
            case BEERS:
                b.putString("com.pelvano.intercheck.criteriatype", CriteriaDetails.BEERS.name());
                getData().openActivity(CriteriaDetailsActivity.class, false, b);
                break;
            case ACB:
                b.putString("com.pelvano.intercheck.helptype", HelpActivity.HelpType.ACB_SCORE.name());
                getData().openActivity(HelpActivity.class, false, b);
                break;
            case START:
                b.putString("com.pelvano.intercheck.criteriatype", CriteriaDetails.START.name());
                getData().openActivity(CriteriaDetailsActivity.class, false, b);
                break;
            case STOPP:
                b.putString("com.pelvano.intercheck.criteriatype", CriteriaDetails.STOPP.name());
                getData().openActivity(CriteriaDetailsActivity.class, false, b);
                break;
            case NNT_NNH:
                b.putString("com.pelvano.intercheck.criteriatype", CriteriaDetails.NNT_NNH.name());
                getData().openActivity(CriteriaDetailsActivity.class, false, b);
                break;
            case STOPP_FRAIL:
                b.putString("com.pelvano.intercheck.criteriatype", CriteriaDetails.STOPP_FRAIL.name());
                getData().openActivity(CriteriaDetailsActivity.class, false, b);
                break;
            default:
                break;
        }
    }

}
