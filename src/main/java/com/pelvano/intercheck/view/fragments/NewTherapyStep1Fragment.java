/*
 * Drug selection step of a new therapy: a search field filters a results list, and a second list
 * shows the drugs already picked from the view model's selectedDrugs stream. Each change of the
 * selection switches the layout: with at least one drug it shows the selected list and an "add
 * another" button and hides the search field; with none it shows the search field. The add button
 * reopens search, and the third hint row asks the view model to load the selection from the
 * therapy. Loading and saving flags on the view model are flipped with each switch.
 */
package com.pelvano.intercheck.view.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.jakewharton.rxbinding2.view.RxView;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.DrugsListAdapter;
import com.pelvano.intercheck.adapters.DrugsSelectedAdapter;

import app.databinding.NewTherapyBindingBase;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.presenter.DrugsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import streams.RxEventStreams;

import utils.FontUtils;
import utils.StringUtils;
import utils.ThreadUtils;

/**
 * Scelta del farmaco nella creazione di una terapia
 */

public class NewTherapyStep1Fragment extends BaseFragment<NewTherapyBindingBase, DrugsViewModel> {

    /**
     * These callbacks are not called from this class. The listener is handed to the view model in
     * onAttach.
     */
    public interface SelectionListener {
        void onSearchActiveChanged(boolean active);
        void onHasSelectionChanged(boolean hasSelection);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_therapy_step1;
        
    }

    @BindView(R.id.new_therapy_substances_choice_search_edittext)
    TextInputEditText substanceEditText;

    @BindView(R.id.new_therapy_add_another_substance_btn)
    Button addSubstanceBtn;

    @BindView(R.id.new_therapy_no_drugs_lbl)
    TextView noResultsLbl;

    @BindView(R.id.new_therapy_substances_choice_hint_row1_lbl)
    TextView substanceHint1Lbl;

    @BindView(R.id.new_therapy_substances_choice_hint_row2_lbl)
    TextView substanceHint2Lbl;

    @BindView(R.id.new_therapy_substances_choice_hint_row3_lbl)
    TextView substanceHint3Lbl;

    @BindView(R.id.new_therapy_substances_choice_hints_layout)
    LinearLayout hintsLayout;

    @BindView(R.id.new_therapy_drugs_selected_wrapper_layout)
    RelativeLayout selectedListWrapperLayout;

    @BindView(R.id.new_therapy_substances_choice_result_list_wrapper_layout)
    RelativeLayout resultListWrapperLayout;

    @BindView(R.id.new_therapy_substances_choice_result_list)
    RecyclerView drugResultListRecyclerView;

    @BindView(R.id.new_therapy_drugs_selected_list)
    RecyclerView drugSelectedListRecyclerView;

    /**
     * All view-model calls go through getViewModel, which returns this field; onAttach reads it
     * directly.
     */
    DrugsViewModel viewModel;

    /**
     * Both adapters are created in setupViews; refreshSelectionState and the delayed visibility
     * update use selectedAdapter without a null check.
     */
    private DrugsListAdapter resultsAdapter;
    private DrugsSelectedAdapter selectedAdapter;
    /**
     * Set through setSelectionListener. It reaches the view model only if it is set before onAttach runs.
     */
    private NewTherapyStep1Fragment.SelectionListener selectionListener;

    @Override
    public void bindViewModel() {
        super.bindViewModel();

        RxEventStreams.toObservable(getViewModel().drugs).compose(bindToLifecycle())
                .subscribe(this::updateResults);

        // Each emission of the selected list redraws the selection layout through
        // onSelectedDrugsChanged.
        RxEventStreams.toObservable(getViewModel().selectedDrugs).compose(bindToLifecycle())
                .subscribe(this::onSelectedDrugsChanged);
    }

    /**
     * The search field is enabled only after a drug list has reached the results adapter.
     */
    private void updateResults(List drugList) throws Exception {
        if ( resultsAdapter != null ) {
            resultsAdapter.setDrugs(drugList);
            substanceEditText.setEnabled(true);
        }
    }

    /**
     * With two drugs: loading true, saving false, button and selected list visible, search field,
     * hints and results hidden. With an empty list the button and selected list hide and the
     * search field shows.
     */
    private void onSelectedDrugsChanged(List drugList) throws Exception {
        if ( selectedAdapter != null )
            selectedAdapter.setDrugs(drugList);

        getViewModel().setLoading(!drugList.isEmpty());
        getViewModel().setSaving(false);
        // Closing the keyboard and clearing the field leave no stale search; the cleared text
        // reaches onSearchTextChanged after the debounce, with selectedAdapter already holding the
        // new list.
        hideKeyboard();

        substanceEditText.setText("");

        addSubstanceBtn.setVisibility( drugList.size() > 0 ? View.VISIBLE : View.GONE );
        substanceEditText.setVisibility( drugList.size() > 0 ? View.GONE : View.VISIBLE );
        hintsLayout.setVisibility( View.GONE );
        selectedListWrapperLayout.setVisibility( drugList.size() > 0 ? View.VISIBLE : View.GONE );
        resultListWrapperLayout.setVisibility( View.GONE );
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // Each adapter receives its list from the view model and the view model itself.
        resultsAdapter = new DrugsListAdapter(getViewModel().drugs, getViewModel());
        selectedAdapter = new DrugsSelectedAdapter(getViewModel().selectedDrugs, getViewModel());
        drugResultListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        drugResultListRecyclerView.setAdapter(resultsAdapter);
        drugSelectedListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        drugSelectedListRecyclerView.setAdapter(selectedAdapter);

        Typeface mediumWeightTf = FontUtils.getMediumTypeface(getContext());
        Typeface heavyWeightTf = FontUtils.getHeavyTypeface(getContext());

        substanceEditText.setTypeface(mediumWeightTf);
        noResultsLbl.setTypeface(mediumWeightTf);
        substanceHint1Lbl.setTypeface(mediumWeightTf);
        substanceHint2Lbl.setTypeface(heavyWeightTf);
        substanceHint3Lbl.setTypeface(mediumWeightTf);
        // The hint text is parsed as HTML, so markup in the string resource is rendered; flag 0 is
        // the legacy parsing mode.
        substanceHint3Lbl.setText(Html.fromHtml(getString(R.string.new_therapy_hint_row3, ""), 0));
        addSubstanceBtn.setTypeface(mediumWeightTf);

        // Debounce delivers on a computation thread, so observeOn brings results back to the main
        // thread before views are touched; typing within 200 ms of the previous change restarts
        // the wait.
        RxTextView.textChanges(substanceEditText)
                .debounce(200, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchTextChanged);

        RxView.clicks(addSubstanceBtn)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddSubstanceClicked);

        // Clicking the third hint row asks the view model for the drugs already in the therapy.
        RxView.clicks(substanceHint3Lbl)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSubstanceHintClicked);

        showSearchKeyboardDelayed();
    }

    /**
     * Filtering starts at once, while visibility changes wait 300 ms and use the text captured at
     * this call. An empty string with no selected drugs shows the hints; with at least one
     * selected drug both hints and results stay hidden.
     */
    private void onSearchTextChanged(CharSequence s) throws Exception {
        String searchString = s.toString();

        if ( resultsAdapter != null )
            resultsAdapter.getFilter().filter(searchString);

        // The Handler is created on the main thread, because observeOn delivers there, so the
        // delayed update also runs on it.
        new Handler().postDelayed(() -> {
            resultListWrapperLayout.setVisibility( StringUtils.isEmpty(searchString) ? View.GONE : View.VISIBLE );
            hintsLayout.setVisibility( StringUtils.isEmpty(searchString) && (selectedAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE );
        }, 300);
    }

    /**
     * Reverses the selection layout: search field shown and cleared, button and selected list
     * hidden, loading false and saving true; the keyboard opens 200 ms later.
     */
    private void onAddSubstanceClicked(Object o) throws Exception {
        showSearchKeyboardDelayed();
        addSubstanceBtn.setVisibility(View.GONE);
        substanceEditText.setVisibility(View.VISIBLE);
        substanceEditText.setText("");
        selectedListWrapperLayout.setVisibility(View.GONE);
        getViewModel().setLoading(false);
        getViewModel().setSaving(true);
    }

    /**
     * If the view model then updates selectedDrugs, onSelectedDrugsChanged redraws the layout.
     */
    private void onSubstanceHintClicked(Object o) throws Exception {
        getViewModel().loadSelectedFromTherapy();
    }

    /**
     * A fresh one-shot Timer is made per call; its task hands the focus and keyboard work to the
     * UI thread.
     */
    private void showSearchKeyboardDelayed() {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                // Cancelling first does not stop this run: the running task completes, then the
                // timer thread ends.
                timer.cancel();
                ThreadUtils.runOnUiThread(this::showSearchKeyboard);

            }

            private void showSearchKeyboard() {
                substanceEditText.requestFocus();

                if ( getContext() != null ) {
                    InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if ( inputManager != null ) {
                        inputManager.showSoftInput(substanceEditText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }
        }, 200);
    }

    @Override
    public DrugsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The listener is handed over only here, so setSelectionListener must be called before onAttach for
     * it to take effect. It must reach the view model before bindViewModel, whose first list emission
     * already calls it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if( selectionListener != null )
            viewModel.setListener(selectionListener);
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Same layout switch as onSelectedDrugsChanged, but it reads the count already held by
     * selectedAdapter instead of a new list. setupViews must have run first, since selectedAdapter
     * is used directly.
     */
    public void refreshSelectionState() {
        getViewModel().setLoading(selectedAdapter.getItemCount() > 0);
        getViewModel().setSaving(false);
        hideKeyboard();

        substanceEditText.setText("");

        addSubstanceBtn.setVisibility( selectedAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE );
        substanceEditText.setVisibility( selectedAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE );
        hintsLayout.setVisibility( View.GONE );
        selectedListWrapperLayout.setVisibility( selectedAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE );
        resultListWrapperLayout.setVisibility( View.GONE );
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }
}
