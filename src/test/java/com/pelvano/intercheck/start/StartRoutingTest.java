/*
 * Each test prepares a different stored state: nothing, an approved login, a fresh pending
 * registration, or the login of a user lacking a type of use. It then launches the app from its
 * manifest launcher and asserts the class name of the first activity the app starts by itself. The
 * server is started before every test. After every test, the activities that were started are
 * unregistered from the shared EventBus, so later tests do not deliver events to them.
 */
package com.pelvano.intercheck.start;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.pelvano.intercheck.model.data_structures.UserRegister;
import com.pelvano.intercheck.model.enums.OperatorType;
import com.pelvano.intercheck.services.api.ApiService;
import com.pelvano.intercheck.services.cache.CacheService;
import com.pelvano.intercheck.testing.Launcher;
import com.pelvano.intercheck.testing.StandIn;
import com.pelvano.intercheck.view.activities.DataUpdateActivity;
import com.pelvano.intercheck.view.activities.UserPendingActivity;
import com.pelvano.intercheck.view.activities.legacy.HomeActivity;
import com.pelvano.intercheck.view.activities.legacy.OnBoardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app started from its launcher, with the manifest's Application: where its own routing lands. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    @Before
    public void server() throws Exception {
        StandIn.start();
    }

    @After
    public void leave() {
        Launcher.leaveEventBus();
    }

    @Test
    public void aFirstRunShowsTheTutorial() throws Exception {
        // With no stored session, the first activity started is OnBoardingActivity.
        assertEquals(OnBoardingActivity.class.getName(), landing());
    }

    @Test
    public void aStoredSessionOfAnApprovedUserOpensHome() throws Exception {
        logIn(StandIn.EMAIL, StandIn.PASSWORD);
        assertEquals(HomeActivity.class.getName(), landing());
    }

    @Test
    public void aStoredSessionOfAPendingUserOpensThePendingScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String email = "attesa" + System.nanoTime() + "@example.it";
        // No login follows: the test relies on the register call itself leaving the session that
        // the launched app finds.
        StandIn.await(new ApiService(context, new CacheService(context))
                .register(new UserRegister("Anna", "Gallo", 2, email, "Segreta2024!", "0211111111", "Milano", OperatorType.DATA_OWNER)));
        assertEquals(UserPendingActivity.class.getName(), landing());
    }

    @Test
    public void aStoredSessionOfAUserWithoutTypeOfUseAsksForTheDataUpdate() throws Exception {
        // A server account expected to lack a type of use, logged in with the shared password.
        logIn("aggiornare@example.it", StandIn.PASSWORD);
        assertEquals(DataUpdateActivity.class.getName(), landing());
    }

    private static void logIn(String email, String password) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A throwaway service pair only writes the session. The launched app reads it back through
        // its own instances.
        StandIn.await(new ApiService(context, new CacheService(context)).login(email, password));
        StandIn.idle(300); // the user is written to the disk cache in the background
    }

    private static String landing() throws Exception {
        // If no activity is started within Launcher.nextStarted's ten seconds, it returns null and
        // getComponent throws, which fails the test.
        return Launcher.nextStarted(Launcher.launchApp()).getComponent().getClassName();
    }
}
