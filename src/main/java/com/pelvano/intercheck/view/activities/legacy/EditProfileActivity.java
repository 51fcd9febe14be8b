/*
 * Lets a signed-in user edit either profile details or the password, chosen by an intent extra,
 * and also delete the account. onCreate binds views, reads the mode, fills the form from the
 * cached user, builds the specialization spinner and wires the buttons. Saving first fills the
 * hidden section with placeholders, then runs the annotation-driven validator over all annotated
 * fields. A successful check calls the API for the active mode, and a failed one writes localized
 * errors onto the fields. Network results dismiss the progress dialog, then finish, cache the
 * returned user or show an error; a deleted account ends with a LogoutEvent whose handler clears
 * the session and opens the login screen.
 */
package com.pelvano.intercheck.view.activities.legacy;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.pelvano.intercheck.IntercheckApp;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.NoDefaultSpinner;
import com.pelvano.intercheck.model.data_structures.Specialization;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.events.LogoutEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import utils.FontUtils;
import utils.ThreadUtils;

public class EditProfileActivity extends BaseActivity {

    /**
     * Selects which form section is shown and which API call a save triggers; the intent extra
     * must carry the exact name of one constant.
     */
    public enum EditMode {
        GENERIC_FIELDS, PASSWORD
    }

    /**
     * Kept when the intent has no extras; read again later by the save button and the validation
     * callback.
     */
    private EditMode editMode = EditMode.GENERIC_FIELDS;

    @BindView(R.id.edit_profile_title_lbl)
    TextView titleLbl;

    @BindView(R.id.edit_profile_generic_fields_layout)
    LinearLayout genericFieldsLayout;

    /**
     * Annotated fields are checked by the validator built in onCreate, and the annotations apply
     * even while a field's section is hidden.
     */
    @BindView(R.id.edit_profile_name_edittext)
    @NotEmpty
    TextInputEditText nameEditText;

    @BindView(R.id.edit_profile_surname_edittext)
    @NotEmpty
    TextInputEditText surnameEditText;

    @BindView(R.id.edit_profile_specialization_spinner)
    NoDefaultSpinner specializationSpinner;

    @BindView(R.id.edit_profile_area_edittext)
    @NotEmpty
    TextInputEditText areaEditText;

    @BindView(R.id.edit_profile_email_edittext)
    @Email
    TextInputEditText emailEditText;

    @BindView(R.id.edit_profile_change_password_layout)
    LinearLayout changePasswordLayout;

    /**
     * Needs at least 8 characters under the library's mixed-case, digit and symbol scheme; a
     * failure arrives as "Invalid password" and is mapped to a localized length message in
     * onValidationFailed.
     */
    @BindView(R.id.edit_profile_new_password_edittext)
    @Password(min = 8, scheme = Password.Scheme.ALPHA_NUMERIC_MIXED_CASE_SYMBOLS)
    TextInputEditText newPasswordEditText;

    @BindView(R.id.edit_profile_confirm_password_edittext)
    @ConfirmPassword
    TextInputEditText confirmPasswordEditText;

    @BindView(R.id.edit_profile_save_changes_btn)
    Button saveChangesBtn;

    @BindView(R.id.edit_profile_cancel_btn)
    Button cancelBtn;

    @BindView(R.id.edit_profile_delete_user_btn)
    Button deleteUserBtn;

    private Validator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Binding must follow setContentView, since the annotated views are looked up in the
        // inflated layout; every bound field is null before this line.
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Enum.valueOf throws if the bundle lacks this key (a null name) or if the string is
            // not exactly a constant name, e.g. "PASSWORD" works but "password" does not.
            editMode = EditMode.valueOf(extras.getString("com.pelvano.intercheck.editmode_key"));
        }

        titleLbl.setTypeface(typeface);
        nameEditText.setTypeface(typeface);
        surnameEditText.setTypeface(typeface);
        areaEditText.setTypeface(typeface);
        emailEditText.setTypeface(typeface);
        newPasswordEditText.setTypeface(typeface);
        confirmPasswordEditText.setTypeface(typeface);
        saveChangesBtn.setTypeface(typeface);

        // Stays null when the application is not an IntercheckApp; the form then starts empty and
        // no specialization list is loaded.
        User user = null;
        if (getApplication() instanceof IntercheckApp) {
            user = cacheService.getUser();
        }

        // Only one section is visible; prefilling happens only in GENERIC_FIELDS mode, with the
        // user's city going into the area field.
        switch (editMode) {
            case GENERIC_FIELDS:
                genericFieldsLayout.setVisibility(View.VISIBLE);
                changePasswordLayout.setVisibility(View.GONE);

                if (user != null) {
                    nameEditText.setText(user.getName());
                    surnameEditText.setText(user.getSurname());
                    areaEditText.setText(user.getCity());
                    emailEditText.setText(user.getEmail());
                }
                break;
            case PASSWORD:
                genericFieldsLayout.setVisibility(View.GONE);
                changePasswordLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Starts empty so the adapter always receives a list; position -1 means no stored
        // specialization matched and nothing is preselected.
        ArrayList<Specialization> specializations = new ArrayList<>();
        int position = -1;

        if (getApplication() != null && getApplication() instanceof IntercheckApp) {
            // The list is fetched twice, once for the null check and once to use it.
            if (user != null && ((IntercheckApp) getApplication()).getSpecializationsByOperatorType(user.getOperatorType()) != null) {
                specializations =
                        ((IntercheckApp) getApplication()).getSpecializationsByOperatorType(user.getOperatorType());
                // Stops at the first match. Example: with specializations of ids 3 and 7 and a
                // user id of 7, position becomes 1 and index 1 is selected below.
                for (int i = 0; i < specializations.size(); i++) {
                    if (specializations.get(i).getId() == user.getSpecializationId()) {
                        position = i;
                        break;
                    }
                }
            }
        }

        // Both views are overridden so the closed spinner and its dropdown rows show the
        // description in the app font and light blue, replacing the text the base adapter sets.
        ArrayAdapter<Specialization> adapter = new ArrayAdapter<Specialization>(this, android.R.layout.simple_spinner_item, specializations) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTypeface(FontUtils.getTypeface(getContext()));
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.intercheck_light_blue));
                Specialization specialization = getItem(position);
                if (specialization != null) {
                    tv.setText(specialization.getDescription());
                }
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTypeface(FontUtils.getTypeface(getContext()));
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.intercheck_light_blue));
                Specialization specialization = getItem(position);
                if (specialization != null) {
                    tv.setText(specialization.getDescription());
                }
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        specializationSpinner.setAdapter(adapter);
        if (position >= 0) {
            specializationSpinner.setSelection(position);
        }


        // The validator collects this activity's annotated fields; validate() later reports the
        // outcome to the listener set here.
        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                // Every result handler below dismisses this dialog, on success and on failure
                // alike.
                showProgressDialog(null, getString(R.string.profile_update_in_progress));
                switch (editMode) {
                    case GENERIC_FIELDS:
                        // The cast and getId() rely on the save button skipping validation while
                        // the spinner has no selection in this mode.
                        User user = new User(
                                nameEditText.getText().toString(),
                                surnameEditText.getText().toString(),
                                emailEditText.getText().toString(),
                                emailEditText.getText().toString(),
                                null,
                                ((Specialization) specializationSpinner.getSelectedItem()).getId(),
                                areaEditText.getText().toString(),
                                null,
                                null);

                        // Each subscription sends the saved user or the error to one of this
                        // listener's private handlers.
                        apiService.updateProfile(user)
                                .subscribe(savedUser -> onProfileUpdated(savedUser),
                                        error -> onProfileUpdateFailed(error));
                        break;
                    case PASSWORD:
                        apiService.changePassword(newPasswordEditText.getText().toString())
                                .subscribe(savedUser -> onPasswordChanged(savedUser),
                                        error -> onPasswordChangeFailed(error));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Errors are applied on the UI thread because setError changes views.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (ValidationError error : errors) {
                            View view = error.getView();
                            // The library's English default messages are replaced piece by piece
                            // with localized strings; e.g. "This field is required" becomes
                            // error_field_required, and any text not listed passes through
                            // unchanged.
                            String message = error.getCollatedErrorMessage(EditProfileActivity.this)
                                    .replace("Invalid email", getString(R.string.error_invalid_email))
                                    .replace("This field is required", getString(R.string.error_field_required))
                                    .replace("Must be checked", getString(R.string.error_field_required))
                                    .replace("Passwords don't match", getString(R.string.edit_password_different_passwords))
                                    .replace("Invalid password", getString(R.string.registration_error_password_length));
                            if (message.equalsIgnoreCase("You must agree to the terms.")) {
                                message = getString(R.string.registration_error_data_processing_mandatory);
                            }

                            // Only text inputs get an inline error; errors on any other kind of
                            // view are not displayed.
                            if (view instanceof EditText) {
                                ((EditText)view).setError(message);
                            }
                        }
                    }
                });
            }

            private void onProfileUpdated(User user) throws Exception {
                dismissProgressDialog();
                // Stores the user returned by the server so that later cache reads see the edited
                // values after this screen closes.
                cacheService.setUser(user);
                finish();
            }

            private void onProfileUpdateFailed(Throwable error) throws Exception {
                dismissProgressDialog();
                // The generic dialog appears only when handleError returns true.
                if (handleError(error)) {
                    showErrorDialog(null, getString(R.string.registration_error_generic));
                }
            }

            private void onPasswordChanged(User user) throws Exception {
                dismissProgressDialog();
                finish();
            }

            private void onPasswordChangeFailed(Throwable error) throws Exception {
                dismissProgressDialog();
                // Shows the same password-update message whatever the error was.
                showErrorDialog(getString(R.string.generic_error_title), getString(R.string.profile_error_update_password));
            }
        });

        saveChangesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ready is cleared only for a missing specialization; that skips validation
                // entirely, so no API call starts.
                boolean ready = true;
                switch (editMode) {
                    case GENERIC_FIELDS:
                        // Hidden password fields get placeholder values so they do not block validation
                        newPasswordEditText.setText("AAAAA");
                        confirmPasswordEditText.setText("AAAAA");
                        if (specializationSpinner.getSelectedItem() == null) {
                            ready = false;
                            showErrorDialog(getString(R.string.profile_specialization),
                                    getString(R.string.error_field_required));
                        }
                        break;
                    case PASSWORD:
                        // Hidden profile fields get placeholder values so they do not block validation
                        nameEditText.setText("Mario");
                        surnameEditText.setText("Rossi");
                        specializationSpinner.setSelection(0);
                        areaEditText.setText("Bergamo");
                        emailEditText.setText("mario.rossi@mail.it");
                        break;
                    default:
                        break;
                }
                if (ready) {
                    // Results arrive through the listener set above; every annotated field in both
                    // sections is checked.
                    validator.validate();
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving; nothing typed so far is sent.
                finish();
            }
        });

        deleteUserBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the cached user again at click time, so the prompt appears only while a
                // user is cached.
                User user = null;

                if (getApplication() instanceof IntercheckApp) {
                    user = cacheService.getUser();
                }

                if (user != null) {
                    // The no-labelled button has no listener; only the yes-labelled one proceeds
                    // to deletion.
                    showAlertDialog(getString(R.string.profile_delete_user),
                            getString(R.string.profile_delete_user_popup_message),
                            getString(R.string.generic_no),
                            null,
                            getString(R.string.generic_yes),
                            (dialog, which) -> onDeleteConfirmed(dialog, which));
                }
            }

            private void onDeleteConfirmed(DialogInterface dialog, int which) {
                showProgressDialog(null, getString(R.string.profile_deleting));
                // The delete request takes no arguments; its result goes to the success or error
                // handler below.
                apiService.deleteUser()
                        .subscribe(user ->
                                onDeleteUserSuccess(user), error -> onDeleteUserError(error));
            }

            private void onDeleteUserSuccess(User user) throws Exception {
                dismissProgressDialog();
                // finish() runs before the LogoutEvent is posted, and subscribers on the default
                // bus then log out.
                finish();
                EventBus.getDefault().post(new LogoutEvent());
            }

            private void onDeleteUserError(Throwable error) throws Exception {
                dismissProgressDialog();
                showErrorDialog(null, getString(R.string.generic_error));
            }
        });


    }

    /**
     * Runs logout() for each LogoutEvent delivered through the default EventBus.
     */
    @Subscribe
    public void onEvent(LogoutEvent event) {
        logout();
    }

    public void logout() {
        // Session values are cleared before navigating, so the login screen starts with no cached
        // token or user.
        cacheService.setJwt(null);
        cacheService.setUser(null);
        cacheService.clearCache();

        Intent intent = new Intent(this, LoginRegistrationActivity.class);
        startActivity(intent);
        // Called right after startActivity so the slide animation applies to this transition;
        // finish() then removes this screen from the stack.
        overridePendingTransition(R.anim.slide_enter_from_left_to_right, R.anim.slide_exit_from_left_to_right);
        finish();
    }
}
