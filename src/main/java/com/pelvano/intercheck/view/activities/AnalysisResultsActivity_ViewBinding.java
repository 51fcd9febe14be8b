/*
 * Fills the @BindView fields of AnalysisResultsActivity from an inflated view tree, and clears
 * them again later. The constructor looks up each of the thirteen views by id.
 * Utils.findRequiredViewAsType throws if an id is missing or the view has a different type, and
 * names the field in the error message. unbind sets every field it filled back to null, and each
 * instance can be unbound only once.
 */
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

import butterknife.internal.Utils;

public class AnalysisResultsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It becomes null once unbind has run, which is how a second unbind
     * is detected.
     */
    private AnalysisResultsActivity target;

    public AnalysisResultsActivity_ViewBinding(AnalysisResultsActivity target, View source) {
        this.target = target;

        // Each id here must match the one in the field's @BindView annotation; otherwise the
        // lookup fails or fills the field with a different view.
        target.titleLbl = Utils.findRequiredViewAsType(source, R.id.analysis_results_title, "field 'titleLbl'", TextView.class);
        target.subtitleLbl = Utils.findRequiredViewAsType(source, R.id.analysis_results_subtitle, "field 'subtitleLbl'", TextView.class);
        target.horizontalSelectorScrollLayout = Utils.findRequiredViewAsType(source, R.id.analysis_results_menu, "field 'horizontalSelectorScrollLayout'", HorizontalSelectorScrollLayout.class);
        target.infoBtn = Utils.findRequiredViewAsType(source, R.id.analysis_results_info_btn, "field 'infoBtn'", ImageButton.class);
        target.acbTotalScoreLayout = Utils.findRequiredViewAsType(source, R.id.analysis_results_acb_score_total_layout, "field 'acbTotalScoreLayout'", LinearLayout.class);
        target.acbTotalScoreTotalLbl = Utils.findRequiredViewAsType(source, R.id.analysis_results_acb_score_total_lbl, "field 'acbTotalScoreTotalLbl'", TextView.class);
        target.acbTotalScoreNumberLbl = Utils.findRequiredViewAsType(source, R.id.analysis_results_acb_score_score_number_lbl, "field 'acbTotalScoreNumberLbl'", TextView.class);
        target.stoppPrescriptionHeaderView = Utils.findRequiredViewAsType(source, R.id.analysis_results_stopp_header_layout, "field 'stoppPrescriptionHeaderView'", LinearLayout.class);
        target.stoppPrescriptionHeader1Lbl = Utils.findRequiredViewAsType(source, R.id.analysis_results_stopp_header_1_lbl, "field 'stoppPrescriptionHeader1Lbl'", TextView.class);
        target.stoppPrescriptionHeader2Lbl = Utils.findRequiredViewAsType(source, R.id.analysis_results_stopp_header_2_lbl, "field 'stoppPrescriptionHeader2Lbl'", TextView.class);
        target.stoppHeaderLbl = Utils.findRequiredViewAsType(source, R.id.analysis_results_header_lbl, "field 'stoppHeaderLbl'", TextView.class);
        target.resultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.analysis_results_interactions_recycler_view, "field 'resultsRecyclerView'", RecyclerView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", Button.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local because the field is cleared before the views are.
        AnalysisResultsActivity target = this.target;
        // A second call fails at once instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these references means the activity no longer holds its views after unbinding.
        target.titleLbl = null;
        target.subtitleLbl = null;
        target.horizontalSelectorScrollLayout = null;
        target.infoBtn = null;
        target.acbTotalScoreLayout = null;
        target.acbTotalScoreTotalLbl = null;
        target.acbTotalScoreNumberLbl = null;
        target.stoppPrescriptionHeaderView = null;
        target.stoppPrescriptionHeader1Lbl = null;
        target.stoppPrescriptionHeader2Lbl = null;
        target.stoppHeaderLbl = null;
        target.resultsRecyclerView = null;
        target.backBtn = null;
    }
}
