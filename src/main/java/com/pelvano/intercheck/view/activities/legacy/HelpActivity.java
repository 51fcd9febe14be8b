/*
 * Shows a help screen in one of two forms, chosen by an intent extra: explanations of interaction
 * results, or of the ACB score. onCreate binds all labels and applies fonts. The labels that name
 * an item get the title typeface, while section titles, descriptions and the back button get the
 * regular one. It then makes the matching layout visible and hides the other, and the back button
 * simply closes the screen.
 */
package com.pelvano.intercheck.view.activities.legacy;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;

public class HelpActivity extends BaseActivity {

    /**
     * Each constant's name must match the string passed in the helptype extra exactly.
     */
    public enum HelpType {
        INTERACTIONS_RESULTS, ACB_SCORE
    }

    /**
     * Kept when the intent has no extras, so the interaction-results layout is shown by default.
     */
    private HelpType helpType = HelpType.INTERACTIONS_RESULTS;

    /**
     * Clinical relevance section: a title plus four labels, A to D, each paired with a description
     * label.
     */
    @BindView(R.id.cr_title_lbl)
    TextView clinicalRelevanceTitleLbl;

    @BindView(R.id.cr_a_lbl)
    TextView clinicalRelevanceALbl;
    @BindView(R.id.cr_a_description_lbl)
    TextView clinicalRelevanceADescriptionLbl;

    @BindView(R.id.cr_b_lbl)
    TextView clinicalRelevanceBLbl;
    @BindView(R.id.cr_b_description_lbl)
    TextView clinicalRelevanceBDescriptionLbl;

    @BindView(R.id.cr_c_lbl)
    TextView clinicalRelevanceCLbl;
    @BindView(R.id.cr_c_description_lbl)
    TextView clinicalRelevanceCDescriptionLbl;

    @BindView(R.id.cr_d_lbl)
    TextView clinicalRelevanceDLbl;
    @BindView(R.id.cr_d_description_lbl)
    TextView clinicalRelevanceDDescriptionLbl;

    /**
     * Documentation section: a title plus five numbered labels, each paired with a description
     * label.
     */
    @BindView(R.id.documentation_title_lbl)
    TextView documentationTitleLbl;

    @BindView(R.id.documentation1_lbl)
    TextView documentation1Lbl;
    @BindView(R.id.documentation1_description_lbl)
    TextView documentation1DescriptionLbl;

    @BindView(R.id.documentation2_lbl)
    TextView documentation2Lbl;
    @BindView(R.id.documentation2_description_lbl)
    TextView documentation2DescriptionLbl;

    @BindView(R.id.documentation3_lbl)
    TextView documentation3Lbl;
    @BindView(R.id.documentation3_description_lbl)
    TextView documentation3DescriptionLbl;

    @BindView(R.id.documentation4_lbl)
    TextView documentation4Lbl;
    @BindView(R.id.documentation4_description_lbl)
    TextView documentation4DescriptionLbl;

    @BindView(R.id.documentation5_lbl)
    TextView documentation5Lbl;
    @BindView(R.id.documentation5_description_lbl)
    TextView documentation5DescriptionLbl;

    @BindView(R.id.help_back_btn)
    Button backBtn;

    /**
     * Made visible only in INTERACTIONS_RESULTS mode.
     */
    @BindView(R.id.interactions_help_layout)
    LinearLayout interactionsResultsLayout;

    /**
     * ACB score section: title, description, total-score labels and three partial score labels,
     * each label paired with its description or value label.
     */
    @BindView(R.id.acb_score_title_lbl)
    TextView acbScoreTitleLbl;
    @BindView(R.id.acb_score_description_lbl)
    TextView acbScoreDescriptionLbl;
    @BindView(R.id.acb_score_total_title_lbl)
    TextView acbScoreTotalTitleLbl;
    @BindView(R.id.acb_score_total_plus5_lbl)
    TextView totalPlus5Lbl;
    @BindView(R.id.acb_score_total_minus5_lbl)
    TextView totalMinus5Lbl;
    @BindView(R.id.acb_score_total_plus5_description_lbl)
    TextView totalPlus5DescriptionLbl;
    @BindView(R.id.acb_score_total_minus5_description_lbl)
    TextView totalMinus5DescriptionLbl;
    @BindView(R.id.acb_score_partial_values_lbl)
    TextView partialValuesLbl;
    @BindView(R.id.acb_score_score1_lbl)
    TextView acbScore1Lbl;
    @BindView(R.id.acb_score_score1_value_lbl)
    TextView acbScore1DescriptionLbl;
    @BindView(R.id.acb_score_score2_lbl)
    TextView acbScore2Lbl;
    @BindView(R.id.acb_score_score2_value_lbl)
    TextView acbScore2DescriptionLbl;
    @BindView(R.id.acb_score_score3_lbl)
    TextView acbScore3Lbl;
    @BindView(R.id.acb_score_score3_value_lbl)
    TextView acbScore3DescriptionLbl;
    /**
     * Made visible only in ACB_SCORE mode.
     */
    @BindView(R.id.acb_score_layout)
    LinearLayout acbScoreLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Must follow setContentView so the bound labels exist before fonts are applied to them.
        ButterKnife.bind(this);

        clinicalRelevanceTitleLbl.setTypeface(typeface);
        // Each item label takes titleTypeface and its description the regular typeface; the same
        // pairing repeats for every section below.
        clinicalRelevanceALbl.setTypeface(titleTypeface);
        clinicalRelevanceADescriptionLbl.setTypeface(typeface);
        clinicalRelevanceBLbl.setTypeface(titleTypeface);
        clinicalRelevanceBDescriptionLbl.setTypeface(typeface);
        clinicalRelevanceCLbl.setTypeface(titleTypeface);
        clinicalRelevanceCDescriptionLbl.setTypeface(typeface);
        clinicalRelevanceDLbl.setTypeface(titleTypeface);
        clinicalRelevanceDDescriptionLbl.setTypeface(typeface);

        documentationTitleLbl.setTypeface(typeface);
        documentation1Lbl.setTypeface(titleTypeface);
        documentation1DescriptionLbl.setTypeface(typeface);
        documentation2Lbl.setTypeface(titleTypeface);
        documentation2DescriptionLbl.setTypeface(typeface);
        documentation3Lbl.setTypeface(titleTypeface);
        documentation3DescriptionLbl.setTypeface(typeface);
        documentation4Lbl.setTypeface(titleTypeface);
        documentation4DescriptionLbl.setTypeface(typeface);
        documentation5Lbl.setTypeface(titleTypeface);
        documentation5DescriptionLbl.setTypeface(typeface);

        backBtn.setTypeface(typeface);

        acbScoreTitleLbl.setTypeface(typeface);
        acbScoreDescriptionLbl.setTypeface(typeface);
        acbScoreTotalTitleLbl.setTypeface(typeface);
        totalPlus5Lbl.setTypeface(titleTypeface);
        totalMinus5Lbl.setTypeface(titleTypeface);
        totalPlus5DescriptionLbl.setTypeface(typeface);
        totalMinus5DescriptionLbl.setTypeface(typeface);
        partialValuesLbl.setTypeface(typeface);
        acbScore1Lbl.setTypeface(titleTypeface);
        acbScore1DescriptionLbl.setTypeface(typeface);
        acbScore2Lbl.setTypeface(titleTypeface);
        acbScore2DescriptionLbl.setTypeface(typeface);
        acbScore3Lbl.setTypeface(titleTypeface);
        acbScore3DescriptionLbl.setTypeface(typeface);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Enum.valueOf throws if the bundle lacks this key or if the string is not exactly a
            // constant name.
            helpType = HelpType.valueOf(extras.getString("com.pelvano.intercheck.helptype"));
        }

        // Exactly one of the two sections is visible after this switch.
        switch (helpType) {
            case INTERACTIONS_RESULTS:
                interactionsResultsLayout.setVisibility(View.VISIBLE);
                acbScoreLayout.setVisibility(View.GONE);
                break;
            case ACB_SCORE:
                interactionsResultsLayout.setVisibility(View.GONE);
                acbScoreLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Closes the help screen and returns to the previous screen.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
