/*
 * Robolectric tests for the adapters of the analysis screens: grouped criteria lists, their detail
 * rows, NNT/NNH rows and the criteria explanations. Each test builds an adapter from hand-made
 * criteria and creates and binds one holder per position through the row helper. It then reads the
 * bound views' text, spans, visibility and click results.
 */
package com.pelvano.intercheck.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.CriteriaDetailsAdapter;
import com.pelvano.intercheck.adapters.InappropriatenessAdapter;
import com.pelvano.intercheck.adapters.InappropriatenessDetailAdapter;
import com.pelvano.intercheck.adapters.NntNnhAdapter;
import com.pelvano.intercheck.model.data_structures.BeersCriteria;
import com.pelvano.intercheck.model.data_structures.InappropriatenessCriteria.InappropriatenessType;
import com.pelvano.intercheck.model.data_structures.NntNnhCriteria;
import com.pelvano.intercheck.model.data_structures.StartCriteria;
import com.pelvano.intercheck.model.data_structures.StoppFrail;
import com.pelvano.intercheck.model.enums.BeersType;
import com.pelvano.intercheck.model.enums.CriteriaDetails;
import com.pelvano.intercheck.model.enums.StoppType;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import utils.TypefaceSpan;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalysisAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);

    @Test
    public void beersShowsEveryCategoryMissingOnesEmptyAndDisabled() {
        // Two criteria in two of the four Beers categories. The adapter still gives every category
        // a header and adds a source footer, so there are 4 + 1 = 5 items.
        InappropriatenessAdapter<BeersCriteria> adapter = new InappropriatenessAdapter<>(Arrays.asList(
                beers(BeersType.CAUTION, "Acido acetilsalicilico", null), beers(BeersType.DRUG_DISEASES, "Ibuprofene", null)), InappropriatenessType.BEERS);
        assertEquals(5, adapter.getItemCount());
        String[] headers = {"Da evitare", "Usare con cautela", "Interazioni farmaco-malattia", "Dosaggio renale"};
        for (int i = 0; i < 4; i++) {
            View row = row(adapter, i);
            assertEquals(headers[i], text(row, R.id.item_inappropriateness_header_lbl));
            // Positions 0 and 3 have no criteria. Their headers are disabled and show no arrow, so
            // they cannot be expanded.
            boolean empty = i == 0 || i == 3;
            assertEquals(!empty, row.findViewById(R.id.item_inappropriateness_header_layout).isEnabled());
            assertEquals(empty ? View.GONE : View.VISIBLE, row.findViewById(R.id.item_inappropriateness_header_arrow_image).getVisibility());
        }
        assertEquals(context.getString(R.string.beers_source), text(row(adapter, 4), R.id.analysis_results_source_lbl));
        // No answer at all leaves only the source footer (the screen then says "no criteria").
        assertEquals(1, new InappropriatenessAdapter<>(new ArrayList<BeersCriteria>(), InappropriatenessType.BEERS).getItemCount());
    }

    @Test
    public void otherCriteriaAreGroupedBySystemInOrderOfAppearance() {
        // Three criteria in two systems give two groups plus the footer. SCV comes first because
        // it appears first, and its group holds both SCV entries.
        InappropriatenessAdapter<StoppFrail> adapter = new InappropriatenessAdapter<>(Arrays.asList(
                frail(StoppType.SCV), frail(StoppType.SEN), frail(StoppType.SCV)), InappropriatenessType.STOPP_FRAIL);
        assertEquals(3, adapter.getItemCount());
        View first = row(adapter, 0);
        assertEquals(context.getString(R.string.stopp_scv), text(first, R.id.item_inappropriateness_header_lbl));
        assertEquals(2, ((RecyclerView) first.findViewById(R.id.item_inappropriateness_recycler_view)).getAdapter().getItemCount());
        assertEquals(context.getString(R.string.stopp_sen), text(row(adapter, 1), R.id.item_inappropriateness_header_lbl));
        assertEquals(context.getString(R.string.stopp_frail_source), text(row(adapter, 2), R.id.analysis_results_source_lbl));
        // A START criterion that came without a system code has its own group instead of a crash.
        InappropriatenessAdapter<StartCriteria> start = new InappropriatenessAdapter<>(Collections.singletonList(new StartCriteria()), InappropriatenessType.START);
        assertEquals(context.getString(R.string.algorithm_answer_na), text(row(start, 0), R.id.item_inappropriateness_header_lbl));
    }

    @Test
    public void headerAndArrowTapsToggleTheGroup() {
        InappropriatenessAdapter<StoppFrail> adapter = new InappropriatenessAdapter<>(Collections.singletonList(frail(StoppType.SGI)), InappropriatenessType.STOPP_FRAIL);
        View row = row(adapter, 0), header = row.findViewById(R.id.item_inappropriateness_header_layout);
        ExpandableLayout expandable = row.findViewById(R.id.item_inappropriateness_expandable_layout);
        assertFalse(expandable.isExpanded());
        header.performClick();
        // Two clicks in a row end expanded. The main looper is idled before reading the state, so
        // any posted work has run first.
        header.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(expandable.isExpanded());
        // The arrow toggles the same group, so a click on it collapses what the header expanded.
        row.findViewById(R.id.item_inappropriateness_header_arrow_image).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(expandable.isExpanded());
    }

    @Test
    public void aBeersRowShowsClearanceAndABoldRecommendationLabel() {
        BeersCriteria renal = beers(BeersType.DOSAGE_RENAL, "Metformina", "CrCl < 30 ml/min");
        View row = row(new InappropriatenessDetailAdapter<>(Collections.singletonList(renal)), 0);
        // With a clearance set, the header adds it after the substance.
        assertEquals("Metformina: clearance CrCl < 30 ml/min", text(row, R.id.item_inappropriateness_detail_header_lbl));
        // The rationale's HTML is rendered, so the <b> tags are gone from the shown text.
        assertEquals("Rischio di acidosi lattica", text(row, R.id.item_inappropriateness_detail_first_lbl));
        Spanned second = (Spanned) ((TextView) row.findViewById(R.id.item_inappropriateness_detail_second_lbl)).getText();
        assertEquals("Raccomandazione: Evitare", second.toString());
        TypefaceSpan bold = second.getSpans(0, second.length(), TypefaceSpan.class)[0];
        // "Raccomandazione" is 15 characters, so the bold span covers the label but not the colon
        // or the recommendation.
        assertEquals("0-15", second.getSpanStart(bold) + "-" + second.getSpanEnd(bold));
        // The syndrome label is hidden for this row.
        assertEquals(View.GONE, row.findViewById(R.id.item_inappropriateness_detail_syndrome_lbl).getVisibility());
    }

    @Test
    public void theStoppFrailGeneralEntryShowsItsHtmlFormatted() {
        StoppFrail general = frail(StoppType.GEN);
        general.setDescription("<i>Valutare:</i><br/><ul><li>farmaci senza indicazione</li></ul>");
        View row = row(new InappropriatenessDetailAdapter<>(Collections.singletonList(general)), 0);
        Spanned first = (Spanned) ((TextView) row.findViewById(R.id.item_inappropriateness_detail_first_lbl)).getText();
        // The general entry's description is rendered as HTML: no tag text remains, the list item
        // text does, and the <i> subtitle becomes the single StyleSpan.
        assertFalse(first.toString(), first.toString().contains("<"));
        assertTrue(first.toString().contains("farmaci senza indicazione"));
        assertEquals(1, first.getSpans(0, first.length(), StyleSpan.class).length); // the italic subtitle
    }

    @Test
    public void aTapOnAnNntNnhRowReportsTheCriteriaItShows() {
        NntNnhCriteria warfarin = new NntNnhCriteria();
        warfarin.setSubstance("Warfarin");
        List<NntNnhCriteria> chosen = new ArrayList<>();
        View row = row(new NntNnhAdapter(Collections.singletonList(warfarin), chosen::add), 0);
        assertEquals("Warfarin", text(row, R.id.nnt_nnh_item_value_lbl));
        row.performClick();
        // Two clicks, then an idle of the main looper, report the criteria only once, and it is
        // the same object that was bound.
        row.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, chosen.size());
        assertSame(warfarin, chosen.get(0));
    }

    @Test
    public void eachCriteriaExplanationListsItsQuestions() {
        CriteriaDetailsAdapter nntNnh = new CriteriaDetailsAdapter(context, CriteriaDetails.NNT_NNH);
        // The NNT/NNH explanation has three question rows and Beers two. Row 2 is therefore the
        // third NNT/NNH question.
        assertEquals(3, nntNnh.getItemCount());
        assertEquals(2, new CriteriaDetailsAdapter(context, CriteriaDetails.BEERS).getItemCount());
        View row = row(nntNnh, 2);
        assertEquals(context.getString(R.string.nnt_nnh_description_third_question), text(row, R.id.item_criteria_detail_title));
        assertEquals(context.getString(R.string.nnt_nnh_description_third_answer), text(row, R.id.item_criteria_detail_description));
        // The second STOPP Frail answer must contain no '%' character.
        assertFalse(CriteriaDetails.STOPP_FRAIL.criteriaDetails(context).get(1).getAnswer().contains("%"));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private View row(RecyclerView.Adapter adapter, int position) {
        // The view type is asked per position, so header and footer positions get their own
        // layouts. Raw types let one helper take every adapter.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) { return ((TextView) row.findViewById(id)).getText().toString(); }

    /**
     * Each Beers criterion shares the same disease, an HTML rationale with a bold part, and the
     * recommendation "Evitare". Only the category, substance and clearance vary.
     */
    private static BeersCriteria beers(BeersType category, String substance, String clearance) {
        BeersCriteria c = new BeersCriteria();
        c.setCategory(category);
        c.setSubstance(substance);
        c.setDisease("Scompenso cardiaco");
        c.setClearance(clearance);
        c.setRationalInappropriateness("Rischio di <b>acidosi lattica</b>");
        c.setRecommendation("Evitare");
        return c;
    }

    /**
     * A STOPP Frail criterion with the given system code and a plain description; the HTML test
     * replaces the description.
     */
    private static StoppFrail frail(StoppType code) {
        StoppFrail c = new StoppFrail();
        c.setSystemCode(code);
        c.setDescription("Descrizione");
        return c;
    }
}
