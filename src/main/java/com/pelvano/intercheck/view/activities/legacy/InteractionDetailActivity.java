/*
 * Shows the details of one drug interaction that arrives as a Parcelable in the launching intent
 * under the key "com.pelvano.intercheck.interaction". onCreate inflates the layout, binds the
 * annotated view fields, applies the typefaces inherited from BaseActivity, and then fills each
 * value label from the Interaction. Empty text fields get a placeholder, and the bibliography
 * block is hidden when there is no bibliography. The clinical relevance block's background is
 * tinted per interaction. The exit button closes the screen, and three views open HelpActivity.
 * Every step after binding depends on ButterKnife.bind having run, because the view fields are
 * null until then.
 */
package com.pelvano.intercheck.view.activities.legacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.Interaction;

import utils.StringUtils;

public class InteractionDetailActivity extends BaseActivity {

    @BindView(R.id.interaction_detail_info_btn)
    ImageButton infoBtn;

    @BindView(R.id.interaction_detail_exit_btn)
    Button exitBtn;

    @BindView(R.id.interaction_detail_active_ingredient_title_lbl)
    TextView activeIngredientTitleLbl;

    @BindView(R.id.interaction_detail_active_ingredient_lbl)
    TextView activeIngredientLbl;

    @BindView(R.id.interaction_detail_interactive_ingredient_title_lbl)
    TextView interactiveIngredienTitleLbl;

    @BindView(R.id.interaction_detail_interactive_ingredient_lbl)
    TextView interactiveIngredientLbl;

    @BindView(R.id.interaction_detail_clinical_relevance_layout)
    LinearLayout clinicalRelevanceLayout;

    @BindView(R.id.interaction_detail_clinical_relevance_title_lbl)
    TextView clinicalRelevanceTitleLbl;

    @BindView(R.id.interaction_detail_clinical_relevance_lbl)
    TextView clinicalRelevanceLbl;

    @BindView(R.id.interaction_detail_documentation_layout)
    LinearLayout documentationLayout;

    @BindView(R.id.interaction_detail_documentation_title_lbl)
    TextView documentationTitleLbl;

    @BindView(R.id.interaction_detail_documentation_lbl)
    TextView documentationLbl;

    @BindView(R.id.interaction_detail_possible_effects_title_lbl)
    TextView possibleEffectsTitleLbl;

    @BindView(R.id.interaction_detail_possible_effetcs_lbl)
    TextView possibleEffectsLbl;

    @BindView(R.id.interaction_detail_mechanics_title_lbl)
    TextView mechanicsTitleLbl;

    @BindView(R.id.interaction_detail_mechanics_lbl)
    TextView mechanicsLbl;

    @BindView(R.id.interaction_detail_clinical_behavior_title_lbl)
    TextView clinicalBehaviorTitleLbl;

    @BindView(R.id.interaction_detail_clinical_behavior_lbl)
    TextView clinicalBehaviorLbl;

    @BindView(R.id.interaction_detail_additional_issues_title_lbl)
    TextView additionalIssuesTitleLbl;

    @BindView(R.id.interaction_detail_additional_issues_lbl)
    TextView additionalIssuesLbl;

    @BindView(R.id.interaction_detail_bibliography_layout)
    LinearLayout bibliographyLayout;

    @BindView(R.id.interaction_detail_bibliography_title_lbl)
    TextView bibliographyTitleLbl;

    @BindView(R.id.interaction_detail_bibliography_lbl)
    TextView bibliographyLbl;

    /**
     * Stays null when the intent has no extras or no value under the key. In that case every label
     * keeps its layout text, but the typefaces and click listeners are still applied.
     */
    private Interaction interaction = null;

    // Converts the raw interaction text to plain text and trims it
    private String formatText(String t) {
        // Only called after the caller has checked that the value is non-null and non-empty, so
        // StringUtils never receives null from this class.
        return StringUtils.trimText(StringUtils.toPlainText(t));
    }

    /**
     * The view argument is unused; finishing returns to whatever activity is below this one in the
     * task.
     */
    private void onExitClicked(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_interaction_detail);
        // Must come after setContentView, because the generated binding looks the ids up in the
        // inflated layout. Each lookup is required, so a missing or mistyped view fails here
        // rather than later.
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getParcelable returns null when the key is absent, which leaves interaction null.
            interaction = extras.getParcelable("com.pelvano.intercheck.interaction");
        }

        // The value labels for active ingredient, clinical relevance and documentation use
        // titleTypeface; every other label and the exit button use the plain typeface.
        activeIngredientTitleLbl.setTypeface(typeface);
        activeIngredientLbl.setTypeface(titleTypeface);
        interactiveIngredienTitleLbl.setTypeface(typeface);
        interactiveIngredientLbl.setTypeface(typeface);
        clinicalRelevanceTitleLbl.setTypeface(typeface);
        clinicalRelevanceLbl.setTypeface(titleTypeface);
        documentationTitleLbl.setTypeface(typeface);
        documentationLbl.setTypeface(titleTypeface);
        possibleEffectsTitleLbl.setTypeface(typeface);
        possibleEffectsLbl.setTypeface(typeface);
        mechanicsTitleLbl.setTypeface(typeface);
        mechanicsLbl.setTypeface(typeface);
        clinicalBehaviorTitleLbl.setTypeface(typeface);
        clinicalBehaviorLbl.setTypeface(typeface);
        additionalIssuesTitleLbl.setTypeface(typeface);
        additionalIssuesLbl.setTypeface(typeface);
        bibliographyTitleLbl.setTypeface(typeface);
        bibliographyLbl.setTypeface(typeface);
        exitBtn.setTypeface(typeface);

        if (interaction != null) {
            // Placeholder shown in place of any text field that is null or empty.
            String emptyString = getString(R.string.interaction_detail_description_empty);

            // Each text field follows the same rule: null or "" shows the placeholder, and
            // anything else is converted to plain text and trimmed. For example, a drug value of
            // "" shows emptyString, not a blank label.
            activeIngredientLbl.setText(interaction.getDrug() != null && !interaction.getDrug().isEmpty() ? formatText(interaction.getDrug()) : emptyString);
            interactiveIngredientLbl.setText(interaction.getDrugInt() != null && !interaction.getDrugInt().isEmpty() ? formatText(interaction.getDrugInt()) : emptyString);
            // Clinical relevance and documentation are set exactly as returned, without formatText
            // and without the placeholder fallback.
            clinicalRelevanceLbl.setText(interaction.getClinicRelevance());
            documentationLbl.setText(interaction.getDocumentation());
            possibleEffectsLbl.setText(interaction.getPossibleEffects() != null && !interaction.getPossibleEffects().isEmpty() ? formatText(interaction.getPossibleEffects()) : emptyString);
            mechanicsLbl.setText(interaction.getMechanism() != null && !interaction.getMechanism().isEmpty() ? formatText(interaction.getMechanism()) : emptyString);
            clinicalBehaviorLbl.setText(interaction.getClinicalBehavior() != null && !interaction.getClinicalBehavior().isEmpty() ? formatText(interaction.getClinicalBehavior()) : emptyString);
            additionalIssuesLbl.setText(interaction.getAdditionalIssues() != null && !interaction.getAdditionalIssues().isEmpty() ? formatText(interaction.getAdditionalIssues()) : emptyString);

            // The bibliography is also shown unformatted. When it is absent, GONE collapses the
            // whole block instead of showing the placeholder.
            String bibliography = interaction.getBibliography();
            if (bibliography == null || bibliography.isEmpty()) {
                bibliographyLayout.setVisibility(View.GONE);
            } else {
                bibliographyLbl.setText(bibliography);
                // VISIBLE is set explicitly so the block shows even if the layout declares it
                // hidden.
                bibliographyLayout.setVisibility(View.VISIBLE);
            }

            // The tint comes from the interaction itself; getColor takes this activity as its
            // context.
            clinicalRelevanceLayout.setBackgroundColor(interaction.getColor(this));
        }

        exitBtn.setOnClickListener(v -> onExitClicked(v));

        // A single listener is shared by three views. Each tap starts a new HelpActivity on top of
        // this screen.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InteractionDetailActivity.this, HelpActivity.class));
            }
        };

        // These listeners are attached even when no interaction was passed in.
        clinicalRelevanceLayout.setOnClickListener(onClick);
        documentationLayout.setOnClickListener(onClick);
        infoBtn.setOnClickListener(onClick);

    }

}
