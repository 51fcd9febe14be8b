/*
 * Collects an email and a password, checks them with the Saripaar validator driven by the field
 * annotations, and on success posts a login request event carrying both strings. Validation starts
 * from either the sign-in button or a keyboard action on the password field. Failures are shown as
 * errors on the offending text fields, with the library's English messages replaced by localized
 * strings. A tap on the forgot-password label opens a web page through an ACTION_VIEW intent. The
 * validator is created in onViewCreated, after onCreateView has bound the views, and the listeners
 * that call it are attached only afterwards.
 */
package com.pelvano.intercheck.view.fragments.legacy;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.events.LoginRequestEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import utils.FontUtils;
import utils.ThreadUtils;

import base.BaseFragment;

/**
 * Login fragment
 */
public class LoginFragment extends BaseFragment {

    /**
     * Saripaar reads these annotations from the fields: the email must be non-empty and
     * well-formed, while the password only has to be non-empty.
     */
    @BindView(R.id.loginpage_email_edittext)
    @Email
    @NotEmpty
    TextInputEditText emailEditText;

    @BindView(R.id.loginpage_password_edittext)
    @NotEmpty
    TextInputEditText passwordEditText;

    @BindView(R.id.loginpage_sign_in_btn)
    Button signInBtn;

    @BindView(R.id.loginpage_forget_password_lbl)
    TextView forgetPasswordLbl;

    private Validator validator = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Typeface typeface = FontUtils.getTypeface(getContext());
        signInBtn.setTypeface(typeface);
        emailEditText.setTypeface(typeface);
        passwordEditText.setTypeface(typeface);
        forgetPasswordLbl.setTypeface(typeface);

        // The validator is built on this fragment so it can read the annotated fields, which
        // already hold their views because binding happened in onCreateView.
        validator = new Validator(this);

        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationFailed(final List<ValidationError> errors) {
                // Error display is posted to the UI thread because setError changes views.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (ValidationError error : errors) {
                            View view = error.getView();
                            String message = error.getCollatedErrorMessage(getContext());

                            //translate err message
                            message = message.replace("Invalid email", getString(R.string.error_invalid_email));
                            // A plain text replacement of the library's default English messages;
                            // a message worded differently passes through unchanged, and "Must be
                            // checked" maps to the same required-field text.
                            message = message.replace("This field is required", getString(R.string.error_field_required));
                            message = message.replace("Must be checked", getString(R.string.error_field_required));

                            // Display error messages
                            if (view instanceof EditText) {
                                ((EditText) view).setError(message);
                            }
                        }
                    }
                });
            }

            // Reads both fields exactly as entered, with no trimming, and hands them to whichever
            // subscriber handles LoginRequestEvent.
            @Override
            public void onValidationSucceeded() {
                //perform login
                EventBus.getDefault().post(new LoginRequestEvent(emailEditText.getText().toString(), passwordEditText.getText().toString()));

            }
        });

        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The listener is attached only to the password field, so every editor action from
                // it, whatever its actionId, runs validation and is consumed by returning true.
                if (v == passwordEditText) {
                    validator.validate();
                    return true;
                }
                return false;
            }
        });

        signInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check form
                validator.validate();
            }
        });

        forgetPasswordLbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the password recovery page in whichever app handles ACTION_VIEW for web
                // addresses; startActivity throws ActivityNotFoundException if no app can handle
                // it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://clinicalweb.example/intercheckweb/pass-recovery.php")));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
