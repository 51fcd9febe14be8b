/*
 * Connects the detail fragment's twelve view fields to the views with matching ids inside the
 * given root view, and disconnects them on unbind. The fragment relies on these fields from
 * setupViews onwards, so this binding must be built once its view exists. After unbind every field
 * is null again, and later use needs a fresh binding.
 */
package com.pelvano.intercheck.view.fragments.vial_compatibility;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class VialCompatibilityDetailFragment_ViewBinding implements Unbinder
{
    /**
     * Kept so unbind can reach the same fragment the constructor filled.
     */
    private VialCompatibilityDetailFragment target;

    public VialCompatibilityDetailFragment_ViewBinding(VialCompatibilityDetailFragment target, View source)
    {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
        // view is not of the requested class. An example is a source layout that is not a
        // LinearLayout.
        target.activeIngredientTitleLbl = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_detail_active_ingredient_title_lbl, "field 'activeIngredientTitleLbl'", TextView.class);
        target.activeIngredientLbl = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_detail_active_ingredient_lbl, "field 'activeIngredientLbl'", TextView.class);
        target.interactiveIngredientTitleLbl = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_detail_interactive_ingredient_title_lbl, "field 'interactiveIngredientTitleLbl'", TextView.class);
        target.interactiveIngredientLbl = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_detail_interactive_ingredient_lbl, "field 'interactiveIngredientLbl'", TextView.class);
        target.compatibilityStatusLayout = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_detail_compatibility_layout, "field 'compatibilityStatusLayout'", LinearLayout.class);
        target.compatibilityStatusLbl = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_detail_compatibility_lbl, "field 'compatibilityStatusLbl'", TextView.class);
        target.source1Layout = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_detail_source1_layout, "field 'source1Layout'", LinearLayout.class);
        target.source1TitleLbl = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_detail_source1_title_lbl, "field 'source1TitleLbl'", TextView.class);
        target.source1Lbl = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_detail_source1_lbl, "field 'source1Lbl'", TextView.class);
        target.source2Layout = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_detail_source2_layout, "field 'source2Layout'", LinearLayout.class);
        target.source2TitleLbl = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_detail_source2_title_lbl, "field 'source2TitleLbl'", TextView.class);
        target.source2Lbl = Utils.findRequiredViewAsType(source, R.id.vial_compatibility_detail_source2_lbl, "field 'source2Lbl'", TextView.class);
    }

    @Override
    public void unbind() {
        VialCompatibilityDetailFragment target = this.target;
        
        // Clearing every reference stops the fragment from holding the old view tree after it is
        // torn down. The fields are cleared in the same order they were set.
        target.activeIngredientTitleLbl = null;
        target.activeIngredientLbl = null;
        target.interactiveIngredientTitleLbl = null;
        target.interactiveIngredientLbl = null;
        target.compatibilityStatusLayout = null;
        target.compatibilityStatusLbl = null;
        target.source1Layout = null;
        target.source1TitleLbl = null;
        target.source1Lbl = null;
        target.source2Layout = null;
        target.source2TitleLbl = null;
        target.source2Lbl = null;
    }
}
