/*
 * Runs the patient detail screen, which shows the patient's fields and a list of therapies.
 * setupViews tells the hosting screen which page is shown over the event bus, sets fonts, attaches
 * a therapy adapter built from the view model, and subscribes to edit clicks, evaluation clicks
 * and pull-to-refresh. bindViewModel subscribes to the view model's selectedPatient and therapies
 * streams. Every value or error on those streams stops the refresh spinner, and a therapies value
 * also refills the adapter. A refresh reloads both patient and therapies, so the spinner stops on
 * whichever result arrives first.
 */
package com.pelvano.intercheck.view.fragments;

import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseFragment;

import butterknife.BindView;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.TherapyListAdapter;
import com.pelvano.intercheck.model.data_structures.Patient;
import com.pelvano.intercheck.model.events.HomeActivitySetFragment;
import com.pelvano.intercheck.view.activities.legacy.HomeActivity;

import app.databinding.PatientDetailBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.presenter.TherapyListViewModel;

import com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import streams.RxEventStreams;

import utils.FontUtils;

/**
 * The raw List taken by onTherapiesLoaded and passed on to setTherapies is why unchecked warnings
 * are suppressed for the class.
 */
@SuppressWarnings("unchecked")
public class PatientDetailFragment extends BaseFragment<PatientDetailBinding, TherapyListViewModel> {

    // BINDINGS
    @BindView(R.id.patient_detail_refresh_layout)
    SwipeRefreshLayout mainRefreshLayout;
    @BindView(R.id.layout_patient_name)
    ConstraintLayout headerLayout;
    @BindView(R.id.patient_detail_scroll_view)
    NestedScrollView mainScrollView;
    @BindView(R.id.lbl_name)
        TextView nameLbl;
        @BindView(R.id.lbl_gender)
        TextView genderLbl;


        @BindView(R.id.lbl_date_birth)
        TextView dateBirthLbl;
        @BindView(R.id.lbl_date_birth_val)
        TextView dateBirthValue;
        @BindView(R.id.lbl_place_birth)
        TextView placeBirthLbl;
        @BindView(R.id.lbl_place_birth_val)
        TextView placeBirthValue;

        @BindView(R.id.lbl_tax_code)
        TextView taxCodeLbl;
        @BindView(R.id.lbl_tax_code_val)
        TextView taxCodeValue;
        @BindView(R.id.lbl_adr_risk)
        TextView adrRiskLbl;
        @BindView(R.id.lbl_adr_risk_val)
        TextView adrRiskValue;

        @BindView(R.id.detail_patient_edit_lbl)
        TextView editPatientLbl;
        @BindView(R.id.detail_patient_evaluation_btn)
        Button evaluationBtn;
        @BindView(R.id.detail_patient_therapy_list_lbl)
        TextView therapyListLbl;
        @BindView(R.id.detail_patient_therapy_recycler_view)
        RecyclerView therapyRecyclerView;

    /**
     * Built in setupViews from the view model's therapies, then refilled by onTherapiesLoaded,
     * which therefore relies on setupViews having run first.
     */
    TherapyListAdapter therapyAdapter;
    /**
     * getViewModel returns this field, and every view-model call in the class goes through it.
     */
    TherapyListViewModel viewModel;

    @Override
    public TherapyListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_patient_detail;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();
        // bindToLifecycle ends both subscriptions with the fragment's lifecycle. Success and error
        // callbacks alike clear the spinner, so a failed load never leaves it spinning.
        RxEventStreams.toObservable(getViewModel().selectedPatient).compose(bindToLifecycle()).subscribe(this::onPatientLoaded, this::onPatientError);
        RxEventStreams.toObservable(getViewModel().therapies).compose(bindToLifecycle()).subscribe(this::onTherapiesLoaded, this::onTherapiesError);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // The page constant and title are posted so the hosting screen can update itself. The two
        // booleans are passed through as they stand.
        EventBus.getDefault().post(new HomeActivitySetFragment(HomeActivity.Page.PATIENT_DETAIL, getString(R.string.patient_detail_title), true, false));

        // Value texts and plain labels use the regular face; the field captions (birth date, birth
        // place, tax code, ADR risk) use the bold face.
        Typeface regular = FontUtils.getRegularTypeface(getContext());
        Typeface bold = FontUtils.getBoldTypeface(getContext());

        nameLbl.setTypeface(regular);
        genderLbl.setTypeface(regular);

        dateBirthLbl.setTypeface(bold);
        dateBirthValue.setTypeface(regular);

        placeBirthLbl.setTypeface(bold);
        placeBirthValue.setTypeface(regular);

        taxCodeLbl.setTypeface(bold);
        taxCodeValue.setTypeface(regular);

        adrRiskLbl.setTypeface(bold);
        adrRiskValue.setTypeface(regular);

        editPatientLbl.setTypeface(regular);
        evaluationBtn.setTypeface(regular);
        therapyListLbl.setTypeface(regular);

        therapyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the view model too, and setTherapies later replaces its contents.
        therapyAdapter = new TherapyListAdapter(getViewModel().therapies, getViewModel());
        therapyRecyclerView.setAdapter(therapyAdapter);
        // With nested scrolling off, the list scrolls together with the outer NestedScrollView
        // instead of scrolling on its own.
        therapyRecyclerView.setNestedScrollingEnabled(false);
        // The header gets focus here and again after every therapies load in onTherapiesLoaded.
        headerLayout.requestFocus();

        // throttleFirst passes only the first click in each 500 ms window. Taps at 0 ms and 300 ms
        // open the editor once, and a tap at 600 ms passes again.
        RxView.clicks(editPatientLbl).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEditPatientClicked);
        RxView.clicks(evaluationBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEvaluationClicked);
        // The same 500 ms throttle applies to the refresh gesture, so a second pull within that
        // window starts no second pair of loads.
        RxSwipeRefreshLayout.refreshes(mainRefreshLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefresh);
        // Called last, once every view has its font, adapter and click stream.
        onUiSetupCompleted();
    }

    /**
     * Only stops the spinner; the patient's values are not written to the labels in this method.
     */
    private void onPatientLoaded(Patient patient) throws Exception {
        mainRefreshLayout.setRefreshing(false);
    }

    private void onPatientError(Throwable e) throws Exception {
        mainRefreshLayout.setRefreshing(false);
    }

    private void onTherapiesLoaded(List therapies) throws Exception {
        mainRefreshLayout.setRefreshing(false);
        // Hands the new list to the existing adapter instead of building a new adapter.
        therapyAdapter.setTherapies(therapies);
        headerLayout.requestFocus();
    }

    private void onTherapiesError(Throwable e) throws Exception {
        mainRefreshLayout.setRefreshing(false);
    }

    private void onEditPatientClicked(Object o) throws Exception {
        getViewModel().openNewPatient();
    }

    private void onEvaluationClicked(Object o) throws Exception {
        getViewModel().openPatientEvaluations();
    }

    private void onRefresh(Object o) throws Exception {
        // Set explicitly so the spinner also shows while both loads below run. Whichever callback
        // above fires first clears it.
        mainRefreshLayout.setRefreshing(true);
        getViewModel().loadPatient(false);
        // Both loads are asked for with the same false argument as the patient load.
        getViewModel().loadTherapies(false);
    }
}
