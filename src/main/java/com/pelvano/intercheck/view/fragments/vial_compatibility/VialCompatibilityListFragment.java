/*
 * Lists vial compatibility results from the view model's resultsSubject. A non-empty emitted list
 * replaces the recycler view's adapter; an empty one hides the list and shows a no-results label.
 * setupViews sets a vertical linear layout manager with nested scrolling off before any results
 * arrive.
 */
package com.pelvano.intercheck.view.fragments.vial_compatibility;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.databinding.TherapyListBinding;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.VialCompatibilityResultsAdapter;
import com.pelvano.intercheck.model.data_structures.VialCompatibility;

import app.vialcompatibility.VialCompatibilityListViewModel;

import java.util.List;

import utils.FontUtils;

import base.BaseFragment;

public class VialCompatibilityListFragment extends BaseFragment<TherapyListBinding, VialCompatibilityListViewModel>
{
    VialCompatibilityListViewModel viewModel;
    /**
     * Rebuilt from the list and the view model on every non-empty emission.
     */
    VialCompatibilityResultsAdapter resultsAdapter;
    // BUTTERKNIFE BINDINGS
    @BindView(R.id.vial_compatibility_list_no_compatibilities_lbl)
    TextView noResultsLbl;
    @BindView(R.id.vial_compatibility_list_recycler_view_wrapper)
    RelativeLayout resultsLayout;
    @BindView(R.id.vial_compatibility_list_recycler_view)
    RecyclerView resultsRv;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_vial_compatibility_list;
    }

    @Override public int getBindingVariable(){ return 1; }

    @Override public VialCompatibilityListViewModel getViewModel(){ return viewModel; }

    @Override public void bindViewModel()
    {
        super.bindViewModel();
        viewModel.resultsSubject.subscribe(this::showResults);
    }

    @Override
    public void setupViews()
    {
        super.setupViews();
        Typeface boldFont = FontUtils.getBoldFont(getContext());
        noResultsLbl.setTypeface(boldFont);
        resultsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list scrolls along with its surrounding container instead
        // of on its own.
        resultsRv.setNestedScrollingEnabled(false);
    }

    // VIEW METHODS
    private void showResults(List<VialCompatibility> results) throws Exception
    {
        // The two views exclude each other: 3 results show the list and hide the label, and 0
        // results do the reverse.
        resultsLayout.setVisibility(results.size() > 0? View.VISIBLE : View.GONE);
        noResultsLbl.setVisibility(results.size() == 0? View.VISIBLE : View.GONE);
        // On an empty list the previous adapter stays attached but hidden, because only non-empty
        // results create a new one.
        if (results.size() > 0)
        {
            resultsAdapter = new VialCompatibilityResultsAdapter(results, getViewModel());
            resultsRv.setAdapter(resultsAdapter);
        }
    }
}
