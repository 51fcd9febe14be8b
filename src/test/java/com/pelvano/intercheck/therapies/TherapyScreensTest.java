/*
 * Drives the therapy view models and presenter directly, hosted on a bare Activity rather than
 * their own screens, against the server and a CacheService. setUp logs in and puts the catalogue
 * in the cache. It then creates a patient and one therapy holding WARFARIN and IBUPROFEN, and
 * makes both current in the cache, so every test starts from that state. Confirmations and errors
 * are read from the latest AlertDialog through Robolectric's shadow. Asynchronous results are
 * awaited with until, which polls while idling the main looper. Navigation from the detail view
 * model is recorded in opened instead of starting activities.
 */
package com.pelvano.intercheck.therapies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.data_structures.Patient;
import com.pelvano.intercheck.model.data_structures.Therapy;
import com.pelvano.intercheck.model.data_structures.TherapyRequest;
import com.pelvano.intercheck.services.activitynavigator.IActivityNavigator;
import com.pelvano.intercheck.services.api.ApiService;
import com.pelvano.intercheck.services.cache.CacheService;
import com.pelvano.intercheck.testing.StandIn;
import com.pelvano.intercheck.view.activities.NewTherapyActivity;
import com.pelvano.intercheck.view.fragments.NewTherapyStep1Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.presenter.DrugsViewModel;
import app.presenter.NewTherapyPresenter;
import app.presenter.TherapyDetailViewModel;
import app.presenter.TherapyListViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TherapyScreensTest {
    /**
     * AIC codes looked up in the server's catalogue by drug(); each must be present there, or drug
     * throws an AssertionError.
     */
    private static final String WARFARIN = "027134016", IBUPROFEN = "035621014", DIGOXIN = "020315012";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each entry is {activity class, bundle}, captured by the navigator built in detail().
     */
    private final List<Object[]> opened = new ArrayList<>();
    private CacheService cache;
    private ApiService api;
    private Activity activity;
    private List<Drug> catalogue;
    private Patient patient;
    private Therapy therapy;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        cache = new CacheService(context);
        api = new ApiService(context, cache);
        StandIn.await(api.login(StandIn.EMAIL, StandIn.PASSWORD));
        catalogue = StandIn.await(api.drugs()).values().get(0);
        // Also put into the cache, where the view models look drugs up. Tests that need a smaller
        // catalogue overwrite it.
        cache.setDrugs(catalogue);
        Patient p = new Patient();
        p.setName("Teresa");
        p.setSurname("Terapia");
        // GregorianCalendar months are zero-based, so 0 is the first month.
        p.setDateOfBirth(new GregorianCalendar(1940, 0, 9).getTime());
        // The saved copy carries the server's patient id, which save() and the therapy lookups
        // use.
        patient = StandIn.await(api.savePatient(p)).values().get(0);
        cache.setCurrentPatient(patient);
        // Made current in the cache so the detail and edit tests act on this therapy.
        therapy = save(new GregorianCalendar(2024, 0, 10).getTime(), WARFARIN, IBUPROFEN);
        cache.setCurrentTherapy(therapy);
        // A plain Robolectric-built Activity that hosts the dialogs the view models show.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // --- TherapyListViewModel

    @Test
    public void deletingATherapyRemovesAllItsItemsAfterConfirmation() throws Exception {
        TherapyListViewModel vm = new TherapyListViewModel(context, null, api, cache);
        vm.setActivity(activity);
        // onInit then onResume, as on a screen. The therapies load asynchronously, hence the wait
        // for exactly one.
        vm.onInit();
        vm.onResume();
        until(() -> vm.therapies.size() == 1);
        // The action on the only therapy asks for confirmation first; confirm() presses the
        // positive button.
        vm.onTherapyActionClicked(vm.therapies.get(0));
        confirm();
        until(vm.therapies::isEmpty);
        assertTrue(vm.therapies.isEmpty());
        // Also checks the server, so a deletion made only locally would fail the test.
        assertTrue(StandIn.await(api.therapies(patient.getId())).values().get(0).isEmpty());
    }

    // --- TherapyDetailViewModel

    @Test
    public void therapyDrugsAreTheCataloguesDrugsWithTheItemsAics() {
        // The therapy holds WARFARIN and IBUPROFEN, but the cached catalogue now has WARFARIN and
        // DIGOXIN. Only WARFARIN shows, because an item whose AIC is missing from the catalogue
        // yields no drug.
        cache.setDrugs(Arrays.asList(drug(WARFARIN), drug(DIGOXIN)));
        TherapyDetailViewModel vm = detail();
        assertEquals(Arrays.asList(WARFARIN), aics(vm.drugs));
        assertTrue(vm.hasDrugs.get());
    }

    @Test
    public void removingADrugDeletesOnlyItsItem() throws Exception {
        TherapyDetailViewModel vm = detail();
        // Removes the first drug, WARFARIN. After confirmation, one item must remain in the view,
        // in the cache's current therapy and on the server.
        vm.onDrugRemoved(vm.drugs.get(0));
        confirm();
        until(() -> vm.drugs.size() == 1);
        assertEquals(Arrays.asList(IBUPROFEN), aics(vm.drugs));
        assertEquals(1, cache.getCurrentTherapy().getTherapyItems().size());
        List<Therapy> onServer = StandIn.await(api.therapies(patient.getId())).values().get(0);
        assertEquals(IBUPROFEN, onServer.get(0).getTherapyItems().get(0).getAic());
        assertEquals(1, onServer.get(0).getTherapyItems().size());
    }

    @Test
    public void addingADrugEditsTheTherapyOfTheSameDate() throws Exception {
        TherapyDetailViewModel vm = detail();
        // Expected to record an open of NewTherapyActivity with EDIT_MODE_EXTRA true, and to seed
        // the cached request with the therapy's visit date.
        vm.openEditTherapy();
        assertEquals(NewTherapyActivity.class, opened.get(0)[0]);
        assertTrue(((Bundle) opened.get(0)[1]).getBoolean(NewTherapyActivity.EDIT_MODE_EXTRA));
        assertEquals(therapy.getDate(), cache.getTherapyRequest().getVisitDate());
        // A fresh DrugsViewModel adds DIGOXIN to that same cached request, and the presenter then
        // sends the update.
        drugs().onDrugClicked(drug(DIGOXIN));
        NewTherapyPresenter presenter = new NewTherapyPresenter(context, null, api, cache);
        presenter.setActivity(activity);
        presenter.onUpdatePressed();
        // Waits until the cache holds a Therapy object other than the original. onResume then
        // lists the drugs in item order: WARFARIN, IBUPROFEN, DIGOXIN.
        until(() -> cache.getCurrentTherapy() != therapy);
        vm.onResume();
        assertEquals(Arrays.asList(WARFARIN, IBUPROFEN, DIGOXIN), aics(vm.drugs));
    }

    // --- new therapy: DrugsViewModel, NewTherapyPresenter

    @Test
    public void requestIdsFollowTheSelection() {
        // Trace: click WARFARIN gives [WARFARIN]; click DIGOXIN gives [WARFARIN, DIGOXIN]; remove
        // WARFARIN leaves [DIGOXIN]. The request ids and selectedDrugs must both follow it.
        DrugsViewModel vm = drugs();
        vm.onDrugClicked(drug(WARFARIN));
        vm.onDrugClicked(drug(DIGOXIN));
        vm.onDrugRemoved(drug(WARFARIN));
        assertEquals(Arrays.asList(DIGOXIN), cache.getTherapyRequest().getIds());
        assertEquals(Arrays.asList(DIGOXIN), aics(vm.selectedDrugs));
    }

    @Test
    public void loadingFromTheLastTherapyTakesTheNewestOne() throws Exception {
        // A later-dated therapy holding only DIGOXIN.
        Therapy newer = save(new GregorianCalendar(2024, 4, 20).getTime(), DIGOXIN);
        cache.saveTherapies(Arrays.asList(therapy, newer), patient.getId());
        // Polls until getTherapies sees both therapies before loading.
        until(() -> cache.getTherapies(patient.getId()).size() == 2);
        DrugsViewModel vm = drugs();
        // The newer therapy wins, so the selection is [DIGOXIN], not the older WARFARIN and
        // IBUPROFEN.
        vm.loadSelectedFromTherapy();
        assertEquals(Arrays.asList(DIGOXIN), aics(vm.selectedDrugs));
        assertEquals(Arrays.asList(DIGOXIN), cache.getTherapyRequest().getIds());
    }

    @Test
    public void savingOnADateAlreadyUsedShowsTheSameDateDialogAndStays() throws Exception {
        TherapyRequest request = cache.getTherapyRequest();
        request.setVisitDate(therapy.getDate());
        request.setIds(new ArrayList<>(Arrays.asList(DIGOXIN)));
        NewTherapyPresenter presenter = new NewTherapyPresenter(context, null, api, cache);
        presenter.setActivity(activity);
        // firstStep is cleared before onNextPressed. With the existing therapy's date, the
        // expected outcome is the same-date dialog while the activity keeps running.
        presenter.firstStep.set(false);
        presenter.onNextPressed();
        String expected = context.getString(R.string.new_therapy_date_already_existing_error_message);
        until(() -> expected.equals(latestMessage()));
        assertEquals(expected, latestMessage());
        assertFalse(activity.isFinishing());
    }

    private TherapyDetailViewModel detail() {
        TherapyDetailViewModel vm = new TherapyDetailViewModel(context, null, api, cache);
        vm.setActivity(activity);
        // Every overload funnels into the five-argument one, which keeps only the class and the
        // bundle. The one-argument and bundle-only forms default finish to true.
        vm.setData(new IActivityNavigator() {
            public void openActivity(Class c) { openActivity(c, true, null, null, null); }
            public void openActivity(Class c, boolean finish) { openActivity(c, finish, null, null, null); }
            public void openActivity(Class c, Bundle b) { openActivity(c, true, b, null, null); }
            public void openActivity(Class c, boolean finish, Bundle b) { openActivity(c, finish, b, null, null); }
            public void openActivity(Class c, boolean finish, Bundle b, Uri uri, String mime) { opened.add(new Object[]{c, b}); }
        });
        // Tests read vm.drugs straight after this returns, without waiting.
        vm.onResume();
        return vm;
    }

    private DrugsViewModel drugs() {
        DrugsViewModel vm = new DrugsViewModel(context, null, api, cache);
        // A no-op listener; tests check the selection through the cache and selectedDrugs instead.
        vm.setListener(new NewTherapyStep1Fragment.SelectionListener() {
            public void onSearchActiveChanged(boolean active) { }
            public void onHasSelectionChanged(boolean hasSelection) { }
        });
        return vm;
    }

    /**
     * Sends the AICs as a mutable list for the current patient and returns the Therapy the server
     * answers with.
     */
    private Therapy save(Date day, String... aics) throws Exception {
        TherapyRequest r = new TherapyRequest();
        r.setPatientId(patient.getId());
        r.setVisitDate(day);
        r.setIds(new ArrayList<>(Arrays.asList(aics)));
        return StandIn.await(api.saveTherapy(r)).values().get(0);
    }

    /**
     * Linear search of the catalogue loaded in setUp; an AssertionError naming the code if it is
     * absent.
     */
    private Drug drug(String aic) {
        for (Drug d : catalogue) if (aic.equals(d.getAic())) return d;
        throw new AssertionError(aic);
    }

    private static List<String> aics(List<Drug> drugs) {
        List<String> aics = new ArrayList<>();
        for (Drug d : drugs) aics.add(d.getAic());
        return aics;
    }

    private void confirm() {
        // Throws if no dialog has been shown yet, which fails the test.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String latestMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A missing dialog gives null, so until keeps polling. String.valueOf turns a null message
        // into "null".
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /**
     * On timeout it returns without failing; the assertions after it report the failure.
     */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) StandIn.idle(20);
    }
}
