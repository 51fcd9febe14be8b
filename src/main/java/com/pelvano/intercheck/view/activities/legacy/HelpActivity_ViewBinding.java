/*
 * Connects a HelpActivity to the views of its layout. The constructor finds each view under source
 * by its resource id and stores it in the matching field of the activity, and unbind later sets
 * every one of those fields back to null. The two methods share the target reference, which is
 * held from construction until the first unbind call. Construction needs the layout holding these
 * ids to already be in place under source. Unbind works once; a second call fails instead of doing
 * nothing.
 */
package com.pelvano.intercheck.view.activities.legacy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class HelpActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is non-null from construction until unbind clears
     * it, and that null state is how a repeated unbind is detected.
     */
    private HelpActivity target;

    /**
     * Each lookup uses findRequiredViewAsType, which throws if source has no view with that id or
     * the view is not of the given class, naming the field through the quoted description string.
     * One missing or mismatched view therefore aborts construction, and any fields assigned
     * earlier in the sequence stay set on the activity.
     */
    public HelpActivity_ViewBinding(HelpActivity target, View source) {
        this.target = target;

        // The two containers, interactions results and acb score, are bound as LinearLayout. Every
        // later view is a TextView label except the final Button.
        target.interactionsResultsLayout = Utils.findRequiredViewAsType(source, R.id.help_interactions_results_layout, "field 'interactionsResultsLayout'", LinearLayout.class);
        target.acbScoreLayout = Utils.findRequiredViewAsType(source, R.id.help_acb_score_layout, "field 'acbScoreLayout'", LinearLayout.class);
        // Clinical relevance section: a title, then a label and description pair for each of A to
        // D, nine views in all.
        target.clinicalRelevanceTitleLbl = Utils.findRequiredViewAsType(source, R.id.help_clinical_relevance_title_lbl, "field 'clinicalRelevanceTitleLbl'", TextView.class);
        target.clinicalRelevanceALbl = Utils.findRequiredViewAsType(source, R.id.help_clinical_relevance_a_lbl, "field 'clinicalRelevanceALbl'", TextView.class);
        target.clinicalRelevanceADescriptionLbl = Utils.findRequiredViewAsType(source, R.id.help_clinical_relevance_a_description_lbl, "field 'clinicalRelevanceADescriptionLbl'", TextView.class);
        target.clinicalRelevanceBLbl = Utils.findRequiredViewAsType(source, R.id.help_clinical_relevance_b_lbl, "field 'clinicalRelevanceBLbl'", TextView.class);
        target.clinicalRelevanceBDescriptionLbl = Utils.findRequiredViewAsType(source, R.id.help_clinical_relevance_b_description_lbl, "field 'clinicalRelevanceBDescriptionLbl'", TextView.class);
        target.clinicalRelevanceCLbl = Utils.findRequiredViewAsType(source, R.id.help_clinical_relevance_c_lbl, "field 'clinicalRelevanceCLbl'", TextView.class);
        target.clinicalRelevanceCDescriptionLbl = Utils.findRequiredViewAsType(source, R.id.help_clinical_relevance_c_description_lbl, "field 'clinicalRelevanceCDescriptionLbl'", TextView.class);
        target.clinicalRelevanceDLbl = Utils.findRequiredViewAsType(source, R.id.help_clinical_relevance_d_lbl, "field 'clinicalRelevanceDLbl'", TextView.class);
        target.clinicalRelevanceDDescriptionLbl = Utils.findRequiredViewAsType(source, R.id.help_clinical_relevance_d_description_lbl, "field 'clinicalRelevanceDDescriptionLbl'", TextView.class);
        // Documentation section: a title, then label and description pairs numbered 1 to 5, eleven
        // views in all.
        target.documentationTitleLbl = Utils.findRequiredViewAsType(source, R.id.help_documentation_title_lbl, "field 'documentationTitleLbl'", TextView.class);
        target.documentation1Lbl = Utils.findRequiredViewAsType(source, R.id.help_documentation_1_lbl, "field 'documentation1Lbl'", TextView.class);
        target.documentation1DescriptionLbl = Utils.findRequiredViewAsType(source, R.id.help_documentation_1_description_lbl, "field 'documentation1DescriptionLbl'", TextView.class);
        target.documentation2Lbl = Utils.findRequiredViewAsType(source, R.id.help_documentation_2_lbl, "field 'documentation2Lbl'", TextView.class);
        target.documentation2DescriptionLbl = Utils.findRequiredViewAsType(source, R.id.help_documentation_2_description_lbl, "field 'documentation2DescriptionLbl'", TextView.class);
        target.documentation3Lbl = Utils.findRequiredViewAsType(source, R.id.help_documentation_3_lbl, "field 'documentation3Lbl'", TextView.class);
        target.documentation3DescriptionLbl = Utils.findRequiredViewAsType(source, R.id.help_documentation_3_description_lbl, "field 'documentation3DescriptionLbl'", TextView.class);
        target.documentation4Lbl = Utils.findRequiredViewAsType(source, R.id.help_documentation_4_lbl, "field 'documentation4Lbl'", TextView.class);
        target.documentation4DescriptionLbl = Utils.findRequiredViewAsType(source, R.id.help_documentation_4_description_lbl, "field 'documentation4DescriptionLbl'", TextView.class);
        target.documentation5Lbl = Utils.findRequiredViewAsType(source, R.id.help_documentation_5_lbl, "field 'documentation5Lbl'", TextView.class);
        target.documentation5DescriptionLbl = Utils.findRequiredViewAsType(source, R.id.help_documentation_5_description_lbl, "field 'documentation5DescriptionLbl'", TextView.class);
        // Acb score section, fourteen views: a title, a description, a total title, the plus 5 and
        // minus 5 pairs, a partial values title, then pairs numbered 1 to 3.
        target.acbScoreTitleLbl = Utils.findRequiredViewAsType(source, R.id.help_acb_score_title_lbl, "field 'acbScoreTitleLbl'", TextView.class);
        target.acbScoreDescriptionLbl = Utils.findRequiredViewAsType(source, R.id.help_acb_score_description_lbl, "field 'acbScoreDescriptionLbl'", TextView.class);
        target.acbScoreTotalTitleLbl = Utils.findRequiredViewAsType(source, R.id.help_acb_score_total_title_lbl, "field 'acbScoreTotalTitleLbl'", TextView.class);
        target.totalPlus5Lbl = Utils.findRequiredViewAsType(source, R.id.help_acb_score_total_plus_5_lbl, "field 'totalPlus5Lbl'", TextView.class);
        target.totalPlus5DescriptionLbl = Utils.findRequiredViewAsType(source, R.id.help_acb_score_total_plus_5_description_lbl, "field 'totalPlus5DescriptionLbl'", TextView.class);
        target.totalMinus5Lbl = Utils.findRequiredViewAsType(source, R.id.help_acb_score_total_minus_5_lbl, "field 'totalMinus5Lbl'", TextView.class);
        target.totalMinus5DescriptionLbl = Utils.findRequiredViewAsType(source, R.id.help_acb_score_total_minus_5_description_lbl, "field 'totalMinus5DescriptionLbl'", TextView.class);
        // The field name partialValuesLbl and its id, which ends in partial_values_title_lbl, do
        // not match word for word, so a rename of either has to be carried to this line by hand.
        target.partialValuesLbl = Utils.findRequiredViewAsType(source, R.id.help_acb_score_partial_values_title_lbl, "field 'partialValuesLbl'", TextView.class);
        target.acbScore1Lbl = Utils.findRequiredViewAsType(source, R.id.help_acb_score_1_lbl, "field 'acbScore1Lbl'", TextView.class);
        target.acbScore1DescriptionLbl = Utils.findRequiredViewAsType(source, R.id.help_acb_score_1_description_lbl, "field 'acbScore1DescriptionLbl'", TextView.class);
        target.acbScore2Lbl = Utils.findRequiredViewAsType(source, R.id.help_acb_score_2_lbl, "field 'acbScore2Lbl'", TextView.class);
        target.acbScore2DescriptionLbl = Utils.findRequiredViewAsType(source, R.id.help_acb_score_2_description_lbl, "field 'acbScore2DescriptionLbl'", TextView.class);
        target.acbScore3Lbl = Utils.findRequiredViewAsType(source, R.id.help_acb_score_3_lbl, "field 'acbScore3Lbl'", TextView.class);
        target.acbScore3DescriptionLbl = Utils.findRequiredViewAsType(source, R.id.help_acb_score_3_description_lbl, "field 'acbScore3DescriptionLbl'", TextView.class);
        // The cast is checked against Button, so changing this widget in the layout to a type that
        // is not a Button makes construction throw.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.help_back_btn, "field 'backBtn'", Button.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local so that the check and the clearing below all act on one
        // reference. The field is then nulled before the views, so any later call hits the check.
        HelpActivity target = this.target;
        // A second unbind throws IllegalStateException instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the 37 fields set in the constructor is nulled here in the same order, so the
        // activity keeps no view references after unbind. A field added to the constructor needs a
        // matching line in this list.
        target.interactionsResultsLayout = null;
        target.acbScoreLayout = null;
        target.clinicalRelevanceTitleLbl = null;
        target.clinicalRelevanceALbl = null;
        target.clinicalRelevanceADescriptionLbl = null;
        target.clinicalRelevanceBLbl = null;
        target.clinicalRelevanceBDescriptionLbl = null;
        target.clinicalRelevanceCLbl = null;
        target.clinicalRelevanceCDescriptionLbl = null;
        target.clinicalRelevanceDLbl = null;
        target.clinicalRelevanceDDescriptionLbl = null;
        target.documentationTitleLbl = null;
        target.documentation1Lbl = null;
        target.documentation1DescriptionLbl = null;
        target.documentation2Lbl = null;
        target.documentation2DescriptionLbl = null;
        target.documentation3Lbl = null;
        target.documentation3DescriptionLbl = null;
        target.documentation4Lbl = null;
        target.documentation4DescriptionLbl = null;
        target.documentation5Lbl = null;
        target.documentation5DescriptionLbl = null;
        target.acbScoreTitleLbl = null;
        target.acbScoreDescriptionLbl = null;
        target.acbScoreTotalTitleLbl = null;
        target.totalPlus5Lbl = null;
        target.totalPlus5DescriptionLbl = null;
        target.totalMinus5Lbl = null;
        target.totalMinus5DescriptionLbl = null;
        target.partialValuesLbl = null;
        target.acbScore1Lbl = null;
        target.acbScore1DescriptionLbl = null;
        target.acbScore2Lbl = null;
        target.acbScore2DescriptionLbl = null;
        target.acbScore3Lbl = null;
        target.acbScore3DescriptionLbl = null;
        target.backBtn = null;
    }
}
