/*
 * Drives the first step of a registration or data-update form: the user picks an operator side,
 * which loads a matching list of specializations into a spinner, and types an institution area.
 * bindViewModel wires the view-model mode stream and throttled clicks, while setupViews underlines
 * the help label, registers the selector callback and builds the Saripaar validator. Tapping next
 * clears focus and runs validation. The area field is checked by annotation and the spinner is
 * checked by hand in onValidationSucceeded. Only when both pass are the specialization id, the
 * city text and a next signal pushed into the shared view model, and mode values only switch
 * header, subheader and footer visibility.
 */
package com.pelvano.intercheck.view.fragments.registration;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import base.BaseFragment;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.pelvano.intercheck.IntercheckApp;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.NoDefaultSpinner;
import com.pelvano.intercheck.custom_ui.SelectorLayout;
import com.pelvano.intercheck.model.data_structures.Specialization;
import com.pelvano.intercheck.model.enums.OperatorType;

import app.databinding.SpinnerFormBinding;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import utils.FontUtils;
import utils.ThreadUtils;

import app.registration.RegistrationViewModel;

public class RegistrationStep1Fragment
        extends BaseFragment<SpinnerFormBinding, RegistrationViewModel> {

    /**
     * Shared view model; every output of this step leaves through its operatorType,
     * specializationId, city and next streams or its showDialog helper.
     */
    RegistrationViewModel viewModel;
    @BindView(R.id.registration_step_1_header_lbl)
    AppCompatTextView headerLbl;
    @BindView(R.id.registration_step_1_subheader)
    LinearLayout registrationSubheader;
    @BindView(R.id.update_data_step_1_subheader)
    AppCompatTextView updateDataSubheader;


    @BindView(R.id.registration_step_1_next_btn)
    Button nextBtn;
    @BindView(R.id.registration_step_1_operator_type_sl)
    SelectorLayout operatorTypeSelector;
    /**
     * Order 1 only ranks this spinner for the validator; it carries no rule annotation, so an
     * empty selection is caught manually after validation succeeds.
     */
    @Order(1)
    @BindView(R.id.registration_step_1_specialization_spinner)
    NoDefaultSpinner specializationSpinner;
    @BindView(R.id.registration_step_1_operator_choice_lbl)
    AppCompatTextView operatorChoiceLbl;
    /**
     * The only annotated rule in this step: the area text must be non-empty before
     * onValidationSucceeded can fire.
     */
    @Order(2)
    @NotEmpty
    @BindView(R.id.registration_step_1_home_centre_edittext)
    AppCompatEditText institutionAreaEditText;
    @BindView(R.id.registration_step_1_footer_lbl)
    AppCompatTextView registrationFooterLbl;
    /**
     * Stays null until setupViews calls setupValidator; onNextClicked checks for null, so a click
     * before that does nothing.
     */
    private Validator validator = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_registration_step1;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    private void clearFocusFields() {
        specializationSpinner.clearFocus();
        institutionAreaEditText.clearFocus();
    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();
        // Emitted first, before this fragment subscribes to mode or to any click stream.
        viewModel.reset.onNext(new Object());
        // Mode values are observed on the main thread because updateHeader changes views; the
        // composed lifecycle transformer scopes the subscription.
        viewModel.mode.compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUiState,
                        RegistrationStep1Fragment::logUiUpdateError);
        // throttleFirst passes the first click and drops the rest for 500 ms: taps at 0, 200 and
        // 600 ms open two dialogs.
        RxView.clicks(operatorChoiceLbl).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(this::showOperatorChoiceHelp);
        RxView.clicks(nextBtn).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(this::onNextClicked);
    }

    @Override
    public void setupViews() {
        super.setupViews();

        SpannableString str = new SpannableString(getString(R.string.registration_step_1_operator_choice));
        str.setSpan(new UnderlineSpan(), 0, str.length(), 0);
        operatorChoiceLbl.setText(str);
        // Until a side is picked, no adapter is set on the spinner, so its selection stays empty.
        operatorTypeSelector.setDelegate(this::onOperatorSelected);
        setupValidator();
    }

    @Override
    public RegistrationViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapters = false;
    }

    private void handleUiState(RegistrationViewModel.RegistrationMode mode) throws Exception {
        updateHeader(mode);
    }

    private static void logUiUpdateError(Throwable error) throws Exception {
        Logger.error("Errore durante l'aggiornamento della UI - error:%s", error.getLocalizedMessage());
    }

    private void showOperatorChoiceHelp(Object o) throws Exception {
        viewModel.showDialog(getString(R.string.registration_step_1_operator_choice), getString(R.string.registration_step_1_operator_disclaimer));
    }

    private void onNextClicked(Object o) throws Exception {
        clearFocusFields();
        if (validator != null) {
            validator.validate();
        }
    }

    /**
     * LEFT maps to DATA_OWNER and RIGHT to NOT_DATA_OWNER; any other side value changes nothing.
     */
    private void onOperatorSelected(SelectorLayout.Side side) {
        switch (side) {
            case LEFT:
                populateSpecializations(OperatorType.DATA_OWNER);
                break;
            case RIGHT:
                populateSpecializations(OperatorType.NOT_DATA_OWNER);
                break;
        }
    }

    private void setupValidator() {
        validator = new Validator(this);

        validator.setValidationListener(new Validator.ValidationListener() {
            // The collated message joins every failed rule for one view; only the exact default
            // required-field text is swapped for the localized string, and errors on views that
            // are not EditText are not shown.
            private void showValidationErrors(List<ValidationError> errors) {
                for (ValidationError error : errors) {
                    View view = error.getView();
                    String message = error.getCollatedErrorMessage(getContext());
                    message = message.replace("This field is required", getString(R.string.error_field_required));
                    if (view instanceof EditText) {
                        ((EditText) view).setError(message);
                    }
                }
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Error display is routed through ThreadUtils.runOnUiThread because setError
                // changes views.
                ThreadUtils.runOnUiThread(() -> showValidationErrors(errors));
            }

            @Override
            public void onValidationSucceeded() {
                boolean valid = true;
                // With no operator chosen (no adapter) or no item picked, getSelectedItem is null,
                // so a dialog is shown whose title is the profession label with every asterisk
                // removed.
                if (specializationSpinner.getSelectedItem() == null) {
                    viewModel.showDialog(getString(R.string.registration_profession).replace("*",""), getString(R.string.error_field_required));
                    valid = false;
                }

                if (valid) {
                    // The cast relies on the adapter built in populateSpecializations, which holds
                    // Specialization items.
                    viewModel.specializationId.onNext(((Specialization) specializationSpinner.getSelectedItem()).getId());
                    viewModel.city.onNext(institutionAreaEditText.getText().toString());
                    viewModel.next.onNext(new Object());
                }
            }
        });
    }

    private void populateSpecializations(OperatorType operatorType) {
        // The operator type is pushed before the list is built, even when the lookup below ends up
        // empty.
        viewModel.operatorType.onNext(operatorType);

        List<Specialization> items;
        items = new ArrayList<>();

        // Falls back to an empty list when the activity or application is missing, is not an
        // IntercheckApp, or returns null for this type; the lookup is called once to test and
        // again to read.
        if (getActivity() != null && getActivity().getApplication() != null && getActivity().getApplication() instanceof IntercheckApp) {
            if(((IntercheckApp) getActivity().getApplication()).getSpecializationsByOperatorType(operatorType) != null) {
                items = ((IntercheckApp) getActivity().getApplication()).getSpecializationsByOperatorType(operatorType);
            }

        }

        // getView and getDropDownView apply the same typeface and colour and show getDescription
        // in place of the adapter's default toString text; a null item keeps the default text.
        ArrayAdapter<Specialization> spinnerArrayAdapter = new ArrayAdapter<Specialization>(getContext(), android.R.layout.simple_spinner_item,
                items) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTypeface(FontUtils.getTypeface(getContext()));
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.intercheck_text_dark_gray));
                Specialization specialization = getItem(position);
                if (specialization != null) {
                    tv.setText(specialization.getDescription());
                }
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTypeface(FontUtils.getTypeface(getContext()));
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.intercheck_text_dark_gray));
                Specialization specialization = getItem(position);
                if (specialization != null) {
                    tv.setText(specialization.getDescription());
                }
                return view;
            }
        };

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // A new adapter is set on each operator change, replacing the previous list, so a
        // specialization picked under the other side does not carry over.
        specializationSpinner.setAdapter(spinnerArrayAdapter);

    }

    /**
     * DATA_UPDATE shows the update header and subheader and hides the footer; any other mode shows
     * the step header filled with "1", the registration subheader and the footer.
     */
    private void updateHeader(RegistrationViewModel.RegistrationMode mode) {
        if (mode == RegistrationViewModel.RegistrationMode.DATA_UPDATE) {
            headerLbl.setText(getString(R.string.update_data_step_1_header));
            registrationSubheader.setVisibility(View.GONE);
            updateDataSubheader.setVisibility(View.VISIBLE);
            registrationFooterLbl.setVisibility(View.GONE);
        } else {
            headerLbl.setText(String.format(getString(R.string.registration_step_header), "1"));
            registrationSubheader.setVisibility(View.VISIBLE);
            updateDataSubheader.setVisibility(View.GONE);
            registrationFooterLbl.setVisibility(View.VISIBLE);
        }
    }
}
