package com.pelvano.intercheck.view.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.DrugsListAdapter;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.events.AddDrugEvent;

import app.databinding.AddDrugAlgorithmBindingBase;

import e7.c_2;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import m4.d_2;

import app.presenter.DrugSelectionViewModel;

import r5.a_2;

import streams.RxEventStreams;

import utils.FontUtils;
import utils.StringUtils;
import utils.ThreadUtils;

/**
 * Implementa la ricerca di un principio attivo da aggiungere all'algoritmo decisionale.
 */

public class AddDrugAlgorithmFragment extends BaseFragment<AddDrugAlgorithmBindingBase, DrugSelectionViewModel> {

        @Override
        public int getLayoutResId() { return R.layout.fragment_add_drug_algorithm; }

    @BindView
    TextInputEditText searchEditText;

    @BindView
    TextView noResultsLbl;

    @BindView
    TextView substanceHint1Lbl;

    @BindView
    TextView substanceHint2Lbl;

    @BindView
    LinearLayout hintsLayout;

    @BindView
    RelativeLayout resultListWrapperLayout;

    @BindView
    RecyclerView drugResultListRecyclerView;

    DrugSelectionViewModel viewModel;

    private DrugsListAdapter resultsAdapter;

    @Override
    public void subscribeToViewModel() {
        super.subscribeToViewModel();

        // Each new drug list replaces the adapter contents, and a selected drug leaves this screen
        // as an AddDrugEvent.
        RxEventStreams.observeList(getViewModel().drugs)
                .subscribe(this::updateResults);
        RxEventStreams.observeValue(getViewModel().selectedDrug)
                .subscribe(AddDrugAlgorithmFragment::postAddDrugEvent);

    }

    /**
     * Lists that arrive before setupViews has built the adapter are dropped. The search field is
     * re-enabled only once a list has reached the adapter.
     */
    private void updateResults(List drugList) throws Exception {
        if ( resultsAdapter != null ) {
            resultsAdapter.setDrugs(drugList);
            searchEditText.setEnabled(true);
        }
    }

    /**
     * This is static, so the method reference does not capture the fragment. The event carries the
     * chosen drug.
     */
    private static void postAddDrugEvent(Drug d) throws Exception {
        c_2.c().k(new AddDrugEvent(d));
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // The adapter must exist before results or text changes arrive, or updateResults and
        // onSearchTextChanged skip their work.
        resultsAdapter = new DrugsListAdapter(getViewModel().drugs, getViewModel());
        drugResultListRecyclerView.setLayoutManager(new LinearLayoutManager(q()));
        drugResultListRecyclerView.setAdapter(resultsAdapter);

        Typeface mediumWeightTf = FontUtils.getMediumTypeface(q());
        Typeface heavyWeightTf = FontUtils.getHeavyTypeface(q());

        searchEditText.setTypeface(mediumWeightTf);
        noResultsLbl.setTypeface(mediumWeightTf);
        substanceHint1Lbl.setTypeface(mediumWeightTf);
        substanceHint2Lbl.setTypeface(heavyWeightTf);

        d_2.b(searchEditText)
                .compose(this.v1())
                .observeOn(a_2.a())
                .subscribe(this::onSearchTextChanged);

        showSearchKeyboardDelayed();
    }

    /**
     * Empty text hides the result list and shows the hints, and any other text does the opposite,
     * so exactly one of the two is visible.
     */
    private void onSearchTextChanged(CharSequence s) throws Exception {
        String searchString = s.toString();

        if ( resultsAdapter != null )
            resultsAdapter.getFilter().filter(searchString);

        resultListWrapperLayout.setVisibility( StringUtils.isEmpty(searchString) ? View.GONE : View.VISIBLE );
        hintsLayout.setVisibility( StringUtils.isEmpty(searchString) ? View.VISIBLE : View.GONE );
    }

    /**
     * TimerTask runs on the Timer's own thread, so focus and the keyboard are requested 200 ms
     * later through the UI thread.
     */
    private void showSearchKeyboardDelayed() {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                ThreadUtils.runOnUiThread(this::showSearchKeyboard);

            }

            private void showSearchKeyboard() {
                searchEditText.requestFocus();

                // When q() returns null, neither the system service lookup nor the keyboard
                // request is tried.
                if ( q() != null ) {
                    InputMethodManager inputManager = (InputMethodManager) q().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if ( inputManager != null ) {
                        inputManager.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }
        }, 200);
    }



        @Override
        public DrugSelectionViewModel getViewModel() {
            return viewModel;
        }

    @Override
    public int getFragmentType() {
        return 1;
    }
}
