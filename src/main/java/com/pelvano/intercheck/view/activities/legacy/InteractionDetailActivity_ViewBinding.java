/*
 * Binds the annotated fields of InteractionDetailActivity to the views of an inflated layout, and
 * clears them again. The constructor looks up each id under the given root view. It uses
 * findRequiredViewAsType, which fails when a view is missing or has a different type, and the
 * quoted field name is used in that failure message. unbind nulls the same fields and can succeed
 * only once, because the cleared target makes any second call throw IllegalStateException. Each id
 * and field name here must match the @BindView declarations in the activity: adding, renaming or
 * removing a bound field needs the same change in both the constructor and unbind.
 */
package com.pelvano.intercheck.view.activities.legacy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class InteractionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the activity's fields. It is set to null to mark the bindings as
   * cleared.
   */
  private InteractionDetailActivity target;

  /**
   * source is the root under which every id is searched, usually the activity's content view after
   * setContentView.
   */
  public InteractionDetailActivity_ViewBinding(InteractionDetailActivity target, View source) {
    this.target = target;

    // The string argument only labels the field in the failure message and has no effect on the
    // lookup.
    target.infoBtn = Utils.findRequiredViewAsType(source, R.id.interaction_detail_info_btn, "field 'infoBtn'", ImageButton.class);
    target.exitBtn = Utils.findRequiredViewAsType(source, R.id.interaction_detail_exit_btn, "field 'exitBtn'", Button.class);
    target.activeIngredientTitleLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_active_ingredient_title_lbl, "field 'activeIngredientTitleLbl'", TextView.class);
    target.activeIngredientLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_active_ingredient_lbl, "field 'activeIngredientLbl'", TextView.class);
    // The field name must be spelled exactly as it is declared in the activity, because this is a
    // direct field assignment.
    target.interactiveIngredienTitleLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_interactive_ingredient_title_lbl, "field 'interactiveIngredienTitleLbl'", TextView.class);
    target.interactiveIngredientLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_interactive_ingredient_lbl, "field 'interactiveIngredientLbl'", TextView.class);
    target.clinicalRelevanceLayout = Utils.findRequiredViewAsType(source, R.id.interaction_detail_clinical_relevance_layout, "field 'clinicalRelevanceLayout'", LinearLayout.class);
    target.clinicalRelevanceTitleLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_clinical_relevance_title_lbl, "field 'clinicalRelevanceTitleLbl'", TextView.class);
    target.clinicalRelevanceLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_clinical_relevance_lbl, "field 'clinicalRelevanceLbl'", TextView.class);
    target.documentationLayout = Utils.findRequiredViewAsType(source, R.id.interaction_detail_documentation_layout, "field 'documentationLayout'", LinearLayout.class);
    target.documentationTitleLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_documentation_title_lbl, "field 'documentationTitleLbl'", TextView.class);
    target.documentationLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_documentation_lbl, "field 'documentationLbl'", TextView.class);
    target.possibleEffectsTitleLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_possible_effects_title_lbl, "field 'possibleEffectsTitleLbl'", TextView.class);
    // This id is the same one the activity's annotation uses, and the two must stay identical for
    // the lookup to find the layout view.
    target.possibleEffectsLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_possible_effetcs_lbl, "field 'possibleEffectsLbl'", TextView.class);
    target.mechanicsTitleLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_mechanics_title_lbl, "field 'mechanicsTitleLbl'", TextView.class);
    target.mechanicsLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_mechanics_lbl, "field 'mechanicsLbl'", TextView.class);
    target.clinicalBehaviorTitleLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_clinical_behavior_title_lbl, "field 'clinicalBehaviorTitleLbl'", TextView.class);
    target.clinicalBehaviorLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_clinical_behavior_lbl, "field 'clinicalBehaviorLbl'", TextView.class);
    target.additionalIssuesTitleLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_additional_issues_title_lbl, "field 'additionalIssuesTitleLbl'", TextView.class);
    target.additionalIssuesLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_additional_issues_lbl, "field 'additionalIssuesLbl'", TextView.class);
    // bibliographyLayout is bound here as well, because the activity toggles its visibility.
    target.bibliographyLayout = Utils.findRequiredViewAsType(source, R.id.interaction_detail_bibliography_layout, "field 'bibliographyLayout'", LinearLayout.class);
    target.bibliographyTitleLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_bibliography_title_lbl, "field 'bibliographyTitleLbl'", TextView.class);
    target.bibliographyLbl = Utils.findRequiredViewAsType(source, R.id.interaction_detail_bibliography_lbl, "field 'bibliographyLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy so the field can be cleared before the views are released.
    InteractionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw instead of silently nulling
    // fields again.
    this.target = null;

    // Nulling each field drops the activity's references to the views. Any later use of these
    // fields in the activity will then hit null.
    target.infoBtn = null;
    target.exitBtn = null;
    target.activeIngredientTitleLbl = null;
    target.activeIngredientLbl = null;
    target.interactiveIngredienTitleLbl = null;
    target.interactiveIngredientLbl = null;
    target.clinicalRelevanceLayout = null;
    target.clinicalRelevanceTitleLbl = null;
    target.clinicalRelevanceLbl = null;
    target.documentationLayout = null;
    target.documentationTitleLbl = null;
    target.documentationLbl = null;
    target.possibleEffectsTitleLbl = null;
    target.possibleEffectsLbl = null;
    target.mechanicsTitleLbl = null;
    target.mechanicsLbl = null;
    target.clinicalBehaviorTitleLbl = null;
    target.clinicalBehaviorLbl = null;
    target.additionalIssuesTitleLbl = null;
    target.additionalIssuesLbl = null;
    target.bibliographyLayout = null;
    target.bibliographyTitleLbl = null;
    target.bibliographyLbl = null;
  }
}
