/*
 * Shows one vial compatibility entry: the two ingredients, a status band, and the source sections
 * the entry cites. The band's background color and text both come from the entry's status.
 * setupViews sets the fonts once, and bindViewModel subscribes to the view model's
 * compatibilitySubject. Each emitted entry overwrites every label, so the screen shows the latest
 * emission.
 */
package com.pelvano.intercheck.view.fragments.vial_compatibility;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import app.databinding.VialCompatibilityDetailBinding;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.VialCompatibility;

import app.vialcompatibility.VialCompatibilityDetailViewModel;

import utils.FontUtils;

import base.BaseFragment;

public class VialCompatibilityDetailFragment extends BaseFragment<VialCompatibilityDetailBinding, VialCompatibilityDetailViewModel>
{
    /**
     * getViewModel and bindViewModel both use this directly, so it must be set before either is
     * called.
     */
    VialCompatibilityDetailViewModel viewModel;
    // BUTTERKNIFE BINDINGS
    @BindView(R.id.vial_compatibility_detail_active_ingredient_title_lbl)
    TextView activeIngredientTitleLbl;
    @BindView(R.id.vial_compatibility_detail_active_ingredient_lbl)
    TextView activeIngredientLbl;
    @BindView(R.id.vial_compatibility_detail_interactive_ingredient_title_lbl)
    TextView interactiveIngredientTitleLbl;
    @BindView(R.id.vial_compatibility_detail_interactive_ingredient_lbl)
    TextView interactiveIngredientLbl;
    @BindView(R.id.vial_compatibility_detail_compatibility_layout)
    LinearLayout compatibilityStatusLayout;
    @BindView(R.id.vial_compatibility_detail_compatibility_lbl)
    TextView compatibilityStatusLbl;
    @BindView(R.id.vial_compatibility_detail_source1_layout)
    LinearLayout source1Layout;
    @BindView(R.id.vial_compatibility_detail_source1_title_lbl)
    TextView source1TitleLbl;
    @BindView(R.id.vial_compatibility_detail_source1_lbl)
    TextView source1Lbl;
    @BindView(R.id.vial_compatibility_detail_source2_layout)
    LinearLayout source2Layout;
    @BindView(R.id.vial_compatibility_detail_source2_title_lbl)
    TextView source2TitleLbl;
    @BindView(R.id.vial_compatibility_detail_source2_lbl)
    TextView source2Lbl;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_vial_compatibility_detail;
    }

    @Override public int getBindingVariable() { return 1; }

    @Override public VialCompatibilityDetailViewModel getViewModel() { return viewModel; }

    @Override public void bindViewModel()
    {
        super.bindViewModel();
        // No error handler is passed; each emitted entry goes straight to showCompatibility.
        viewModel.compatibilitySubject.subscribe(this::showCompatibility);
    }

    @Override
    public void setupViews()
    {
        super.setupViews();
        // Fonts are applied only here. showCompatibility changes only text, color and visibility,
        // so the typefaces persist across updates.
        Typeface boldFont = FontUtils.getBoldFont(getContext());
        Typeface regularFont = FontUtils.getRegularFont(getContext());
        activeIngredientTitleLbl.setTypeface(boldFont);
        activeIngredientLbl.setTypeface(regularFont);
        interactiveIngredientTitleLbl.setTypeface(boldFont);
        interactiveIngredientLbl.setTypeface(boldFont);
        compatibilityStatusLbl.setTypeface(boldFont);
        source1TitleLbl.setTypeface(boldFont);
        source1Lbl.setTypeface(boldFont);
        source2TitleLbl.setTypeface(boldFont);
        source2Lbl.setTypeface(boldFont);
    }

    private void showCompatibility(VialCompatibility compatibility) throws Exception
    {
        activeIngredientLbl.setText(compatibility.getActiveIngredient());
        interactiveIngredientLbl.setText(compatibility.getInteractingIngredient());
        // The status supplies resource ids, resolved against the current context: a color for the
        // band and a string for its label.
        compatibilityStatusLayout.setBackgroundColor(ContextCompat.getColor(getContext(), compatibility.getCompatibilityStatus().getColorRes()));
        compatibilityStatusLbl.setText(getString(compatibility.getCompatibilityStatus().getStringRes()));
        // A source section shows only if the sources value contains that digit. With sources
        // containing "1" but not "2", the first section is visible and the second is gone, taking
        // no space.
        source1Layout.setVisibility(compatibility.getSources().contains("1") ? View.VISIBLE : View.GONE);
        source2Layout.setVisibility(compatibility.getSources().contains("2") ? View.VISIBLE : View.GONE);
    }
}
