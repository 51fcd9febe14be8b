/*
 * Binds the six views of PatientEvaluationsFragment by id: the constructor writes each into the
 * fragment's field, and unbind clears them.
 */
package com.pelvano.intercheck.view.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.HorizontalSelectorLayout;

/**
 * Implements Unbinder so its owner can release the fragment's views when they are torn down.
 */
public class PatientEvaluationsFragment_ViewBinding implements Unbinder {

    private PatientEvaluationsFragment target;

    /**
     * Each lookup throws if its id is missing from view or has another type. The quoted text names
     * the field in that message.
     */
    public PatientEvaluationsFragment_ViewBinding(PatientEvaluationsFragment target, View view) {
        this.target = target;

        target.selectorLayout = Utils.findRequiredViewAsType(view, R.id.patient_evaluation_horizontal_selector, "field 'selectorLayout'", HorizontalSelectorLayout.class);
        target.adrGraphLayout = Utils.findRequiredViewAsType(view, R.id.patient_evaluation_adr_graph_layout, "field 'adrGraphLayout'", LinearLayout.class);
        target.adrGraphTitleLbl = Utils.findRequiredViewAsType(view, R.id.patient_evaluation_adr_graph_title_lbl, "field 'adrGraphTitleLbl'", TextView.class);
        target.adrChart = Utils.findRequiredViewAsType(view, R.id.patient_evaluation_adr_chart, "field 'adrChart'", LineChart.class);
        target.evaluationsSwipeLayout = Utils.findRequiredViewAsType(view, R.id.patient_evaluation_swipe_layout, "field 'evaluationsSwipeLayout'", SwipeRefreshLayout.class);
        target.evaluationsRecyclerView = Utils.findRequiredViewAsType(view, R.id.patient_evaluation_recycler_view, "field 'evaluationsRecyclerView'", RecyclerView.class);
    }

    /**
     * The fragment reference and the view fields are cleared here. Calling
     * it again does nothing.
     */
    @CallSuper
    public void unbind() {
        // A local copy keeps the fragment reachable for clearing after the field is nulled.
        PatientEvaluationsFragment target = this.target;
        if (target != null) {
            this.target = null;

            // After this, a late stream callback such as onAdrEvaluationsLoaded would meet null
            // views, so those streams must end before unbinding.
            target.selectorLayout = null;
            target.adrGraphLayout = null;
            target.adrGraphTitleLbl = null;
            target.adrChart = null;
            target.evaluationsSwipeLayout = null;
            target.evaluationsRecyclerView = null;
        }
    }
}
