/*
 * Shows the analysis results screen, where a horizontal menu switches one RecyclerView between
 * seven result sections: INTERACTIONS, ACB, BEERS, START, STOPP, NNT_NNH and STOPP_FRAIL.
 * onBindingReady subscribes to the presenter's list streams. Each emission rebuilds the adapter
 * for its section, also updates the total-score badge for ACB, and selectorTypes sets which menu
 * items exist. When the menu delegate calls showSection, it swaps in the matching adapter and
 * toggles the headers, the empty-state label and the info button. onCreate styles the views, seeds
 * most adapters with empty lists, and wires throttled info and back taps to the presenter.
 */
package com.pelvano.intercheck.view.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.AcbScoreAdapter;
import com.pelvano.intercheck.adapters.InappropriatenessAdapter;
import com.pelvano.intercheck.adapters.InteractionsResultsAdapter;
import com.pelvano.intercheck.adapters.NntNnhAdapter;
import com.pelvano.intercheck.custom_ui.HorizontalSelectorScrollLayout;
import com.pelvano.intercheck.model.data_structures.AcbScoreItem;
import com.pelvano.intercheck.model.data_structures.InappropriatenessCriteria;

import app.databinding.AnalysisResultsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import streams.RxEventStreams;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxbinding2.view.RxView;

import app.presenter.SubstancesListPresenter;

public class AnalysisResultsActivity extends BaseActivity<AnalysisResultsBinding, SubstancesListPresenter> {
    @BindView(R.id.analysis_results_title)
    TextView titleLbl;
    @BindView(R.id.analysis_results_subtitle)
    TextView subtitleLbl;
    @BindView(R.id.back_btn)
    Button backBtn;

    @BindView(R.id.analysis_results_menu)
    HorizontalSelectorScrollLayout horizontalSelectorScrollLayout;
    @BindView(R.id.analysis_results_info_btn)
    ImageButton infoBtn;

    @BindView(R.id.analysis_results_acb_score_total_layout)
    LinearLayout acbTotalScoreLayout;
    @BindView(R.id.analysis_results_acb_score_total_lbl)
    TextView acbTotalScoreTotalLbl;
    @BindView(R.id.analysis_results_acb_score_score_number_lbl)
    TextView acbTotalScoreNumberLbl;

    @BindView(R.id.analysis_results_stopp_header_layout)
    LinearLayout stoppPrescriptionHeaderView;
    @BindView(R.id.analysis_results_stopp_header_1_lbl)
    TextView stoppPrescriptionHeader1Lbl;
    @BindView(R.id.analysis_results_stopp_header_2_lbl)
    TextView stoppPrescriptionHeader2Lbl;

    @BindView(R.id.analysis_results_header_lbl)
    TextView stoppHeaderLbl;
    @BindView(R.id.analysis_results_interactions_recycler_view)
    RecyclerView resultsRecyclerView;

    /**
     * Each adapter is replaced whole whenever its stream emits. interactionsAdapter and
     * startAdapter stay null until their first emission, while onCreate seeds the others with
     * empty lists.
     */
    InteractionsResultsAdapter interactionsAdapter;
    AcbScoreAdapter acbScoreAdapter;
    InappropriatenessAdapter beersAdapter;
    InappropriatenessAdapter startAdapter;
    InappropriatenessAdapter stoppAdapter;
    NntNnhAdapter nntNnhAdapter;
    InappropriatenessAdapter stoppFrailAdapter;
    SubstancesListPresenter viewModel;
    /**
     * The section currently on screen, sent to the presenter when the info button is tapped. It
     * starts as INTERACTIONS, matching onInteractionsLoaded, which puts that adapter straight on
     * the list.
     */
    HorizontalSelectorScrollLayout.ScrollMenuItem currentSection = HorizontalSelectorScrollLayout.ScrollMenuItem.INTERACTIONS;

    /**
     * The ACB badge and the info button are reset first, so each case only turns on what it needs.
     */
    private void showSection(HorizontalSelectorScrollLayout.ScrollMenuItem item) {
        currentSection = item;
        acbTotalScoreLayout.setVisibility(View.GONE);
        infoBtn.setVisibility(View.INVISIBLE);
        switch (item) {
            case INTERACTIONS:
                resultsRecyclerView.setAdapter(interactionsAdapter);
                stoppPrescriptionHeaderView.setVisibility(View.GONE);
                // For this section the empty-state label depends on whether the adapter exists,
                // not on how many items it has.
                stoppHeaderLbl.setVisibility(interactionsAdapter == null ? View.VISIBLE : View.GONE);
                stoppHeaderLbl.setText(getString(R.string.interactions_results_no_interactions));
                break;
            case ACB:
                stoppPrescriptionHeaderView.setVisibility(View.GONE);
                stoppHeaderLbl.setVisibility(View.GONE);
                acbTotalScoreLayout.setVisibility(View.VISIBLE);
                infoBtn.setVisibility(View.VISIBLE);
                resultsRecyclerView.setAdapter(acbScoreAdapter);
                break;
            case BEERS:
                resultsRecyclerView.setAdapter(beersAdapter);
                stoppPrescriptionHeaderView.setVisibility(View.GONE);
                stoppHeaderLbl.setText(getString(R.string.inappropriateness_results_no_criteria));
                infoBtn.setVisibility(View.VISIBLE);
                // The label shows when the adapter holds at most one item. For example, 0 or 1
                // items show it and 2 items hide it.
                stoppHeaderLbl.setVisibility(beersAdapter.getItemCount() <= 1 ? View.VISIBLE : View.GONE);
                break;
            case START:
                stoppPrescriptionHeaderView.setVisibility(View.GONE);
                stoppHeaderLbl.setVisibility(View.GONE);
                infoBtn.setVisibility(View.VISIBLE);
                resultsRecyclerView.setAdapter(startAdapter);
                break;
            case STOPP:
                stoppPrescriptionHeaderView.setVisibility(View.VISIBLE);
                stoppHeaderLbl.setVisibility(View.VISIBLE);
                resultsRecyclerView.setAdapter(stoppAdapter);
                infoBtn.setVisibility(View.VISIBLE);
                // This label serves as the heading: with more than one item it shows the STOPP
                // header text, and otherwise the no-criteria text.
                stoppHeaderLbl.setText(getString(stoppAdapter.getItemCount() > 1 ? R.string.stopp_header : R.string.inappropriateness_results_no_criteria));
                // Flag 0 is Html.FROM_HTML_MODE_LEGACY for the API 24+ overload. Both format
                // arguments are filled with empty strings.
                stoppPrescriptionHeader2Lbl.setText(Html.fromHtml(getString(R.string.stopp_prescription_header_2, "", ""), 0));
                break;
            case NNT_NNH:
                resultsRecyclerView.setAdapter(nntNnhAdapter);
                stoppPrescriptionHeaderView.setVisibility(View.GONE);
                stoppHeaderLbl.setText(getString(R.string.inappropriateness_results_no_criteria));
                infoBtn.setVisibility(View.VISIBLE);
                // Unlike BEERS, the label shows here only when the list is completely empty.
                stoppHeaderLbl.setVisibility(nntNnhAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                break;
            case STOPP_FRAIL:
                stoppPrescriptionHeaderView.setVisibility(View.VISIBLE);
                stoppHeaderLbl.setVisibility(View.GONE);
                resultsRecyclerView.setAdapter(stoppFrailAdapter);
                infoBtn.setVisibility(View.VISIBLE);
                // The single format argument is an empty string, and the label above is hidden
                // whatever the item count.
                stoppPrescriptionHeader2Lbl.setText(Html.fromHtml(getString(R.string.stopp_frail_prescription_header_2, ""), 0));
                break;
        }
    }

    /**
     * Both click handlers ignore the click payload and do nothing when no presenter is set.
     */
    private void onInfoClicked(Object o) throws Exception {
        if (getViewModel() != null) {
            getViewModel().onSelectorClick(currentSection);
        }
    }

    private void onBackClicked(Object o) throws Exception {
        if (getViewModel() != null) {
            getViewModel().closeScreen();
        }
    }

    /**
     * The raw list from selectorTypes goes straight to the menu, so the presenter decides which
     * sections are offered.
     */
    private void setMenuItems(List menuItemList) throws Exception {
        horizontalSelectorScrollLayout.setAvailableMenuItems(menuItemList);
    }

    /**
     * Only the interactions list is put on the RecyclerView when it arrives, whatever
     * currentSection is. The other loaders just store their adapter until showSection selects it.
     */
    private void onInteractionsLoaded(List interactionsItems) throws Exception {
        interactionsAdapter = new InteractionsResultsAdapter(interactionsItems, getViewModel());
        stoppHeaderLbl.setVisibility(View.GONE);
        resultsRecyclerView.setAdapter(interactionsAdapter);
    }

    /**
     * The adapter and the badge are rebuilt from the same list, so the total always matches the
     * items shown.
     */
    private void onAcbLoaded(List acbScoreItems) throws Exception {
        acbScoreAdapter = new AcbScoreAdapter(acbScoreItems, true);

        updateAcbTotal(acbScoreItems);
    }

    /**
     * The adapter is only stored, so a BEERS section already on screen keeps its old adapter until
     * showSection runs again.
     */
    private void onBeersLoaded(List criteriaList) throws Exception {
        beersAdapter = new InappropriatenessAdapter<>(criteriaList, InappropriatenessCriteria.InappropriatenessType.BEERS);
    }

    private void onStartLoaded(List criteriaList) throws Exception {
        startAdapter = new InappropriatenessAdapter<>(criteriaList, InappropriatenessCriteria.InappropriatenessType.START);
    }

    private void onStoppLoaded(List criteriaList) throws Exception {
        stoppAdapter = new InappropriatenessAdapter<>(criteriaList, InappropriatenessCriteria.InappropriatenessType.STOPP);
    }

    private void onNntNnhLoaded(List nntNnhItems) throws Exception {
        nntNnhAdapter = new NntNnhAdapter(nntNnhItems, getViewModel());
    }

    private void onStoppFrailLoaded(List criteriaList) throws Exception {
        stoppFrailAdapter = new InappropriatenessAdapter<>(criteriaList, InappropriatenessCriteria.InappropriatenessType.STOPP_FRAIL);
    }

    /**
     * Sums the item scores, and a null list gives 0. For example, scores 1, 3 and 2 total 6, shown
     * as "6" on the red background, while 2 and 2 total 4 on green.
     */
    private void updateAcbTotal(List<AcbScoreItem> acbScoreItems) {
        int total = 0;

        if (acbScoreItems != null) {
            for (AcbScoreItem item : acbScoreItems) {
                total += item.getScore();
            }
        }

        acbTotalScoreNumberLbl.setText(total + "");
        // A total ACB score of 5 or more is shown on a red background
        acbTotalScoreLayout.setBackground(getResources().getDrawable(total < 5 ? R.drawable.green_few_rounded_background : R.drawable.red_few_rounded_background));
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_analysis_results;
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        // The streams below emit the current lists at once, so the views are bound first.
        ButterKnife.bind(this);

        // bindToLifecycle ties each subscription to the activity's lifecycle. The handlers may
        // declare throws Exception because RxJava 2 Consumer.accept allows checked exceptions.
        RxEventStreams.toObservable(getViewModel().interactions).compose(bindToLifecycle()).subscribe(list -> AnalysisResultsActivity.this.onInteractionsLoaded(list));

        RxEventStreams.toObservable(getViewModel().acbScores).compose(bindToLifecycle()).subscribe(list -> AnalysisResultsActivity.this.onAcbLoaded(list));

        RxEventStreams.toObservable(getViewModel().beers).compose(bindToLifecycle()).subscribe(list -> AnalysisResultsActivity.this.onBeersLoaded(list));

        RxEventStreams.toObservable(getViewModel().start).compose(bindToLifecycle()).subscribe(list -> AnalysisResultsActivity.this.onStartLoaded(list));

        RxEventStreams.toObservable(getViewModel().stopp).compose(bindToLifecycle()).subscribe(list -> AnalysisResultsActivity.this.onStoppLoaded(list));

        RxEventStreams.toObservable(getViewModel().nntNnh).compose(bindToLifecycle()).subscribe(list -> AnalysisResultsActivity.this.onNntNnhLoaded(list));

        RxEventStreams.toObservable(getViewModel().stoppFrail).compose(bindToLifecycle()).subscribe(list -> AnalysisResultsActivity.this.onStoppFrailLoaded(list));

        // This sets which menu entries exist. Selecting one later reaches showSection through the
        // delegate set in onCreate.
        RxEventStreams.toObservable(getViewModel().selectorTypes).compose(bindToLifecycle()).subscribe(list -> AnalysisResultsActivity.this.setMenuItems(list));
    }

    @Override
    public SubstancesListPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowStyle(ContextCompat.getColor(this, R.color.intercheck_dark_blue));

        // The views used from here on must already have been bound by ButterKnife.bind in
        // onBindingReady.
        titleLbl.setTypeface(typefaceRegular);
        subtitleLbl.setTypeface(typefaceTitle);
        backBtn.setTypeface(typefaceRegular);
        acbTotalScoreTotalLbl.setTypeface(typefaceTitle);
        acbTotalScoreNumberLbl.setTypeface(typefaceTitle);
        stoppHeaderLbl.setTypeface(typefaceBold);
        stoppPrescriptionHeader1Lbl.setTypeface(typefaceBold);
        stoppPrescriptionHeader2Lbl.setTypeface(typefaceRegular);

        resultsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultsRecyclerView.setNestedScrollingEnabled(false);

        // The null checks keep any adapter a stream has already delivered. The seeded empty
        // adapters let showSection call getItemCount on BEERS, STOPP and NNT_NNH before data
        // arrives. The seeded NntNnhAdapter gets no presenter.
        if (acbScoreAdapter == null) acbScoreAdapter = new AcbScoreAdapter(new ArrayList<AcbScoreItem>(), true);
        if (beersAdapter == null) beersAdapter = new InappropriatenessAdapter<>(new ArrayList<>(), InappropriatenessCriteria.InappropriatenessType.BEERS);
        if (stoppAdapter == null) stoppAdapter = new InappropriatenessAdapter<>(new ArrayList<>(), InappropriatenessCriteria.InappropriatenessType.STOPP);
        if (nntNnhAdapter == null) nntNnhAdapter = new NntNnhAdapter(new ArrayList<>(), null);
        if (stoppFrailAdapter == null) stoppFrailAdapter = new InappropriatenessAdapter<>(new ArrayList<>(), InappropriatenessCriteria.InappropriatenessType.STOPP_FRAIL);

        // Each menu selection switches the visible section.
        horizontalSelectorScrollLayout.setDelegate((HorizontalSelectorScrollLayout.ScrollMenuItem selectedItem) ->
                AnalysisResultsActivity.this.showSection(selectedItem));

        // throttleFirst passes the first tap and drops further taps for 500 ms. For example, taps
        // at 0, 200 and 600 ms produce two clicks, at 0 and 600.
        RxView.clicks(infoBtn)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> AnalysisResultsActivity.this.onInfoClicked(o));

        RxView.clicks(backBtn)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> AnalysisResultsActivity.this.onBackClicked(o));
    }
}
