/*
 * View model for choosing the drugs of a new therapy. It shows the pharma-speciality drugs from
 * the cache and keeps the user's picks in selectedDrugs. After every add or removal it rewrites
 * the AIC list of the cached therapy request from the whole selection, in selection order.
 * loadSelectedFromTherapy can prefill the selection from the patient's newest therapy. Changes
 * reach the fragment through the SelectionListener passed to setListener, which must be set before
 * any selection method runs.
 */
package app.presenter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.google.common.collect.Lists;
import com.google.common.collect.Collections2;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.DrugsListAdapter;
import com.pelvano.intercheck.adapters.DrugsSelectedAdapter;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.data_structures.Therapy;
import com.pelvano.intercheck.model.data_structures.TherapyItem;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;
import com.pelvano.intercheck.view.fragments.NewTherapyStep1Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class DrugsViewModel extends DialogPresenter implements
        DrugsListAdapter.DrugSelectionListener,
        DrugsSelectedAdapter.DrugRemovalListener {

    //region FIELDS
    private NewTherapyStep1Fragment.SelectionListener listener;

    public ObservableArrayList<Drug> drugs = new ObservableArrayList<>(); //drugs list
    public ObservableArrayList<Drug> selectedDrugs = new ObservableArrayList<>(); //selected list
    /**
     * True when the current patient already has at least one therapy; it is set on each resume.
     */
    public ObservableBoolean canSave = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * Key used to turn a selected drug into the AIC sent with the therapy request.
     */
    private static String getAicKey(Drug d) {
        return d.getAic();
    }

    private static String getAicKeyForSelection(Drug d) {
        return d.getAic();
    }

    //endregion
    //region CONSTRUCTOR
    public DrugsViewModel(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        super(context, navigator, apiService, cacheService);
    }
    //endregion

    @Override
    public void onResume() {
        super.onResume();

        //region LOAD DRUGS
        getCacheService().getOnlyPharmaSpecialityDrugs()
                .subscribe(this::setDrugs, this::onDrugsError);
        //endregion

        List<Therapy> userTherapies = getCacheService().getTherapies(getCacheService().getCurrentPatient().getId());
        canSave.set(!userTherapies.isEmpty());
        loading.set(false);
    }

    //region DRUG LIST ADAPTERS
    @Override
    public void onDrugClicked(Drug drug) {
        if (selectedDrugs != null) {
            //add selected drug to the list and notify adapter
            selectedDrugs.add(drug);
            // Tells the fragment that search is active through the listener; this throws if
            // setListener was never called.
            setLoading(true);

            //aggiorna i codici aic della richiesta di terapia
            ArrayList<String> aics = Lists.newArrayList(Collections2.transform(selectedDrugs,
                    DrugsViewModel::getAicKey));
            // The ids are rebuilt from the whole selection rather than appended. For example, a
            // selection of A with AIC 1 and B with AIC 2 gives [1, 2]; a drug clicked twice
            // appears twice.
            getCacheService().getTherapyRequest().setIds(aics);
        }
    }

    //add the drugs of the most recent therapy to selectedDrugs list and fill the ids list
    public void loadSelectedFromTherapy() {
        List <Therapy> userTherapies = getCacheService().getTherapies(getCacheService().getCurrentPatient().getId());

        if (!userTherapies.isEmpty()) {
            // Sorts the list the cache returned in place, newest date first, so index 0 is the
            // most recent therapy.
            userTherapies.sort(Collections.reverseOrder(Comparator.comparing(Therapy::getDate)));
            Therapy therapy = userTherapies.get(0);
            List<String> selectedTherapyAics = therapy.getTherapyItems().stream()
                    .map(TherapyItem::getAic)
                    .collect(Collectors.toList());

            List<Drug> selection = new ArrayList<Drug>();
            ArrayList<String> ids = new ArrayList<>();

            List<Drug> drugs = getCacheService().getDrugs();
            // Each AIC of that therapy is looked up in the full cached drug list, and AICs with no
            // matching drug are skipped. For example, AICs [10, 20] with only 10 known select just
            // that one drug.
            selectedTherapyAics.forEach(s -> addIfFound(drugs, ids, selection, s));

            // Adds to any existing selection, and the request ids below are rebuilt from the whole
            // selection.
            selectedDrugs.addAll(selection);
            setLoading(true);

            getCacheService().getTherapyRequest().setIds(Lists.newArrayList(Collections2.transform(selectedDrugs,
                    DrugsViewModel::getAicKey)));
        }
    }

    /**
     * Takes the first drug whose AIC equals s, adding the drug to selection and its AIC to ids;
     * with no match, both lists are left as they are.
     */
    private static void addIfFound(List<Drug> drugs, ArrayList<String> ids, List<Drug> selection, String s) {
        List<Drug> list = drugs.stream().filter(d -> d.getAic().equals(s)).collect(Collectors.toList());
        if (!list.isEmpty()) {
            ids.add(s); selection.add(list.get(0));
        }
    }

    @Override
    public void onEmptyStateChanged(boolean isEmpty) {
        this.loading.set(isEmpty);
    }

    @Override
    public void onDrugRemoved(Drug drug) {
        if (selectedDrugs != null) {
            //remove the drug from the selected list
            selectedDrugs.remove(drug);
            // remove drops only the first equal entry, so a drug selected twice stays once; the
            // ids are then rebuilt from what is left.
            ArrayList<String> aics = Lists.newArrayList(Collections2.transform(selectedDrugs,
                    DrugsViewModel::getAicKeyForSelection));
            getCacheService().getTherapyRequest().setIds(aics);
        }
    }
    //endregion

    //region GETTERS&SETTERS
    private void setDrugs(List<Drug> drugs) throws Exception {
        // Replaces the whole list on each load, so repeated resumes do not duplicate entries.
        this.drugs.clear();
        this.drugs.addAll(drugs);
    }

    public void setListener(NewTherapyStep1Fragment.SelectionListener listener) {
        this.listener = listener;
    }

    public void setSaving(boolean isEmpty) {
        // Passes the flag to the listener unchanged.
        listener.onHasSelectionChanged(isEmpty);
    }

    public void setLoading(boolean isLoading) {
        listener.onSearchActiveChanged(isLoading);
    }
    //endregion

    //region ERROR HANDLER
    private void onDrugsError(Throwable err) throws Exception {
        showDialog("", getString(R.string.generic_error_whithout_message));
    }
    //endregion
}
