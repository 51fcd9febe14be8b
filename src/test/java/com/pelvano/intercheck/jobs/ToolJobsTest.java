/*
 * Walks the interaction check, therapy analysis, algorithms and vial compatibility screens under
 * Robolectric, going from the app launch through each activity its predecessor starts. logIn
 * starts StandIn and logs in before each test; analysis seeds a patient and a two-drug therapy
 * through ApiService, then reaches AnalysisResultsActivity through the patients list. Timing rests
 * on pause, which moves the main looper clock and real time together in 10 ms steps, and on until,
 * which repeats pause(20) for up to 10 s. next checks that the expected activity was started
 * before starting it. pick, choose and vialDrug wrap the selector menu and the search lists.
 */
package com.pelvano.intercheck.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.HorizontalSelectorScrollLayout.ScrollMenuItem;
import com.pelvano.intercheck.model.data_structures.Patient;
import com.pelvano.intercheck.model.data_structures.TherapyRequest;
import com.pelvano.intercheck.model.enums.CriteriaDetails;
import com.pelvano.intercheck.model.enums.Gender;
import com.pelvano.intercheck.services.api.ApiService;
import com.pelvano.intercheck.services.cache.CacheService;
import com.pelvano.intercheck.testing.Launcher;
import com.pelvano.intercheck.testing.StandIn;
import com.pelvano.intercheck.view.activities.AnalysisResultsActivity;
import com.pelvano.intercheck.view.activities.CriteriaDetailsActivity;
import com.pelvano.intercheck.view.activities.PdfViewerActivity;
import com.pelvano.intercheck.view.activities.VialCompatibilityActivity;
import com.pelvano.intercheck.view.activities.legacy.AlgorithmActivity;
import com.pelvano.intercheck.view.activities.legacy.HelpActivity;
import com.pelvano.intercheck.view.activities.legacy.HomeActivity;
import com.pelvano.intercheck.view.activities.legacy.InteractionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

/** Jobs J7, J8, J17, J18, J19, J22, J23, taken through the screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class ToolJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ApiService api;

    @Before
    public void logIn() throws Exception {
        StandIn.start(); // here, not in @BeforeClass: started there, the server's first handshake fails when this class runs alone
        api = new ApiService(context, new CacheService(context));
        StandIn.await(api.login(StandIn.EMAIL, StandIn.PASSWORD));
        pause(300); // the user is written to the disk cache in the background
    }

    /** Activities stay on the static bus after a test unless they are taken off it. */
    @After
    public void leave() {
        Launcher.leaveEventBus();
    }

    @Test
    public void j7ChosenSubstancesAreAnalysedForInteractionsAndAcbScore() throws Exception {
        Activity home = home();
        click(home, R.id.tabbar_interactions_layout);
        // The chosen-substance list stays hidden until a substance is added.
        assertEquals(View.GONE, home.findViewById(R.id.substanceslist_list_layout).getVisibility());
        click(home, R.id.substanceslist_add_substance_btn);
        // A query that matches nothing must show the no-results hint in the hint's first row.
        search(home, "zzzz");
        until(() -> text(home, R.id.substances_edit_hint_row1_lbl).equals(context.getString(R.string.substances_no_results)));
        // Each choose appends one substance, so after two the list holds 2 rows.
        choose(home, "Warf", "Warfarin");
        click(home, R.id.substanceslist_add_another_substance_btn);
        choose(home, "acetil", "Acido acetilsalicilico");
        assertEquals(2, list(home, R.id.substanceslist_list).getAdapter().getItemCount());
        // Analysing puts the results page in the same HomeActivity; row 0 pairs the two substances
        // with clinical level D.
        click(home, R.id.substanceslist_analyze_btn);
        RecyclerView results = list(home, R.id.interactions_results_list);
        assertEquals(context.getString(R.string.interactions_results_title), text(home, R.id.home_page_title_lbl));
        View row = row(results, 0);
        assertEquals("D", text(row, R.id.interaction_item_letter_level_lbl));
        assertEquals("Warfarin", text(row, R.id.interaction_item_title_lbl));
        assertEquals("Acido acetilsalicilico", text(row, R.id.interaction_item_description_lbl));
        // The ACB score button opens that page in place, where the two substances score 1.
        click(home, R.id.interactions_results_abc_score_btn);
        until(() -> home.findViewById(R.id.acb_score_score_number_lbl) != null);
        assertEquals("1", text(home, R.id.acb_score_score_number_lbl));
    }

    @Test
    public void j8AResultRowOpensTheInteractionDetailAndItsRatingLegend() throws Exception {
        Activity home = home();
        click(home, R.id.tabbar_interactions_layout);
        click(home, R.id.substanceslist_add_substance_btn);
        choose(home, "Amiod", "Amiodarone");
        click(home, R.id.substanceslist_add_another_substance_btn);
        choose(home, "Digos", "Digossina");
        click(home, R.id.substanceslist_analyze_btn);
        // Row 0 opens InteractionDetailActivity, which shows both ingredients, the level, the
        // documentation grade and the effect.
        row(list(home, R.id.interactions_results_list), 0).performClick();
        Activity detail = next(home, InteractionDetailActivity.class);
        assertEquals("Amiodarone", text(detail, R.id.interaction_detail_active_ingredient_lbl));
        assertEquals("Digossina", text(detail, R.id.interaction_detail_interactive_ingredient_lbl));
        assertEquals("D", text(detail, R.id.interaction_detail_clinical_relevance_lbl));
        assertEquals("Eccellente", text(detail, R.id.interaction_detail_documentation_lbl));
        assertEquals("Aumento della digossinemia", text(detail, R.id.interaction_detail_possible_effetcs_lbl));
        // Tapping the clinical relevance block opens HelpActivity with the interactions legend
        // shown and the ACB legend hidden.
        click(detail, R.id.interaction_detail_clinical_relevance_layout);
        Activity legend = next(detail, HelpActivity.class);
        assertTrue(text(legend, R.id.help_documentation_1_description_lbl).startsWith("Eccellente:"));
        assertEquals(View.VISIBLE, legend.findViewById(R.id.help_interactions_results_layout).getVisibility());
        assertEquals(View.GONE, legend.findViewById(R.id.help_acb_score_layout).getVisibility());
        // the ACB score page's header help shows the ACB legend
        click(home, R.id.interactions_results_abc_score_btn);
        click(home, R.id.home_help_btn);
        Activity acbLegend = next(home, HelpActivity.class);
        assertEquals(View.VISIBLE, acbLegend.findViewById(R.id.help_acb_score_layout).getVisibility());
    }

    @Test
    public void j17ATherapyIsAnalysedWithTheTickedRiskSubstances() throws Exception {
        // true ticks the alcohol box before analysing, which adds the "Alcol" row checked below.
        Activity analysis = analysis(true);
        assertEquals(7, list(analysis, R.id.hs_recycler_view).getAdapter().getItemCount()); // every section granted
        int strip = ((ColorDrawable) analysis.findViewById(R.id.analysis_results_menu).getBackground()).getColor();
        for (int i = 0; i < 2; i++) { // the selected tab and another stand out from the strip
            assertNotEquals(strip, ((TextView) row(list(analysis, R.id.hs_recycler_view), i).findViewById(R.id.item_hs_menu_lbl)).getCurrentTextColor());
        }
        RecyclerView results = list(analysis, R.id.analysis_results_interactions_recycler_view);
        // The two interaction rows can come in either order, so their descriptions are compared as
        // a set.
        until(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        assertEquals(new HashSet<>(Arrays.asList("Ibuprofene", "Alcol")), new HashSet<>(Arrays.asList(
                text(row(results, 0), R.id.interaction_item_description_lbl), text(row(results, 1), R.id.interaction_item_description_lbl))));
        // The ACB section is reached through the selector and shows a score of 1.
        pick(analysis, ScrollMenuItem.ACB);
        assertEquals("1", text(analysis, R.id.analysis_results_acb_score_score_number_lbl));
    }

    @Test
    public void j18AnNntNnhRowOpensItsSourceInThePdfViewer() throws Exception {
        Activity analysis = analysis(false);
        // The NNT/NNH section lists one source row, and tapping it opens PdfViewerActivity.
        pick(analysis, ScrollMenuItem.NNT_NNH);
        RecyclerView results = list(analysis, R.id.analysis_results_interactions_recycler_view);
        until(() -> results.getAdapter().getItemCount() == 1);
        row(results, 0).performClick();
        Activity pdf = next(analysis, PdfViewerActivity.class);
        assertEquals("Warfarin", text(pdf, R.id.pdf_viewer_title_lbl));
        Uri uri = pdf.getIntent().getData();
        assertEquals("application/pdf", pdf.getIntent().getType());
        // The intent's URI ends in a file name under files/pdf; the file's first four bytes must
        // be the "%PDF" header.
        File saved = new File(new File(context.getFilesDir(), "pdf"), uri.getLastPathSegment());
        assertEquals("%PDF", new String(Files.readAllBytes(saved.toPath()), "US-ASCII").substring(0, 4));
    }

    @Test
    public void j19TheInfoButtonExplainsTheShownCriteria() throws Exception {
        Activity analysis = analysis(false);
        pick(analysis, ScrollMenuItem.BEERS);
        click(analysis, R.id.analysis_results_info_btn);
        Activity criteria = next(analysis, CriteriaDetailsActivity.class);
        // The criteria page's title is the BEERS entry's string, and it must list at least one
        // criterion.
        assertEquals(context.getString(CriteriaDetails.BEERS.getValue()), text(criteria, R.id.criteria_details_title));
        assertTrue(list(criteria, R.id.criteria_details_recycler_view).getAdapter().getItemCount() > 0);
        pick(analysis, ScrollMenuItem.ACB); // the ACB section explains itself with the ACB legend
        click(analysis, R.id.analysis_results_info_btn);
        assertEquals(View.VISIBLE, next(analysis, HelpActivity.class).findViewById(R.id.help_acb_score_layout).getVisibility());
    }

    @Test
    public void j22TheAlgorithmsTabScoresTheChosenScaleWithoutSaving() throws Exception {
        Activity home = home();
        click(home, R.id.tabbar_algorithms_layout);
        // The Algorithms tab picks a scale in the selector; start opens AlgorithmActivity for the
        // Naranjo scale.
        pick(home, ScrollMenuItem.NARANJO);
        assertEquals(context.getString(R.string.algorithms_naranjo_detail_title), text(home, R.id.algorithms_algorithm_detail_title_lbl));
        click(home, R.id.algorithms_algorithm_start_btn);
        Activity algorithm = next(home, AlgorithmActivity.class);
        RecyclerView questions = list(algorithm, R.id.algorithm_detail_list);
        assertEquals(10, questions.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            // Checked before each answer, so the score section stays hidden after 0 to 9 answers
            // and appears only once all 10 are answered.
            assertEquals(View.GONE, algorithm.findViewById(R.id.algorithm_detail_score_layout).getVisibility());
            row(questions, i).findViewById(R.id.algorithm_question_left_checkbox).performClick(); // "yes" to all: 8
        }
        pause(100);
        assertEquals(View.VISIBLE, algorithm.findViewById(R.id.algorithm_detail_score_layout).getVisibility());
        assertEquals(String.format(context.getString(R.string.algorithm_score), "8"), text(algorithm, R.id.algorithm_detail_score_lbl));
        assertEquals(context.getString(R.string.algorithm_naranjo_risk_2), text(algorithm, R.id.algorithm_detail_score_description_lbl));
        // Started from the Algorithms tab, with no patient, the screen offers no save section.
        assertTrue(algorithm.findViewById(R.id.algorithm_save_layout).getVisibility() != View.VISIBLE);
    }

    @Test
    public void j23TwoVialsAreCheckedAndTheirPairIsDetailed() throws Exception {
        Activity home = home();
        click(home, R.id.tabbar_algorithms_layout);
        pick(home, ScrollMenuItem.VIAL_COMPATIBILITY);
        click(home, R.id.algorithms_algorithm_start_btn);
        Activity vials = next(home, VialCompatibilityActivity.class);
        // Check stays disabled until the first vial drug is chosen.
        assertTrue(!vials.findViewById(R.id.vial_compatibility_search_check_btn).isEnabled());
        vialDrug(vials, R.id.vial_compatibility_search_first_edittext, "Amiod");
        assertTrue(vials.findViewById(R.id.vial_compatibility_search_check_btn).isEnabled());
        assertTrue(vials.findViewById(R.id.vial_compatibility_search_check_btn).getGlobalVisibleRect(new Rect())); // the selector leaves room
        vialDrug(vials, R.id.vial_compatibility_search_second_edittext, "Furos");
        click(vials, R.id.vial_compatibility_search_check_btn);
        RecyclerView results = list(vials, R.id.vial_compatibility_list_recycler_view);
        // The two chosen drugs give one result row, whose status icon is a bitmap.
        until(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        assertTrue(((ImageView) row(results, 0).findViewById(R.id.vial_compatibility_item_status_view)).getDrawable() instanceof BitmapDrawable);
        // The results list's screen must cover the search screen below it.
        covers(vials.findViewById(R.id.vial_compatibility_list_layout));
        row(results, 0).performClick();
        // The detail page sits in the same activity; the wait also requires the ingredient label
        // to be filled in.
        until(() -> vials.findViewById(R.id.vial_compatibility_detail_compatibility_lbl) != null
                && text(vials, R.id.vial_compatibility_detail_active_ingredient_lbl).length() > 0);
        assertEquals("Amiodarone", text(vials, R.id.vial_compatibility_detail_active_ingredient_lbl));
        assertEquals("Furosemide", text(vials, R.id.vial_compatibility_detail_interactive_ingredient_lbl));
        assertEquals(View.VISIBLE, vials.findViewById(R.id.vial_compatibility_detail_source1_layout).getVisibility());
        assertEquals(View.GONE, vials.findViewById(R.id.vial_compatibility_detail_source2_layout).getVisibility());
        covers(vials.findViewById(R.id.vial_compatibility_detail_top_separator));
    }

    // --- steps

    private Activity home() throws Exception {
        // launchApp gives the first screen, which must start HomeActivity next.
        Activity splash = Launcher.launchApp();
        return next(splash, HomeActivity.class);
    }

    /**
     * Fails with a message if nothing was started, or if the started class is not the expected
     * one; after starting, it pauses 100 ms so the new screen can lay out.
     */
    private Activity next(Activity from, Class<? extends Activity> expected) throws Exception {
        Intent intent = Launcher.nextStarted(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Launcher.start(intent);
        pause(100);
        return activity;
    }

    /** A patient with a Warfarin + Ibuprofene therapy, found in the patients list, its therapy opened and analysed. */
    private Activity analysis(boolean alcohol) throws Exception {
        // nanoTime makes the surname unique, so the search narrows the list to this patient alone.
        String surname = "Analisi" + System.nanoTime();
        therapy(surname, "027134016", "035621014");
        Activity home = home();
        RecyclerView patients = list(home, R.id.patientslist_list);
        // Waits for the server's list before typing, then for the filter to leave a single row.
        until(() -> patients.getAdapter().getItemCount() > 0);
        ((TextView) home.findViewById(R.id.patients_list_search_edittext)).setText(surname);
        until(() -> patients.getAdapter().getItemCount() == 1);
        row(patients, 0).performClick();
        RecyclerView therapies = list(home, R.id.detail_patient_therapy_recycler_view);
        // Header row plus the one therapy gives 2 rows; row 1 opens the therapy detail in the same
        // HomeActivity.
        until(() -> therapies.getAdapter() != null && therapies.getAdapter().getItemCount() == 2);
        row(therapies, 1).performClick();
        if (alcohol) click(home, R.id.therapy_detail_alcohol_checkbox);
        click(home, R.id.therapy_detail_analyze_button);
        return next(home, AnalysisResultsActivity.class);
    }

    /**
     * Saves a patient with fixed details and the given surname, then a therapy for that patient's
     * server id holding the given codes.
     */
    private void therapy(String surname, String... aics) throws Exception {
        Patient p = new Patient();
        p.setName("Ada");
        p.setSurname(surname);
        p.setGender(Gender.FEMALE);
        p.setTaxCode("DAAADA40A41F205X");
        p.setDateOfBirth(new GregorianCalendar(1940, 0, 1).getTime());
        TherapyRequest r = new TherapyRequest();
        r.setPatientId(StandIn.await(api.savePatient(p)).values().get(0).getId());
        r.setVisitDate(new GregorianCalendar(2024, 2, 15).getTime());
        r.setIds(new ArrayList<>(Arrays.asList(aics)));
        StandIn.await(api.saveTherapy(r));
    }

    /**
     * Pauses 300 ms after the search field appears before typing, then 600 ms so the results can
     * update.
     */
    private static void search(Activity home, String text) throws Exception {
        until(() -> home.findViewById(R.id.substances_choice_search_edittext) != null);
        pause(300);
        ((TextView) home.findViewById(R.id.substances_choice_search_edittext)).setText(text);
        pause(600);
    }

    /** Types in the substance search and taps the row of that substance. */
    private static void choose(Activity home, String typed, String substance) throws Exception {
        search(home, typed);
        RecyclerView found = list(home, R.id.substances_choice_result_list);
        until(() -> found.getAdapter().getItemCount() > 0);
        row(found, 0).performClick();
        until(() -> home.findViewById(R.id.substanceslist_list) != null);
        RecyclerView chosen = list(home, R.id.substanceslist_list);
        until(() -> chosen.getAdapter().getItemCount() > 0);
        assertEquals(substance, text(row(chosen, chosen.getAdapter().getItemCount() - 1), R.id.substance_item_title_lbl));
    }

    /**
     * Focuses the field before typing, then waits for the suggestion list to show exactly one drug
     * and taps it.
     */
    private static void vialDrug(Activity vials, int field, String typed) throws Exception {
        TextView et = vials.findViewById(field);
        et.requestFocus();
        et.setText(typed);
        RecyclerView found = list(vials, R.id.vial_compatibility_search_drugs_recyclerview);
        until(() -> found.getVisibility() == View.VISIBLE && found.getAdapter().getItemCount() == 1);
        row(found, 0).performClick();
        pause(300);
    }

    /** Taps an item of the horizontal selector menu on screen, paging right when it is not shown. */
    private void pick(Activity activity, ScrollMenuItem item) throws Exception {
        String label = context.getString(item.getStringResId());
        RecyclerView menu = list(activity, R.id.hs_recycler_view);
        for (int page = 0; page < 8; page++) {
            for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = menu.findViewHolderForAdapterPosition(i);
                if (h != null && label.equals(text(h.itemView, R.id.item_hs_menu_lbl))) {
                    h.itemView.performClick();
                    pause(600);
                    return;
                }
            }
            click(activity, R.id.hs_right_arrow_layout);
        }
        throw new AssertionError("no menu item " + label);
    }

    // --- view helpers

    /** A screen stacked by the navigator hides the one below and takes its taps: its root (the view's parent) is opaque and clickable. */
    private static void covers(View inScreenRoot) {
        View root = (View) inScreenRoot.getParent();
        assertTrue(root.getBackground() instanceof ColorDrawable && ((ColorDrawable) root.getBackground()).getAlpha() == 255 && root.isClickable());
    }

    private static void click(Activity activity, int id) throws Exception {
        // Waits for the view to exist, clicks it and pauses 600 ms so that the screen it opens can
        // settle.
        until(() -> activity.findViewById(id) != null);
        activity.findViewById(id).performClick();
        pause(600);
    }

    private static RecyclerView list(Activity activity, int id) throws Exception {
        until(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    /** The row view at a position, after a layout pass. */
    private static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        until(() -> {
            list.requestLayout();
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the main looper and moves its clock along with real time, so delayed posts and timers both land. */
    private static void pause(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /**
     * Polls every 20 ms for up to 10 s, and the final evaluation decides the assert.
     */
    private static void until(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) pause(20);
        assertTrue("not reached in time", condition.getAsBoolean());
    }
}
