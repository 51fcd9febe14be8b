/*
 * Exercises registration flows with recording navigators: RegistrationViewModel's step wizard, its
 * data-update mode and conclude, RegistrationPresenter's first screen, LogoutViewModel, and the
 * saripaar form rules of the three step fragments. Navigator records the shown fragments, their
 * container, their data and the pops. Opened records each activity class the code asks to open.
 * The test itself collects the RegistrationRequestEvents posted on the default EventBus. The view
 * model's subjects are fed with onNext, each followed by a StandIn.idle pause, and dialog or
 * activity outcomes are polled with until, which gives up silently after ten seconds.
 */
package com.pelvano.intercheck.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.enums.OperatorType;
import com.pelvano.intercheck.model.events.RegistrationRequestEvent;
import com.pelvano.intercheck.services.activitynavigator.IActivityNavigator;
import com.pelvano.intercheck.services.api.ApiService;
import com.pelvano.intercheck.services.cache.CacheService;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator.SlideAnimation;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;
import com.pelvano.intercheck.testing.StandIn;
import com.pelvano.intercheck.view.activities.legacy.HomeActivity;
import com.pelvano.intercheck.view.activities.legacy.LoginRegistrationActivity;
import com.pelvano.intercheck.view.fragments.registration.*;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.presenter.LogoutViewModel;
import app.presenter.RegistrationPresenter;
import app.registration.RegistrationViewModel;
import app.registration.RegistrationViewModel.RegistrationMode;
import base.BaseFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegistrationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by the view model and by the presenter test; it records every shown fragment, the
     * last container id and data, and the pop count.
     */
    private final Navigator navigator = new Navigator();
    /**
     * Filled by on() from the default EventBus.
     */
    private final List<RegistrationRequestEvent> requests = new ArrayList<>();
    /**
     * Filled by Opened with each activity class that the view model asks to open.
     */
    private final List<Class> opened = new ArrayList<>();
    private CacheService cache;
    private ApiService api;
    private RegistrationViewModel viewModel;

    /**
     * EventBus delivers RegistrationRequestEvents here only while this instance is registered,
     * from setUp until tearDown.
     */
    @Subscribe public void on(RegistrationRequestEvent e) { requests.add(e); }

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        cache = new CacheService(context);
        api = new ApiService(context, cache);
        viewModel = new RegistrationViewModel(context, navigator, api, cache);
        // The view model opens activities through the Opened recorder handed in here, which is how
        // the data-update test sees HomeActivity.
        viewModel.setData(new Opened());
        viewModel.ensureSetup();
        // The default EventBus outlives each test instance, so tearDown must unregister this one,
        // or a later test's events would also reach it.
        EventBus.getDefault().register(this);
    }

    @After public void tearDown() { EventBus.getDefault().unregister(this); }

    // --- RegistrationViewModel: the wizard

    @Test
    public void registrationStepsFollowInOrderInTheLoginFrameAndStopAfterTheThird() throws Exception {
        // From step 1, the first two next events show steps 2 and 3 and the third shows nothing,
        // which leaves two recorded fragments.
        for (int i = 0; i < 3; i++) next();
        assertEquals(2, navigator.shown.size());
        assertTrue(navigator.shown.get(0) instanceof RegistrationStep2Fragment);
        assertTrue(navigator.shown.get(1) instanceof RegistrationStep3Fragment);
        // Registration mode shows its steps in the login frame.
        assertEquals(R.id.login_content_frame, navigator.containerId);
    }

    @Test
    public void backPopsAndTheNextStepIsTheSameAgain() throws Exception {
        next();
        // back is a subject; one event should pop exactly once.
        viewModel.back.onNext(new Object());
        StandIn.idle(50);
        assertEquals(1, navigator.pops);
        next();
        // After the pop, next shows step 2 again, recorded as the second entry.
        assertTrue(navigator.shown.get(1) instanceof RegistrationStep2Fragment);
    }

    @Test
    public void concludeSendsTheEnteredValuesToRegisterAndTheNewAccountWaitsForApproval() throws Exception {
        // nanoTime makes the address unique, so a later run does not register the same email
        // again.
        String email = "nuovo" + System.nanoTime() + "@example.it";
        viewModel.operatorType.onNext(OperatorType.NOT_DATA_OWNER);
        viewModel.specializationId.onNext(2);
        viewModel.city.onNext("Roma");
        viewModel.email.onNext(email);
        viewModel.password.onNext("Nuova2024!");
        viewModel.firstName.onNext("Luca");
        viewModel.lastName.onNext("Verdi");
        viewModel.phone.onNext("0611122233");
        // conclude posts a RegistrationRequestEvent instead of registering; the test sends that
        // request's payload to register itself.
        viewModel.conclude.onNext(new Object());
        StandIn.idle(50);
        assertEquals(1, requests.size());
        User user = StandIn.await(api.register(requests.get(0).getUserRegister())).values().get(0);
        // All fields are joined into one string so that one assertion covers them; specialization
        // 2 prints as "2".
        assertEquals("Luca Verdi " + email + " Roma 0611122233 2", user.getName() + " " + user.getSurname() + " " + user.getEmail()
                + " " + user.getCity() + " " + user.getPhone() + " " + user.getSpecializationId());
        // A newly registered account comes back pending approval.
        assertTrue(user.isPending());
    }

    // --- RegistrationViewModel: data update (second step submits)

    @Test
    public void dataUpdateStartsFromTheCachedEmailAndUsesTheDataUpdateFrame() throws Exception {
        // Login fills the cache with the user whose email data-update mode starts from.
        StandIn.await(api.login(StandIn.EMAIL, StandIn.PASSWORD));
        viewModel.onResult(RegistrationMode.DATA_UPDATE);
        // blockingFirst returns the first value of the email stream, here the cached email.
        assertEquals(StandIn.EMAIL, viewModel.emailEvents.blockingFirst());
        next();
        // Data-update mode uses its own frame instead of the login frame.
        assertEquals(R.id.data_update_content_frame, navigator.containerId);
    }

    @Test
    public void dataUpdateWithAWrongCurrentPasswordShowsItsMessageAndStays() throws Exception {
        // Only this test sets an activity, because the wrong-password error is shown as a dialog
        // on it.
        viewModel.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        submitDataUpdate("Sbagliata1!");
        String expected = context.getString(R.string.update_data_password_invalid);
        // The dialog appears asynchronously; latestMessage is null until one exists.
        until(() -> expected.equals(latestMessage()));
        assertEquals(expected, latestMessage());
        // A rejected password opens no activity.
        assertTrue(opened.isEmpty());
    }

    @Test
    public void dataUpdateWithTheCurrentPasswordOpensHome() throws Exception {
        submitDataUpdate(StandIn.PASSWORD);
        until(() -> !opened.isEmpty());
        assertEquals(HomeActivity.class, opened.get(0));
        // After the update, the cached user is a data owner.
        assertEquals(OperatorType.DATA_OWNER, cache.getUser().getOperatorType());
    }

    @Test
    public void dataUpdateScreenShowsTheFirstStepInDataUpdateModeOnlyWhenNothingIsShown() {
        RegistrationPresenter presenter = new RegistrationPresenter(context, navigator, api, cache);
        // The second onResume must add nothing, since the recorder then reports a current fragment
        // through actualFragment().
        presenter.onResume();
        presenter.onResume();
        assertEquals(1, navigator.shown.size());
        assertTrue(navigator.shown.get(0) instanceof RegistrationStep1Fragment);
        // The presenter passes the mode as the fragment's data, which the recorder keeps.
        assertEquals(RegistrationMode.DATA_UPDATE, navigator.data);
    }

    // --- pending gate: logout is its only way out

    @Test
    public void confirmingLogoutClearsTheSessionAndOpensLogin() throws Exception {
        StandIn.await(api.login(StandIn.EMAIL, StandIn.PASSWORD));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LogoutViewModel logout = new LogoutViewModel(context, navigator, api, cache);
        logout.setActivity(activity);
        // showLogoutDialog only asks; nothing is cleared until the positive button is clicked.
        logout.showLogoutDialog();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idle(50);
        // Either a null or an empty JWT counts as cleared.
        assertTrue(cache.getJwt() == null || cache.getJwt().isEmpty());
        assertNull(cache.getUser());
        // The next started activity, as recorded by the Robolectric shadow, must be the login
        // screen.
        assertEquals(LoginRegistrationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // --- form rules of the steps (saripaar)

    @Test
    public void step1RequiresTheInstitutionArea() throws Exception {
        RegistrationStep1Fragment step = new RegistrationStep1Fragment();
        // The injector gives the fragment this test's view model, so its next event would reach
        // navigator.
        RegistrationStep1FragmentInjector.injectViewModel(step, viewModel);
        host(step);
        // With the institution field empty, validation must fail before any step is shown.
        click(step, R.id.registration_step_1_next_btn);
        assertEquals(context.getString(R.string.error_field_required), error(step, R.id.registration_step_1_home_centre_edittext));
        assertTrue(navigator.shown.isEmpty());
    }

    @Test
    public void step2PasswordNeedsMixedCaseDigitsAndSymbols() throws Exception {
        RegistrationStep2Fragment step = new RegistrationStep2Fragment();
        RegistrationStep2FragmentInjector.injectViewModel(step, viewModel);
        host(step);
        type(step, R.id.registration_step_2_email_edittext, "nuovo@example.it");
        // Eight characters but no uppercase letter or symbol, so the rule rejects it; the message
        // comes from registration_error_password_length.
        type(step, R.id.registration_step_2_password_edittext, "abc12345");
        click(step, R.id.registration_step_2_next_btn);
        assertEquals(context.getString(R.string.registration_error_password_length), error(step, R.id.registration_step_2_password_edittext));
        assertTrue(navigator.shown.isEmpty());
        Thread.sleep(600);
        // The same length with an uppercase letter, digits and a symbol passes, so the email is
        // pushed into the view model and one step is shown.
        type(step, R.id.registration_step_2_password_edittext, "Abc1234!");
        click(step, R.id.registration_step_2_next_btn);
        assertEquals("nuovo@example.it", viewModel.emailEvents.blockingFirst());
        assertEquals(1, navigator.shown.size());
    }

    @Test
    public void step3RequiresThePrivacyConsentBeforeRegistering() throws Exception {
        RegistrationStep3Fragment step = new RegistrationStep3Fragment();
        RegistrationStep3FragmentInjector.injectViewModel(step, viewModel);
        host(step);
        type(step, R.id.registration_step_3_name_edittext, "Luca");
        type(step, R.id.registration_step_3_surname_edittext, "Verdi");
        click(step, R.id.registration_step_3_finish_btn);
        // The privacy box carries the error, and no request is posted yet.
        assertEquals(context.getString(R.string.error_check_privacy_required), error(step, R.id.registration_step_3_privacy));
        assertTrue(requests.isEmpty());
        // Clicking the box ticks it, so the next finish posts the request.
        click(step, R.id.registration_step_3_privacy);
        Thread.sleep(600);
        click(step, R.id.registration_step_3_finish_btn);
        assertEquals(1, requests.size());
    }

    /**
     * Logs in, puts the view model in data-update mode, fills step 1 and moves on, then sets the
     * current password and submits from the second step.
     */
    private void submitDataUpdate(String password) throws Exception {
        StandIn.await(api.login(StandIn.EMAIL, StandIn.PASSWORD));
        viewModel.onResult(RegistrationMode.DATA_UPDATE);
        viewModel.specializationId.onNext(1);
        viewModel.city.onNext("Milano");
        next();
        viewModel.password.onNext(password);
        next();
    }

    /**
     * Each next event is followed by an idle pause so that its effects land before the assertions.
     */
    private void next() throws InterruptedException {
        viewModel.next.onNext(new Object());
        StandIn.idle(50);
    }

    /**
     * Calls StandIn.idle(20) between checks for at most ten seconds and returns silently on a
     * timeout.
     */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) StandIn.idle(20);
    }

    /**
     * Message of the most recent dialog, or null when none has been shown.
     */
    private static String latestMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /**
     * commitNow adds the fragment synchronously, so getView() is usable as soon as this returns.
     */
    private static void host(Fragment fragment) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StandIn.idle(50);
    }

    private static void type(Fragment f, int id, String text) {
        ((EditText) f.getView().findViewById(id)).setText(text);
    }

    /**
     * Idles after the click so that the validation and navigation it triggers finish first.
     */
    private static void click(Fragment f, int id) throws InterruptedException {
        f.getView().findViewById(id).performClick();
        StandIn.idle(50);
    }

    /**
     * Null when the field has no error set.
     */
    private static String error(Fragment f, int id) {
        CharSequence error = ((TextView) f.getView().findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Records what the view model opens. */
    private class Opened implements IActivityNavigator {
        /**
         * Only the class is recorded; finish flags, bundles, URIs and extras are ignored.
         */
        @Override public void openActivity(Class c) { opened.add(c); }
        @Override public void openActivity(Class c, boolean finish) { opened.add(c); }
        @Override public void openActivity(Class c, Bundle b) { opened.add(c); }
        @Override public void openActivity(Class c, boolean finish, Bundle b) { opened.add(c); }
        @Override public void openActivity(Class c, boolean finish, Bundle b, Uri uri, String extra) { opened.add(c); }
    }

    /** Records the fragments shown and the pops. */
    private static class Navigator implements IFragmentNavigator {
        final List<BaseFragment> shown = new ArrayList<>();
        int containerId, pops;
        Object data;

        /**
         * The full overload does the recording; the shorter ones delegate with null data, so data
         * holds whatever the last show passed.
         */
        @Override public void showFragment(int containerId, BaseFragment fragment, SlideAnimation animation, boolean inStack, Object data) {
            this.containerId = containerId;
            this.data = data;
            shown.add(fragment);
        }
        @Override public void showFragment(int id, BaseFragment fragment, SlideAnimation animation, boolean inStack) { showFragment(id, fragment, animation, inStack, null); }
        @Override public void showFragment(int id, BaseFragment fragment, SlideAnimation animation) { showFragment(id, fragment, animation, true, null); }
        @Override public void showFragment(int id, BaseFragment f, SlideAnimation a, boolean s, Object d, Runnable completion) { showFragment(id, f, a, s, d); }
        /**
         * The last shown fragment, or null before any; pops do not remove entries.
         */
        @Override public BaseFragment actualFragment() { return shown.isEmpty() ? null : shown.get(shown.size() - 1); }
        /**
         * Counts pops and reports success without touching shown.
         */
        @Override public boolean popFragment() { pops++; return true; }
        @Override public boolean popFragment(SlideAnimation animation) { return popFragment(); }
        @Override public boolean popFragment(SlideAnimation animation, Object data) { return popFragment(); }
        /**
         * Stack resets are ignored.
         */
        @Override public void resetStackAndShowTab(int containerId, BaseFragment fragment) { }
        @Override public void resetStackAndShowFragment(int containerId, BaseFragment fragment, Object data) { }
    }
}
