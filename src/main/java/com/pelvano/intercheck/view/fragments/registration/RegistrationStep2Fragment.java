/*
 * Drives the second step: an email field, a password field and, in data-update mode, a password
 * confirmation plus a privacy checkbox with a linked policy label. bindViewModel subscribes on the
 * main thread to mode, operator type and a one-shot email prefill, and throttles the prev, next
 * and checkbox clicks. setupViews builds the privacy link and the Saripaar validator. Each mode
 * value is stored and applied by toggling visibility and removing validator rules for hidden
 * fields, so applyMode needs setupViews to have created the validator first. A successful
 * validation pushes the email and the password read from the field the mode shows, then signals
 * next; prev signals back without validating.
 */
package com.pelvano.intercheck.view.fragments.registration;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import base.BaseFragment;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Checked;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.enums.OperatorType;

import app.databinding.RegistrationStep2Binding;

import logging.Logger;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import utils.ThreadUtils;
import utils.UrlConfig;

import app.registration.RegistrationViewModel;

public class RegistrationStep2Fragment extends BaseFragment<RegistrationStep2Binding, RegistrationViewModel> {

    RegistrationViewModel viewModel;
    @BindView(R.id.registration_step_2_header_lbl)
    AppCompatTextView headerLbl;
    @BindView(R.id.registration_step_2_subheader)
    LinearLayout registrationSubheader;
    /**
     * Both the non-empty and the email-format rules apply here; their default messages are
     * localized in showValidationErrors.
     */
    @Email
    @NotEmpty
    @Order(1)
    @BindView(R.id.registration_step_2_email_edittext)
    AppCompatEditText emailEditText;
    @BindView(R.id.registration_step_2_email_disclaimer_lbl)
    AppCompatTextView emailDisclaimerLbl;
    /**
     * Registration password rule: at least 8 characters, with a scheme that needs mixed-case
     * letters, digits and symbols; removed in DATA_UPDATE mode, where this field is hidden.
     */
    @NotEmpty
    @Password(min = 8, scheme = Password.Scheme.ALPHA_NUMERIC_MIXED_CASE_SYMBOLS)
    @Order(2)
    @BindView(R.id.registration_step_2_password_edittext)
    AppCompatEditText passwordEditText;
    /**
     * Data-update password rule: at least 6 characters of any kind, removed in registration mode;
     * it is validated on its own, with no comparison to another field.
     */
    @NotEmpty
    @Password(min = 6, scheme = Password.Scheme.ANY)
    @Order(3)
    @BindView(R.id.registration_step_2_password_confirm_edittext)
    AppCompatEditText passwordConfirmEditText;
    @BindView(R.id.registration_step_2_password_confirm_layout)
    LinearLayout passwordConfirmLayout;
    /**
     * Requires the box to be ticked; the rule is removed in registration mode, where the privacy
     * layout is hidden.
     */
    @Checked
    @Order(4)
    @BindView(R.id.registration_step_2_privacy_check)
    CheckBox privacyCheck;
    @BindView(R.id.registration_step_2_privacy)
    LinearLayout privacyCheckLayout;
    @BindView(R.id.registration_step_2_privacy_lbl)
    AppCompatTextView privacyCheckLbl;
    @BindView(R.id.registration_step_2_prev_btn)
    Button prevBtn;
    @BindView(R.id.registration_step_2_next_btn)
    Button nextBtn;
    private Validator validator = null;
    /**
     * Starts as REGISTRATION, so onValidationSucceeded reads passwordEditText until a mode value
     * arrives.
     */
    private RegistrationViewModel.RegistrationMode mode = RegistrationViewModel.RegistrationMode.REGISTRATION;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_registration_step2;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    private void clearFocusFields() {
        emailEditText.clearFocus();
        passwordEditText.clearFocus();
        passwordConfirmEditText.clearFocus();
    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();
        // Observed on the main thread because applyMode changes views and validator rules.
        viewModel.mode.compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onModeChanged, RegistrationStep2Fragment::logModeError);
        viewModel.operatorTypeEvents.compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateEmailDisclaimer, RegistrationStep2Fragment::logDisclaimerError);
        // take(1) keeps only the first email value, so a later emission cannot overwrite what the
        // user has typed.
        viewModel.emailEvents.take(1).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setEmailText, RegistrationStep2Fragment::logEmailError);
        // Each button passes one click per 500 ms window, so a double tap cannot go back or
        // validate twice.
        RxView.clicks(prevBtn).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(this::onPrevClicked);
        RxView.clicks(nextBtn).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(this::onNextClicked);
        // Any click on the box, checking or unchecking, clears an earlier error; validation sets
        // it again if the box is still unchecked.
        RxView.clicks(privacyCheck).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(this::clearPrivacyError);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // The policy URL is wrapped in an anchor tag that fills the string's two placeholders;
        // FROM_HTML_MODE_LEGACY parses it and LinkMovementMethod makes the link tappable.
        String text = getString(R.string.registration_step_3_privacy, "<a href=\"" + UrlConfig.getPrivacyPolicyUrl() + "\">", "</a>");
        privacyCheckLbl.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        privacyCheckLbl.setMovementMethod(LinkMovementMethod.getInstance());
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

    private void onModeChanged(RegistrationViewModel.RegistrationMode mode) throws Exception {
        this.mode = mode;
        applyMode(mode);
    }

    private static void logModeError(Throwable error) throws Exception {
        Logger.error("Errore durante l'aggiornamento della UI - error:%s", error.getLocalizedMessage());
    }

    /**
     * The disclaimer shows only for NOT_DATA_OWNER; any other value hides it.
     */
    private void updateEmailDisclaimer(OperatorType operatorType) throws Exception {
        emailDisclaimerLbl.setVisibility(
                operatorType == OperatorType.NOT_DATA_OWNER ? View.VISIBLE : View.GONE
        );
    }

    private static void logDisclaimerError(Throwable error) throws Exception {
        Logger.error("Errore durante l'aggiornamento della UI - error:%s", error.getLocalizedMessage());

    }

    private void setEmailText(String s) throws Exception {
        emailEditText.setText(s);
    }

    private static void logEmailError(Throwable error) throws Exception {
        Logger.error("Errore durante l'aggiornamento della UI - error:%s", error.getLocalizedMessage());
    }

    /**
     * Going back skips validation, and no entered value is pushed to the view model.
     */
    private void onPrevClicked(Object o) throws Exception {
        clearFocusFields();
        viewModel.back.onNext(new Object());
    }

    private void onNextClicked(Object o) throws Exception {
        clearFocusFields();
        if (validator != null) {
            validator.validate();
        }
    }

    private void clearPrivacyError(Object o) throws Exception {
        privacyCheck.setError(null);
    }

    private void setupValidator() {
        validator = new Validator(this);

        validator.setValidationListener(new Validator.ValidationListener() {
            // Each of the four known English default messages is swapped for its localized string,
            // and other text passes through; only EditText and CheckBox views get the error shown.
            private void showValidationErrors(List<ValidationError> errors) {
                for (ValidationError error : errors) {
                    View view = error.getView();
                    String message = error.getCollatedErrorMessage(getContext());
                    message = message.replace("Invalid email", getString(R.string.error_invalid_email));
                    message = message.replace("This field is required", getString(R.string.error_field_required));
                    message = message.replace("Must be checked", getString(R.string.error_check_privacy_required));
                    message = message.replace("Invalid password", getString(R.string.registration_error_password_length));
                    if (view instanceof EditText) {
                        ((EditText) view).setError(message);
                    } else if (view instanceof CheckBox) {
                        ((CheckBox) view).setError(message);
                    }
                }
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                ThreadUtils.runOnUiThread(() -> showValidationErrors(errors));
            }

            @Override
            public void onValidationSucceeded() {
                // Email is emitted first, then the password, then next, so both values are pushed
                // before the step advances.
                viewModel.email.onNext(emailEditText.getText().toString());
                // In DATA_UPDATE the main password field is hidden and has no rules, so the
                // password is read from the confirmation field.
                if (mode == RegistrationViewModel.RegistrationMode.DATA_UPDATE) {
                    viewModel.password.onNext(passwordConfirmEditText.getText().toString());
                } else {
                    viewModel.password.onNext(passwordEditText.getText().toString());
                }
                viewModel.next.onNext(new Object());
            }
        });
    }

    private void applyMode(RegistrationViewModel.RegistrationMode mode) {
        if (mode == RegistrationViewModel.RegistrationMode.DATA_UPDATE) {
            headerLbl.setText(getString(R.string.update_data_step_2_header));
            registrationSubheader.setVisibility(View.GONE);
            // Removed rules stay removed for this Validator; a later mode switch does not restore
            // them, since rules are only added when setupValidator builds a new one.
            validator.removeRules(passwordEditText);
            passwordEditText.setVisibility(View.GONE);
            passwordConfirmLayout.setVisibility(View.VISIBLE);
            privacyCheckLayout.setVisibility(View.VISIBLE);
            nextBtn.setText(getString(R.string.generic_finish));
        } else {
            // The header is the shared step format filled with "2".
            headerLbl.setText(String.format(getString(R.string.registration_step_header), "2"));
            registrationSubheader.setVisibility(View.VISIBLE);
            validator.removeRules(passwordConfirmEditText);
            validator.removeRules(privacyCheck);
            passwordEditText.setVisibility(View.VISIBLE);
            passwordConfirmLayout.setVisibility(View.GONE);
            privacyCheckLayout.setVisibility(View.GONE);
            nextBtn.setText(getString(R.string.generic_next));
        }
    }
}
