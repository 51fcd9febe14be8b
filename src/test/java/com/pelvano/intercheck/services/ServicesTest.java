/*
 * Exercises ApiService and CacheService against the server that StandIn.start launches, on the
 * Robolectric application context. The tests cover login and keeping the token, the status of a
 * new registration, interactions for a chosen set of substances, and creating, listing and
 * deleting a patient. Each service call returns an Observable. StandIn.await drives it by idling
 * the main looper until a value or an error arrives, and the test then reads values().get(0) or
 * errors().get(0). setUp builds a fresh cache and api pair before every test.
 */
package com.pelvano.intercheck.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.pelvano.intercheck.model.data_structures.ApiError;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.data_structures.Interaction;
import com.pelvano.intercheck.model.data_structures.Patient;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.data_structures.UserRegister;
import com.pelvano.intercheck.model.enums.DrugType;
import com.pelvano.intercheck.model.enums.Gender;
import com.pelvano.intercheck.model.enums.OperatorType;
import com.pelvano.intercheck.model.enums.SubstanceType;
import com.pelvano.intercheck.services.api.ApiService;
import com.pelvano.intercheck.services.cache.CacheService;
import com.pelvano.intercheck.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServicesTest {
    /**
     * The one application context shared by both services and by the second cache built in the
     * login test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private CacheService cache;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        // Runs before any service is created, so the endpoint and key properties it sets already
        // exist when ApiService is built.
        StandIn.start();
        cache = new CacheService(context);
        api = new ApiService(context, cache);
    }

    @Test
    public void loginChecksThePasswordAndKeepsTheTokenForLaterCalls() throws Exception {
        // A wrong password does not produce a value: the first error of the observer must be
        // ApiError.InvalidCredentials.
        assertTrue(StandIn.await(api.login(StandIn.EMAIL, "sbagliata")).errors().get(0) instanceof ApiError.InvalidCredentials);
        User user = StandIn.await(api.login(StandIn.EMAIL, StandIn.PASSWORD)).values().get(0);
        assertEquals(StandIn.EMAIL, user.getEmail());
        // A non-empty JWT in the cache shows that a successful login stored the token.
        assertFalse(cache.getJwt().isEmpty());
        // A new cache finds the stored token, and the server accepts it as the bearer of the user calls.
        ApiService later = new ApiService(context, new CacheService(context));
        assertEquals(user.getId(), StandIn.await(later.getUser()).values().get(0).getId());
    }

    @Test
    public void aNewRegistrationIsPendingUntilApproved() throws Exception {
        // System.nanoTime makes the address unique on every run, so registering never collides
        // with an account made earlier on the same server.
        String email = "nuovo" + System.nanoTime() + "@example.it";
        UserRegister register = new UserRegister("Luca", "Verdi", 4, email, "Segreta2024!", "0611111111", "Roma", OperatorType.NOT_DATA_OWNER);
        // Both the register answer and a later login with the same credentials must report the
        // user as pending.
        assertTrue(StandIn.await(api.register(register)).values().get(0).isPending());
        assertTrue(StandIn.await(api.login(email, "Segreta2024!")).values().get(0).isPending());
    }

    @Test
    public void interactionsAreComputedForTheChosenSubstances() throws Exception {
        // The catalogue arrives as a single list value.
        List<Drug> drugs = StandIn.await(api.drugs()).values().get(0);
        Drug warfarin = substance(drugs, "Warfarin"), aspirin = substance(drugs, "Acido acetilsalicilico"), amiodarone = substance(drugs, "Amiodarone");
        // Two substances give exactly one interaction, with clinic relevance "D". Adding the third
        // substance at the next call raises the count to two.
        List<Interaction> two = StandIn.await(api.interactions(Arrays.asList(warfarin, aspirin), SubstanceType.ACTIVE_INGREDIEND)).values().get(0);
        assertEquals(1, two.size());
        assertEquals("D", two.get(0).getClinicRelevance());
        List<Interaction> three = StandIn.await(api.interactions(Arrays.asList(warfarin, aspirin, amiodarone), SubstanceType.ACTIVE_INGREDIEND)).values().get(0);
        assertEquals(2, three.size());
    }

    @Test
    public void aPatientIsCreatedListedAndDeleted() throws Exception {
        // Logs in first so that the patient calls below carry the stored token.
        StandIn.await(api.login(StandIn.EMAIL, StandIn.PASSWORD));
        Patient patient = new Patient();
        patient.setName("Giulia");
        patient.setSurname("Neri");
        patient.setGender(Gender.FEMALE);
        patient.setDateOfBirth(new Date(0));
        patient.setTaxCode("NREGLI70A41F205X");
        // The id is read from the server's answer, because the local patient never had one set.
        Patient saved = StandIn.await(api.savePatient(patient)).values().get(0);
        assertTrue(ids(StandIn.await(api.patients()).values().get(0)).contains(saved.getId()));
        StandIn.await(api.deletePatient(saved.getId()));
        assertFalse(ids(StandIn.await(api.patients()).values().get(0)).contains(saved.getId()));
    }

    /**
     * Returns the first drug of type P whose substance name matches exactly. If none matches, it
     * throws an AssertionError carrying the name, which fails the test.
     */
    private static Drug substance(List<Drug> drugs, String name) {
        for (Drug drug : drugs) {
            if (drug.getType() == DrugType.P && name.equals(drug.getSubstance())) return drug;
        }
        throw new AssertionError(name);
    }

    /**
     * Keeps the patients' order, so contains checks whether the saved id is present in the
     * listing.
     */
    private static List<String> ids(List<Patient> patients) {
        List<String> ids = new ArrayList<>();
        for (Patient p : patients) ids.add(p.getId());
        return ids;
    }
}
