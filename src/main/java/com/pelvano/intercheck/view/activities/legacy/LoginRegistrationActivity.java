/*
 * Hosts the login form and the first registration step in one frame, and a bottom button toggles
 * between them. Login and registration requests arrive as EventBus events. Each handler shows a
 * progress dialog, calls apiService, and hands the result to a success or error method, which
 * dismisses the dialog first. Successful login routes by account state: a pending account goes to
 * the pending screen, an account that needs a data update goes to the update screen, and any other
 * account goes home with analytics. Successful registration always goes to the pending screen.
 * Back presses use a two-press exit on the root forms, and inside registration they pop steps.
 */
package com.pelvano.intercheck.view.activities.legacy;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.IntercheckApp;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.ApiError;
import com.pelvano.intercheck.model.data_structures.Specialization;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.events.LoginRequestEvent;
import com.pelvano.intercheck.model.events.RegistrationRequestEvent;
import com.pelvano.intercheck.view.activities.DataUpdateActivity;
import com.pelvano.intercheck.view.activities.UserPendingActivity;
import com.pelvano.intercheck.view.fragments.legacy.LoginFragment;
import com.pelvano.intercheck.view.fragments.registration.RegistrationStep1Fragment;

import org.greenrobot.eventbus.Subscribe;

public class LoginRegistrationActivity extends BaseActivity {

    @BindView(R.id.loginregister_bottom_tip_lbl)
    TextView bottomTipLbl;

    @BindView(R.id.loginregister_bottom_btn)
    Button bottomBtn;

    /**
     * Both fragments are created once in onCreate and reused on every toggle, so a form keeps its
     * instance when the user switches away and back.
     */
    LoginFragment loginFragment = null;
    RegistrationStep1Fragment registrationFragment = null;

    /**
     * true while the login form is shown. The bottom button flips it before calling switchForm, so
     * the flag and the visible form stay matched.
     */
    private boolean loginMode = true;
    /**
     * Set by the first back press and reset by the delayed runnable.
     */
    private boolean exitPending = false;

    // Requires a second back press within two seconds to leave the screen
    private void handleBackPress() {
        if (exitPending) {
            // Calls the superclass directly so the overridden onBackPressed is not re-entered.
            super.onBackPressed();
        } else {
            exitPending = true;
            Toast.makeText(this, getString(R.string.generic_press_back_again_to_exit), Toast.LENGTH_SHORT).show();

            // The Handler is created on the main thread, so the reset runs there too. For example,
            // a second press at 1.5 s exits, while a press at 2.5 s shows the toast again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    /**
     * Runs on an AsyncTask background thread. The specialization property is set only when the
     * user's specialization id matches a known one, and city and type are always set.
     */
    private void trackLogin(User user) {
        Bundle bundle = new Bundle();
        bundle.putString("sign_up_method", "manual_email_login");
        firebaseAnalytics.logEvent("login", bundle);

        // Concatenation turns the numeric id into the string that setUserId takes.
        firebaseAnalytics.setUserId(user.getId() + "");
        firebaseAnalytics.setUserProperty("city", user.getCity());
        if (IntercheckApp.getInstance().findSpecializationById(user.getSpecializationId()) != null) {
            Specialization specialization = IntercheckApp.getInstance().findSpecializationById(user.getSpecializationId());
            firebaseAnalytics.setUserProperty("specialization", specialization.getDescription());
        }
        firebaseAnalytics.setUserProperty("type", user.getType().getValue());
    }

    /**
     * The pending check comes first, so a pending user who also needs a data update sees the
     * pending screen. Only the last branch logs analytics. finish runs in every branch, so back
     * from the next screen does not return to the login screen.
     */
    private void onLoginSuccess(User user) throws Exception {
        dismissProgressDialog();

        if (user.isPending()) {
            startActivity(new Intent(this, UserPendingActivity.class));
        } else if (user.needDataUpdate()) {
            startActivity(new Intent(this, DataUpdateActivity.class));
        } else {
            AsyncTask.execute(() -> trackLogin(user));
            startActivity(new Intent(this, HomeActivity.class));
        }

        finish();
    }

    /**
     * handleError from BaseActivity decides whether the error is handled. A specific dialog
     * appears only when it returns true and the error is InvalidCredentials, so other handled
     * errors show nothing here.
     */
    private void onLoginError(Throwable t) throws Exception {
        dismissProgressDialog();
        boolean handled = handleError(t);
        if (handled && t instanceof ApiError.InvalidCredentials) {
            showErrorDialog(null, getString(R.string.login_error_wrong_credentials));
        }
    }

    /**
     * Same analytics as trackLogin with the "sign_up" event, except that the application instance
     * is reached through getApplication().
     */
    private void trackSignUp(User user) {
        Bundle bundle = new Bundle();
        bundle.putString("sign_up_method", "email");
        firebaseAnalytics.logEvent("sign_up", bundle);

        firebaseAnalytics.setUserId(user.getId() + "");
        firebaseAnalytics.setUserProperty("city", user.getCity());
        if (((IntercheckApp) getApplication()) != null && ((IntercheckApp) getApplication()).findSpecializationById(user.getSpecializationId()) != null) {
            Specialization specialization = ((IntercheckApp) getApplication()).findSpecializationById(user.getSpecializationId());
            firebaseAnalytics.setUserProperty("specialization", specialization.getDescription());
        }
        firebaseAnalytics.setUserProperty("type", user.getType().getValue());
    }

    /**
     * Registration success does not check account state; it always shows the pending screen.
     */
    private void onRegistrationSuccess(User user) throws Exception {
        dismissProgressDialog();

        AsyncTask.execute(() -> trackSignUp(user));
        startActivity(new Intent(this, UserPendingActivity.class));
        finish();
    }

    /**
     * Runs only for errors that handleError returns true for. The access-code errors get a titled
     * dialog, while an email conflict and any other handled error get an untitled one.
     */
    private void onRegistrationError(Throwable t) throws Exception {
        dismissProgressDialog();
        boolean handled = handleError(t);
        if (handled) {
            if (t instanceof ApiError.EmailAlreadyTakenError) {
                showErrorDialog(null, getString(R.string.registration_error_email_already_exist));
            } else if (t instanceof ApiError.InvalidAccessCodeError) {
                showErrorDialog(getString(R.string.generic_error_title), getString(R.string.registration_error_activation_code_invalid));
            } else if (t instanceof ApiError.AccessCodeAlreadyUsedError) {
                showErrorDialog(getString(R.string.generic_error_title), getString(R.string.registration_error_activation_code_already_used));
            } else {
                showErrorDialog(null, getString(R.string.registration_error_generic));
            }
        }
    }

    /**
     * The tip and button text always describe the other form, because the button switches to it.
     */
    private void switchForm(boolean login) {
        if (login) {
            bottomTipLbl.setText(getString(R.string.login_activation_code_tip));
            bottomBtn.setText(getString(R.string.login_register_call_to_action));
            replaceFragmentWithAnimation(R.id.login_content_frame, loginFragment, null, true);
        } else {
            bottomTipLbl.setText(getString(R.string.registration_already_registered_tip));
            bottomBtn.setText(getString(R.string.registration_login_call_to_action));
            replaceFragmentWithAnimation(R.id.login_content_frame, registrationFragment, null, true);
        }
    }

    /**
     * In login mode a back press always uses the two-press exit. In registration mode it does so
     * only on step 1, and on deeper steps it pops one fragment, for example going from step 2 back
     * to step 1.
     */
    @Override
    public void onBackPressed() {
        if (loginMode) {
            handleBackPress();
        } else {
            if (fragmentNavigator.actualFragment() instanceof RegistrationStep1Fragment) {
                handleBackPress();
            } else 	{
                fragmentNavigator.popFragment();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_loginregistration);
        ButterKnife.bind(this);

        // Created before addFragment so that the login form is the first one shown, matching
        // loginMode's initial true.
        loginFragment = new LoginFragment();
        registrationFragment = new RegistrationStep1Fragment();

        addFragment(R.id.login_content_frame, loginFragment);

        bottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginMode = !loginMode;
                switchForm(loginMode);
            }
        });

        bottomTipLbl.setTypeface(typeface);
        bottomBtn.setTypeface(typeface);
    }

    /**
     * The progress dialog is shown before the request so that both callbacks can dismiss it.
     */
    @Subscribe
    public void onEvent(LoginRequestEvent event) {
        showProgressDialog(null, getString(R.string.login_progress_message));
        apiService.login(event.getEmail(), event.getPassword())
                .subscribe(user ->
                        { onLoginSuccess(user);
                        },
                        e ->
                        { onLoginError(e);
                        });
    }

    /**
     * Same flow as login; the event carries the registration payload that is passed unchanged to
     * apiService.register.
     */
    @Subscribe
    public void onEvent(RegistrationRequestEvent event) {
        showProgressDialog(null, getString(R.string.registration_progress_message));
        apiService.register(event.getUserRegister())
                .subscribe(user ->
                        { onRegistrationSuccess(user);
                        },
                        e ->
                        { onRegistrationError(e);
                        });
    }
}
