/*
 * Lets the user search a list of drugs and pick one. Typed text is debounced by 200 ms and handed
 * to the adapter's filter on the main thread. The hint rows and the result list are shown or
 * hidden 300 ms later, according to the adapter's item count. Candidates arrive through setDrugs,
 * which needs the adapter built in onViewCreated. Picking a result clears the query, removes that
 * drug and posts an AddDrugEvent carrying it.
 */
package com.pelvano.intercheck.view.fragments.legacy;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.DrugsResultListAdapter;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.events.AddDrugEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import utils.FontUtils;
import utils.ThreadUtils;

import base.BaseFragment;

public class SubstancesChoiceFragment extends BaseFragment implements DrugsResultListAdapter.DrugClickListener {

    @BindView(R.id.substances_choice_search_edittext)
    TextInputEditText searchEditText;
    @BindView(R.id.substances_choice_result_list)
    RecyclerView resultList;
    @BindView(R.id.substances_edit_hint_row1_lbl)
    TextView editHintRow1Lbl;
    @BindView(R.id.substances_edit_hint_row2_lbl)
    TextView editHintRow2Lbl;
    @BindView(R.id.substances_choice_result_list_wrapper_layout)
    RelativeLayout resultListWrapperLayout;

    List<Drug> drugs = new ArrayList<>();
    private DrugsResultListAdapter adapter;
    private Disposable textChangesDisposable;


    private void filterResults(CharSequence filter) throws Exception {
        String filterString = filter.toString();

        if (adapter != null) {
            adapter.getFilter().filter(filterString);
        }

        // The Handler binds to the calling thread, which is the main thread because of observeOn;
        // the item count is read 300 ms after the filter call rather than at once.
        new Handler().postDelayed(this::refreshEmptyHints, 300);
    }

    private void updateEmptyHints() {
        // getString throws IllegalStateException once the fragment is no longer attached, which
        // can happen during the delayed call; the catch then leaves the views as far as they were
        // updated.
        try {
            // The flag is true when the search box contains text and false when it is empty.
            final boolean isEmptyQuery = TextUtils.isEmpty(searchEditText.getText().toString()) ? false : true;
            // With results, both hint rows hide and the list wrapper shows. With no results and
            // some text, row 1 shows the no-results message and row 2 hides. With no results and
            // an empty box, both rows show the edit hints and the wrapper hides.
            editHintRow1Lbl.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            editHintRow1Lbl.setText(isEmptyQuery ? getString(R.string.substances_no_results) : getString(R.string.substances_edit_hint_row1));

            editHintRow2Lbl.setVisibility(adapter.getItemCount() > 0 || isEmptyQuery ? View.GONE : View.VISIBLE);
            resultListWrapperLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        } catch (IllegalStateException e) {
        }
    }

    private void refreshEmptyHints() {
        updateEmptyHints();
    }

    /**
     * Copies into the fragment's own list, so later changes to the caller's list are not seen. The
     * adapter is created in onViewCreated, so this must not be called before it.
     */
    public void setDrugs(List<Drug> newDrugsList) {
        // Because the list is cleared first, a null argument empties it and then throws at addAll.
        drugs.clear();
        drugs.addAll(newDrugsList);
        adapter.setDrugs(drugs);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Typeface fontRegular = FontUtils.getRegularFont(getContext());
        searchEditText.setTypeface(fontRegular);
        editHintRow1Lbl.setTypeface(fontRegular);
        editHintRow2Lbl.setTypeface(FontUtils.getAccentFont(getContext()));

        adapter = new DrugsResultListAdapter(new ArrayList<>(), false, this);

        resultList.setHasFixedSize(true);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        resultList.setLayoutManager(linearLayoutManager);
        resultList.setAdapter(adapter);

        // RxBinding emits the current text on subscribe, so filterResults also runs once for the
        // initial text after the debounce. Debounce delivers off the main thread, so observeOn is
        // needed before the views are touched.
        textChangesDisposable = RxTextView.textChanges(searchEditText)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::filterResults);

        updateEmptyHints();

        // Timer runs its task on a background thread, so focus and keyboard are requested on the
        // UI thread, 200 ms after setup. The keyboard is skipped when getContext() is null.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task ends the Timer's thread after this single run.
                timer.cancel();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        searchEditText.requestFocus();

                        if (getContext() != null) {
                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                            if (imm != null) {
                                imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
                            }
                        }
                    }
                });
            }
        }, 200);
    }

    @Override
    public void onDrugClicked(Drug drug) {
        // The keyboard is hidden whether or not a drug was passed.
        if (searchEditText != null && getActivity() != null) {
            InputMethodManager inputManager = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }

        if (drug != null) {
            // Clearing the text also emits a text change, which refilters with an empty query 200
            // ms later.
            searchEditText.setText("");
            adapter.removeDrug(drug);
            adapter.notifyDataSetChanged();

            updateEmptyHints();

            EventBus.getDefault().post(new AddDrugEvent(drug));
        }
    }

    /**
     * Creo la view del fragment con il layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_substances_choice, viewGroup, false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public void onDestroyView() {
        if (textChangesDisposable != null) {
            // Disposing stops debounced emissions from reaching filterResults once the views are
            // gone; nulling the field makes a repeated call do nothing.
            textChangesDisposable.dispose();
            textChangesDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume resets the query, which refilters with an empty string through the text
        // stream.
        searchEditText.setText("");
    }


    public void hideKeyboard() {
        // The work is posted to the UI thread, so this may be called from any thread; any
        // exception is ignored and the keyboard then stays as it was.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (searchEditText != null && getActivity() != null) {
                        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                        inputManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
                    }
                } catch (Exception e) {

                }
            }
        });
    }
}
