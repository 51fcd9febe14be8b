/*
 * Drug search screen for adding an active ingredient: text typed in the search field filters a
 * results list fed by the view model's drugs stream, and the same text decides whether the hints
 * or the results are shown. When the view model's selectedDrug stream emits, the drug is wrapped
 * in an AddDrugEvent and posted on the default EventBus for other screens to pick up. setupViews
 * creates the results adapter, so list emissions that arrive while it is still null are dropped.
 * The keyboard is opened 200 ms after setup.
 */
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

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.presenter.DrugSelectionViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import streams.RxEventStreams;

import utils.FontUtils;
import utils.StringUtils;
import utils.ThreadUtils;

/**
 * Implementa la ricerca di un principio attivo da aggiungere all'algoritmo decisionale.
 */

public class AddDrugAlgorithmFragment extends BaseFragment<AddDrugAlgorithmBindingBase, DrugSelectionViewModel> {

        @Override
        public int getLayoutId() { return R.layout.fragment_add_drug_algorithm; }

    @BindView(R.id.add_drug_algorithm_choice_search_edittext)
    TextInputEditText searchEditText;

    @BindView(R.id.add_drug_algorithm_no_drugs_lbl)
    TextView noResultsLbl;

    @BindView(R.id.add_drug_algorithm_substances_choice_hint_row1_lbl)
    TextView substanceHint1Lbl;

    @BindView(R.id.add_drug_algorithm_substances_choice_hint_row2_lbl)
    TextView substanceHint2Lbl;

    @BindView(R.id.add_drug_algorithm_substances_choice_hints_layout)
    LinearLayout hintsLayout;

    @BindView(R.id.add_drug_algorithm_substances_choice_result_list_wrapper_layout)
    RelativeLayout resultListWrapperLayout;

    @BindView(R.id.add_drug_algorithm_substances_choice_result_list)
    RecyclerView drugResultListRecyclerView;

    /**
     * All view-model calls in this class go through getViewModel, which returns this field as it
     * stands.
     */
    DrugSelectionViewModel viewModel;

    /**
     * Created in setupViews; null before that, and updateResults and onSearchTextChanged check for
     * it.
     */
    private DrugsListAdapter resultsAdapter;

    @Override
    public void bindViewModel() {
        super.bindViewModel();

        // Both subscriptions are tied to the fragment lifecycle through bindToLifecycle, so they
        // stop with it.
        RxEventStreams.toObservable(getViewModel().drugs).compose(bindToLifecycle())
                .subscribe(this::updateResults);
        RxEventStreams.toObservable(getViewModel().selectedDrug).compose(bindToLifecycle())
                .subscribe(AddDrugAlgorithmFragment::postAddDrugEvent);

    }

    /**
     * The search field is enabled only after a drug list has reached the adapter, so typing cannot
     * filter before data exists.
     */
    private void updateResults(List drugList) throws Exception {
        if ( resultsAdapter != null ) {
            resultsAdapter.setDrugs(drugList);
            searchEditText.setEnabled(true);
        }
    }

    /**
     * Static because it needs no fragment state, only the drug that was emitted.
     */
    private static void postAddDrugEvent(Drug d) throws Exception {
        EventBus.getDefault().post(new AddDrugEvent(d));
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // The adapter receives the view model itself, as well as its drugs list.
        resultsAdapter = new DrugsListAdapter(getViewModel().drugs, getViewModel());
        drugResultListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        drugResultListRecyclerView.setAdapter(resultsAdapter);

        // Medium weight is used for the field, the empty label and the first hint; heavy weight
        // only for the second hint row.
        Typeface mediumWeightTf = FontUtils.getMediumTypeface(getContext());
        Typeface heavyWeightTf = FontUtils.getHeavyTypeface(getContext());

        searchEditText.setTypeface(mediumWeightTf);
        noResultsLbl.setTypeface(mediumWeightTf);
        substanceHint1Lbl.setTypeface(mediumWeightTf);
        substanceHint2Lbl.setTypeface(heavyWeightTf);

        // RxBinding emits the field's current text on subscribe, so onSearchTextChanged runs once
        // at setup with the starting text and sets the first hint/result visibility.
        RxTextView.textChanges(searchEditText)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchTextChanged);

        showSearchKeyboardDelayed();
    }

    /**
     * An empty string shows the hints and hides the results; for example "asp" filters the list by
     * "asp", shows the result wrapper and hides the hints.
     */
    private void onSearchTextChanged(CharSequence s) throws Exception {
        String searchString = s.toString();

        if ( resultsAdapter != null )
            resultsAdapter.getFilter().filter(searchString);

        resultListWrapperLayout.setVisibility( StringUtils.isEmpty(searchString) ? View.GONE : View.VISIBLE );
        hintsLayout.setVisibility( StringUtils.isEmpty(searchString) ? View.VISIBLE : View.GONE );
    }

    /**
     * A new one-shot Timer is made per call; the task posts the focus and keyboard work to the UI
     * thread, because the timer thread must not touch views.
     */
    private void showSearchKeyboardDelayed() {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                ThreadUtils.runOnUiThread(this::showSearchKeyboard);
                // Cancelling from inside the task lets this run finish and then ends the timer's
                // thread, since nothing else is scheduled on it.
                timer.cancel();

            }

            private void showSearchKeyboard() {
                // The field is focused before showSoftInput so the keyboard opens for it.
                searchEditText.requestFocus();

                // When getContext() returns null, neither the system service lookup nor the keyboard
                // request is tried.
                if ( getContext() != null ) {
                    InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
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
    public int getBindingVariable() {
        return 1;
    }
}
