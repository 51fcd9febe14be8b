/*
 * Shows one therapy taken from the cache's current-therapy slot: its note, the drugs its items
 * refer to, and four substance toggles for an interaction analysis. onResume reloads the therapy
 * and rebuilds the drug list by matching each item's AIC code against the cached drug catalogue.
 * From here the user can start an analysis, open the therapy in edit mode, delete a single drug
 * through the API or save a new note. Deletions and note saves report on the main thread and
 * update both the bound fields and the cached therapy.
 */
package app.presenter;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.collect.Collections2;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.DrugsSelectedAdapter;
import com.pelvano.intercheck.model.data_structures.AnalysisData;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.data_structures.Substance;
import com.pelvano.intercheck.model.data_structures.Therapy;
import com.pelvano.intercheck.model.data_structures.TherapyItem;
import com.pelvano.intercheck.model.data_structures.TherapyNote;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;
import com.pelvano.intercheck.view.activities.AnalysisResultsActivity;
import com.pelvano.intercheck.view.activities.NewTherapyActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TherapyDetailViewModel extends DialogPresenter implements DrugsSelectedAdapter.DrugRemovalListener {
  /**
   * Rebuilt on each openAnalysis call, holding only the ids of the toggles that are on.
   */
  ArrayList<String> substanceIds;
  public ObservableField<Therapy> therapy = new ObservableField<>();
  public ObservableField<String> note = new ObservableField<>();
  public ObservableArrayList<Drug> drugs = new ObservableArrayList<>();

  public ObservableBoolean juiceSelected = new ObservableBoolean(false);
  public ObservableBoolean alcoholSelected = new ObservableBoolean(false);
  public ObservableBoolean smokeSelected = new ObservableBoolean(false);
  public ObservableBoolean caffeineSelected = new ObservableBoolean(false);

  /**
   * Starts true and is recomputed in loadDrugs and after each drug removal.
   */
  public ObservableBoolean hasDrugs = new ObservableBoolean(true);

  public TherapyDetailViewModel(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
    super(context, navigator, apiService, cacheService);
  }

  @Override
  public void onResume() {
    super.onResume();

    therapy.set(getCacheService().getCurrentTherapy());

    loadDrugs();
  }

  public void openAnalysis() {
    substanceIds = new ArrayList<>();

    // Collect the selected substances for the analysis
    addSubstanceIfSelected(juiceSelected, Substance.SUBSTANCE_JUICE_ID);
    addSubstanceIfSelected(smokeSelected, Substance.SUBSTANCE_SMOKE_ID);
    addSubstanceIfSelected(alcoholSelected, Substance.SUBSTANCE_ALCOHOL_ID);
    addSubstanceIfSelected(caffeineSelected, Substance.SUBSTANCE_CAFFEINE_ID);

    // Example: with smoke and caffeine on, the ids are [smoke, caffeine] in that order; the
    // therapy date, the bound drug list and these ids are cached before the results activity is
    // opened. A therapy must be set.
    getCacheService().setDataForAnalysis(new AnalysisData(therapy.get().getDate(), drugs, substanceIds));
    getData().openActivity(AnalysisResultsActivity.class, false);
  }

  private void addSubstanceIfSelected(ObservableBoolean substanceSelected, String substanceId) {
    if (substanceSelected.get()) {
      substanceIds.add(substanceId);
    }
  }

  public void openEditTherapy() {
    Bundle bundle = new Bundle();
    bundle.putBoolean(NewTherapyActivity.EDIT_MODE_EXTRA, true);
    // The cached therapy request must already exist; its visit date is set to this therapy's date
    // before the edit screen opens.
    getCacheService().getTherapyRequest().setVisitDate(therapy.get().getDate());
    getData().openActivity(NewTherapyActivity.class, false, bundle);
  }

  @Override
  public void onDrugRemoved(final Drug drug) {
    showDialogWithButtons(
        null,
        getString(R.string.detail_thearpy_delete_drug_message),
        getString(R.string.generic_no),
        null,
        getString(R.string.generic_yes),
        (dialog, id) -> {
          showProgress(null, getString(R.string.detail_thearpy_deleting_drug));

          // Items are matched to the drug by AIC code; only the first match is deleted on the
          // server.
          final List<TherapyItem> items = Lists.newArrayList(Collections2.filter(therapy.get().getTherapyItems(), new Predicate<TherapyItem>() {
            @Override
            public boolean apply(TherapyItem input) {
              return drug.getAic().equals(input.getAic());
            }
          }));

          if (items.size() > 0) {
            getApiService().deleteTherapy(items.get(0).getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    updatedTherapy -> onDrugDeleted(drug, items, updatedTherapy),
                    this::onDrugRemoveError
                );
          }
        }
    );
  }

  private void onDrugDeleted(Drug drug, List<TherapyItem> items, Therapy updatedTherapy) throws Exception {
    dismissProgress();

    drugs.remove(drug);
    // The removal is mirrored locally instead of reloading: the drug leaves the bound list and the
    // first matched item leaves the cached therapy, so a later loadDrugs no longer finds it.
    getCacheService().getCurrentTherapy().getTherapyItems().remove(items.get(0));

    hasDrugs.set(drugs.size() > 0);
  }

  private void onDrugRemoveError(Throwable throwable) throws Exception {
    dismissProgress();
    if (shouldShowError(throwable)) {
      showDialog(
          getString(R.string.generic_error_title),
          getString(R.string.generic_error_whithout_message)
      );
    }
  }

  public void resetNote() {
    // Discards unsaved edits by restoring the text last stored on the therapy, which onNoteSaved
    // keeps up to date.
    note.set(therapy.get().getNote());
  }

  public void saveNote() {
    // Needs a cached current patient and a therapy; the note is keyed by patient id and therapy
    // date.
    final TherapyNote newTherapyNote = new TherapyNote(getCacheService().getCurrentPatient().getId(), therapy.get().getDate(), note.get());
    showProgress(null, getString(R.string.detail_thearpy_saving_therapy));
    getApiService().saveTherapyNote(newTherapyNote)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            this::onNoteSaved,
            this::onNoteSaveError
        );
  }

  private void onNoteSaved(TherapyNote therapyNote) throws Exception {
    dismissProgress();
    note.set(therapyNote.getNote());
    // The server's text goes both to the bound field and to the therapy, so resetNote after a save
    // restores the saved text.
    therapy.get().setNote(therapyNote.getNote());
  }

  private void onNoteSaveError(Throwable throwable) throws Exception {
    dismissProgress();
    if (shouldShowError(throwable)) {
      showDialog(
          getString(R.string.generic_error_title),
          getString(R.string.generic_error_whithout_message)
      );
    }
  }

  private void loadDrugs() {
    final List<Drug> drugs = new ArrayList<>();
    // With no therapy nothing changes: note, drugs and hasDrugs keep their previous values.
    if (therapy.get() != null) {
      if (therapy.get().getNote() != null) {
        note.set(therapy.get().getNote());
      }

      List<Drug> drugList = getCacheService().getDrugs();
      // An empty catalogue shows an error dialog, but the loop still runs, finds no drugs and
      // leaves hasDrugs false.
      if (drugList.size() == 0) {
        showDialog("", getString(R.string.generic_error_whithout_message));
      }

      // Match each therapy item to the cached drug with the same AIC code
      for (final TherapyItem item : therapy.get().getTherapyItems()) {
        List<Drug> itemDrugs = Lists.newArrayList(Collections2.filter(drugList, new Predicate<Drug>() {
          @Override
          public boolean apply(Drug input) {
            return input.getAic().equals(item.getAic());
          }
        }));

        // Only an exact single match counts: items with codes A and B, checked against a catalogue
        // holding one drug A and two drugs B, yield just drug A. Items with no match are dropped
        // as well.
        if(itemDrugs.size() == 1) {
          drugs.add(itemDrugs.get(0));
        }
      }

      hasDrugs.set(drugs.size() > 0);

      // The bound list is replaced only after every item has been matched.
      this.drugs.clear();
      this.drugs.addAll(drugs);
    }
  }
}
