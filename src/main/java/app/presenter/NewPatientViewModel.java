/*
 * Backs a form that either creates a patient or edits the one held in the cache's current-patient
 * slot. onResume picks the mode by checking that slot and, when editing, copies the patient's
 * fields into the bindable form fields. savePatient builds a Patient from the form and calls the
 * create or edit API. On the main thread it then dismisses the progress dialog and closes the
 * screen, or shows a generic error dialog. Only an edit writes the returned patient back to the
 * cache.
 */
package app.presenter;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.Patient;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.enums.Gender;
import com.pelvano.intercheck.model.enums.OperatorType;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewPatientViewModel extends DialogPresenter {
  public ObservableBoolean isNewPatient = new ObservableBoolean(true);
  public ObservableField<String> name = new ObservableField<>();
  public ObservableField<String> surname = new ObservableField<>();
  public ObservableField<Date> dateOfBirth = new ObservableField<>();
  public ObservableBoolean isMale = new ObservableBoolean(true);
  public ObservableField<String> placeOfBirth = new ObservableField<>();
  public ObservableField<String> taxCode = new ObservableField<>();

  /**
   * Set once in onCreate from the cached user's operator type; stays false when no user is cached.
   */
  public ObservableBoolean notDataOwner = new ObservableBoolean(false);

  public NewPatientViewModel(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
    super(context, navigator, apiService, cacheService);
  }

  @Override
  public void onCreate() {
    super.onCreate();

    User currentUser = getCacheService().getUser();
    if (currentUser != null) {
      notDataOwner.set(currentUser.getOperatorType() == OperatorType.NOT_DATA_OWNER);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // The mode is re-evaluated on each resume, so setting or clearing the current patient
    // elsewhere switches the form between create and edit.
    isNewPatient.set(getCacheService().getCurrentPatient() == null);

    if (getCacheService().getCurrentPatient() != null) {
      Patient currentPatient = getCacheService().getCurrentPatient();

      name.set(currentPatient.getName());
      surname.set(currentPatient.getSurname());
      dateOfBirth.set(currentPatient.getDateOfBirth());
      // A patient with no gender shows as male, so saving the form then stores MALE for that
      // patient.
      isMale.set(currentPatient.getGender() == null || currentPatient.getGender().equals(Gender.MALE));

      placeOfBirth.set(currentPatient.getPlaceOfBirth());
      taxCode.set(currentPatient.getTaxCode());
    }
  }

  public void closeScreen() {
    getActivity().finish();
  }

  public void savePatient() {
    showProgress(null, getString(R.string.new_patient_loading));

    final Patient patient = buildPatientFromForm();
    // isNewPatient reflects the cache as it was at the last onResume, not at the moment of this
    // call.
    if (isNewPatient.get()) {
      getApiService().savePatient(patient)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              this::onPatientSaved,
              this::onSaveError
          );
    } else {
      getApiService().editPatient(patient)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              this::onPatientEdited,
              this::onEditError
          );
    }
  }

  public void setDateOfBirth(Date date) {
    dateOfBirth.set(date);
  }

  private Patient buildPatientFromForm() {
    Patient patient = new Patient();

    // Carrying the current patient's id is what lets editPatient target the existing record; for a
    // new patient no id is set.
    if (getCacheService().getCurrentPatient() != null) {
      patient.setId(getCacheService().getCurrentPatient().getId());
    }

    patient.setName(name.get());
    patient.setSurname(surname.get());
    patient.setDateOfBirth(this.dateOfBirth.get());
    // Gender is binary here: isMale false always maps to FEMALE.
    patient.setGender(isMale.get() ? Gender.MALE : Gender.FEMALE);

    patient.setPlaceOfBirth(placeOfBirth.get());
    patient.setTaxCode(taxCode.get());

    return patient;
  }

  private void onPatientSaved(Patient patient) throws Exception {
    dismissProgress();
    closeScreen();
  }

  private void onSaveError(Throwable throwable) throws Exception {
    dismissProgress();
    // Only errors that shouldShowError accepts produce a dialog; the progress dialog is dismissed
    // either way.
    if (shouldShowError(throwable)) {
      showDialog(
          getString(R.string.generic_error_title),
          getString(R.string.generic_error_whithout_message)
      );
    }
  }

  private void onPatientEdited(Patient patient) throws Exception {
    // Replaces the cached current patient with the version the server returned.
    getCacheService().setCurrentPatient(patient);

    dismissProgress();
    closeScreen();
  }

  private void onEditError(Throwable error) throws Exception {
    dismissProgress();
    if (shouldShowError(error)) {
      showDialog(
          getString(R.string.generic_error_title),
          getString(R.string.generic_error_whithout_message)
      );
    }
  }
}
