/*
 * Drives the patient list screen: each resume reloads patients, clears the current patient and
 * refreshes the cached drug list. Patients arrive first from the cache and then from the API. Each
 * emission is sorted by surname, replaces the bound list and is saved back to the cache. Deleting
 * asks for confirmation, calls the delete API and reloads on success, while selecting a patient
 * caches it as current and opens the detail fragment.
 */
package app.presenter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.PatientsListAdapter;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.data_structures.Patient;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;
import com.pelvano.intercheck.view.activities.NewPatientActivity;
import com.pelvano.intercheck.view.fragments.PatientDetailFragment;

import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PatientsListViewModel extends DialogPresenter implements PatientsListAdapter.OnPatientActionListener {
  public ObservableArrayList<Patient> patients = new ObservableArrayList<>();
  public ObservableBoolean hasPatients = new ObservableBoolean(false);

  public PatientsListViewModel(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
    super(context, navigator, apiService, cacheService);
  }

  @Override
  public void onResume() {
    super.onResume();

    loadPatients(true);

    // With the slot cleared, openNewPatient leads to a create form, since NewPatientViewModel
    // treats a null current patient as a new patient.
    getCacheService().setCurrentPatient(null);

    // Drugs are stored through onDrugsLoaded on an io thread; a failure shows a dialog but does
    // not stop the patient load started above.
    getCacheService().retrieveDrugs()
        .observeOn(Schedulers.io())
        .subscribe(this::onDrugsLoaded, this::onDrugsError);
  }

  private void onDrugsLoaded(List<Drug> drugs) throws Exception {
    getCacheService().setDrugs(drugs);
  }

  private void onDrugsError(Throwable throwable) throws Exception {
    showDialog("", getString(R.string.splashscreen_drugs_download_error));
  }

  @Override
  public void onPatientDeleted(final Patient patient) {
    showDialogWithButtons(
        null,
        getString(R.string.patients_list_delete_patient_message),
        getString(R.string.generic_no),
        null,
        getString(R.string.generic_yes),
        (dialog, id) -> {
          showProgress(null, getString(R.string.patients_list_deleting_patient));
          getApiService().deletePatient(patient.getId())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                  deletedPatient -> onPatientRemoved(deletedPatient),
                  this::onDeleteError
              );
        }
    );
  }

  private void onPatientRemoved(Patient patient) throws Exception {
    dismissProgress();

    // The local removal is followed by a full reload, so the list is rebuilt from the cached and
    // then the server's patients.
    patients.remove(patient);
    loadPatients(true);
  }

  private void onDeleteError(Throwable throwable) throws Exception {
    dismissProgress();
    if (shouldShowError(throwable)) {
      showDialog(
          getString(R.string.generic_error_title),
          getString(R.string.generic_error_whithout_message)
      );
    }
  }

  @Override
  public void onPatientSelected(Patient patient) {
    getCacheService().setCurrentPatient(patient);
    // The patient is cached before the fragment is shown, so a screen that reads the current
    // patient on resume finds this one.
    getNavigator().showFragment(R.id.home_content_layout, new PatientDetailFragment(), FragmentNavigator.SlideAnimation.NO_ANIMATION, true, null);
  }

  public void openNewPatient() {
    getData().openActivity(NewPatientActivity.class, false);
  }

  public void loadPatients(boolean showDialogOnError) {
    // Cached patients are emitted first, then the list from the server. The cache is read before
    // the call starts, as the call's subject does not replay an answer that beats the subscription.
    List<Patient> cached = getCacheService().getPatients();
    getApiService().patients()
        .observeOn(AndroidSchedulers.mainThread())
        .startWith(cached)
        .subscribe(
            this::onPatientsLoaded,
            throwable -> onPatientsError(showDialogOnError, throwable)
        );
  }

  private void onPatientsLoaded(List<Patient> patientList) throws Exception {
    patients.clear();

    // Example: surnames "Rossi", "Bianchi", "rossi" become "Bianchi", "Rossi", "rossi", as
    // compareTo orders uppercase before lowercase letters. Sorting runs on each emission, cached
    // and remote.
    Collections.sort(patientList, (o1, o2) -> o1.getSurname().compareTo(o2.getSurname()));

    patients.addAll(patientList);
    // An empty result clears the list and turns hasPatients off.
    hasPatients.set(!patientList.isEmpty());

    // Each emission is written back, so the server's list replaces the cached one once it arrives.
    getCacheService().savePatients(patientList);
  }
  private void onPatientsError(boolean showDialog, Throwable throwable) throws Exception {
    // The showDialogOnError flag from loadPatients is passed on; this handler shows no dialog of
    // its own.
    shouldShowErrorDialog(throwable, showDialog);
  }
}
