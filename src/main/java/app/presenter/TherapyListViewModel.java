/*
 * Shows the current patient's details and therapy list. onResume copies the cache's current
 * patient into selectedPatient and loads therapies, the cached list first and then the API's, each
 * emission replacing the bound list and being saved to the cache under the patient id. The
 * subscription made in onInit on selectedPatient formats the patient's fields into display strings
 * and writes the patient back to the cache. Therapy actions either delete all of a therapy's items
 * after confirmation and reload, or cache the chosen therapy or a cleared request before opening
 * the detail fragment or the new-therapy activity.
 */
package app.presenter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.TherapyListAdapter;
import com.pelvano.intercheck.model.data_structures.Patient;
import com.pelvano.intercheck.model.data_structures.Therapy;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;
import com.pelvano.intercheck.view.activities.NewPatientActivity;
import com.pelvano.intercheck.view.activities.NewTherapyActivity;
import com.pelvano.intercheck.view.fragments.PatientEvaluationsFragment;
import com.pelvano.intercheck.view.fragments.TherapyDetailFragment;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import streams.RxEventStreams;

import utils.DateFormatUtils;
import utils.StringUtils;

public class TherapyListViewModel extends DialogPresenter implements TherapyListAdapter.TherapyListener {
  /**
   * The display fields below are filled from this value by showPatientDetails, not set directly.
   */
  public ObservableField<Patient> selectedPatient = new ObservableField<>();

  public ObservableField<String> fullName = new ObservableField<>();
  public ObservableField<String> gender = new ObservableField<>();
  public ObservableField<String> dateOfBirth = new ObservableField<>();
  public ObservableField<String> placeOfBirth = new ObservableField<>();
  public ObservableField<String> taxCode = new ObservableField<>();
  public ObservableField<String> adrRisk = new ObservableField<>();

  public ObservableBoolean hasTherapies = new ObservableBoolean(false);
  public ObservableBoolean hasGender = new ObservableBoolean(false);
  public ObservableArrayList<Therapy> therapies = new ObservableArrayList<>();

  public TherapyListViewModel(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
    super(context, navigator, apiService, cacheService);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();

    selectedPatient.set(getCacheService().getCurrentPatient());

    loadTherapies(true);
  }

  @Override
  public void onInit() {
    super.onInit();
    // The subscription is made here, so later set calls on selectedPatient, from onResume or
    // onPatientLoaded, feed showPatientDetails.
    RxEventStreams.toObservable(selectedPatient).subscribe(this::showPatientDetails, this::onPatientDetailsError);
  }

  private void showPatientDetails(Patient patient) throws Exception {
    // Writing the patient back keeps the cache's current patient aligned with what is shown.
    getCacheService().setCurrentPatient(patient);
    fullName.set(patient.getFullName());

    if (patient.getGender() != null) {
      gender.set(patient.getGender().getValue());
      hasGender.set(true);
    } else {
      hasGender.set(false);
    }

    dateOfBirth.set(DateFormatUtils.formatDate(patient.getDateOfBirth()));
    // Place of birth and tax code that StringUtils.isEmpty accepts are stored as null, while such
    // an ADR risk is replaced by a placeholder string.
    placeOfBirth.set(!StringUtils.isEmpty(patient.getPlaceOfBirth()) ? patient.getPlaceOfBirth() : null);
    taxCode.set(!StringUtils.isEmpty(patient.getTaxCode()) ? patient.getTaxCode() : null);
    adrRisk.set(!StringUtils.isEmpty(patient.getAdrRisk()) ? patient.getAdrRisk() : getString(R.string.patient_list_adr_risk_empty));
  }

  private void onPatientDetailsError(Throwable throwable) throws Exception {
    showDialog(null, getString(R.string.generic_error_whithout_message));
  }

  public void openNewPatient() {
    getData().openActivity(NewPatientActivity.class, false);
  }

  @Override
  public void onTherapyActionClicked(final Therapy therapy) {
    showDialogWithButtons(
        null,
        getString(R.string.patients_detail_delete_therapy_message),
        getString(R.string.generic_no),
        null,
        getString(R.string.generic_yes),
        (dialog, id) -> {
          showProgress(null, getString(R.string.patients_detail_deleting_therapy));
          // All items of the therapy are sent in one delete call.
          getApiService().deleteTherapies(therapy.getTherapyItems())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                  deleted -> onTherapyDeleted(therapy, deleted),
                  this::onTherapyDeleteError
              );
        }
    );
  }

  private void onTherapyDeleted(Therapy therapy, Therapy deleted) throws Exception {
    dismissProgress();

    // Local removal, then a reload that refreshes both the bound list and its cache entry.
    therapies.remove(therapy);
    loadTherapies(true);
  }

  private void onTherapyDeleteError(Throwable throwable) throws Exception {
    dismissProgress();
    if (shouldShowError(throwable)) {
      showDialog(
          getString(R.string.generic_error_title),
          getString(R.string.generic_error_whithout_message)
      );
    }
  }

  @Override
  public void onAddTherapyClicked() {
    // Clearing the cached request separates a new therapy from openEditTherapy, which fills in the
    // request's visit date before opening the same activity in edit mode.
    getCacheService().setTherapyRequest(null);
    getData().openActivity(NewTherapyActivity.class, false);
  }

  @Override
  public void onTherapyClicked(Therapy therapy) {
    // The therapy is cached before the fragment is shown; TherapyDetailViewModel reads it from the
    // cache on resume.
    getCacheService().setCurrentTherapy(therapy);
    getNavigator().showFragment(R.id.home_content_layout, new TherapyDetailFragment(), FragmentNavigator.SlideAnimation.NO_ANIMATION, true);
  }

  public void openPatientEvaluations() {
    getNavigator().showFragment(R.id.home_content_layout, new PatientEvaluationsFragment(), FragmentNavigator.SlideAnimation.NO_ANIMATION, true);
  }

  public void loadPatient(boolean showDialogOnError) {
    // Without a selected patient the API is not called.
    if (selectedPatient.get() != null) {
      // Read before the call starts: the call's subject does not replay an early answer.
      Patient cached = getCacheService().getCurrentPatient();
      getApiService().patient(selectedPatient.get().getId())
          .observeOn(AndroidSchedulers.mainThread())
          .startWith(cached)
          .subscribe(
              this::onPatientLoaded,
              throwable -> onPatientError(showDialogOnError, throwable)
          );
    }
  }

  private void onPatientLoaded(Patient patient) throws Exception {
    // Setting selectedPatient reruns showPatientDetails through the onInit subscription,
    // refreshing the display fields.
    selectedPatient.set(patient);
    getCacheService().setCurrentPatient(patient);
  }

  private void onPatientError(boolean showDialogOnError, Throwable throwable) throws Exception {
    // A dialog appears only when shouldShowErrorDialog accepts the error with the caller's flag.
    if (shouldShowErrorDialog(throwable, showDialogOnError)) {
      showDialog(
          getString(R.string.generic_error_title),
          getString(R.string.generic_error_whithout_message)
      );
    }
  }

  public void loadTherapies(boolean showDialogOnError) {
    if (selectedPatient.get() != null) {
      // As in loadPatient, the cached list is read before the call and emitted first.
      List<Therapy> cached = getCacheService().getTherapies(selectedPatient.get().getId());
      getApiService().therapies(selectedPatient.get().getId())
          .observeOn(AndroidSchedulers.mainThread())
          .startWith(cached)
          .subscribe(
              this::onTherapiesLoaded,
              throwable -> onTherapiesError(showDialogOnError, throwable)
          );
    }
  }

  private void onTherapiesLoaded(List<Therapy> therapies) throws Exception {
    this.therapies.clear();
    this.therapies.addAll(therapies);
    hasTherapies.set(true);
    // Saved under the selected patient's id, the same key loadTherapies reads, so each emission,
    // cached or remote, is written back.
    getCacheService().saveTherapies(therapies, selectedPatient.get().getId());
  }

  private void onTherapiesError(boolean showDialogOnError, Throwable throwable) throws Exception {
    if (shouldShowErrorDialog(throwable, showDialogOnError)) {
      showDialog(
          getString(R.string.generic_error_title),
          getString(R.string.generic_error_whithout_message)
      );
    }
  }
}
