/*
 * View model for picking a single drug. On each resume it loads the pharma-speciality drugs from
 * the cache into the bound drugs list, and a click from the list adapter stores the chosen drug in
 * selectedDrug, which holds the result. The loading flag follows the adapter's empty state, and a
 * failed load shows a generic error dialog.
 */
package app.presenter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.DrugsListAdapter;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import java.util.List;

public class DrugSelectionViewModel extends DialogPresenter implements
        DrugsListAdapter.DrugSelectionListener {

    //region FIELDS
    public ObservableArrayList<Drug> drugs = new ObservableArrayList<>(); //data to display
    public ObservableField<Drug> selectedDrug = new ObservableField<>(); //result
    public ObservableBoolean loading = new ObservableBoolean(false);
    //endregion
    //region CONSTRUCTOR
    public DrugSelectionViewModel(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        super(context, navigator, apiService, cacheService);
    }
    //endregion

    @Override
    public void onResume() {
        super.onResume();

        //region LOAD DRUGS
        getCacheService().getOnlyPharmaSpecialityDrugs()
                .subscribe(this::setDrugs, this::onError);
        //endregion

        loading.set(false);
    }

    //region DRUG LIST ADAPTERS
    @Override
    public void onEmptyStateChanged(boolean isEmpty) {
        // Loading is shown while the adapter reports an empty list and is cleared once the list
        // has items.
        this.loading.set(isEmpty);
    }

    @Override
    public void onDrugClicked(Drug drug) {
        if (selectedDrug != null) {
            // Each click replaces the previous value, so only the last clicked drug is kept.
            selectedDrug.set(drug);
        }
    }
    //endregion

    //region GETTERS&SETTERS
    private void setDrugs(List<Drug> drugs) throws Exception {
        this.drugs.clear();
        this.drugs.addAll(drugs);
    }

    //endregion

    //region ERROR HANDLER
    private void onError(Throwable err) throws Exception {
        // The error itself is not shown; the dialog has an empty title and a generic message.
        showDialog("", getString(R.string.generic_error_whithout_message));
    }

    //endregion
}
