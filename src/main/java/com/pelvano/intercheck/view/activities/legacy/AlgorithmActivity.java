/*
 * Runs one scoring questionnaire (ADR, Naranjo or Dips, each with a plain and a _SAVE variant) as
 * a screen with two steps. In step FIRST the questions show in a RecyclerView fed by
 * AlgorithmAdapter. In step SECOND the user enters a visit date and, for the Naranjo and Dips save
 * variants, picks a drug in an AddDrugAlgorithmFragment laid over the content. Score and reset
 * events arriving through the @Subscribe handlers update the score panel, and showScore copies
 * each score into the shared evaluation field. On save, collectEvaluation adds the patient id and
 * date, and the updating flag picks a save or an update call before the activity finishes.
 */
package com.pelvano.intercheck.view.activities.legacy;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.jakewharton.rxbinding2.view.RxView;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.AlgorithmAdapter;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.data_structures.EvaluationAdr;
import com.pelvano.intercheck.model.data_structures.EvaluationBase;
import com.pelvano.intercheck.model.data_structures.EvaluationDips;
import com.pelvano.intercheck.model.data_structures.EvaluationNaranjo;
import com.pelvano.intercheck.model.data_structures.Patient;
import com.pelvano.intercheck.model.enums.Algorithm;
import com.pelvano.intercheck.model.events.AddDrugEvent;
import com.pelvano.intercheck.model.events.AlgorithmResetScoreUpdateEvent;
import com.pelvano.intercheck.model.events.AlgorithmScoreUpdateEvent;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator;
import com.pelvano.intercheck.view.fragments.AddDrugAlgorithmFragment;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import utils.DateFormatUtils;
import utils.FontUtils;
import utils.StringUtils;

public class AlgorithmActivity extends BaseActivity {

    /**
     * Screen states: FIRST is the question list, SECOND the date and drug form, and ADD_DRUG while
     * the drug picker fragment covers the content. Back moves ADD_DRUG to SECOND and SECOND to
     * FIRST.
     */
    private enum AlgorithmStep {
        FIRST,
        SECOND,
        ADD_DRUG
    }

    @BindView(R.id.algorithm_content_layout)
    FrameLayout frameLayout;

    @BindView(R.id.algorithm_detail_back_btn)
    ImageButton backBtn;

    @BindView(R.id.algorithm_detail_title_lbl)
    TextView titleLbl;

    @BindView(R.id.algorithm_detail_info_lbl)
    TextView infoLbl;

    @BindView(R.id.algorithm_detail_score_layout)
    LinearLayout scoreLayout;

    @BindView(R.id.algorithm_detail_score_lbl)
    TextView scoreLlb;

    @BindView(R.id.algorithm_detail_score_description_lbl)
    TextView scoreDescriptionLbl;

    @BindView(R.id.algorithm_detail_list)
    RecyclerView algorithmRecyclerView;

    @BindView(R.id.algorithm_date_layout)
    LinearLayout dateLayout;

    @BindView(R.id.algorithm_date_lbl)
    TextView dateLbl;

    @BindView(R.id.algorithm_date_edittext)
    TextInputEditText dateEditText;

    @BindView(R.id.algorithm_add_drug_layout)
    RelativeLayout addDrugLayout;

    @BindView(R.id.algorithm_add_drug_btn)
    Button addDrugBtn;

    @BindView(R.id.algorithm_drug)
    LinearLayout selectedDrugLayout;

    @BindView(R.id.substance_item_title_lbl)
    TextView selectedDrugTitleLbl;

    @BindView(R.id.substance_item_subtitle_lbl)
    TextView selectedDrugSubtitleLbl;

    @BindView(R.id.substance_item_delete_btn)
    ImageButton selectedDrugDeleteBtn;

    @BindView(R.id.algorithm_save_btn)
    Button saveBtn;

    @BindView(R.id.algorithm_exit_btn)
    Button exitBtn;

    @BindView(R.id.algorithm_save_layout)
    LinearLayout saveLayout;

    /**
     * Used as is only when the activity starts without extras; otherwise it is replaced by the
     * value named in the intent.
     */
    private Algorithm algorithm = Algorithm.ADR;
    private AlgorithmStep step = AlgorithmStep.FIRST;
    /**
     * One mutable object that several handlers fill: showScore writes the sum and answers, the
     * AddDrugEvent handler writes the AIC, and collectEvaluation writes the patient and date. Its
     * subtype must match the algorithm because those methods cast it.
     */
    private EvaluationBase evaluation;
    private AlgorithmAdapter adapter;
    /**
     * True when an existing evaluation came in the extras, which makes saveEvaluation call the
     * update endpoints instead of the save endpoints.
     */
    private boolean updating;
    /**
     * Falls back to an empty string when the extra is missing, and is copied into the evaluation
     * only at save time.
     */
    private String patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_algorithm);
        applyWindowColors(ContextCompat.getColor(this, R.color.intercheck_dark_blue));
        ButterKnife.bind(this);

        titleLbl.setTypeface(typeface);
        infoLbl.setTypeface(FontUtils.getPrimaryTypeface(this));
        dateLbl.setTypeface(FontUtils.getSecondaryTypeface(this));
        dateEditText.setTypeface(typeface);

        addDrugBtn.setTypeface(secondaryTypeface);
        saveBtn.setTypeface(typeface);
        exitBtn.setTypeface(typeface);

        // The score panel stays hidden until the first score arrives; until then infoLbl shows the
        // call to action.
        scoreLayout.setVisibility(View.GONE);
        scoreLlb.setTypeface(typeface);
        scoreDescriptionLbl.setTypeface(typeface);
        selectedDrugTitleLbl.setTypeface(typeface);
        selectedDrugSubtitleLbl.setTypeface(typeface);

        // The selected-drug row shows its subtitle but never a delete button here; the drug is
        // changed by tapping the row, which reopens the picker.
        selectedDrugSubtitleLbl.setVisibility(View.VISIBLE);
        selectedDrugDeleteBtn.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Enum.valueOf throws if the extra is missing or names no constant, so callers must
            // always pass a valid Algorithm name.
            algorithm = Algorithm.valueOf(bundle.getString("com.pelvano.intercheck.algorithm"));
            patientId = bundle.getString("com.pelvano.intercheck.algorithm.idPatient", "");

            if (bundle.getParcelable("com.pelvano.intercheck.algorithm.evaluation") != null) {
                evaluation = bundle.getParcelable("com.pelvano.intercheck.algorithm.evaluation");
                adapter = new AlgorithmAdapter(this, algorithm, evaluation);
                showSelectedDrug(evaluation);
                // The event carries an empty question list, so showScore restores only the sum and
                // the panel and leaves the stored answers untouched. For example, a stored
                // evaluation with sum 5 shows a score of 5 and keeps its Q1 to Q10 values.
                showScore(new AlgorithmScoreUpdateEvent(evaluation.getSum(), algorithm.scoreDescription(this, evaluation.getSum()), algorithm.scoreColor(this, evaluation.getSum()), new ArrayList<>()));
                updating = true;
            } else {
                // A new evaluation keeps the score (plain variants never send it); its subtype must
                // match the casts in saveEvaluation, validateInput and the AddDrugEvent handler.
                switch (algorithm) {
                    case NARANJO_SAVE:
                    case NARANJO:
                        evaluation = new EvaluationNaranjo();
                        break;
                    case DIPS_SAVE:
                    case DIPS:
                        evaluation = new EvaluationDips();
                        break;
                    case ADR_SAVE:
                    case ADR:
                        evaluation = new EvaluationAdr();
                        break;
                }
                // Built without an evaluation, so the questions start unanswered.
                adapter = new AlgorithmAdapter(this, algorithm);
                updating = false;
            }
        }

        algorithmRecyclerView.setHasFixedSize(true);
        algorithmRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        algorithmRecyclerView.setAdapter(adapter);

        // With no key listener the field cannot be typed into. Its text comes only from the date
        // picker or a stored evaluation, which keeps it in the format that DateFormatUtils.parse
        // reads back.
        dateEditText.setKeyListener(null);
        DatePickerDialog.OnDateSetListener onDateSelectHandler = this::onDateSet;

        // throttleFirst lets through only the first click in each 500 ms window. For taps at 0,
        // 200 and 600 ms, the 0 and 600 ms taps reach the handler. The same guard is applied to
        // every button below.
        RxView.clicks(dateEditText).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(mainThread())
                .subscribe(event -> showDatePicker(onDateSelectHandler, event));

        RxView.clicks(addDrugBtn).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(mainThread())
                .subscribe(this::onAddDrugClicked);

        RxView.clicks(selectedDrugLayout).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(mainThread())
                .subscribe(this::onSelectedDrugClicked);

        RxView.clicks(backBtn).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(mainThread())
                .subscribe(this::onBackClicked);

        RxView.clicks(saveBtn).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(mainThread())
                .subscribe(this::saveEvaluation);

        RxView.clicks(exitBtn).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(mainThread())
                .subscribe(this::onExitClicked);

        // Runs after the extras are read because the titles depend on the final algorithm.
        configureTitles();
    }

    @Subscribe
    public void onEvent(AlgorithmScoreUpdateEvent event) {
        showScore(event);
    }

    /**
     * Returns the header to its unscored state and disables save until a new score event arrives
     * and showScore enables it again.
     */
    @Subscribe
    public void onEvent(AlgorithmResetScoreUpdateEvent event) {
        infoLbl.setVisibility(View.VISIBLE);
        scoreLayout.setVisibility(View.GONE);

        // Also restores the algorithm title, which the drug picker may have replaced.
        configureTitles();

        setSaveEnabled(false);
    }

    /**
     * A null drug is ignored and leaves the picker open. Otherwise the picker is closed and the
     * chosen drug is shown in the SECOND step.
     */
    @Subscribe
    public void onEvent(AddDrugEvent event) {
        if (event.getDrug() != null) {
            Drug drug = event.getDrug();
            // Pops the AddDrugAlgorithmFragment pushed by onAddDrugClicked or
            // onSelectedDrugClicked before the step is reset.
            fragmentNavigator.popFragment();
            step = AlgorithmStep.SECOND;
            frameLayout.setVisibility(View.GONE);
            addDrugBtn.setVisibility(View.GONE);
            selectedDrugLayout.setVisibility(View.VISIBLE);

            selectedDrugTitleLbl.setText(drug.getPharmaSpeciality());
            selectedDrugSubtitleLbl.setText(drug.getSubstance());

            // Only the _SAVE variants store the drug's AIC, which validateInput later requires,
            // and they put back the title that the picker replaced.
            if (algorithm.equals(Algorithm.NARANJO_SAVE)) {
                titleLbl.setText(getString(R.string.algorithms_naranjo_detail_title));
                ((EvaluationNaranjo) evaluation).setAic(drug.getAic());
            } else if (algorithm.equals(Algorithm.DIPS_SAVE)) {
                titleLbl.setText(getString(R.string.algorithms_disp_detail_title));
                ((EvaluationDips) evaluation).setAic(drug.getAic());
            }

            hideKeyboard();
        }
    }

    /**
     * Toggles the widgets for the given step. For FIRST the list shows, the date is hidden, back
     * is invisible and the button reads continue. For SECOND these are reversed, the button reads
     * save and the add-drug row appears unless the algorithm is ADR_SAVE.
     */
    public void showStep(final AlgorithmStep step) {
        algorithmRecyclerView.setVisibility(step.equals(AlgorithmStep.FIRST) ? View.VISIBLE : View.GONE);
        dateLayout.setVisibility(step.equals(AlgorithmStep.FIRST) ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the back button's space, so the title does not shift
        // between steps.
        backBtn.setVisibility(step.equals(AlgorithmStep.FIRST) ? View.INVISIBLE : View.VISIBLE);
        saveBtn.setText(getString(step.equals(AlgorithmStep.FIRST) ? R.string.new_therapy_continue : R.string.generic_save));
        addDrugLayout.setVisibility(step.equals(AlgorithmStep.SECOND) && !algorithm.equals(Algorithm.ADR_SAVE) ? View.VISIBLE : View.GONE);
    }

    /**
     * The same button does two jobs: in FIRST it only advances to SECOND, and in SECOND it
     * validates and then sends the evaluation.
     */
    private void saveEvaluation(Object event) throws Exception {
        if (step.equals(AlgorithmStep.FIRST)) {
            step = AlgorithmStep.SECOND;
            showStep(step);
        } else if (validateInput()) {
            // Returns the same shared object after filling in the patient and date, and the casts
            // below rely on its subtype matching the algorithm.
            EvaluationBase evaluation = collectEvaluation();

            // Each success or error callback below dismisses this dialog, so every call path must
            // end in one of them.
            showProgressDialog(null, getString(R.string.algorithm_evaluation_saving));

            if (updating) {
                switch (algorithm) {
                    case ADR_SAVE:
                    case ADR:
                        apiService.updateEvaluationAdr((EvaluationAdr) evaluation).observeOn(mainThread()).subscribe(this::onAdrUpdated, this::onAdrUpdateError);
                        break;
                    case NARANJO_SAVE:
                    case NARANJO:
                        apiService.updateEvaluationNaranjo((EvaluationNaranjo) evaluation).observeOn(mainThread()).subscribe(this::onNaranjoUpdated, this::onNaranjoUpdateError);
                        break;
                    case DIPS_SAVE:
                    case DIPS:
                        apiService.updateEvaluationDips((EvaluationDips) evaluation).observeOn(mainThread()).subscribe(this::onDipsUpdated, this::onDipsUpdateError);
                        break;
                }
            } else {
                switch (algorithm) {
                    case ADR_SAVE:
                    case ADR:
                        apiService.saveEvaluationAdr((EvaluationAdr) evaluation).observeOn(mainThread()).subscribe(this::onAdrSaved, this::onAdrSaveError);
                        break;
                    case NARANJO_SAVE:
                    case NARANJO:
                        apiService.saveEvaluationNaranjo((EvaluationNaranjo) evaluation).observeOn(mainThread()).subscribe(this::onNaranjoSaved, this::onNaranjoSaveError);
                        break;
                    case DIPS_SAVE:
                    case DIPS:
                        apiService.saveEvaluationDips((EvaluationDips) evaluation).observeOn(mainThread()).subscribe(this::onDipsSaved, this::onDipsSaveError);
                        break;
                }
            }
        }
    }

    /**
     * On success the dialog is closed and the screen ends. The error handlers that follow show a
     * generic dialog only when handleError returns true.
     */
    private void onDipsSaved(final EvaluationDips evaluation) throws Exception {
        dismissProgressDialog();
        finish();
    }

    private void onDipsSaveError(final Throwable throwable) throws Exception {
        dismissProgressDialog();
        if (handleError(throwable)) {
            showErrorDialog("", getString(R.string.generic_error_whithout_message));
        }
    }

    private void onNaranjoSaved(final EvaluationNaranjo evaluation) throws Exception {
        dismissProgressDialog();
        finish();
    }

    private void onNaranjoSaveError(final Throwable throwable) throws Exception {
        dismissProgressDialog();
        if (handleError(throwable)) {
            showErrorDialog("", getString(R.string.generic_error_whithout_message));
        }
    }

    private void onAdrSaved(final EvaluationAdr evaluation) throws Exception {
        dismissProgressDialog();
        // Re-reads the patient so the cache reflects the new evaluation. With no observeOn,
        // applySavedPatient runs on the new thread, errors are dropped, and finish does not wait
        // for the fetch.
        apiService.patient(evaluation.patientId).subscribeOn(Schedulers.newThread()).subscribe(this::applySavedPatient, throwable -> { });
        finish();
    }

    private void applySavedPatient(final Patient patient) throws Exception {
        cacheService.setCurrentPatient(patient);
    }

    private void onAdrSaveError(final Throwable throwable) throws Exception {
        dismissProgressDialog();
        if (handleError(throwable)) {
            showErrorDialog("", getString(R.string.generic_error_whithout_message));
        }
    }

    private void onDipsUpdated(final EvaluationDips evaluation) throws Exception {
        dismissProgressDialog();
        finish();
    }

    private void onDipsUpdateError(final Throwable throwable) throws Exception {
        dismissProgressDialog();
        if (handleError(throwable)) {
            showErrorDialog("", getString(R.string.generic_error_whithout_message));
        }
    }

    private void onNaranjoUpdated(final EvaluationNaranjo evaluation) throws Exception {
        dismissProgressDialog();
        finish();
    }

    private void onNaranjoUpdateError(final Throwable throwable) throws Exception {
        dismissProgressDialog();
        if (handleError(throwable)) {
            showErrorDialog("", getString(R.string.generic_error_whithout_message));
        }
    }

    private void onAdrUpdated(final EvaluationAdr evaluation) throws Exception {
        dismissProgressDialog();
        // Same patient refresh as after a save: it runs on a new thread, ignores errors and does
        // not hold up finish.
        apiService.patient(evaluation.patientId).subscribeOn(Schedulers.newThread()).subscribe(this::applyUpdatedPatient, throwable -> { });
        finish();
    }

    private void applyUpdatedPatient(final Patient patient) throws Exception {
        cacheService.setCurrentPatient(patient);
    }

    private void onAdrUpdateError(final Throwable throwable) throws Exception {
        dismissProgressDialog();
        if (handleError(throwable)) {
            showErrorDialog("", getString(R.string.generic_error_whithout_message));
        }
    }

    /**
     * In FIRST nothing happens, which matches the back button being invisible in that step.
     */
    private void onBackClicked(Object event) throws Exception {
        switch (step) {
            case SECOND:
                step = AlgorithmStep.FIRST;
                showStep(step);
                break;
            case ADD_DRUG:
                hideKeyboard();
                // Any evaluation that is not a Naranjo one gets the Dips title here.
                titleLbl.setText(getString(evaluation instanceof EvaluationNaranjo ? R.string.algorithms_naranjo_detail_title : R.string.algorithms_disp_detail_title));
                step = AlgorithmStep.SECOND;
                fragmentNavigator.popFragment(FragmentNavigator.SlideAnimation.SLIDE_TOP_TO_BOTTOM);
                // INVISIBLE here, whereas the AddDrugEvent handler uses GONE after a pick.
                frameLayout.setVisibility(View.INVISIBLE);
                showStep(step);
                break;
        }
    }

    /**
     * Does the same as onAddDrugClicked, so tapping the chosen drug opens the picker again to
     * replace it.
     */
    private void onSelectedDrugClicked(Object event) throws Exception {
        titleLbl.setText(getString(R.string.algorithms_naranjo_dips_add_drug_button));
        frameLayout.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.VISIBLE);

        fragmentNavigator.showFragment(R.id.algorithm_content_layout, new AddDrugAlgorithmFragment(),
                FragmentNavigator.SlideAnimation.SLIDE_BOTTOM_TO_TOP, true);
        // Set after the fragment is shown, so the back button then pops the picker instead of
        // changing step.
        step = AlgorithmStep.ADD_DRUG;
    }

    private void onExitClicked(Object event) throws Exception {
        finish();
    }

    private void onAddDrugClicked(Object event) throws Exception {
        titleLbl.setText(getString(R.string.algorithms_naranjo_dips_add_drug_button));
        frameLayout.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.VISIBLE);

        fragmentNavigator.showFragment(R.id.algorithm_content_layout, new AddDrugAlgorithmFragment(),
                FragmentNavigator.SlideAnimation.SLIDE_BOTTOM_TO_TOP, true);
        step = AlgorithmStep.ADD_DRUG;
    }

    /**
     * Changes the shared evaluation in place. The date text is parsed without a check here because
     * validateInput has already rejected an empty field.
     */
    private EvaluationBase collectEvaluation() {
        evaluation.setPatientId(patientId);
        evaluation.setVisitDate(DateFormatUtils.parse(dateEditText.getText().toString()));
        return evaluation;
    }

    /**
     * Checks the date first, and checks the drug only when a date is present. With both missing,
     * only the date error shows. ADR variants need only the date.
     */
    private boolean validateInput() {
        boolean validInputs = true;

        if (StringUtils.isEmpty(dateEditText.getText().toString())) {
            dateEditText.setError(getString(R.string.error_field_required));
            validInputs = false;
        } else {
            if (algorithm.equals(Algorithm.NARANJO_SAVE)) {
                if (StringUtils.isEmpty(((EvaluationNaranjo) evaluation).getAic())) {
                    showErrorDialog("", getString(R.string.algorithms_naranjo_dips_add_drug_error));
                    return false;
                }
            } else if (algorithm.equals(Algorithm.DIPS_SAVE)) {
                if (StringUtils.isEmpty(((EvaluationDips) evaluation).getAic())) {
                    showErrorDialog("", getString(R.string.algorithms_naranjo_dips_add_drug_error));
                    return false;
                }
            }
        }

        return validInputs;
    }

    /**
     * Opens the dialog on the date already in the field, or on today when the field is empty.
     */
    private void showDatePicker(DatePickerDialog.OnDateSetListener onDateSetListener, Object event) throws Exception {
        Calendar calendar = Calendar.getInstance();
        if (!StringUtils.isEmpty(dateEditText.getText().toString())) {
            calendar.setTime(DateFormatUtils.parse(dateEditText.getText().toString()));
        }
        DatePickerDialog dialog = new DatePickerDialog(this, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * monthOfYear is zero-based like Calendar.MONTH, so it is set unchanged; for example, March
     * arrives as 2. The time of day stays at the current moment.
     */
    private void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        dateEditText.setText(getDateFormat().format(calendar.getTime()));
    }

    /**
     * Fills the SECOND-step form from a stored evaluation. The drug row is made visible for every
     * algorithm, but only the Naranjo and Dips save variants fill its labels.
     */
    private void showSelectedDrug(EvaluationBase evaluation) {
        dateEditText.setText(getDateFormat().format(evaluation.getVisitDate()));

        addDrugLayout.setVisibility(View.GONE);
        selectedDrugLayout.setVisibility(View.VISIBLE);
        if (algorithm.equals(Algorithm.NARANJO_SAVE)) {
            selectedDrugTitleLbl.setText(((EvaluationNaranjo) evaluation).getPharmaSpeciality());
            selectedDrugSubtitleLbl.setText(((EvaluationNaranjo) evaluation).getSubstance());
        } else if (algorithm.equals(Algorithm.DIPS_SAVE)) {
            selectedDrugTitleLbl.setText(((EvaluationDips) evaluation).getPharmaSpeciality());
            selectedDrugSubtitleLbl.setText(((EvaluationDips) evaluation).getSubstance());
        }
    }

    /**
     * A disabled button also gets light gray text, so the state is visible as well as enforced.
     */
    private void setSaveEnabled(boolean enabled) {
        saveBtn.setEnabled(enabled);
        saveBtn.setTextColor(ContextCompat.getColor(this, enabled ? android.R.color.white : R.color.intercheck_text_light_gray));
    }

    /**
     * A non-empty question list must hold at least six scores, or ten for Naranjo and Dips, or the
     * get calls throw. An empty list updates only the panel and the sum.
     */
    private void showScore(AlgorithmScoreUpdateEvent event) {
        infoLbl.setVisibility(View.GONE);
        scoreLayout.setVisibility(View.VISIBLE);
        scoreLlb.setText(String.format(getString(R.string.algorithm_score), event.getScore() + ""));
        scoreDescriptionLbl.setText(event.getDescription());
        scoreLayout.setBackgroundColor(event.getColor());

        // Only the sum is stored for an empty list, which is how onCreate restores a stored score
        // without changing its answers.
        evaluation.setSum(event.getScore());

        if (!event.getQuestions().isEmpty()) {
            evaluation.setQ1(event.getQuestions().get(0).getScore());
            evaluation.setQ2(event.getQuestions().get(1).getScore());
            evaluation.setQ3(event.getQuestions().get(2).getScore());
            evaluation.setQ4(event.getQuestions().get(3).getScore());
            evaluation.setQ5(event.getQuestions().get(4).getScore());
            evaluation.setQ6(event.getQuestions().get(5).getScore());

            if (evaluation instanceof EvaluationNaranjo) {
                ((EvaluationNaranjo) evaluation).setQ7(event.getQuestions().get(6).getScore());
                ((EvaluationNaranjo) evaluation).setQ8(event.getQuestions().get(7).getScore());
                ((EvaluationNaranjo) evaluation).setQ9(event.getQuestions().get(8).getScore());
                ((EvaluationNaranjo) evaluation).setQ10(event.getQuestions().get(9).getScore());
            } else if (evaluation instanceof EvaluationDips) {
                ((EvaluationDips) evaluation).setQ7(event.getQuestions().get(6).getScore());
                ((EvaluationDips) evaluation).setQ8(event.getQuestions().get(7).getScore());
                ((EvaluationDips) evaluation).setQ9(event.getQuestions().get(8).getScore());
                ((EvaluationDips) evaluation).setQ10(event.getQuestions().get(9).getScore());
            }
        }

        setSaveEnabled(true);
    }

    /**
     * Each _SAVE case shows the save layout and then falls through to its plain case to set the
     * titles. Plain variants leave saveLayout as the layout file defines it.
     */
    private void configureTitles() {
        switch (algorithm) {
            case ADR_SAVE:
                saveLayout.setVisibility(View.VISIBLE);
            case ADR:
                titleLbl.setText(R.string.algorithms_adr_detail_title);
                infoLbl.setText(R.string.algorithms_adr_answer_call_to_action);
                break;
            case NARANJO_SAVE:
                saveLayout.setVisibility(View.VISIBLE);
            case NARANJO:
                titleLbl.setText(R.string.algorithms_naranjo_detail_title);
                infoLbl.setText(R.string.algorithms_naranjo_answer_call_to_action);
                break;
            case DIPS_SAVE:
                saveLayout.setVisibility(View.VISIBLE);
            case DIPS:
                titleLbl.setText(R.string.algorithms_disp_detail_title);
                infoLbl.setText(R.string.algorithms_disp_answer_call_to_action);
                break;
        }
    }
}
