/*
 * Robolectric tests for interaction-screen parts: the list adapter of chosen substances, the drug
 * search adapter's filter, and the ACB score fragment. They run under a plain Application, not the
 * app's own class. Each test instance registers itself on the default EventBus and collects
 * SubstancesListUpdatedEvent into events, so the delete test can count what it announced. Helpers
 * build bare Drug objects, host a fragment in an empty FragmentActivity, and wait for the
 * asynchronous filter.
 */
package com.pelvano.intercheck.interactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.DrugsResultListAdapter;
import com.pelvano.intercheck.adapters.SubstancesListAdapter;
import com.pelvano.intercheck.model.data_structures.AcbScoreItem;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.enums.DrugType;
import com.pelvano.intercheck.model.events.SubstancesListUpdatedEvent;
import com.pelvano.intercheck.testing.StandIn;
import com.pelvano.intercheck.view.fragments.legacy.AcbScoreFragment;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InteractionScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> events = new ArrayList<>();

    /**
     * EventBus finds subscriber methods by this annotation, and they must be public.
     */
    @Subscribe public void on(SubstancesListUpdatedEvent e) { events.add(e); }

    @Before public void register() { EventBus.getDefault().register(this); }
    /**
     * Unregistering is needed because the default bus is shared across tests; otherwise it would
     * keep every earlier test instance as a subscriber.
     */
    @After public void unregister() { EventBus.getDefault().unregister(this); }

    @Test
    public void deletingARowRemovesTheDrugFromTheChosenListAndAnnouncesIt() {
        // A resizable ArrayList is needed because deleting a row removes the drug from this very
        // list; a list from Arrays.asList alone would throw on remove.
        ArrayList<Drug> chosen = new ArrayList<>(Arrays.asList(drug(DrugType.P, "Warfarin", null), drug(DrugType.F, "Aspirina", "Cardioaspirin")));
        SubstancesListAdapter adapter = new SubstancesListAdapter(chosen);
        FrameLayout parent = new FrameLayout(context);
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        // The rows are created and bound by hand, with view type 0, without a RecyclerView, so
        // each row's views can be checked and clicked directly.
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder h = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder((SubstancesListAdapter.SubstanceViewHolder) h, i);
            rows.add(h);
        }
        // a substance shows its name, a pharma speciality its brand
        assertEquals("Cardioaspirin", text(rows.get(1).itemView, R.id.substance_item_title_lbl));
        // Deleting row 0 removes the first drug, which leaves only the second; the delete also
        // posts one event.
        rows.get(0).itemView.findViewById(R.id.substance_item_delete_btn).performClick();
        assertEquals(1, chosen.size());
        assertEquals("Aspirina", chosen.get(0).getSubstance());
        assertEquals(1, events.size());
    }

    @Test
    public void theSearchShowsTheDrugsWhoseNameContainsTheTextInAnyCase() throws Exception {
        // Two drugs share the substance name, and only one of them has a speciality, so a match on
        // the substance can be told apart from a match on the speciality.
        Drug warfarin = drug(DrugType.P, "Warfarin", null), coumadin = drug(DrugType.F, "Warfarin", "Coumadin"), aspirin = drug(DrugType.P, "Aspirina", null);
        DrugsResultListAdapter adapter = new DrugsResultListAdapter(new ArrayList<>(Arrays.asList(warfarin, aspirin, coumadin)), false, d -> { });
        // Upper-case text matches both drugs whose substance contains it.
        filter(adapter, "WARF");
        assertEquals(2, adapter.getItemCount());
        // This text matches only the speciality, so the filter looks at specialities as well as
        // substances.
        filter(adapter, "coumad");
        assertEquals(1, adapter.getItemCount());
        // Empty text shows no drugs, not all of them.
        filter(adapter, "");
        assertEquals(0, adapter.getItemCount());
        adapter.removeDrug(coumadin); // a chosen drug is offered no more
        filter(adapter, "warf");
        // After removeDrug, only one drug is left to match the text.
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void theAcbTotalIsTheSumOfTheScoresAndTurnsRedFromFive() {
        // Scores of three and one add to four, which is below the threshold and shows green; three
        // and two add to five, which shows red.
        assertTotal(Arrays.asList(new AcbScoreItem("Amitriptilina", 3), new AcbScoreItem("Furosemide", 1)), "4", R.color.intercheck_green);
        assertTotal(Arrays.asList(new AcbScoreItem("Amitriptilina", 3), new AcbScoreItem("Paroxetina", 2)), "5", R.color.intercheck_red);
    }

    private void assertTotal(List<AcbScoreItem> items, String total, int colour) {
        AcbScoreFragment fragment = new AcbScoreFragment();
        // The items and context are set before the fragment is shown, so they are already in place
        // when its views are created.
        fragment.setScoreItems(context, items);
        show(fragment);
        assertEquals(total, text(fragment.getView(), R.id.acb_score_score_number_lbl));
        GradientDrawable background = (GradientDrawable) fragment.getView().findViewById(R.id.acb_score_total_layout).getBackground();
        // The total's background is a GradientDrawable; its colour state list's default colour is
        // compared with the resolved colour resource.
        assertEquals(ContextCompat.getColor(context, colour), background.getColor().getDefaultColor());
    }

    private static void show(Fragment fragment) {
        // setup() takes the activity to resumed, and commitNow adds the fragment at once, so
        // getView is not null when show returns.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private static void filter(DrugsResultListAdapter adapter, String text) throws InterruptedException {
        // A one-element array lets the lambda set the flag, since a captured local must be
        // effectively final.
        boolean[] done = {false};
        // Filtering runs off the main thread and delivers its result through the main looper, so
        // the loop idles in 10 ms steps until the callback sets the flag, for at most five
        // seconds.
        adapter.getFilter().filter(text, count -> done[0] = true);
        long end = System.currentTimeMillis() + 5_000;
        while (!done[0] && System.currentTimeMillis() < end) StandIn.idle(10);
        // A filter that never finishes fails here rather than hanging the test.
        assertTrue(done[0]);
    }

    /**
     * Only type, substance and speciality are set; every other Drug field stays at its default.
     */
    private static Drug drug(DrugType type, String substance, String speciality) {
        Drug d = new Drug();
        d.setType(type);
        d.setSubstance(substance);
        d.setPharmaSpeciality(speciality);
        return d;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
