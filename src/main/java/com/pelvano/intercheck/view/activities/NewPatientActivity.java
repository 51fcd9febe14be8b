/*
 * A form for entering or editing a patient's name, surname, date of birth, place of birth and tax
 * code, backed by a NewPatientViewModel. onBindingReady binds the views and subscribes to
 * isNewPatient to choose the title and save label; onCreate then styles the views and wires the
 * click streams. The date of birth cannot be typed: a click or gained focus opens a
 * DatePickerDialog seeded from the view model, and the picked date goes both into the text field
 * and into the view model. Saving runs the Saripaar validator over the @NotEmpty fields and calls
 * savePatient only if all of them pass.
 */
package com.pelvano.intercheck.view.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.databinding.FormFieldsBinding;
import app.presenter.NewPatientViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.pelvano.intercheck.R;

import streams.RxEventStreams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import utils.ThreadUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewPatientActivity extends BaseActivity<FormFieldsBinding, NewPatientViewModel> {
    NewPatientViewModel presenter;

    @BindView(R.id.edit_profile_title_lbl)
    TextView titleLbl;

    @BindView(R.id.new_patient_cancel_btn)
    Button cancelBtn;

    @BindView(R.id.new_patient_save_changes_btn)
    Button saveBtn;

    @BindView(R.id.new_patient_name_edittext)
    @NotEmpty
    TextInputEditText nameEditText;

    @BindView(R.id.new_patient_surname_edittext)
    @NotEmpty
    TextInputEditText surnameEditText;

    @BindView(R.id.new_patient_date_of_birth_edittext)
    @NotEmpty
    TextInputEditText dateOfBirthEditText;

    @BindView(R.id.new_patient_place_of_birth_edittext)
    TextInputEditText placeOfBirthEditText;

    @BindView(R.id.new_patient_tax_code_edittext)
    TextInputEditText taxCodeEditText;

    @BindView(R.id.new_patient_filling_helper_lbl)
    AppCompatTextView fillingHelperLbl;

    Validator validator = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_patient;
    }

    @Override
    public int getBindingVariable() {
        // data binding variable id of the view model
        return 1;
    }

    @Override
    public NewPatientViewModel getViewModel() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyWindowStyle(ContextCompat.getColor(this, R.color.intercheck_dark_blue));

        titleLbl.setTypeface(typefaceRegular);
        nameEditText.setTypeface(typefaceRegular);
        surnameEditText.setTypeface(typefaceRegular);
        dateOfBirthEditText.setTypeface(typefaceRegular);
        placeOfBirthEditText.setTypeface(typefaceRegular);
        taxCodeEditText.setTypeface(typefaceRegular);

        // Underlines the whole helper text, from index 0 to its length, so the label reads as a
        // link; tapping it opens the helper dialog.
        SpannableString spanString = new SpannableString(getString(R.string.new_patient_filling_helper));
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);

        fillingHelperLbl.setText(spanString);

        saveBtn.setTypeface(typefaceRegular);
        cancelBtn.setTypeface(typefaceRegular);

        // With no key listener the field takes no typed input, so the date of birth can only come
        // from the picker through onDatePicked.
        dateOfBirthEditText.setKeyListener(null);

        // Setup form validator
        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                // Reached only when every @NotEmpty field has text; the save itself is left to the
                // view model.
                getViewModel().savePatient();
            }

            @Override
            public void onValidationFailed(final List<ValidationError> errors) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (final ValidationError error : errors) {
                            // Only EditText views get the message shown; an error on any other
                            // kind of view is skipped.
                            final View view = error.getView();
                            // The collated message joins every failed rule for this view; the
                            // replace swaps the library's default English required-field text for
                            // the localized string and leaves other messages as they are.
                            String message = error.getCollatedErrorMessage(getApplicationContext());
                            message = message.replace("This field is required", getString(R.string.error_field_required));

                            // Display error messages ;)
                            if (view instanceof EditText) {
                                ((EditText) view).setError(message);
                            }
                        }
                    }
                });
            }
        });

        // The click path and the focus path share this one listener, so both end in onDatePicked.
        DatePickerDialog.OnDateSetListener dateSetListener= (view, year, month, day) -> {
            onDatePicked(view, year, month, day);
        };

        // Setup text inputs
        RxView.clicks(dateOfBirthEditText)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o) -> showDatePicker(dateSetListener, o));

        // focusChanges emits the current focus state on subscribe and then each change; only true,
        // meaning focus was gained, opens the picker.
        RxView.focusChanges(dateOfBirthEditText)
                .subscribe(
                        (b) -> showDatePickerIfEnabled(dateSetListener, b));

        RxView.clicks(fillingHelperLbl)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (o) -> {
                            showFillingHelper(o);
                        },
                        (e) -> {
                            onError(e);
                        });

        RxView.clicks(cancelBtn)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCancelClicked);

        // throttleFirst passes only the first tap in each 500 ms window, so a quick double tap on
        // save runs validation once.
        RxView.clicks(saveBtn)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaveClicked);
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        // Views are bound as soon as the layout is set: the stream below emits at once, and the
        // typeface calls in onCreate come later.
        ButterKnife.bind(this);

        // Because this stream emits at once, the labels are set as soon as the views exist:
        // isNewUser true gives the new-patient title and save text, false gives the edit ones.
        RxEventStreams.toObservable(getViewModel().isNewPatient)
                .subscribe((isNewUser) -> { updateLabels(isNewUser); });
    }

    /**
     * Builds the Date on a Calendar for the current moment, so the time of day stays that of the
     * pick; months are zero-based, so 5 March 2000 arrives as day 5, month 2, year 2000.
     */
    private Date toDate(int dayOfMonth, int month, int year) {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.DATE, dayOfMonth);
        instance.set(Calendar.MONTH, month);
        instance.set(Calendar.YEAR, year);
        return instance.getTime();//returns date after convertion
    }

    private void updateLabels(Boolean isNewUser) throws Exception {
        titleLbl.setText(
                getString(
                        isNewUser ? R.string.new_patient_title
                                : R.string.edit_patient_title));

        saveBtn.setText(
                getString(
                        isNewUser ? R.string.new_patient_save
                                : R.string.new_patient_edit));
    }

    /**
     * The formatted text is only what the user sees and what the validator checks for emptiness;
     * the view model gets a separate Date built by toDate.
     */
    private void onDatePicked(DatePicker datePicker, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        dateOfBirthEditText.setText(getDateFormat().format(calendar.getTime()));
        getViewModel().setDateOfBirth(toDate(day, month, year));
    }

    /**
     * Opens on the stored date of birth when one is set, otherwise on today; Calendar.MONTH is
     * zero-based like the dialog's month, so it is passed unchanged.
     */
    private void showDatePicker(DatePickerDialog.OnDateSetListener dateSetListener, Object o) throws Exception {
        Calendar calendar = Calendar.getInstance();
        if (getViewModel().dateOfBirth.get() != null) {
            calendar.setTime(getViewModel().dateOfBirth.get());
        }

        new DatePickerDialog(this,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Opens the same dialog as showDatePicker, but the Boolean is the focus state, so false,
     * whether lost focus or the initial unfocused value, does nothing.
     */
    private void showDatePickerIfEnabled(DatePickerDialog.OnDateSetListener dateSetListener, Boolean enabled) throws Exception {
        if (enabled) {
            Calendar calendar = Calendar.getInstance();
            if (getViewModel().dateOfBirth.get() != null) {
                calendar.setTime(getViewModel().dateOfBirth.get());
            }

            new DatePickerDialog(this,
                    dateSetListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }

    private void showFillingHelper(Object o) throws Exception {
        showDialog("", getString(R.string.new_patient_filling_helper_message));
    }

    private static void onError(Throwable e) throws Exception {
        ;
    }

    /**
     * Closing is left to the view model; with no view model the tap is ignored.
     */
    private void onCancelClicked(Object o) throws Exception {
        if (getViewModel() != null)
            getViewModel().closeScreen();
    }

    /**
     * Only starts validation, and savePatient is reached through onValidationSucceeded; if the
     * view model or validator is null the tap does nothing.
     */
    private void onSaveClicked(Object o) throws Exception {
        if (getViewModel() != null)
            if (validator != null) {
                validator.validate();
            }
    }
}
