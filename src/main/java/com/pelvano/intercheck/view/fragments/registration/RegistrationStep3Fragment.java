/*
 * Third registration step: it collects name, surname and phone, and requires a privacy checkbox
 * whose label holds a tappable link. setupViews fills the fields from the view model and builds a
 * Saripaar validator from the annotated fields. The finish button runs that validator: on success
 * the three texts go into the view model's subjects and a conclude event follows, and on failure
 * errors appear on the fields. The back button emits a back event, and onStop also pushes the
 * current texts.
 */
package com.pelvano.intercheck.view.fragments.registration;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import app.databinding.RegistrationStep3Binding;
import app.registration.RegistrationViewModel;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Checked;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.pelvano.intercheck.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;

import utils.ThreadUtils;
import utils.UrlConfig;

import base.BaseFragment;

public class RegistrationStep3Fragment extends BaseFragment<RegistrationStep3Binding, RegistrationViewModel>
{
    /**
     * Every lifecycle method below dereferences this, so the injector must set it first.
     */
    RegistrationViewModel viewModel;
    // BUTTTER KNIFE BINDINGS
    @BindView(R.id.registration_step_3_header_lbl)
    AppCompatTextView headerLbl;
    @NotEmpty
    @Order(1)
    @BindView(R.id.registration_step_3_name_edittext)
    AppCompatEditText nameEditText;
    @NotEmpty
    @Order(2)
    @BindView(R.id.registration_step_3_surname_edittext)
    AppCompatEditText surnameEditText;
    @BindView(R.id.registration_step_3_phone_edittext)
    AppCompatEditText phoneEditText;
    @Checked
    @Order(3)
    @BindView(R.id.registration_step_3_privacy)
    CheckBox privacyCheck;
    @BindView(R.id.registration_step_3_privacy_lbl)
    AppCompatTextView privacyCheckLbl;
    @BindView(R.id.registration_step_3_prev_btn)
    Button prevBtn;
    @BindView(R.id.registration_step_3_finish_btn)
    Button finishBtn;
    // PRIVATE FIELDS
    private Validator validator = null;

    @Override public int getLayoutId()
    {
        return R.layout.fragment_registration_step3;
    }

    @Override
    public RegistrationViewModel getViewModel()
    {
        return viewModel;
    }

    @Override
    public int getBindingVariable()
    {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        adapters = false;
    }

    /**
     * Pushes whatever is typed, even empty or unvalidated text, so the view model keeps the
     * entries when the user leaves without finishing.
     */
    @Override public void onStop()
    {
        super.onStop();
        viewModel.firstName.onNext(nameEditText.getText().toString());
        viewModel.lastName.onNext(surnameEditText.getText().toString());
        viewModel.phone.onNext(phoneEditText.getText().toString());
    }

    @Override
    public void bindViewModel()
    {
        super.bindViewModel();
        // throttleFirst lets the first tap through and drops the others for 500 ms: taps at 0, 200
        // and 600 ms fire the handler at 0 and 600 only.
        RxView.clicks(prevBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onPrevClick);
        RxView.clicks(finishBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onFinishClick);
        RxView.clicks(privacyCheck).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onPrivacyChecked);
    }

    // VIEW METHODS

    @Override
    public void setupViews()
    {
        super.setupViews();
        headerLbl.setText(String.format(getString(R.string.registration_step_header), "3"));
        nameEditText.setText(viewModel.getFirstName()==null ? "" : viewModel.getFirstName());
        surnameEditText.setText(viewModel.getLastName()==null ? "" : viewModel.getLastName());
        phoneEditText.setText(viewModel.getPhone()==null ? "" : viewModel.getPhone());
        // The resource string gets an opening anchor tag with the privacy policy URL and the
        // closing tag as arguments. fromHtml renders the link and LinkMovementMethod makes it
        // respond to taps.
        String htmlString = getString(R.string.registration_step_3_privacy, "<a href=\"" + UrlConfig.getPrivacyPolicyUrl()+"\">", "</a>");
        privacyCheckLbl.setText(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY));
        privacyCheckLbl.setMovementMethod(LinkMovementMethod.getInstance());
        setupValidator();
    }

    // PRIVATE METHODS
    private void clearInputFocus()
    {
        nameEditText.clearFocus(); surnameEditText.clearFocus(); phoneEditText.clearFocus();
    }

    private void onPrevClick(Object obj) throws Exception
    {
        clearInputFocus();
        viewModel.back.onNext(new Object());
    }

    private void onFinishClick(Object obj) throws Exception
    {
        clearInputFocus();
        if (validator != null)
        {
            validator.validate();
        }
    }

    private void onPrivacyChecked(Object obj) throws Exception
    {
        // Tapping the box clears its error. The checked state itself is only verified again on the
        // next validation.
        privacyCheck.setError(null);
    }

    private void setupValidator()
    {
        // Validator(this) reads the Saripaar annotations on this fragment's fields, so the bound
        // views must already exist.
        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded()
            {
                viewModel.firstName.onNext(nameEditText.getText().toString());
                viewModel.lastName.onNext(surnameEditText.getText().toString());
                viewModel.phone.onNext(phoneEditText.getText().toString());
                // Emitted after the three values, so observers of conclude see the final texts.
                viewModel.conclude.onNext(new Object());
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors)
            {
                // setError changes views, so showing the errors is posted to the UI thread.
                ThreadUtils.runOnUiThread(() -> showErrors(errors));
            }

            private void showErrors(List<ValidationError> errors)
            {
                for (ValidationError error : errors)
                {
                    View view = error.getView();
                    // The collated message joins every failed rule for the view. The library's
                    // English defaults are swapped for localized strings, and other text passes
                    // through unchanged.
                    String errorStr = error.getCollatedErrorMessage(getContext())
                            .replace("This field is required", getString(R.string.error_field_required))
                            .replace("Must be checked", getString(R.string.error_check_privacy_required));
                    // Only EditText and CheckBox views get an error; errors on any other view are
                    // dropped.
                    if (view instanceof  EditText)
                    { ((EditText)view).setError(errorStr); }
                    else if (view instanceof CheckBox)
                    { ((CheckBox)view).setError(errorStr); }
                }
            }
        });
    }
}
