/*
 * Drives a multi-step registration or data-update flow. Views push field values and button taps
 * into the public Observer fields, and each field's latest value is held in a BehaviorSubject.
 * onInit must run before taps are handled; it subscribes next, back, conclude and reset to their
 * handlers, and the first three are delivered on the main thread. currentStep and the mode subject
 * together choose the next fragment: registration mode goes on to step 2, while in data-update
 * mode step 1 is the last and next submits the update through the API service. Conclude posts a
 * registration request on the EventBus instead of calling the API here.
 */
package app.registration;

import android.content.Context;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.ApiError;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.data_structures.UserRegister;
import com.pelvano.intercheck.model.enums.OperatorType;
import com.pelvano.intercheck.model.events.RegistrationRequestEvent;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;
import com.pelvano.intercheck.view.activities.UserPendingActivity;
import com.pelvano.intercheck.view.activities.legacy.HomeActivity;
import com.pelvano.intercheck.view.fragments.registration.RegistrationStep2Fragment;
import com.pelvano.intercheck.view.fragments.registration.RegistrationStep3Fragment;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.Observer;

import logging.Logger;

import app.presenter.DialogPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.BehaviorSubject;

import base.BaseFragment;

public class RegistrationViewModel extends DialogPresenter {


    /**
     * Selects which flow the screens serve, and each mode hosts its fragments in its own container
     * view, returned by getContentId.
     */
    public enum RegistrationMode {
        REGISTRATION,
        DATA_UPDATE;


        public int getContentId() {
            if (this == REGISTRATION) {
                return R.id.login_content_frame;
            }
            return R.id.data_update_content_frame;
        }
    }

    //region Fields

    private int currentStep = 0;
    /**
     * Only used as the initial value of modeSubject; later mode changes go to modeSubject and
     * leave this field as it is.
     */
    private RegistrationMode currentMode = RegistrationMode.REGISTRATION;

    // region State

    private final BehaviorSubject<RegistrationMode> modeSubject = BehaviorSubject.createDefault(currentMode);
    /**
     * Exposed only as an Observable, so views can follow the mode but cannot push it, and a new
     * subscriber gets the current mode at once.
     */
    public Observable<RegistrationMode> mode = modeSubject;

    //endregion

    //region Events


    private final BehaviorSubject<OperatorType> operatorTypeSubject = BehaviorSubject.createDefault(OperatorType.DATA_OWNER);

    /**
     * The same subject is the input for the chosen operator type and, through operatorTypeEvents,
     * the way to read it back with the current value replayed to each subscriber.
     */
    public Observer<OperatorType> operatorType = operatorTypeSubject;
    public Observable<OperatorType> operatorTypeEvents = operatorTypeSubject;


    /**
     * Starts at -1, and if the view never pushes a value that -1 goes unchanged into both the
     * update and the registration request.
     */
    private final BehaviorSubject<Integer> specializationIdSubject = BehaviorSubject.createDefault(-1);

    public Observer<Integer> specializationId = specializationIdSubject;


    /**
     * Every text field has a default, so getValue returns that default rather than null when the
     * view never pushed anything.
     */
    private final BehaviorSubject<String> emailSubject = BehaviorSubject.createDefault("");

    public Observer<String> email = emailSubject;
    public Observable<String> emailEvents = emailSubject;


    private final BehaviorSubject<String> citySubject = BehaviorSubject.createDefault("");

    public Observer<String> city = citySubject;


    private final BehaviorSubject<String> passwordSubject = BehaviorSubject.createDefault("");

    public Observer<String> password = passwordSubject;


    private final BehaviorSubject<String> firstNameSubject = BehaviorSubject.createDefault("");

    public Observer<String> firstName = firstNameSubject;


    private final BehaviorSubject<String> lastNameSubject = BehaviorSubject.createDefault("");

    public Observer<String> lastName = lastNameSubject;


    private final BehaviorSubject<String> phoneSubject = BehaviorSubject.createDefault("");

    public Observer<String> phone = phoneSubject;


    /**
     * Taps use PublishSubject because they carry no state; a tap sent before onInit subscribes is
     * not replayed and is lost.
     */
    private final PublishSubject<Object> nextSubject = PublishSubject.create();

    public Observer<Object> next = nextSubject;


    private final PublishSubject<Object> backSubject = PublishSubject.create();

    public Observer<Object> back = backSubject;


    private final PublishSubject<Object> concludeSubject = PublishSubject.create();

    public Observer<Object> conclude = concludeSubject;


    private final PublishSubject<Object> resetSubject = PublishSubject.create();

    public Observer<Object> reset = resetSubject;

    //endregion

    //endregion

    //region Lifecycle


    public RegistrationViewModel(Context context, IFragmentNavigator navigator,
                                 IApiService apiService,
                                 ICacheService cacheService) {
        super(context, navigator, apiService, cacheService);

        Logger.debug("===> REGISTRATION_VM %s", this);

    }


    @Override
    public void onInit() {
        super.onInit();

        // Reset is handled on whatever thread pushes it, while the three taps below are moved to
        // the main thread because their handlers navigate fragments or show dialogs.
        disposables.add(resetSubject.subscribe(next -> onResetRequested(next), error -> logResetError(error)));

        disposables.add(nextSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> onNextStep(next), error -> logNextError(error)));

        disposables.add(backSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> onBackStep(next), error -> logBackError(error)));

        disposables.add(concludeSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> onConcludeRequested(next), error -> logConcludeError(error)));
    }


    @Override
    public void onResult(Object result) {
        super.onResult(result);

        // Only a RegistrationMode result is handled here; other results go only to the superclass.
        if (result instanceof RegistrationMode) {
            RegistrationMode mode = (RegistrationMode) result;
            User user = cacheService.getUser();
            // In data-update mode the cached user's email fills the email field before the mode is
            // published, so mode subscribers already see it; with no cached user the email keeps
            // its previous value.
            if (mode == RegistrationMode.DATA_UPDATE && user != null) {
                emailSubject.onNext(user.getEmail());
            }

            modeSubject.onNext(mode);
        }
    }

    //endregion

    //region Public Methods

    public String getFirstName() {
        // These getters return the latest value pushed by the view, or the field's default.
        return firstNameSubject.getValue();
    }

    public String getPhone() {
        return phoneSubject.getValue();
    }

    public String getLastName() {
        return lastNameSubject.getValue();
    }

    //endregion

    // Advances the step counter and returns the fragment of the next step, or null if there is none.
    private BaseFragment nextFragment() {
        // From step 0 it always moves to 1 and returns Step2Fragment. From step 1 only
        // registration mode moves to 2 with Step3Fragment. Step 1 in data-update mode, step 2 or
        // more, or a negative step leaves currentStep unchanged and returns null.
        switch (currentStep) {
            case 0:
                currentStep = 1;

                return new RegistrationStep2Fragment();

            case 1:
                if (modeSubject.getValue() == RegistrationMode.REGISTRATION) {
                    currentStep = 2;

                    return new RegistrationStep3Fragment();
                }

                break;

            default:
                break;
        }

        return null;
    }

    //region Private Methods


    private void onRegistrationSuccess(User user) throws Exception {
        // Hides the progress shown by updateUserData and opens the home activity; the returned
        // user is not used.
        dismissProgress();

        getData().openActivity(HomeActivity.class);
    }

    private void onRegistrationError(Throwable error) throws Exception {
        dismissProgress();

        // shouldShowError first decides whether any feedback is given. A pending user is sent to
        // its own activity, known API errors get specific dialogs and any other error gets the
        // generic message.
        if (shouldShowError(error)) {
            if (error instanceof ApiError.UserIsPending) {
                getData().openActivity(UserPendingActivity.class);
            } else if (error instanceof ApiError.EmailAlreadyTakenError) {
                showDialog(null, getString(R.string.registration_error_email_already_exist));
            } else if (error instanceof ApiError.InvalidAccessCodeError) {
                showDialog(getString(R.string.generic_error_title),
                        getString(R.string.registration_error_activation_code_invalid));
            } else if (error instanceof ApiError.AccessCodeAlreadyUsedError) {
                showDialog(getString(R.string.generic_error_title),
                        getString(R.string.registration_error_activation_code_already_used));
            } else if (error instanceof ApiError.InvalidCredentials) {
                showDialog(getString(R.string.generic_error_title),
                        getString(R.string.update_data_password_invalid));
            } else {
                showDialog(null, getString(R.string.registration_error_generic));
            }
        }
    }


    //region Signal Handlers


    private void onResetRequested(Object value) throws Exception {
        // Returns to the first step and registration mode without touching the navigator's back
        // stack.
        currentStep = 0;

        modeSubject.onNext(RegistrationMode.REGISTRATION);
    }

    private static void logResetError(Throwable error) throws Exception {
        Logger.error("Errore al reset del vm - error:%s", error.getLocalizedMessage());
    }

    // In data-update mode the second step submits the changes instead of moving on.
    private void onNextStep(Object value) throws Exception {
        // For example, data-update mode at step 1 submits the update, while at step 0 it shows
        // Step2Fragment and moves to step 1; when nextFragment returns null the tap does nothing.
        if (modeSubject.getValue() == RegistrationMode.DATA_UPDATE && currentStep == 1) {
            updateUserData();
        } else {
            BaseFragment fragment = nextFragment();
            if (fragment != null) {
                // The container comes from the current mode, so the fragment lands in the login
                // frame or in the data-update frame.
                getNavigator().showFragment(modeSubject.getValue().getContentId(), fragment,
                        FragmentNavigator.SlideAnimation.NO_ANIMATION, false);
            }
        }
    }

    private static void logNextError(Throwable error) throws Exception {
        Logger.error("Errore al tap sul pulsante next - error:%s", error.getLocalizedMessage());
    }

    private void onBackStep(Object value) throws Exception {
        // There is no lower bound, so a back tap at step 0 makes currentStep -1, and nextFragment
        // then returns null until a reset.
        currentStep--;
        getNavigator().popFragment();
    }

    private static void logBackError(Throwable error) throws Exception {
        Logger.error("Errore al tap sul pulsante next - error:%s", error.getLocalizedMessage());
    }

    private void onConcludeRequested(Object value) throws Exception {
        register();
    }

    private static void logConcludeError(Throwable error) throws Exception {
        Logger.error("Errore al tap sul pulsante concludi - error:%s", error.getLocalizedMessage());
    }

    //endregion

    private void updateUserData() {
        // The progress stays visible until onRegistrationSuccess or onRegistrationError dismisses
        // it.
        showProgress(null, getString(R.string.update_data_progress_message));

        // Only operator type, specialization, city, email and password are sent; names and phone
        // are not part of the update.
        User user = new User();

        user.setOperatorType(operatorTypeSubject.getValue());
        user.setSpecializationId(specializationIdSubject.getValue());
        user.setCity(citySubject.getValue());
        user.setEmail(emailSubject.getValue());
        user.setPassword(passwordSubject.getValue());

        disposables.add(apiService.updateOperatorType(user)

                .subscribe(
                        result -> onRegistrationSuccess(result),
                        error -> onRegistrationError(error))
        );
    }

    private void register() {

        // Gathers the latest value of every field, defaults included, into one request; the
        // argument order must match the UserRegister constructor.
        UserRegister userRegister = new UserRegister(
                firstNameSubject.getValue(),
                lastNameSubject.getValue(),
                specializationIdSubject.getValue(),
                emailSubject.getValue(),
                passwordSubject.getValue(),
                phoneSubject.getValue(),
                citySubject.getValue(),
                operatorTypeSubject.getValue()
        );

        // The actual registration is done by whichever EventBus subscriber handles this event;
        // this class shows no progress and handles no result for it.
        EventBus.getDefault().post(new RegistrationRequestEvent(userRegister));
    }

    //endregion

}
