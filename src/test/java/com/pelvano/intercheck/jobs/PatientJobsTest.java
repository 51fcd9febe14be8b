/*
 * Drives the patient, therapy and evaluation screens under Robolectric, starting from HomeActivity
 * and the activities it opens, and checks each result both on screen and by reading it back
 * through a fresh ApiService. Before each test, logIn starts StandIn, logs in, caches the drug
 * list and builds a random tag so that patients made by one test can be searched apart from every
 * other patient on the server. Tests seed data with api calls (patient, therapy, evaluations),
 * reach a screen through the record, therapyDetail and evaluations helpers, and poll screen
 * changes with until, which idles StandIn for up to ten seconds. After each test, leave takes the
 * activities off the event bus.
 */
package com.pelvano.intercheck.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.EvaluationAdr;
import com.pelvano.intercheck.model.data_structures.EvaluationNaranjo;
import com.pelvano.intercheck.model.data_structures.Patient;
import com.pelvano.intercheck.model.data_structures.Therapy;
import com.pelvano.intercheck.model.data_structures.TherapyItem;
import com.pelvano.intercheck.model.data_structures.TherapyRequest;
import com.pelvano.intercheck.services.api.ApiService;
import com.pelvano.intercheck.services.cache.CacheService;
import com.pelvano.intercheck.testing.Launcher;
import com.pelvano.intercheck.testing.StandIn;
import com.pelvano.intercheck.view.activities.NewPatientActivity;
import com.pelvano.intercheck.view.activities.NewTherapyActivity;
import com.pelvano.intercheck.view.activities.legacy.AlgorithmActivity;
import com.pelvano.intercheck.view.activities.legacy.HomeActivity;
import com.pelvano.intercheck.view.fragments.NewTherapyStep1Fragment;
import com.pelvano.intercheck.view.fragments.PatientsListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Jobs J9-J16, J20, J21 through the screens: Home's Patients tab and the activities it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class PatientJobsTest {
    /**
     * Drug codes stored as a therapy item's AIC. The query a test passes to choose has to reach
     * the drug with the matching code, for example "Digossina 0,25" for DIGOXIN in j13.
     */
    private static final String WARFARIN = "027134016", IBUPROFEN = "035621014", DIGOXIN = "020315012";
    /**
     * Visit date for seeded therapies and evaluations; saved dates are compared with it through
     * day, so the time of day is ignored.
     */
    private static final Date VISIT = new GregorianCalendar(2024, 2, 5).getTime();
    private final Context context = RuntimeEnvironment.getApplication();
    private ApiService api;
    /**
     * Random suffix set in logIn and added to surnames, so a search for it matches only the
     * patients this test made.
     */
    private String tag;

    @Before
    public void logIn() throws Exception {
        StandIn.start(); // not in @BeforeClass: started before the sandbox's TLS provider, the server fails its handshakes
        CacheService cache = new CacheService(context);
        api = new ApiService(context, cache);
        StandIn.await(api.login(StandIn.EMAIL, StandIn.PASSWORD));
        // Caches the first emitted drug list; the therapy form's first step searches the loaded
        // drugs, and choose waits until that list is not empty.
        cache.saveDrugs(StandIn.await(api.drugs()).values().get(0));
        until("drugs cached", cache::isDrugsAlreadyDownload);
        // "Qz" plus eight letters taken base 26 from nanoTime, lowest digit first. For example, n
        // = 27 gives 'b' (27 % 26 = 1), then n = 1 gives 'b', then n = 0 gives 'a' for each
        // remaining letter.
        StringBuilder letters = new StringBuilder("Qz");
        for (long n = System.nanoTime(); letters.length() < 10; n /= 26) letters.append((char) ('a' + n % 26));
        tag = letters.toString();
    }

    @After
    public void leave() {
        // Runs after every test, so activities started in one test stay off the static event bus
        // in the next.
        Launcher.leaveEventBus();
    }

    @Test
    public void j9_thePatientsTabListsThePatientsAndSearchesByNameOrTaxCode() throws Exception {
        // Creation order (Bianchi, Abate, Costa) differs from the sorted order asserted below.
        // Costa's surname has no tag, so only its tax code can match.
        patient("Bruno", "Bianchi" + tag, null);
        patient("Anna", "Abate" + tag, null);
        Patient costa = patient("Carla", "Costa", "CST" + tag.toUpperCase() + "X");
        HomeActivity home = home();
        assertEquals(context.getString(R.string.home_patients_page_title), text(home, R.id.home_page_title_lbl));
        // The lower-case tag differs from the "Qz" in the surnames, so all 3 rows match only if
        // the search ignores case; Costa is found only through the upper-cased tag in its tax
        // code.
        search(home, costa, tag.toLowerCase(), 3);
        List<String> rows = rowTexts(home, R.id.patientslist_list, R.id.patient_name_lbl);
        assertEquals(3, rows.size());
        // Rows come sorted by surname, and each label starts with "name surname - ".
        assertTrue(rows.get(0), rows.get(0).startsWith("Anna Abate" + tag + " - "));
        assertTrue(rows.get(1).startsWith("Bruno Bianchi" + tag));
        assertTrue(rows.get(2).startsWith("Carla Costa"));
        // the gender and tab bar icons are image files
        assertTrue(((ImageView) row(home, R.id.patientslist_list, 0).itemView.findViewById(R.id.patient_gender_image)).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) home.findViewById(R.id.tabbar_patients_icon_img)).getDrawable() instanceof BitmapDrawable);
        // A surname-plus-tag query narrows the same list to the single Bianchi row.
        search(home, costa, "bianchi" + tag.toLowerCase(), 1);
    }

    @Test
    public void j10_aPatientIsAddedFromTheListAndEditedFromTheRecord() throws Exception {
        HomeActivity home = home();
        // The add button on the Patients tab starts NewPatientActivity, which openedFrom picks up
        // and starts.
        click(home, R.id.patientslist_add_patient_btn);
        Activity form = openedFrom(home);
        assertEquals(NewPatientActivity.class, form.getClass());
        setText(form, R.id.new_patient_name_edittext, "Nadia");
        // Calendar months count from 0, so month 2 is the third month.
        pickDate(form, R.id.new_patient_date_of_birth_edittext, 1948, 2, 7);
        // Saving with no surname must leave the form open and set the required-field error on the
        // surname box.
        click(form, R.id.new_patient_save_changes_btn);
        StandIn.idle(600);
        assertEquals(context.getString(R.string.error_field_required), error(form, R.id.new_patient_surname_edittext));
        setText(form, R.id.new_patient_surname_edittext, "Nuova" + tag);
        click(form, R.id.new_patient_save_changes_btn);
        // The second save closes the form once the server accepts it; the check below then reads
        // the new patient back by its unique surname.
        until("form closed", form::isFinishing);
        Patient added = await(server().patients()).stream().filter(x -> ("Nuova" + tag).equals(x.getSurname())).findFirst().get();
        assertEquals("Nadia", added.getName());
        // Compared through day so that only year, month and day count, not the time part of the
        // stored date.
        assertEquals(day(new GregorianCalendar(1948, 2, 7).getTime()), day(added.getDateOfBirth()));

        HomeActivity record = record(added);
        // The edit label on the record opens the same form in edit mode, with the title changed
        // and the fields filled in.
        click(record, R.id.detail_patient_edit_lbl);
        Activity edit = openedFrom(record);
        assertEquals(context.getString(R.string.edit_patient_title), text(edit, R.id.edit_profile_title_lbl));
        assertEquals("Nuova" + tag, text(edit, R.id.new_patient_surname_edittext));
        setText(edit, R.id.new_patient_tax_code_edittext, "NVNDN48C47F205Y");
        click(edit, R.id.new_patient_save_changes_btn);
        until("edit closed", edit::isFinishing);
        // Re-fetched by id with a new client to prove that the tax code reached the server.
        assertEquals("NVNDN48C47F205Y", await(server().patient(added.getId())).getTaxCode());
    }

    @Test
    public void j11_aPatientIsDeletedFromTheListAfterConfirming() throws Exception {
        Patient gone = patient("Elio", "Eliminato" + tag, null);
        HomeActivity home = home();
        search(home, gone, tag, 1);
        // The delete button inside row 0 asks for confirmation before anything is removed.
        tap(home, R.id.patientslist_list, 0, R.id.patient_item_delete_btn);
        confirm();
        // Waits until no row still shows the tag, then checks that the server no longer lists the
        // id.
        until("row gone", () -> rowTexts(home, R.id.patientslist_list, R.id.patient_name_lbl).stream().noneMatch(t -> t.contains(tag)));
        assertFalse(ids(await(server().patients())).contains(gone.getId()));
    }

    @Test
    public void j12_tappingAPatientShowsTheRecordWithItsTherapies() throws Exception {
        Patient p = patient("Lucia", "Lettura" + tag, "LTTLCU45H52F205Z");
        // One therapy holding two drugs.
        therapy(p, WARFARIN, IBUPROFEN);
        HomeActivity home = record(p);
        assertEquals(context.getString(R.string.patient_detail_title), text(home, R.id.home_page_title_lbl));
        assertEquals("Lucia Lettura" + tag, text(home, R.id.lbl_name));
        assertEquals("LTTLCU45H52F205Z", text(home, R.id.lbl_tax_code_val));
        // The therapy list has a header row at position 0 and one row per therapy, so one therapy
        // gives 2 rows; row 1's subtitle counts the therapy's drugs.
        until("therapy row", () -> rowTexts(home, R.id.detail_patient_therapy_recycler_view, R.id.therapy_item_subtitle_lbl).size() == 2);
        assertEquals(context.getString(R.string.patient_detail_therapy_list_drug_multiple, 2),
                rowTexts(home, R.id.detail_patient_therapy_recycler_view, R.id.therapy_item_subtitle_lbl).get(1));
    }

    @Test
    public void j13_aNewTherapyIsRecordedInTwoSteps() throws Exception {
        Patient p = patient("Marco", "Visita" + tag, null);
        HomeActivity home = record(p);
        // Row 0 of the therapy list is the header; tapping it starts NewTherapyActivity.
        tap(home, R.id.detail_patient_therapy_recycler_view, 0, 0);
        Activity form = openedFrom(home);
        assertEquals(NewTherapyActivity.class, form.getClass());
        choose(form, "Warfarin");
        // The first save moves on from the drug step; the second, with no date, must show the
        // required error on the date field.
        click(form, R.id.new_therapy_save_btn);
        StandIn.idle(600);
        click(form, R.id.new_therapy_save_btn);
        StandIn.idle(600);
        assertEquals(context.getString(R.string.error_field_required), error(form, R.id.new_therapy_date_edittext));
        pickDate(form, R.id.new_therapy_date_edittext, 2024, 2, 5);
        setText(form, R.id.new_therapy_note_edittext, "Controllo INR");
        click(form, R.id.new_therapy_save_btn);
        until("form closed", form::isFinishing);
        // The patient had no therapies, so the single stored therapy is the one just saved, with
        // the picked date, the note and only the Warfarin code.
        Therapy saved = await(server().therapies(p.getId())).get(0);
        assertEquals(day(VISIT), day(saved.getDate()));
        assertEquals("Controllo INR", saved.getNote());
        assertEquals(Arrays.asList(WARFARIN), aics(saved));
        // a second new therapy starts without the first one's date
        Launcher.closed(form);
        tap(home, R.id.detail_patient_therapy_recycler_view, 0, 0);
        Activity second = openedFrom(home);
        choose(second, "Digossina 0,25");
        // saveAskingForTheDate asserts the required-date error, which shows that the new form's
        // date field starts empty rather than holding the first therapy's date.
        saveAskingForTheDate(second, R.id.new_therapy_save_btn, R.id.new_therapy_date_edittext, 2024, 3, 9);
        // The patient now has two therapies, so the new one is found by its Digoxin code rather
        // than by position.
        Therapy added = await(server().therapies(p.getId())).stream().filter(t -> aics(t).contains(DIGOXIN)).findFirst().get();
        assertEquals(day(new GregorianCalendar(2024, 3, 9).getTime()), day(added.getDate()));
    }

    @Test
    public void j14_aTherapysDrugsAreRemovedAndAdded() throws Exception {
        Patient p = patient("Teo", "Modifica" + tag, null);
        therapy(p, WARFARIN, IBUPROFEN);
        // therapyDetail opens the therapy in row 1; tapping the drugs header shows its drug list.
        HomeActivity home = therapyDetail(p);
        click(home, R.id.detail_therapy_drugs_header_layout);
        until("two drugs", () -> rowTexts(home, R.id.detail_therapy_drugs_recycler_view, R.id.substance_item_title_lbl).size() == 2);
        // Deletes drug row 0, and the server then has to hold only IBUPROFEN, so row 0 was
        // Warfarin.
        tap(home, R.id.detail_therapy_drugs_recycler_view, 0, R.id.substance_item_delete_btn);
        confirm();
        until("one drug", () -> rowTexts(home, R.id.detail_therapy_drugs_recycler_view, R.id.substance_item_title_lbl).size() == 1);
        assertEquals(Arrays.asList(IBUPROFEN), aics(await(server().therapies(p.getId())).get(0)));
        // The add row opens the therapy form for the existing therapy, titled for editing.
        click(home, R.id.detail_therapy_drugs_add_layout);
        Activity form = openedFrom(home);
        assertEquals(context.getString(R.string.new_therapy_edit_title), text(form, R.id.new_therapy_title_lbl));
        choose(form, "Digossina 0,25");
        // When adding to an existing therapy, one save closes the form with no date step.
        click(form, R.id.new_therapy_save_btn);
        until("form closed", form::isFinishing);
        List<String> left = aics(await(server().therapies(p.getId())).get(0));
        // Ibuprofen is kept and Digoxin added, so the therapy holds two codes.
        assertEquals(2, left.size());
        assertTrue(left.contains(DIGOXIN));
    }

    @Test
    public void j15_aWholeTherapyIsDeletedFromTheRecord() throws Exception {
        Patient p = patient("Sara", "Cancella" + tag, null);
        therapy(p, WARFARIN, IBUPROFEN);
        HomeActivity home = record(p);
        // Row 1 is the therapy; its action button deletes the whole therapy after confirming.
        tap(home, R.id.detail_patient_therapy_recycler_view, 1, R.id.therapy_item_action_btn);
        confirm();
        // With no therapies left, the list shows only the header, whose title is the empty-list
        // text.
        until("only the header", () -> rowTexts(home, R.id.detail_patient_therapy_recycler_view, R.id.therapy_item_title_lbl)
                .equals(Arrays.asList(context.getString(R.string.patient_detail_therapy_list_empty))));
        assertTrue(await(server().therapies(p.getId())).isEmpty());
    }

    @Test
    public void j16_aTherapyNoteIsSaved() throws Exception {
        Patient p = patient("Nora", "Nota" + tag, null);
        therapy(p, WARFARIN);
        HomeActivity home = therapyDetail(p);
        setText(home, R.id.detail_therapy_note_edittext, "Assume a stomaco pieno");
        click(home, R.id.detail_therapy_note_save_button);
        // The save shows a ProgressDialog; the wait ends once that dialog is the latest one and no
        // longer showing.
        until("saved", () -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Assume a stomaco pieno", await(server().therapies(p.getId())).get(0).getNote());
        // Cancel after a save must keep the saved note in the field, not clear it.
        click(home, R.id.detail_therapy_note_cancel_button);
        StandIn.idle(200);
        assertEquals("Assume a stomaco pieno", text(home, R.id.detail_therapy_note_edittext));
    }

    @Test
    public void j20_theEvaluationsPageListsDeletesAndStartsEvaluations() throws Exception {
        Patient p = patient("Ugo", "Valutato" + tag, null);
        // An ADR evaluation with one answer (Q1 = 1) and a sum of 1, saved before the screen
        // opens.
        EvaluationAdr adr = new EvaluationAdr();
        adr.setPatientId(p.getId());
        adr.setVisitDate(VISIT);
        adr.setQ1(1);
        adr.setSum(1);
        StandIn.await(api.saveEvaluationAdr(adr));
        EvaluationNaranjo naranjo = new EvaluationNaranjo();
        naranjo.setPatientId(p.getId());
        naranjo.setVisitDate(VISIT);
        // The Naranjo evaluation names its drug by code, and its row then shows that drug's
        // description.
        naranjo.setAic(WARFARIN);
        StandIn.await(api.saveEvaluationNaranjo(naranjo));
        HomeActivity home = evaluations(p);
        // The evaluations page's selector has three tabs: left ADR, center Naranjo, right DIPS.
        assertEquals(Arrays.asList("ADR", "Naranjo", "DIPS"), Arrays.asList(text(home, R.id.hs_left_lbl), text(home, R.id.hs_center_lbl), text(home, R.id.hs_right_lbl)));
        click(home, R.id.hs_center_layout);
        until("Naranjo row", () -> rowTexts(home, R.id.patient_evaluation_recycler_view, R.id.therapy_item_subtitle_lbl).contains("Warfarin 5 mg 30 compresse"));
        // Back on the ADR tab, row 0 starts a new evaluation and row 1 is the saved one; its
        // action button deletes it.
        click(home, R.id.hs_left_layout);
        tap(home, R.id.patient_evaluation_recycler_view, 1, R.id.therapy_item_action_btn);
        confirm();
        until("row gone", () -> row(home, R.id.patient_evaluation_recycler_view, 1) == null);
        assertTrue(await(server().evaluationsAdr(p.getId())).isEmpty());
        // Row 0 fires an intent that is only read here, not started: it names AlgorithmActivity,
        // the ADR save mode and the patient id.
        tap(home, R.id.patient_evaluation_recycler_view, 0, 0);
        Intent next = Launcher.nextStarted(home);
        assertEquals(AlgorithmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ADR_SAVE", next.getStringExtra("com.pelvano.intercheck.algorithm"));
        assertEquals(p.getId(), next.getStringExtra("com.pelvano.intercheck.algorithm.idPatient"));
    }

    @Test
    public void j21_anAdrEvaluationIsScoredAndSavedForThePatient() throws Exception {
        Patient p = patient("Ivo", "Punteggio" + tag, null);
        HomeActivity home = evaluations(p);
        tap(home, R.id.patient_evaluation_recycler_view, 0, 0);
        Activity algorithm = openedFrom(home);
        // One box per question for the six ADR questions; with these answers the screen shows a
        // score of 8.
        int[] boxes = {R.id.algorithm_question_left_checkbox, R.id.algorithm_question_left_checkbox, R.id.algorithm_question_right_checkbox,
                R.id.algorithm_question_right_checkbox, R.id.algorithm_question_left_checkbox, R.id.algorithm_question_right_checkbox};
        // Save stays disabled before any question is answered.
        assertFalse(algorithm.findViewById(R.id.algorithm_save_btn).isEnabled());
        for (int i = 0; i < boxes.length; i++) tap(algorithm, R.id.algorithm_detail_list, i, boxes[i]);
        assertEquals(String.format(context.getString(R.string.algorithm_score), "8"), text(algorithm, R.id.algorithm_detail_score_lbl));
        saveAskingForTheDate(algorithm, R.id.algorithm_save_btn, R.id.algorithm_date_edittext, 2024, 2, 5);
        EvaluationAdr saved = await(server().evaluationsAdr(p.getId())).get(0);
        assertEquals(8, saved.getSum());
        assertEquals(day(VISIT), day(saved.getVisitDate()));
        // Saving an ADR evaluation also sets the patient's ADR risk to its score.
        assertEquals("8", await(server().patient(p.getId())).getAdrRisk());
        Launcher.closed(algorithm);
        until("saved row", () -> rowTexts(home, R.id.patient_evaluation_recycler_view, R.id.therapy_item_subtitle_lbl).contains(String.format(context.getString(R.string.algorithm_score), "8")));
        // The first back press leaves the evaluations page for the record, the second goes back to
        // the patients list, where the risk label is checked.
        home.onBackPressed();
        StandIn.idle(500);
        home.onBackPressed();
        StandIn.idle(500);
        search(home, p, p.getSurname(), 1);
        assertEquals(context.getString(R.string.patient_list_adr_risk, "8"), rowTexts(home, R.id.patientslist_list, R.id.patient_adr_risk_lbl).get(0));
    }

    @Test
    public void j21_aNaranjoScoreTakesADrugAndBackReturnsToTheQuestions() throws Exception {
        HomeActivity home = evaluations(patient("Rino", "Farmaco" + tag, null));
        click(home, R.id.hs_center_layout);
        tap(home, R.id.patient_evaluation_recycler_view, 0, 0);
        Activity algorithm = openedFrom(home);
        // The center box on each of the 10 Naranjo questions; the save that follows leads to the
        // drug choice, not to closing.
        for (int i = 0; i < 10; i++) tap(algorithm, R.id.algorithm_detail_list, i, R.id.algorithm_question_center_checkbox);
        click(algorithm, R.id.algorithm_save_btn);
        StandIn.idle(600);
        click(algorithm, R.id.algorithm_add_drug_btn);
        // The add-drug button opens a picker inside the same activity; its search field appearing
        // marks it as ready.
        until("drug picker", () -> algorithm.findViewById(R.id.add_drug_algorithm_choice_search_edittext) != null);
        setText(algorithm, R.id.add_drug_algorithm_choice_search_edittext, "Warfarin");
        until("drug found", () -> rowTexts(algorithm, R.id.add_drug_algorithm_substances_choice_result_list, R.id.substance_result_title_lbl).size() == 1);
        tap(algorithm, R.id.add_drug_algorithm_substances_choice_result_list, 0, 0);
        until("drug chosen", () -> algorithm.findViewById(R.id.algorithm_drug).getVisibility() == View.VISIBLE);
        // Back from the drug step must bring the questions list into view again.
        click(algorithm, R.id.algorithm_detail_back_btn);
        StandIn.idle(300);
        assertEquals(View.VISIBLE, algorithm.findViewById(R.id.algorithm_detail_list).getVisibility());
    }

    // --- the app's screens

    private static HomeActivity home() throws Exception {
        // launchApp gives the first screen, and the next activity it starts is expected to be
        // HomeActivity.
        return (HomeActivity) Launcher.start(Launcher.nextStarted(Launcher.launchApp()));
    }

    private static Activity openedFrom(Activity activity) throws Exception {
        return Launcher.start(Launcher.nextStarted(activity));
    }

    /** Home, then the patient searched by surname in the Patients tab and tapped. */
    private HomeActivity record(Patient p) throws Exception {
        HomeActivity home = home();
        search(home, p, p.getSurname(), 1);
        tap(home, R.id.patientslist_list, 0, 0);
        until("patient record", () -> home.findViewById(R.id.lbl_name) != null && text(home, R.id.lbl_name).contains(p.getSurname()));
        return home;
    }

    private HomeActivity therapyDetail(Patient p) throws Exception {
        HomeActivity home = record(p);
        // Row 1 is the first therapy, below the header; the note field appearing marks the detail
        // page as ready.
        tap(home, R.id.detail_patient_therapy_recycler_view, 1, 0);
        until("therapy detail", () -> home.findViewById(R.id.detail_therapy_note_edittext) != null);
        return home;
    }

    private HomeActivity evaluations(Patient p) throws Exception {
        HomeActivity home = record(p);
        click(home, R.id.detail_patient_evaluation_btn);
        until("evaluations page", () -> home.findViewById(R.id.patient_evaluation_recycler_view) != null);
        return home;
    }

    /** Waits for the server's list (it resets an earlier search), then types the query. */
    private static void search(HomeActivity home, Patient expected, String query, int rows) throws Exception {
        PatientsListFragment list = (PatientsListFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_content_layout);
        until("patients loaded", () -> ids(list.getViewModel().patients).contains(expected.getId()));
        setText(home, R.id.patients_list_search_edittext, query);
        until("search applied", () -> rowTexts(home, R.id.patientslist_list, R.id.patient_name_lbl).size() == rows);
    }

    /** Step 1 of the therapy form: types the query and taps the first result. */
    private static void choose(Activity form, String query) throws Exception {
        until("drugs loaded", () -> !((NewTherapyStep1Fragment) ((FragmentActivity) form).getSupportFragmentManager()
                .findFragmentById(R.id.new_therapy_content_layout)).getViewModel().drugs.isEmpty()); // the search filters what is loaded
        setText(form, R.id.new_therapy_substances_choice_search_edittext, query);
        // Exactly one result is required, so each query must match a single drug.
        until("drug found", () -> rowTexts(form, R.id.new_therapy_substances_choice_result_list, R.id.substance_result_title_lbl).size() == 1);
        tap(form, R.id.new_therapy_substances_choice_result_list, 0, 0);
    }

    /**
     * month counts from 0. Clicking the field opens a DatePickerDialog; the date is set and
     * confirmed with the positive button.
     */
    private static void pickDate(Activity activity, int field, int year, int month, int day) throws Exception {
        activity.findViewById(field).performClick();
        until("date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idle(100);
    }

    /** Continue, then save with no date: the date is asked for; picked, the screen saves and closes. */
    private void saveAskingForTheDate(Activity activity, int save, int date, int year, int month, int day) throws Exception {
        click(activity, save);
        StandIn.idle(600);
        click(activity, save);
        StandIn.idle(600);
        assertEquals(context.getString(R.string.error_field_required), error(activity, date));
        pickDate(activity, date, year, month, day);
        click(activity, save);
        until("screen closed", activity::isFinishing);
    }

    /**
     * Clicks the positive button of the latest AlertDialog, the one the delete just asked for.
     */
    private static void confirm() throws Exception {
        until("confirmation", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void setText(Activity activity, int id, String text) throws Exception {
        ((TextView) activity.findViewById(id)).setText(text);
        // Idles so that text watchers and filters posted by setText run before the next check.
        StandIn.idle(50);
    }

    /** Taps a list's row (id 0) or a view in it. */
    private static void tap(Activity activity, int list, int position, int id) throws Exception {
        until("row " + position, () -> row(activity, list, position) != null);
        View row = row(activity, list, position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String error(Activity activity, int id) {
        // String.valueOf turns a missing error into "null", so an assert shows it instead of
        // throwing.
        return String.valueOf(((TextView) activity.findViewById(id)).getError());
    }

    private static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /**
     * Returns null when the list is not on screen or the position is not bound. It scrolls only to
     * positions the adapter has, then idles the main looper so a layout pass binds the row.
     */
    private static RecyclerView.ViewHolder row(Activity activity, int list, int position) {
        RecyclerView view = activity.findViewById(list);
        if (view == null) return null;
        if (view.getAdapter() != null && position < view.getAdapter().getItemCount()) view.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return view.findViewHolderForAdapterPosition(position);
    }

    private static List<String> rowTexts(Activity activity, int list, int textId) {
        List<String> texts = new ArrayList<>();
        RecyclerView.ViewHolder holder;
        // Reads positions from 0 until row returns null; for example, 3 items give positions 0 to
        // 2, and position 3 ends the loop.
        for (int i = 0; (holder = row(activity, list, i)) != null; i++) texts.add(String.valueOf(((TextView) holder.itemView.findViewById(textId)).getText()));
        return texts;
    }

    // --- server state

    private Patient patient(String name, String surname, String taxCode) throws Exception {
        // Every seeded patient gets the same birth date; a null tax code leaves that field unset.
        // The first emitted value is the stored patient, whose id later checks use.
        Patient p = new Patient();
        p.setName(name);
        p.setSurname(surname);
        p.setTaxCode(taxCode);
        p.setDateOfBirth(new GregorianCalendar(1945, 5, 12).getTime());
        return StandIn.await(api.savePatient(p)).values().get(0);
    }

    /**
     * One therapy for the patient at VISIT, holding the given drug codes in order.
     */
    private void therapy(Patient p, String... aics) throws Exception {
        TherapyRequest r = new TherapyRequest();
        r.setPatientId(p.getId());
        r.setVisitDate(VISIT);
        r.setIds(new ArrayList<>(Arrays.asList(aics)));
        StandIn.await(api.saveTherapy(r));
    }

    /** A fresh client for each check (a connection left idle by the setup may hang). */
    private ApiService server() {
        return new ApiService(context, new CacheService(context));
    }

    /**
     * Returns the call's first value; InterruptedException is wrapped in AssertionError so that
     * lambdas and streams can call this without checked exceptions.
     */
    private static <T> T await(io.reactivex.Observable<T> call) {
        try {
            return StandIn.await(call).values().get(0);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> aics(Therapy t) {
        return t.getTherapyItems().stream().map(TherapyItem::getAic).collect(Collectors.toList());
    }

    private static List<String> ids(List<Patient> patients) {
        return patients.stream().map(Patient::getId).collect(Collectors.toList());
    }

    /**
     * Year, zero-based month and day in the default time zone, for example "-2-5" for month index
     * 2, day 5; two dates match when they fall on the same local day.
     */
    private static String day(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR) + "-" + c.get(Calendar.MONTH) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Polls with 20 ms idles for up to 10 s. The last evaluation decides the assert, and its
     * message names what was awaited.
     */
    private static void until(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) StandIn.idle(20);
        assertTrue("waited for: " + what, condition.getAsBoolean());
    }
}
