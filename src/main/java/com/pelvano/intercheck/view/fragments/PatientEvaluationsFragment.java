/*
 * Shows a patient's evaluations as three lists switched by a horizontal selector: left for ADR,
 * center for Naranjo and right for DIPS. Each of the view model's three streams rebuilds its
 * matching adapter, and the recycler view takes that adapter only if its tab is selected.
 * Switching tabs reattaches the stored adapters. The ADR list also feeds a line chart: each
 * evaluation becomes a point at its visit time, with its sum on the Y axis, drawn over a green
 * band from 0 to 3. Pull-to-refresh reloads only the selected tab's list.
 */
package com.pelvano.intercheck.view.fragments;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseFragment;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.EvaluationsAdapter;
import com.pelvano.intercheck.custom_ui.HorizontalSelectorLayout;
import com.pelvano.intercheck.model.data_structures.EvaluationAdr;
import com.pelvano.intercheck.model.enums.Algorithm;
import com.pelvano.intercheck.model.events.HomeActivitySetFragment;
import com.pelvano.intercheck.view.activities.legacy.HomeActivity;

import app.databinding.PatientEvaluationBinding;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.presenter.EvaluationsViewModel;

import com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import streams.RxEventStreams;

import utils.FontUtils;

/**
 * Unchecked warnings come from the raw List callbacks and the casts of their items.
 */
@SuppressWarnings("unchecked")
public class PatientEvaluationsFragment extends BaseFragment<PatientEvaluationBinding, EvaluationsViewModel> {

    // BINDINGS
    @BindView(R.id.patient_evaluation_horizontal_selector)
    HorizontalSelectorLayout selectorLayout;
    @BindView(R.id.patient_evaluation_adr_graph_layout)
    LinearLayout adrGraphLayout;
    @BindView(R.id.patient_evaluation_adr_graph_title_lbl)
    TextView adrGraphTitleLbl;
    @BindView(R.id.patient_evaluation_adr_chart)
    LineChart adrChart;
    @BindView(R.id.patient_evaluation_swipe_layout)
    SwipeRefreshLayout evaluationsSwipeLayout;
    @BindView(R.id.patient_evaluation_recycler_view)
    RecyclerView evaluationsRecyclerView;

    /**
     * Each of the three adapters starts empty in setupViews and is replaced on every load of its
     * stream, so a tab switch always has one to reattach.
     */
    EvaluationsAdapter adrAdapter;
    EvaluationsAdapter naranjoAdapter;
    EvaluationsAdapter dipsAdapter;
    EvaluationsViewModel viewModel;

    @Override
    public EvaluationsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_patient_evaluations;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();

        // Each stream value rebuilds only its own adapter. The other two tabs keep their lists.
        RxEventStreams.toObservable(getViewModel().adrs).compose(bindToLifecycle())
                .subscribe(this::onAdrEvaluationsLoaded);
        RxEventStreams.toObservable(getViewModel().naranjoEvaluations).compose(bindToLifecycle())
                .subscribe(this::onNaranjoEvaluationsLoaded);
        RxEventStreams.toObservable(getViewModel().dipsEvaluations).compose(bindToLifecycle())
                .subscribe(this::onDipsEvaluationsLoaded);
        // The refresh gesture is throttled to one per 500 ms. onEvaluationsError handles errors of
        // this refresh stream only, not of the three load streams. This line needs
        // evaluationsSwipeLayout to be bound already.
        RxSwipeRefreshLayout.refreshes(evaluationsSwipeLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefresh, this::onEvaluationsError);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        EventBus.getDefault().post(new HomeActivitySetFragment(HomeActivity.Page.PATIENT_EVALUATIONS, getString(R.string.patient_evaluation_title), true, false));

        Typeface bold = FontUtils.getBoldTypeface(getContext());

        adrGraphTitleLbl.setTypeface(bold);

        evaluationsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        evaluationsRecyclerView.setNestedScrollingEnabled(false);

        // The left tab's adapter is attached first, which matches the LEFT selection made below.
        adrAdapter = new EvaluationsAdapter<EvaluationAdr>(new ArrayList<EvaluationAdr>(), Algorithm.ADR_SAVE, getViewModel());
        naranjoAdapter = new EvaluationsAdapter<>(new ArrayList<>(), Algorithm.NARANJO_SAVE, getViewModel());
        dipsAdapter = new EvaluationsAdapter<>(new ArrayList<>(), Algorithm.DIPS_SAVE, getViewModel());

        evaluationsRecyclerView.setAdapter(adrAdapter);

        configureAdrChart();
        // The selection is set before the delegate is registered.
        selectorLayout.setSelectedMenuItem(HorizontalSelectorLayout.MenuItem.LEFT);
        selectorLayout.setDelegate(this::onSelectorChanged);
    }

    /**
     * Turns off tap and drag highlighting and allows zoom along X only, so users can stretch the
     * timeline but not the score scale.
     */
    private void configureAdrChart() {
        Typeface regularFont = FontUtils.getRegularTypeface(getContext());
        adrChart.setHighlightPerTapEnabled(false);
        adrChart.setHighlightPerDragEnabled(false);

        adrChart.setScaleXEnabled(true);
        adrChart.setScaleYEnabled(false);
        adrChart.setPinchZoom(false);
        adrChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        adrChart.getLegend().setEnabled(false);
        adrChart.getDescription().setEnabled(false);
        // An extra 5 at the bottom keeps room below the X-axis date labels.
        adrChart.setExtraOffsets(0, 0,0, 5);
        // This text shows until setData is first called in onAdrEvaluationsLoaded.
        adrChart.setNoDataText(getString(R.string.patients_evaluation_adr_loading_data));
        adrChart.setNoDataTextTypeface(regularFont);
        adrChart.setNoDataTextColor(ContextCompat.getColor(getContext(),R.color.grey));

        //Y AXIS
        YAxis yAxisLeft = adrChart.getAxisLeft();
        yAxisLeft.setGridColor(ContextCompat.getColor(getContext(), R.color.grey));
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setGridLineWidth(2.0f);
        yAxisLeft.setTypeface(regularFont);
        yAxisLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        yAxisLeft.setTextSize(14);
        // Y is fixed to 0 through 10 with granularity 1, so grid labels fall on whole numbers
        // only.
        yAxisLeft.setAxisMaximum(10);
        yAxisLeft.setAxisMinimum(0.0f);
        yAxisLeft.setGranularity(1.0f);

        YAxis yAxisRight = adrChart.getAxisRight();
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setDrawLabels(false);

        //X AXIS
        XAxis xAxis = adrChart.getXAxis();
        xAxis.setAxisLineColor(ContextCompat.getColor(getContext(), R.color.grey));
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineWidth(2.0f);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        xAxis.setTypeface(regularFont);
        xAxis.setTextSize(10f);

        // X values are visit times in epoch milliseconds, set in onAdrEvaluationsLoaded.
        xAxis.setValueFormatter(new DateAxisFormatter());
    }

    /**
     * Turns an X value in milliseconds back into a date label.
     */
    public class DateAxisFormatter implements IAxisValueFormatter {
        private SimpleDateFormat dateFormat;

        public DateAxisFormatter() {
            // The pattern gives labels such as "05 Mar" in an English locale. The default locale
            // is read once, when the formatter is built.
            dateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Chart X values are floats, so times around 1.7e12 ms come back rounded to multiples
            // of 2^17 ms, about 2.2 minutes. Only labels near midnight can land on a neighbouring
            // day.
            return dateFormat.format(new Date((long) value));
        }
    }

    /**
     * Builds the ADR score line: grey, no value labels, and solid circles coloured one per entry
     * in entry order.
     */
    private LineDataSet createAdrDataSet(List<Entry> entries) {
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setDrawValues(false);
        lineDataSet.setCircleRadius(4.0f);

        // scores below 4 get a green point, the others a red one
        List<Integer> circleColors = new ArrayList<>();
        for (Entry e : entries) {
            // The cut is at 4: a sum of 3.9 gives a green point, and a sum of exactly 4 gives a
            // red one.
            if (e.getY() < 4) {
                circleColors.add(ContextCompat.getColor(getContext(), R.color.intercheck_green));
            } else {
                circleColors.add(ContextCompat.getColor(getContext(), R.color.intercheck_red));
            }
        }

        lineDataSet.setColor(ContextCompat.getColor(getContext(), R.color.grey));
        lineDataSet.setCircleColors(circleColors);
        lineDataSet.setDrawCircleHole(false);

        return lineDataSet;
    }

    /**
     * Its line is transparent and only its fill shows. With every Y at 3 and the axis minimum at
     * 0, the green tint covers the band from 0 to 3 across the chart.
     */
    private LineDataSet createBackgroundDataSet(List<Entry> entries) {
        LineDataSet backgroundDataSet = new LineDataSet(entries, "");
        backgroundDataSet.setDrawValues(false);
        backgroundDataSet.setColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        backgroundDataSet.setDrawCircleHole(false);
        backgroundDataSet.setDrawCircles(false);
        backgroundDataSet.setDrawFilled(true);
        backgroundDataSet.setFillColor(ContextCompat.getColor(getContext(), R.color.intercheck_green_alpha));

        return backgroundDataSet;
    }

    /**
     * The adapter is rebuilt even when another tab is shown, so a later switch to the left tab
     * shows fresh data.
     */
    private void onAdrEvaluationsLoaded(List evaluationAdrs) throws Exception {
        evaluationsSwipeLayout.setRefreshing(false);
        this.adrAdapter = new EvaluationsAdapter<EvaluationAdr>(evaluationAdrs, Algorithm.ADR_SAVE, getViewModel());
        if (selectorLayout.getSelectedMenuItem().equals(HorizontalSelectorLayout.MenuItem.LEFT)) {
            evaluationsRecyclerView.setAdapter(this.adrAdapter);
        }
        // With data, the chart is shown only on the left tab. On another tab its visibility is
        // left as is, and onSelectorChanged decides later.
        if (!evaluationAdrs.isEmpty()) {
            // prepare datasets
            if (selectorLayout.getSelectedMenuItem().equals(HorizontalSelectorLayout.MenuItem.LEFT)) {
                adrGraphLayout.setVisibility(View.VISIBLE);
            }

            List<Entry> adrEntries = new ArrayList<>();
            List<Entry> backgroundEntries = new ArrayList<>();

            // The raw list's items are cast to EvaluationAdr, so any other item type fails here
            // with a ClassCastException.
            for (Object item : evaluationAdrs) {
                EvaluationAdr evaluationAdr = (EvaluationAdr) item;
                // getTime() is converted from a long to a float X, which is where the rounding
                // noted in DateAxisFormatter comes from.
                Entry adrEntry = new Entry(evaluationAdr.getVisitDate().getTime(), (float) evaluationAdr.getSum());
                // A background entry at Y 3 is added for each evaluation, so the band spans
                // exactly the span of visits.
                Entry backgroundEntry = new Entry(evaluationAdr.getVisitDate().getTime(), 3f);

                adrEntries.add(adrEntry);
                backgroundEntries.add(backgroundEntry);
            }

            // Reversing gives ascending X only if the list arrives newest first, and the line
            // chart draws its points in list order.
            Collections.reverse(adrEntries);
            Collections.reverse(backgroundEntries);

            List<ILineDataSet> dataSets = new ArrayList<>();
            // The score line is added first and the background second. createAdrDataSet builds its
            // circle colours from adrEntries in this reversed order.
            dataSets.add(createAdrDataSet(adrEntries));
            dataSets.add(createBackgroundDataSet(backgroundEntries));

            LineData lineData = new LineData(dataSets);

            adrChart.setData(lineData);
            adrChart.invalidate();
        } else {
            // An empty list hides the chart but leaves the old LineData set on it.
            adrGraphLayout.setVisibility(View.GONE);
        }
    }

    private void onNaranjoEvaluationsLoaded(List evaluationNaranjos) throws Exception {
        evaluationsSwipeLayout.setRefreshing(false);
        // The adapter is replaced, but it is attached only when the center tab is selected.
        this.naranjoAdapter = new EvaluationsAdapter<>(evaluationNaranjos, Algorithm.NARANJO_SAVE, getViewModel());
        if (selectorLayout.getSelectedMenuItem().equals(HorizontalSelectorLayout.MenuItem.CENTER)) {
            evaluationsRecyclerView.setAdapter(this.naranjoAdapter);
        }
    }

    private void onDipsEvaluationsLoaded(List evaluationDips) throws Exception {
        evaluationsSwipeLayout.setRefreshing(false);
        // The adapter is replaced, but it is attached only when the right tab is selected.
        this.dipsAdapter = new EvaluationsAdapter<>(evaluationDips, Algorithm.DIPS_SAVE, getViewModel());
        if (selectorLayout.getSelectedMenuItem().equals(HorizontalSelectorLayout.MenuItem.RIGHT)) {
            evaluationsRecyclerView.setAdapter(this.dipsAdapter);
        }
    }

    private void onRefresh(Object o) throws Exception {
        // Set explicitly before the load. The matching stream callback clears it when its list
        // arrives.
        evaluationsSwipeLayout.setRefreshing(true);
        // Only the selected tab reloads. No default branch exists, so any other selector value
        // starts no load and leaves the spinner on.
        switch (selectorLayout.getSelectedMenuItem()) {
            case LEFT:
                getViewModel().loadAdrs(false);
                break;
            case CENTER:
                getViewModel().loadNaranjo(false);
                break;
            case RIGHT:
                getViewModel().loadDips(false);
                break;
        }
    }

    /**
     * Only stops the spinner; the error itself is not shown.
     */
    private void onEvaluationsError(Throwable e) throws Exception {
        evaluationsSwipeLayout.setRefreshing(false);
    }

    private void onSelectorChanged(HorizontalSelectorLayout.MenuItem menuItem) {
        // Hidden first on every switch, so only the left branch can show the chart again.
        adrGraphLayout.setVisibility(View.GONE);
        switch (menuItem) {
            case LEFT:
                // When switching back, the chart appears when the ADR list holds an evaluation, as
                // after a load: the adapter counts its header row too.
                if (adrAdapter.getItemCount() > 1) {
                    adrGraphLayout.setVisibility(View.VISIBLE);
                }
                // The adapter stored by the last ADR load, or the empty one from setupViews, is
                // reattached.
                evaluationsRecyclerView.setAdapter(this.adrAdapter);
                break;
            case CENTER:
                evaluationsRecyclerView.setAdapter(this.naranjoAdapter);
                break;
            case RIGHT:
                evaluationsRecyclerView.setAdapter(this.dipsAdapter);
                break;
        }
    }
}
