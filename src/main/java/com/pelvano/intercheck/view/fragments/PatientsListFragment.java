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

import l4.a_2;

import streams.RxEventStreams;

import utils.FontUtils;

import app.presenter.PatientsListViewModel;

/**
 * Patient list screen with search, pull-to-refresh, and three separate controls that all call
 * openNewPatient.
 */
public class PatientsListFragment extends BaseFragment<PatientsListBinding, PatientsListViewModel> {

    @BindView
    RecyclerView patientsListRecyclerView;

    @BindView
    SwipeRefreshLayout patientslistSwipeLayout;


    @BindView
    TextView emptyListTipLbl;

    @BindView
    TextInputEditText searchEditText;

    @BindView
    TextView listCallToActionLbl;

    @BindView
    ImageButton addPatientBtn;

    @BindView
    LinearLayout emptyListLayout;

    @BindView
    Button addPatientBottomBtn;

    PatientsListViewModel viewModel;

    PatientsListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_patients_list;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();
        RxEventStreams.observeList(getViewModel().patients).subscribe(this::showPatients);
    }

    /**
     * Each emitted list ends the refresh spinner started in setupViews or onRefresh. This uses
     * adapter, which stays null until setupViews has run.
     */
    private void showPatients(List patients) throws Exception {
        patientslistSwipeLayout.setRefreshing(false);
        adapter.setPatients(patients);
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // The adapter starts from the view model's patients. showPatients later replaces that
        // list.
        adapter = new PatientsListAdapter(getViewModel().patients, getViewModel());
        patientsListRecyclerView.setLayoutManager(new LinearLayoutManager(q()));
        patientsListRecyclerView.setAdapter(adapter);

        patientsListRecyclerView.setNestedScrollingEnabled(false);

        Typeface regularTypeface = FontUtils.getRegular(q());
        Typeface italicTypeface = FontUtils.getItalic(q());
        Typeface boldTypeface = FontUtils.getBold(q());

        emptyListTipLbl.setTypeface(regularTypeface);
        listCallToActionLbl.setTypeface(regularTypeface);
        searchEditText.setTypeface(italicTypeface);
        addPatientBottomBtn.setTypeface(boldTypeface);

        // The spinner shows from the start until the first list reaches showPatients.
        patientslistSwipeLayout.setRefreshing(true);

        // throttleFirst passes the first event in each 500 ms window and drops the rest. A quick
        // double tap therefore calls openNewPatient once, not twice.
        a_2.a(addPatientBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(getLifecycle())
                .observeOn(r5.a_2.a())
                .subscribe(this::onAddPatientButtonClicked);

        a_2.a(emptyListLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(getLifecycle())
                .observeOn(r5.a_2.a())
                .subscribe(this::onEmptyListLayoutClicked);

        // There is no throttle here, so every change to the search text reaches the filter.
        m4.d_2.b(searchEditText)
                .compose(getLifecycle())
                .observeOn(r5.a_2.a())
                .subscribe(this::filterPatients);

        a_2.a(addPatientBottomBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(getLifecycle())
                .observeOn(r5.a_2.a())
                .subscribe(this::onAddPatientBottomButtonClicked);

        // The same 500 ms throttle applies to refresh, so repeated triggers within the window
        // start only one load.
        k4.a_2.a(patientslistSwipeLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(getLifecycle())
                .observeOn(r5.a_2.a())
                .subscribe(this::onRefresh);
    }

    private void onAddPatientButtonClicked(Object o) throws Exception {
        getViewModel().openNewPatient();
    }

    private void onEmptyListLayoutClicked(Object o) throws Exception {
        getViewModel().openNewPatient();
    }

    private void filterPatients(CharSequence filter) throws Exception {
        String string = filter.toString();
        if (adapter != null) {
            adapter.getFilter().filter(string);
        }
    }

    private void onAddPatientBottomButtonClicked(Object o) throws Exception {
        getViewModel().openNewPatient();
    }

    /**
     * This turns the spinner back on. showPatients turns it off when the reloaded list arrives.
     */
    private void onRefresh(Object o) throws Exception {
        patientslistSwipeLayout.setRefreshing(true);
        getViewModel().loadPatients(false);
    }

    @Override
    public PatientsListViewModel getViewModel() {
        return viewModel;
    }

}
