/*
 * Checks two model rules under Robolectric with a plain Application. Questionnaire algorithms sum
 * only the answered items into a score and map a score to a localized band text. Login error codes
 * become ApiError subtypes, and a code with no mapping falls back to UnauthorizedError.
 */
package com.pelvano.intercheck.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.AlgorithmQuestion;
import com.pelvano.intercheck.model.data_structures.ApiError;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.enums.Algorithm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelRulesTest {
    /**
     * Expected texts are read from this same context, so the assertions hold in whatever locale
     * the resources resolve to.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void naranjoScoreSkipsUnknownAnswersAndPicksTheBand() {
        ArrayList<AlgorithmQuestion> questions = Algorithm.NARANJO.questions(context);
        questions.get(0).setResultIndex(0); // +1
        questions.get(1).setResultIndex(0); // +2
        questions.get(3).setResultIndex(1); // -1
        questions.get(4).setResultIndex(2); // unknown (9): not counted
        // Expected 2 = 1 + 2 - 1: the third question is never set, and the unknown answer adds
        // nothing.
        int score = Algorithm.NARANJO.score(questions);
        assertEquals(2, score);
        assertEquals(context.getString(R.string.algorithm_naranjo_risk_1), Algorithm.NARANJO.scoreDescription(context, score));
        assertEquals(context.getString(R.string.algorithm_naranjo_risk_3), Algorithm.NARANJO_SAVE.scoreDescription(context, 9));
        // A null question list scores 0 instead of throwing.
        assertEquals(0, Algorithm.ADR.score(null));
        assertEquals(context.getString(R.string.algorithm_adr_risk_high), Algorithm.ADR.scoreDescription(context, 4));
        // VIAL_COMAPATIBILITY describes this score as an empty string, unlike the banded
        // algorithms above.
        assertEquals("", Algorithm.VIAL_COMAPATIBILITY.scoreDescription(context, 4));
    }

    @Test
    public void loginErrorCodesMapToTheirErrorsAndUnknownOnesToUnauthorized() {
        // Codes are passed as strings; "99" stands for a code with no mapping.
        assertTrue(User.LoginAndRegistrationCodes.manageErrors("10") instanceof ApiError.InvalidCredentials);
        assertTrue(User.LoginAndRegistrationCodes.manageErrors("33") instanceof ApiError.UserIsPending);
        assertTrue(User.LoginAndRegistrationCodes.manageErrors("99") instanceof ApiError.UnauthorizedError);
    }
}
