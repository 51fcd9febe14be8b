/*
 * End-to-end account flows driven through the app's activities under Robolectric. Each test starts
 * StandIn's server first, and some checks call it directly over HTTP. ApiService and CacheService
 * are also used outside the UI, to log in, to register or to read back what was stored. Helpers
 * open activities from Launcher intents, tap a view and then idle the looper, type into fields,
 * read dialog messages and field errors, and poll a condition up to a time limit. The jNN prefixes
 * set the run order that the shared PROFILE account depends on.
 */
package com.pelvano.intercheck.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.ApiError;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.data_structures.UserRegister;
import com.pelvano.intercheck.model.enums.OperatorType;
import com.pelvano.intercheck.services.api.ApiService;
import com.pelvano.intercheck.services.cache.CacheService;
import com.pelvano.intercheck.testing.Launcher;
import com.pelvano.intercheck.testing.StandIn;
import com.pelvano.intercheck.view.activities.DataUpdateActivity;
import com.pelvano.intercheck.view.activities.UserPendingActivity;
import com.pelvano.intercheck.view.activities.legacy.EditProfileActivity;
import com.pelvano.intercheck.view.activities.legacy.HomeActivity;
import com.pelvano.intercheck.view.activities.legacy.LoginRegistrationActivity;
import com.pelvano.intercheck.view.activities.legacy.OnBoardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import io.reactivex.observers.TestObserver;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Account jobs (J1-J6, J24-J28) through the screens of the joined app. J6, J25, J26 and J27 use the seeded account
 * profilo@example.it in name order: completed by the data update, edited, password changed (and put back), deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AccountJobsTest {
    /**
     * j27 deletes this account, so any new test that logs in with PROFILE must sort before j27.
     */
    private static final String PROFILE = "profilo@example.it";
    private final Context context = RuntimeEnvironment.getApplication();

    /** Not in @BeforeClass: made before Robolectric installs Conscrypt, the server keeps the JDK's TLS, which fails under it. */
    @Before
    public void server() throws Exception {
        StandIn.start();
    }

    /** Activities stay resumed after a test, so the ones started here leave the shared event bus. */
    @After
    public void leaveTheEventBus() {
        Launcher.leaveEventBus();
    }

    @Test
    public void j01_tutorialLeadsToLoginAndTheProfileHelpReplaysItUntilClose() throws Exception {
        // launchApp returns the first screen; the tutorial is the activity that screen starts
        // next, opened from its intent.
        Activity tutorial = open(Launcher.nextStarted(launchApp()));
        assertTrue(tutorial instanceof OnBoardingActivity);
        ViewPager pager = tutorial.findViewById(R.id.onboarding_viewpager);
        // The tutorial has five pages; jumping to index 4, the last page, without animation brings
        // up the continue button.
        assertEquals(5, pager.getAdapter().getCount());
        pager.setCurrentItem(4, false);
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.onboarding_continue_btn).getVisibility());
        assertEquals(context.getString(R.string.onboarding_start_app), text(tutorial, R.id.onboarding_continue_btn));
        click(tutorial, R.id.onboarding_continue_btn);
        // Only the intent's target class is checked, so the login screen itself is not opened.
        assertEquals(LoginRegistrationActivity.class.getName(), Launcher.nextStarted(tutorial).getComponent().getClassName());

        Activity home = profile(StandIn.EMAIL, StandIn.PASSWORD);
        click(home, R.id.home_help_btn);
        // The help button on the profile tab starts the same tutorial again; on its last page the
        // button closes it instead.
        Activity replay = open(Launcher.nextStarted(home));
        assertTrue(replay instanceof OnBoardingActivity);
        ((ViewPager) replay.findViewById(R.id.onboarding_viewpager)).setCurrentItem(4, false);
        assertEquals(context.getString(R.string.onboarding_close), text(replay, R.id.onboarding_continue_btn));
        click(replay, R.id.onboarding_continue_btn);
        assertTrue(replay.isFinishing());
        // No further start proves that closing the replay only finishes it and opens nothing else.
        assertNull(shadowOf(replay).getNextStartedActivity());
    }

    @Test
    public void j02_logInRefusesAWrongPasswordWithItsDialogThenOpensHome() throws Exception {
        Activity login = open(new Intent(context, LoginRegistrationActivity.class));
        type(login, R.id.loginpage_email_edittext, StandIn.EMAIL);
        type(login, R.id.loginpage_password_edittext, "Sbagliata1!");
        click(login, R.id.loginpage_sign_in_btn);
        // A wrong password shows the credentials dialog and leaves the login screen open.
        assertEquals(context.getString(R.string.login_error_wrong_credentials), dialogMessage());
        assertFalse(login.isFinishing());
        type(login, R.id.loginpage_password_edittext, StandIn.PASSWORD);
        click(login, R.id.loginpage_sign_in_btn);
        assertEquals(HomeActivity.class.getName(), Launcher.nextStarted(login).getComponent().getClassName());
        // After a successful login the user is in the cache, read here through a new CacheService.
        assertEquals(StandIn.EMAIL, new CacheService(context).getUser().getEmail());
    }

    @Test
    public void j03_forgottenPasswordOpensTheRecoveryPageOutsideTheApp() throws Exception {
        Activity login = open(new Intent(context, LoginRegistrationActivity.class));
        click(login, R.id.loginpage_forget_password_lbl);
        Intent recovery = Launcher.nextStarted(login);
        assertEquals(Intent.ACTION_VIEW, recovery.getAction());
        assertEquals("https://clinicalweb.example/intercheckweb/pass-recovery.php", recovery.getDataString());
        // The recovery page opens through a VIEW intent with no component, so it is resolved
        // outside the app.
        assertNull(recovery.getComponent());
    }

    @Test
    public void j04_registrationWizardEndsOnThePendingScreen() throws Exception {
        // nanoTime makes each registration use an address that has not been used before.
        String email = "iscritto" + System.nanoTime() + "@example.it";
        Activity login = open(new Intent(context, LoginRegistrationActivity.class));
        click(login, R.id.loginregister_bottom_btn);
        // step1 picks the left operator side, the first specialization and the given area.
        step1(login, "Torino");
        type(login, R.id.registration_step_2_email_edittext, email);
        type(login, R.id.registration_step_2_password_edittext, "Nuova2024!");
        click(login, R.id.registration_step_2_next_btn);
        type(login, R.id.registration_step_3_name_edittext, "Luca");
        type(login, R.id.registration_step_3_surname_edittext, "Verdi");
        assertPrivacyPage(login, R.id.registration_step_3_privacy_lbl);
        click(login, R.id.registration_step_3_privacy);
        click(login, R.id.registration_step_3_finish_btn);
        assertEquals(UserPendingActivity.class.getName(), Launcher.nextStarted(login).getComponent().getClassName());
        User cached = new CacheService(context).getUser();
        // The first spinner entry, chosen in step1, carries specialization id 2.
        assertEquals("Luca Verdi Torino 2", cached.getName() + " " + cached.getSurname() + " " + cached.getCity() + " " + cached.getSpecializationId());
        // Logging in again with the new account also leads to the pending screen, because the
        // account itself is still pending.
        Activity again = open(new Intent(context, LoginRegistrationActivity.class));
        type(again, R.id.loginpage_email_edittext, email);
        type(again, R.id.loginpage_password_edittext, "Nuova2024!");
        click(again, R.id.loginpage_sign_in_btn);
        assertEquals(UserPendingActivity.class.getName(), Launcher.nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void j05_pendingScreenOffersOnlyLogOut() throws Exception {
        // The pending account is registered through ApiService instead of the wizard, and the idle
        // gives the background cache write time to finish.
        StandIn.await(new ApiService(context, new CacheService(context)).register(new UserRegister(
                "Anna", "Gallo", 2, "attesa" + System.nanoTime() + "@example.it", "Segreta2024!", "", "Pavia", OperatorType.DATA_OWNER)));
        StandIn.idle(300);
        Activity pending = open(new Intent(context, UserPendingActivity.class));
        click(pending, R.id.user_pending_logout);
        assertEquals(context.getString(R.string.profile_logout_confirm_message), dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idle(100);
        assertEquals(LoginRegistrationActivity.class.getName(), Launcher.nextStarted(pending).getComponent().getClassName());
        // Confirming logout finishes the pending screen, opens login and clears the cached
        // session.
        assertTrue(pending.isFinishing());
        assertSignedOut(new CacheService(context));
    }

    @Test
    public void j06_dataUpdateCompletesTheProfileAndOpensHome() throws Exception {
        logIn(PROFILE, StandIn.PASSWORD);
        // PROFILE starts with an incomplete profile, so after login the first screen routes to the
        // data update instead of home.
        Activity update = open(Launcher.nextStarted(launchApp()));
        assertTrue(update instanceof DataUpdateActivity);
        step1(update, "Ferrara");
        // The email field is filled in from the logged-in account.
        assertEquals(PROFILE, text(update, R.id.registration_step_2_email_edittext));
        type(update, R.id.registration_step_2_password_confirm_edittext, StandIn.PASSWORD);
        click(update, R.id.registration_step_2_next_btn);
        // Next without the privacy tick is refused, and the error is shown on the checkbox.
        assertEquals(context.getString(R.string.error_check_privacy_required), error(update, R.id.registration_step_2_privacy_check));
        assertPrivacyPage(update, R.id.registration_step_2_privacy_lbl);
        StandIn.idle(500); // the next button drops taps within 500 ms of the last
        click(update, R.id.registration_step_2_privacy_check);
        click(update, R.id.registration_step_2_next_btn);
        assertEquals(HomeActivity.class.getName(), Launcher.nextStarted(update).getComponent().getClassName());
        // Logging in again reads the saved profile from the server: the left option stored
        // DATA_OWNER, and the first spinner entry stored id 2.
        User user = StandIn.await(new ApiService(context, new CacheService(context)).login(PROFILE, StandIn.PASSWORD)).values().get(0);
        assertEquals(OperatorType.DATA_OWNER, user.getOperatorType());
        assertEquals("Ferrara 2", user.getCity() + " " + user.getSpecializationId());
    }

    @Test
    public void j24_profileTabShowsTheSessionUser() throws Exception {
        Activity home = profile(StandIn.EMAIL, StandIn.PASSWORD);
        // Each label shows a field of the cached session user, plus the app version label.
        assertEquals("Maria Bianchi", text(home, R.id.profile_user_lbl));
        assertEquals("Medicina interna", text(home, R.id.profile_specialization_lbl));
        assertEquals("Milano", text(home, R.id.profile_city_lbl));
        assertEquals(StandIn.EMAIL, text(home, R.id.profile_email_lbl));
        assertEquals("v 2.3.2", text(home, R.id.profile_app_versione_lbl));
        assertPrivacyPage(home, R.id.privacy_lbl);
    }

    @Test
    public void j25_editProfileRequiresTheSurnameThenSavesTheFields() throws Exception {
        // The name field is filled in from the profile that j06 completed.
        Activity edit = editProfile(R.id.profile_edit_profile_btn);
        assertEquals("Giulia", text(edit, R.id.edit_profile_name_edittext));
        // An empty surname blocks saving and shows the required-field error.
        type(edit, R.id.edit_profile_surname_edittext, "");
        click(edit, R.id.edit_profile_save_changes_btn);
        assertEquals(context.getString(R.string.error_field_required), error(edit, R.id.edit_profile_surname_edittext));
        type(edit, R.id.edit_profile_surname_edittext, "Neri Costa");
        type(edit, R.id.edit_profile_area_edittext, "Modena");
        click(edit, R.id.edit_profile_save_changes_btn);
        // Saving is asynchronous, so the test waits for the screen to finish before checking both
        // the cache and the server.
        until(edit::isFinishing);
        assertEquals("Modena", new CacheService(context).getUser().getCity());
        User user = StandIn.await(new ApiService(context, new CacheService(context)).getUser()).values().get(0);
        assertEquals("Giulia Neri Costa Modena 2", user.getName() + " " + user.getSurname() + " " + user.getCity() + " " + user.getSpecializationId());
    }

    @Test
    public void j26_changePasswordRequiresAMatchingConfirmationThenReplacesIt() throws Exception {
        Activity edit = editProfile(R.id.profile_change_password_btn);
        // The finally block restores the original password, so j27 can still log in with
        // StandIn.PASSWORD even if this test fails after the change.
        try {
            type(edit, R.id.edit_profile_new_password_edittext, "Cambiata2024!");
            type(edit, R.id.edit_profile_confirm_password_edittext, "Diversa2024!");
            click(edit, R.id.edit_profile_save_changes_btn);
            assertEquals(context.getString(R.string.edit_password_different_passwords), error(edit, R.id.edit_profile_confirm_password_edittext));
            type(edit, R.id.edit_profile_confirm_password_edittext, "Cambiata2024!");
            click(edit, R.id.edit_profile_save_changes_btn);
            until(edit::isFinishing);
            assertTrue(edit.isFinishing());
            // After the change, the old password is refused with InvalidCredentials.
            assertTrue(loginError(PROFILE, StandIn.PASSWORD) instanceof ApiError.InvalidCredentials);
        } finally {
            ApiService api = new ApiService(context, new CacheService(context));
            // The password is changed back only if the new one works, that is, only if the change
            // took effect.
            if (StandIn.await(api.login(PROFILE, "Cambiata2024!")).errorCount() == 0) StandIn.await(api.changePassword(StandIn.PASSWORD));
        }
    }

    @Test
    public void j27_deleteAccountAfterConfirmationLogsOutAndTheAccountIsGone() throws Exception {
        Activity edit = editProfile(R.id.profile_edit_profile_btn);
        click(edit, R.id.edit_profile_delete_user_btn);
        assertEquals(context.getString(R.string.profile_delete_user_popup_message), dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the deletion opens login at once; this flow has no idle between the tap and
        // the check.
        assertEquals(LoginRegistrationActivity.class.getName(), Launcher.nextStarted(edit).getComponent().getClassName());
        assertTrue(edit.isFinishing());
        assertSignedOut(new CacheService(context));
        // A login to the deleted account fails with the same InvalidCredentials error as a wrong
        // password.
        assertTrue(loginError(PROFILE, StandIn.PASSWORD) instanceof ApiError.InvalidCredentials);
    }

    @Test
    public void j28_logOutFromTheProfileClearsTheSessionAndOpensLogin() throws Exception {
        Activity home = profile(StandIn.EMAIL, StandIn.PASSWORD);
        click(home, R.id.profile_logout_btn);
        // Logout from the profile tab asks with the same message as the pending screen's logout.
        assertEquals(context.getString(R.string.profile_logout_confirm_message), dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idle(100);
        assertEquals(LoginRegistrationActivity.class.getName(), Launcher.nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertSignedOut(new CacheService(context));
    }

    /** Step 1 of the wizard (registration or data update): the left operator side, its first specialization, the area. */
    private static void step1(Activity a, String area) throws Exception {
        StandIn.idle(600); // the side selector drops changes within 500 ms of its first (initial) emission
        click(a, R.id.leftOption);
        ((Spinner) a.findViewById(R.id.registration_step_1_specialization_spinner)).setSelection(0);
        type(a, R.id.registration_step_1_home_centre_edittext, area);
        click(a, R.id.registration_step_1_next_btn);
    }

    private Activity open(Intent intent) throws Exception {
        Activity a = Launcher.start(intent);
        return a;
    }

    private Activity launchApp() throws Exception {
        Activity splash = Launcher.launchApp();
        return splash;
    }

    /**
     * Logs in through ApiService without the login screen, leaving a cached session for the
     * activities opened next.
     */
    private void logIn(String email, String password) throws Exception {
        StandIn.await(new ApiService(context, new CacheService(context)).login(email, password));
        StandIn.idle(300); // the user is written to the disk cache in the background
    }

    /**
     * Home is opened directly from an intent after logIn, and the profile tab is tapped before it
     * is returned.
     */
    private Activity profile(String email, String password) throws Exception {
        logIn(email, password);
        Activity home = open(new Intent(context, HomeActivity.class));
        click(home, R.id.tabbar_profile_layout);
        return home;
    }

    /**
     * Always uses PROFILE; the button chooses between editing the profile and changing the
     * password, and both open EditProfileActivity.
     */
    private Activity editProfile(int button) throws Exception {
        Activity home = profile(PROFILE, StandIn.PASSWORD);
        click(home, button);
        Activity edit = open(Launcher.nextStarted(home));
        assertTrue(edit instanceof EditProfileActivity);
        return edit;
    }

    private Throwable loginError(String email, String password) throws Exception {
        TestObserver<User> login = StandIn.await(new ApiService(context, new CacheService(context)).login(email, password));
        // Returns null when the login succeeds, otherwise its first error.
        return login.errorCount() == 0 ? null : login.errors().get(0);
    }

    /** Taps the label's link as LinkMovementMethod does; the address it opens serves the privacy page. */
    private static void assertPrivacyPage(Activity a, int label) throws Exception {
        TextView view = a.findViewById(label);
        Spanned text = (Spanned) view.getText();
        // Only the first ClickableSpan is tapped; the cast fails if the label text has no spans.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
        String url = Launcher.nextStarted(a).getDataString();
        // The address is fetched with a blocking OkHttp call, and the check passes only if the
        // response body contains the privacy heading.
        assertTrue(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string().contains("Informativa sulla privacy"));
    }

    private static void assertSignedOut(CacheService cache) {
        // A JWT that is null or empty both count as signed out.
        assertTrue(cache.getJwt() == null || cache.getJwt().isEmpty());
        assertNull(cache.getUser());
    }

    private static String dialogMessage() throws Exception {
        // ProgressDialog is a subclass of AlertDialog, so a progress spinner shown during a
        // request is skipped while waiting for the message dialog.
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // String.valueOf turns a missing message into the text "null" instead of throwing.
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /**
     * Sets the text directly, with no key events, so any TextWatcher sees a single change.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) throws InterruptedException {
        a.findViewById(id).performClick();
        // Idling after each tap lets work posted to the main looper run before the next step.
        StandIn.idle(100);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String error(Activity a, int id) {
        CharSequence error = ((TextView) a.findViewById(id)).getError();
        // Returns null when the field shows no error.
        return error == null ? null : error.toString();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to ten seconds and returns quietly on timeout, so callers must
        // assert the outcome themselves.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) StandIn.idle(20);
    }
}
