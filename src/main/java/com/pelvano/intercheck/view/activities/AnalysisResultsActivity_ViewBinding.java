package com.pelvano.intercheck.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.HorizontalSelectorScrollLayout;

import viewbinding.ViewBinder;

public class AnalysisResultsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are assigned in the constructor.
     */
    private AnalysisResultsActivity target;

    public AnalysisResultsActivity_ViewBinding(AnalysisResultsActivity target, View source) {
        this.target = target;

        // Each lookup passes the expected view class. The layout element at that id must be of
        // that type, or the assignment cannot hold.
        target.titleLbl = ViewBinder.findViewAsType(source, R.id.analysis_results_title, "field 'titleLbl'", TextView.class);
        target.subtitleLbl = ViewBinder.findViewAsType(source, R.id.analysis_results_subtitle, "field 'subtitleLbl'", TextView.class);
        target.horizontalSelectorScrollLayout = ViewBinder.findViewAsType(source, R.id.analysis_results_menu, "field 'horizontalSelectorScrollLayout'", HorizontalSelectorScrollLayout.class);
        target.infoBtn = ViewBinder.findViewAsType(source, R.id.analysis_results_info_btn, "field 'infoBtn'", ImageButton.class);
        target.acbTotalScoreLayout = ViewBinder.findViewAsType(source, R.id.analysis_results_acb_score_total_layout, "field 'acbTotalScoreLayout'", LinearLayout.class);
        target.acbTotalScoreTotalLbl = ViewBinder.findViewAsType(source, R.id.analysis_results_acb_score_total_lbl, "field 'acbTotalScoreTotalLbl'", TextView.class);
        target.acbTotalScoreNumberLbl = ViewBinder.findViewAsType(source, R.id.analysis_results_acb_score_score_number_lbl, "field 'acbTotalScoreNumberLbl'", TextView.class);
        target.stoppPrescriptionHeaderView = ViewBinder.findViewAsType(source, R.id.analysis_results_stopp_header_layout, "field 'stoppPrescriptionHeaderView'", LinearLayout.class);
        target.stoppPrescriptionHeader1Lbl = ViewBinder.findViewAsType(source, R.id.analysis_results_stopp_header_1_lbl, "field 'stoppPrescriptionHeader1Lbl'", TextView.class);
        target.stoppPrescriptionHeader2Lbl = ViewBinder.findViewAsType(source, R.id.analysis_results_stopp_header_2_lbl, "field 'stoppPrescriptionHeader2Lbl'", TextView.class);
        target.stoppHeaderLbl = ViewBinder.findViewAsType(source, R.id.analysis_results_header_lbl, "field 'stoppHeaderLbl'", TextView.class);
        target.resultsRecyclerView = ViewBinder.findViewAsType(source, R.id.analysis_results_interactions_recycler_view, "field 'resultsRecyclerView'", RecyclerView.class);
        target.backBtn = ViewBinder.findViewAsType(source, R.id.back_btn, "field 'backBtn'", Button.class);
    }
}
