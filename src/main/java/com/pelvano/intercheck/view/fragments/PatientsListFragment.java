/*
 * Shows a searchable, pull-to-refresh list of patients and passes taps on to
 * PatientsListViewModel. setupViews builds the adapter, sets fonts, turns the refresh spinner on
 * and subscribes to clicks, search text and swipes, while bindViewModel subscribes to the view
 * model's patients stream. Each patients emission turns the spinner off and gives the list to the
 * adapter, and a swipe turns the spinner back on and asks the view model to reload. Every
 * subscription is composed with bindToLifecycle().
 */
package com.pelvano.intercheck.view.fragments;

import android.graphics.Typeface;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseFragment;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.PatientsListAdapter;

import app.databinding.PatientsListBinding;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout;
import io.reactivex.android.schedulers.AndroidSchedulers;

import streams.RxEventStreams;

import utils.FontUtils;

import app.presenter.PatientsListViewModel;

public class PatientsListFragment extends BaseFragment<PatientsListBinding, PatientsListViewModel> {

    @BindView(R.id.patientslist_list)
    RecyclerView patientsListRecyclerView;

    @BindView(R.id.patients_list_list_swipe_layout)
    SwipeRefreshLayout patientslistSwipeLayout;


    @BindView(R.id.patientslist_empty_list_tip_lbl)
    TextView emptyListTipLbl;

    @BindView(R.id.patients_list_search_edittext)
    TextInputEditText searchEditText;

    @BindView(R.id.patientslist_list_call_to_action_lbl)
    TextView listCallToActionLbl;

    @BindView(R.id.patientslist_add_patient_btn)
    ImageButton addPatientBtn;

    @BindView(R.id.patientslist_empty_list_layout)
    LinearLayout emptyListLayout;

    @BindView(R.id.patientslist_add_patient__bottom_btn)
    Button addPatientBottomBtn;

    /**
     * Filled in by PatientsListFragmentInjector, and getViewModel returns it unchanged, so it must
     * be set before setupViews or bindViewModel call getViewModel.
     */
    PatientsListViewModel viewModel;

    /**
     * Created in setupViews from the view model's patients, then used by both showPatients and
     * filterPatients.
     */
    PatientsListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_patients_list;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();
        RxEventStreams.toObservable(getViewModel().patients)
                .compose(bindToLifecycle())
                .subscribe(this::showPatients);
    }

    /**
     * Uses adapter without a null check, so patients must not emit before setupViews has created
     * the adapter.
     */
    private void showPatients(List patients) throws Exception {
        patientslistSwipeLayout.setRefreshing(false);
        adapter.setPatients(patients);
    }

    @Override
    public void setupViews() {
        super.setupViews();

        adapter = new PatientsListAdapter(getViewModel().patients, getViewModel());
        patientsListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        patientsListRecyclerView.setAdapter(adapter);

        patientsListRecyclerView.setNestedScrollingEnabled(false);

        Typeface regularTypeface = FontUtils.getRegular(getContext());
        Typeface italicTypeface = FontUtils.getItalic(getContext());
        Typeface boldTypeface = FontUtils.getBold(getContext());

        emptyListTipLbl.setTypeface(regularTypeface);
        listCallToActionLbl.setTypeface(regularTypeface);
        searchEditText.setTypeface(italicTypeface);
        addPatientBottomBtn.setTypeface(boldTypeface);

        // The spinner stays on from here until showPatients runs for the first emission of
        // patients.
        patientslistSwipeLayout.setRefreshing(true);

        // throttleFirst lets the first click through and drops the rest for 500 ms, so taps at 0,
        // 300 and 600 ms reach the handler at 0 and 600 only. The empty-list, bottom-button and
        // swipe streams below use the same window.
        RxView.clicks(addPatientBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddPatientButtonClicked);

        // The empty-list layout, the top button and the bottom button all lead to openNewPatient.
        RxView.clicks(emptyListLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEmptyListLayoutClicked);

        // This stream is not throttled, so each edit refilters. textChanges also emits the field's
        // current text when subscribed, so filterPatients runs once right away.
        RxTextView.textChanges(searchEditText)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::filterPatients);

        RxView.clicks(addPatientBottomBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddPatientBottomButtonClicked);

        RxSwipeRefreshLayout.refreshes(patientslistSwipeLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefresh);
    }

    private void onAddPatientButtonClicked(Object o) throws Exception {
        getViewModel().openNewPatient();
    }

    private void onEmptyListLayoutClicked(Object o) throws Exception {
        getViewModel().openNewPatient();
    }

    /**
     * The adapter's Filter does the matching, and the null check skips filtering while no adapter
     * exists.
     */
    private void filterPatients(CharSequence filter) throws Exception {
        String string = filter.toString();
        if (adapter != null) {
            adapter.getFilter().filter(string);
        }
    }

    private void onAddPatientBottomButtonClicked(Object o) throws Exception {
        getViewModel().openNewPatient();
    }

    private void onRefresh(Object o) throws Exception {
        // Setting the spinner here keeps it on until showPatients clears it, which happens only
        // when patients emits again.
        patientslistSwipeLayout.setRefreshing(true);
        getViewModel().loadPatients(false);
    }

    @Override
    public PatientsListViewModel getViewModel() {
        return viewModel;
    }

}
