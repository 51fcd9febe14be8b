/*
 * Robolectric tests for the algorithm questionnaire and the view models that list evaluations and
 * pick drugs. Adapter tests bind every row without a RecyclerView, tick checkboxes and read the
 * events posted on the default EventBus. The view-model tests log in through ApiService after
 * StandIn.start() and poll until the asynchronous answers arrive.
 */
package com.pelvano.intercheck.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.AlgorithmAdapter;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.data_structures.EvaluationAdr;
import com.pelvano.intercheck.model.data_structures.EvaluationBase;
import com.pelvano.intercheck.model.data_structures.Patient;
import com.pelvano.intercheck.model.enums.Algorithm;
import com.pelvano.intercheck.model.enums.DrugType;
import com.pelvano.intercheck.model.enums.Gender;
import com.pelvano.intercheck.model.events.AlgorithmResetScoreUpdateEvent;
import com.pelvano.intercheck.model.events.AlgorithmScoreUpdateEvent;
import com.pelvano.intercheck.services.api.ApiService;
import com.pelvano.intercheck.services.cache.CacheService;
import com.pelvano.intercheck.testing.StandIn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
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
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.presenter.DrugSelectionViewModel;
import app.presenter.EvaluationsViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlgorithmScreensTest {
    /**
     * The three answer checkboxes of a question row. In ADR the left box is "yes" and the right
     * one "no", except on the fourth question, where the right box is worth 4.
     */
    private static final int LEFT = R.id.algorithm_question_left_checkbox, CENTER = R.id.algorithm_question_center_checkbox,
            RIGHT = R.id.algorithm_question_right_checkbox;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collects every score and reset event in posting order, so the tests can index them or read
     * the last one.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe public void on(AlgorithmScoreUpdateEvent e) { events.add(e); }
    @Subscribe public void on(AlgorithmResetScoreUpdateEvent e) { events.add(e); }

    /**
     * Registration is per test and is undone afterwards, so events from one test never reach
     * another test's list.
     */
    @Before public void register() { EventBus.getDefault().register(this); }
    @After public void unregister() { EventBus.getDefault().unregister(this); }

    // --- AlgorithmAdapter: answering by ticking the boxes of the bound rows

    @Test
    public void theScoreIsPostedOnlyOnceEveryQuestionIsAnsweredAndClearingOneResetsIt() {
        // Answers, row by row: 1 + 1 + 0 + 4 + 2 + 0 = 8. Each of the first five clicks leaves a
        // question open and posts a reset. Only the sixth posts a score.
        List<RecyclerView.ViewHolder> rows = bind(new AlgorithmAdapter(context, Algorithm.ADR));
        // ADR: yes 1, yes 1, no 0, "8 or more" 4, yes 2, no 0
        int[] boxes = {LEFT, LEFT, RIGHT, RIGHT, LEFT, RIGHT};
        for (int i = 0; i < 6; i++) box(rows, i, boxes[i]).performClick();
        for (int i = 0; i < 5; i++) assertTrue(events.get(i) instanceof AlgorithmResetScoreUpdateEvent);
        AlgorithmScoreUpdateEvent score = (AlgorithmScoreUpdateEvent) events.get(5);
        assertEquals(8, score.getScore());
        assertEquals(context.getString(R.string.algorithm_adr_risk_high), score.getDescription());
        // A second click on a ticked box clears it. One question is open again, so a reset is
        // posted.
        box(rows, 0, LEFT).performClick();
        assertTrue(last() instanceof AlgorithmResetScoreUpdateEvent);
    }

    @Test
    public void tickingAnotherOptionClearsThePreviousOneAndOnlyTheLastCounts() {
        List<RecyclerView.ViewHolder> rows = bind(new AlgorithmAdapter(context, Algorithm.ADR));
        // Everything is "no" except the centre box of row 3, so the first score is 1. Switching
        // that row to its right box unticks the centre one and gives 4.
        int[] boxes = {RIGHT, RIGHT, RIGHT, CENTER, RIGHT, RIGHT};
        for (int i = 0; i < 6; i++) box(rows, i, boxes[i]).performClick();
        assertEquals(1, ((AlgorithmScoreUpdateEvent) last()).getScore());
        box(rows, 3, RIGHT).performClick();
        assertFalse(box(rows, 3, CENTER).isChecked());
        assertEquals(4, ((AlgorithmScoreUpdateEvent) last()).getScore());
    }

    @Test
    public void aStoredEvaluationShowsItsAnswersTickedAndScoresFromThem() {
        EvaluationAdr stored = adr(1, 0, 1, 4, 0, 1);
        // The ADR_SAVE mode binds the stored answers. The answer 4 on question 4 maps to the right
        // box, and every 0 maps to the right box.
        List<RecyclerView.ViewHolder> rows = bind(new AlgorithmAdapter(context, Algorithm.ADR_SAVE, stored));
        int[] expected = {LEFT, RIGHT, LEFT, RIGHT, RIGHT, LEFT};
        for (int i = 0; i < 6; i++) assertTrue("row " + i, box(rows, i, expected[i]).isChecked());
        // Showing stored answers posts nothing. Only a user's change does.
        assertTrue(events.isEmpty());
        // The stored sum is 1 + 0 + 1 + 4 + 0 + 1 = 7; the new answer lowers it to 6.
        box(rows, 5, RIGHT).performClick(); // Q6 from yes (1) to no (0)
        assertEquals(6, ((AlgorithmScoreUpdateEvent) last()).getScore());
    }

    // --- EvaluationsViewModel against the stand-in server

    @Test
    public void aSavedEvaluationIsListedForTheCurrentPatient() throws Exception {
        Server s = new Server();
        EvaluationAdr saved = s.saveAdr();
        // No activity is set here. Listing needs only ApiService and CacheService.
        EvaluationsViewModel vm = new EvaluationsViewModel(context, null, s.api, s.cache);
        load(vm, saved);
        assertEquals(Arrays.asList(1, 0, 1, 4, 0, 1), vm.adrs.get(0).getListAnswers());
    }

    @Test
    public void anEvaluationIsDeletedOnlyAfterTheUserConfirms() throws Exception {
        Server s = new Server();
        EvaluationAdr saved = s.saveAdr();
        EvaluationsViewModel vm = new EvaluationsViewModel(context, null, s.api, s.cache);
        // The view model gets a real set-up activity to show its confirmation dialog on;
        // ShadowAlertDialog then reads that dialog.
        vm.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        load(vm, saved);
        vm.onEvaluationAction(vm.adrs.get(ids(vm.adrs).indexOf(saved.getId())));
        // The action alone must not delete: after a short idle the evaluation is still listed.
        StandIn.idle(100);
        assertTrue(ids(vm.adrs).contains(saved.getId()));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> !ids(vm.adrs).contains(saved.getId()), 10_000));
        // A fresh request to the server confirms the deletion went through, not just that the row
        // left the local list.
        assertFalse(ids(StandIn.await(s.api.evaluationsAdr(s.patient.getId())).values().get(0)).contains(saved.getId()));
    }

    // --- DrugSelectionViewModel (drug picker of Naranjo and DIPS)

    @Test
    public void thePickerOffersOnlyPharmaSpecialitiesAndKeepsTheChosenOne() throws Exception {
        Server s = new Server();
        // The full drug list is stored in the cache first, and the test waits for the cache to
        // report it as downloaded before the picker reads it.
        List<Drug> all = StandIn.await(s.api.drugs()).values().get(0);
        s.cache.saveDrugs(all);
        assertTrue(waitFor(s.cache::isDrugsAlreadyDownload, 10_000));
        long specialities = all.stream().filter(d -> d.getType() == DrugType.F).count();
        DrugSelectionViewModel vm = new DrugSelectionViewModel(context, null, s.api, s.cache);
        vm.onResume();
        assertTrue(waitFor(() -> !vm.drugs.isEmpty(), 10_000));
        // A second onResume after the list is filled must not add the drugs again. The count check
        // after the idle shows that.
        vm.onResume();
        StandIn.idle(300);
        assertEquals(specialities, vm.drugs.size());
        assertTrue(vm.drugs.stream().allMatch(d -> d.getType() == DrugType.F));
        vm.onDrugClicked(vm.drugs.get(0));
        assertSame(vm.drugs.get(0), vm.selectedDrug.get());
    }

    /**
     * Starts StandIn and logs in, then saves a patient and makes it the cache's current patient.
     * Every evaluation the tests save belongs to that patient.
     */
    private final class Server {
        final CacheService cache;
        final ApiService api;
        final Patient patient;

        Server() throws Exception {
            StandIn.start();
            cache = new CacheService(context);
            api = new ApiService(context, cache);
            StandIn.await(api.login(StandIn.EMAIL, StandIn.PASSWORD));
            Patient p = new Patient();
            p.setName("Anna"); p.setSurname("Bianchi"); p.setGender(Gender.FEMALE);
            p.setDateOfBirth(new Date(0)); p.setTaxCode("BNCNNA70A41F205X");
            // The server's saved copy is kept, since only it carries the id that later lookups
            // use.
            patient = StandIn.await(api.savePatient(p)).values().get(0);
            cache.setCurrentPatient(patient);
        }

        EvaluationAdr saveAdr() throws Exception {
            EvaluationAdr e = adr(1, 0, 1, 4, 0, 1);
            e.setPatientId(patient.getId());
            e.setVisitDate(new Date());
            // The returned copy, with its server id, is what the tests look for in the listed
            // evaluations.
            return StandIn.await(api.saveEvaluationAdr(e)).values().get(0);
        }
    }

    /** ApiService starts a request before it is subscribed and does not replay the answer:
     *  a lost answer is asked again, as the swipe to refresh does. */
    private static void load(EvaluationsViewModel vm, EvaluationAdr saved) throws InterruptedException {
        // Up to five tries of 2 s each. Only the first passes true to loadAdrs, and the loop stops
        // as soon as the id shows up.
        for (int i = 0; i < 5 && !ids(vm.adrs).contains(saved.getId()); i++) {
            vm.loadAdrs(i == 0);
            waitFor(() -> ids(vm.adrs).contains(saved.getId()), 2_000);
        }
        assertTrue(ids(vm.adrs).contains(saved.getId()));
    }

    private static EvaluationAdr adr(int... q) {
        EvaluationAdr e = new EvaluationAdr();
        e.setQ1(q[0]); e.setQ2(q[1]); e.setQ3(q[2]); e.setQ4(q[3]); e.setQ5(q[4]); e.setQ6(q[5]);
        // The sum stored is the plain total of the six answers, e.g. 1 + 0 + 1 + 4 + 0 + 1 = 7.
        e.setSum(Arrays.stream(q).sum());
        return e;
    }

    private List<RecyclerView.ViewHolder> bind(AlgorithmAdapter adapter) {
        FrameLayout parent = new FrameLayout(context);
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        // Every position gets its own created and bound holder, all with view type 0, so all rows
        // exist at once and their checkboxes stay live.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AlgorithmAdapter.AlgorithmQuestionViewHolder h = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(h, i);
            rows.add(h);
        }
        return rows;
    }

    private static CheckBox box(List<RecyclerView.ViewHolder> rows, int row, int id) {
        return rows.get(row).itemView.findViewById(id);
    }

    private Object last() {
        return events.get(events.size() - 1);
    }

    private static List<String> ids(List<? extends EvaluationBase> list) {
        return list.stream().map(EvaluationBase::getId).collect(Collectors.toList());
    }

    private static boolean waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) StandIn.idle(20);
        return done.getAsBoolean();
    }
}
