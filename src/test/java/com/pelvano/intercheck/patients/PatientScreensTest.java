/*
 * Drives the patient list and new-patient view models through real ApiService and CacheService
 * instances, created after StandIn.start() and logged in with StandIn's credentials. Patients are
 * created through the API and then found by id, since the list may also hold patients from other
 * tests. Asynchronous results are awaited with until, which polls for at most ten seconds and
 * returns without failing, so the assertions after it decide the outcome. A bare Activity receives
 * the dialogs and finish() calls.
 */
package com.pelvano.intercheck.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.Patient;
import com.pelvano.intercheck.services.api.ApiService;
import com.pelvano.intercheck.services.cache.CacheService;
import com.pelvano.intercheck.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.databinding.PatientsListBinding;
import app.presenter.NewPatientViewModel;
import app.presenter.PatientsListViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PatientScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private CacheService cache;
    private ApiService api;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        cache = new CacheService(context);
        api = new ApiService(context, cache);
        // Login is awaited here so that every test starts logged in before it calls the API.
        StandIn.await(api.login(StandIn.EMAIL, StandIn.PASSWORD));
        // setup() runs the activity through create, start and resume, so dialogs can be shown on
        // it and isFinishing() reflects a finish() call.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // --- PatientsListViewModel

    @Test
    public void loadedPatientsAreSortedBySurname() throws Exception {
        Patient z = create("Ugo", "Zanetti"), a = create("Ada", "Abate");
        PatientsListViewModel vm = new PatientsListViewModel(context, null, api, cache);
        vm.loadPatients(false);
        until(() -> ids(vm.patients).contains(z.getId()) && ids(vm.patients).contains(a.getId()));
        // Each neighbouring pair must be in String.compareTo order, which is case-sensitive; for
        // example "Abate" against "Zanetti" gives a negative result.
        for (int i = 1; i < vm.patients.size(); i++) {
            assertTrue(vm.patients.get(i - 1).getSurname().compareTo(vm.patients.get(i).getSurname()) <= 0);
        }
        assertTrue(vm.hasPatients.get());
    }

    @Test
    public void hasPatientsSwapsTheEmptyStateForTheList() {
        PatientsListViewModel vm = new PatientsListViewModel(context, null, api, cache);
        PatientsListBinding b = DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme)),
                R.layout.fragment_patients_list, null, false);
        b.setVariable(1, vm);
        // Applies the initial binding synchronously, before hasPatients is set true, so the empty
        // state is showing.
        b.executePendingBindings();
        // The list's visibility is toggled on the wrapper layout's parent, not on the wrapper
        // itself.
        View list = (View) b.patientslistListWrapperLayout.getParent();
        assertEquals(View.VISIBLE, b.patientslistListToolbar.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        vm.hasPatients.set(true);
        // Changing the observable only schedules a rebind on the main looper; idling the looper
        // applies the change before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, b.patientslistListToolbar.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void deletingAPatientWaitsForConfirmationThenReloads() throws Exception {
        Patient gone = create("Elena", "Eliminanda"), kept = create("Rita", "Rimane");
        PatientsListViewModel vm = new PatientsListViewModel(context, null, api, cache);
        vm.setActivity(activity);
        // This only raises a confirmation dialog; the next line shows that the API still returns
        // the patient.
        vm.onPatientDeleted(gone);
        assertTrue(ids(StandIn.await(api.patients()).values().get(0)).contains(gone.getId()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming deletes the patient and reloads the list; wait until the reloaded list keeps
        // the other patient and lacks the deleted one.
        until(() -> ids(vm.patients).contains(kept.getId()) && !ids(vm.patients).contains(gone.getId()));
        assertFalse(ids(StandIn.await(api.patients()).values().get(0)).contains(gone.getId()));
    }

    // --- NewPatientViewModel

    @Test
    public void newPatientNeedsNameSurnameAndBirthDate() throws Exception {
        cache.setCurrentPatient(null);
        NewPatientViewModel vm = new NewPatientViewModel(context, null, api, cache);
        vm.setActivity(activity);
        // onResume reads the current patient from the cache; a null patient puts the form in
        // create mode.
        vm.onResume();
        assertTrue(vm.isNewPatient.get());
        vm.name.set("Nina");
        // GregorianCalendar months are zero-based, so month 1 here is February.
        vm.setDateOfBirth(new GregorianCalendar(1944, 1, 2).getTime());
        // The surname is still empty, so saving must be refused with the generic data error
        // dialog.
        vm.savePatient();
        String refused = context.getString(R.string.generic_data_error_message);
        // The latest dialog may be null until the refusal appears, so both conditions are checked.
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && refused.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertFalse(activity.isFinishing());
        vm.surname.set("Senzacognome");
        vm.savePatient();
        // A valid save finishes the activity; the assertion below catches a timeout of until.
        until(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editModeFillsTheFormFromTheCurrentPatientAndPatchesIt() throws Exception {
        Patient p = create("Carlo", "Corrente");
        // A non-null current patient puts the form in edit mode, filled from that patient.
        cache.setCurrentPatient(p);
        NewPatientViewModel vm = new NewPatientViewModel(context, null, api, cache);
        vm.setActivity(activity);
        vm.onResume();
        assertFalse(vm.isNewPatient.get());
        assertEquals("Corrente", vm.surname.get());
        vm.taxCode.set("CRRCRL50E03F205X");
        vm.savePatient();
        until(activity::isFinishing);
        // The edit must reach both the cached current patient and the copy the API returns.
        assertEquals("CRRCRL50E03F205X", cache.getCurrentPatient().getTaxCode());
        assertEquals("CRRCRL50E03F205X", StandIn.await(api.patient(p.getId())).values().get(0).getTaxCode());
    }

    /**
     * Saves a patient with a fixed birth date (month 4 is May) and returns the API's saved copy,
     * which carries the id the tests search for.
     */
    private Patient create(String name, String surname) throws Exception {
        Patient p = new Patient();
        p.setName(name);
        p.setSurname(surname);
        p.setDateOfBirth(new GregorianCalendar(1950, 4, 3).getTime());
        return StandIn.await(api.savePatient(p)).values().get(0);
    }

    private static List<String> ids(List<Patient> patients) {
        List<String> ids = new ArrayList<>();
        for (Patient p : patients) ids.add(p.getId());
        return ids;
    }

    /**
     * Calls StandIn.idle(20) between checks until the condition holds or ten seconds pass, and
     * never throws on a timeout.
     */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) StandIn.idle(20);
    }
}
