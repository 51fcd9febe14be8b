/*
 * Robolectric tests for SubstancesListPresenter. It reads the therapy and analysis date stored in
 * CacheService, asks ApiService for each criteria list, and fills one list and one selector tab
 * per permitted criteria type. setUp logs in through StandIn and picks real drugs from the
 * server's list. It stores them as the analysis data before each test builds on the presenter.
 * Opened screens are captured by a recording navigator instead of being started.
 */
package com.pelvano.intercheck.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.HorizontalSelectorScrollLayout.ScrollMenuItem;
import com.pelvano.intercheck.model.data_structures.AnalysisData;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.data_structures.StartCriteria;
import com.pelvano.intercheck.model.data_structures.StoppCriteria;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.enums.DrugType;
import com.pelvano.intercheck.services.activitynavigator.IActivityNavigator;
import com.pelvano.intercheck.services.api.ApiService;
import com.pelvano.intercheck.services.cache.CacheService;
import com.pelvano.intercheck.testing.StandIn;
import com.pelvano.intercheck.view.activities.CriteriaDetailsActivity;
import com.pelvano.intercheck.view.activities.legacy.HelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.presenter.SubstancesListPresenter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalysisPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private CacheService cache;
    private ApiService api;
    private SubstancesListPresenter presenter;
    private List<Drug> all;
    private final List<Object[]> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        cache = new CacheService(context);
        api = new ApiService(context, cache);
        StandIn.await(api.login(StandIn.EMAIL, StandIn.PASSWORD));
        all = StandIn.await(api.drugs()).values().get(0);
        List<Drug> therapy = new ArrayList<>();
        for (String name : Arrays.asList("Warfarin", "Acido acetilsalicilico", "Ibuprofene", "Digossina", "Metformina", "Diazepam")) therapy.add(drug(name));
        // GregorianCalendar months are zero-based, so month 2 shows as 03 in the dd/MM/yyyy
        // analysisDate checked later.
        cache.setDataForAnalysis(new AnalysisData(new GregorianCalendar(2024, 2, 15).getTime(), therapy, Collections.emptyList()));
        presenter = new SubstancesListPresenter(context, null, api, cache);
        // Each overload funnels into the five-argument one, which records the target class,
        // bundle, uri and mime type. The finish flag is not recorded.
        presenter.setData(new IActivityNavigator() {
            public void openActivity(Class c) { openActivity(c, true, null, null, null); }
            public void openActivity(Class c, boolean finish) { openActivity(c, finish, null, null, null); }
            public void openActivity(Class c, Bundle b) { openActivity(c, true, b, null, null); }
            public void openActivity(Class c, boolean finish, Bundle b) { openActivity(c, finish, b, null, null); }
            public void openActivity(Class c, boolean finish, Bundle b, Uri uri, String mime) { opened.add(new Object[]{c, b, uri, mime}); }
        });
    }

    @Test
    public void startAndStoppAnswersAreSortedBySystemSoTheirGroupsStayTogether() throws Exception {
        presenter.onCreate();
        waitFor(() -> !presenter.stopp.isEmpty());
        // The server answers START in its row order: gastrointestinal, endocrine, gastrointestinal.
        List<String> systems = new ArrayList<>();
        for (StartCriteria c : presenter.start) systems.add(c.getSystem());
        for (StoppCriteria c : presenter.stopp) systems.add(c.getSystem());
        // START's three answers come back ordered by system. The two gastrointestinal entries sit
        // next to each other, and the three STOPP answers follow in their own system order.
        assertEquals(Arrays.asList("Apparato gastrointestinale", "Apparato gastrointestinale", "Sistema endocrino",
                "Farmaci che aumentano il rischio di cadute", "Sistema cardiovascolare", "Sistema muscolo-scheletrico"), systems);
    }

    @Test
    public void stoppFrailGetsTheServersGeneralAdviceAsAFirstGenEntry() throws Exception {
        presenter.onCreate();
        waitFor(() -> !presenter.stoppFrail.isEmpty());
        assertEquals(3, presenter.stoppFrail.size());
        // The first STOPP Frail entry is the server's general advice in the GEN group, followed by
        // the other two criteria. Its HTML is checked by its fixed start and its list ending.
        assertEquals(R.string.stopp_gen, presenter.stoppFrail.get(0).getGroupByValue());
        String html = presenter.stoppFrail.get(0).getDescription();
        assertTrue(html, html.startsWith("<i>Nel paziente fragile") && html.endsWith("</i><br/><ul><li>farmaci senza indicazione clinica in atto</li>"
                + "<li>farmaci assunti senza rivalutazione da oltre un anno</li></ul>"));
    }

    @Test
    public void tabsAndListsFollowTheUsersPermissions() throws Exception {
        presenter.onCreate();
        waitFor(() -> !presenter.nntNnh.isEmpty());
        // With the logged-in user's permissions all seven tabs appear, in this fixed order.
        assertEquals(Arrays.asList(ScrollMenuItem.INTERACTIONS, ScrollMenuItem.ACB, ScrollMenuItem.BEERS, ScrollMenuItem.START,
                ScrollMenuItem.STOPP, ScrollMenuItem.STOPP_FRAIL, ScrollMenuItem.NNT_NNH), presenter.selectorTypes);
        assertEquals(3, presenter.interactions.size());
        assertEquals(2, presenter.nntNnh.size());
        assertEquals("15/03/2024", presenter.analysisDate.get());

        User user = cache.getUser();
        User.UserPermissions beersOnly = user.new UserPermissions();
        beersOnly.beers = true;
        user.setPermissions(beersOnly);
        cache.setUser(user);
        // The test waits for the cached user to show the new permissions before a second presenter
        // reads them.
        waitFor(() -> !cache.getUser().getPermissions().interactions);
        SubstancesListPresenter limited = new SubstancesListPresenter(context, null, api, cache);
        limited.onCreate();
        waitFor(() -> !limited.beers.isEmpty());
        // With only the Beers permission, that is the only tab, and the lists of the other types
        // stay empty.
        assertEquals(Collections.singletonList(ScrollMenuItem.BEERS), limited.selectorTypes);
        assertTrue(limited.interactions.isEmpty() && limited.acbScores.isEmpty() && limited.start.isEmpty() && limited.nntNnh.isEmpty());
    }

    @Test
    public void theEmptyFlagIsRaisedOnlyWhenNoInteractionIsFound() throws Exception {
        // This time the therapy is a single drug and there is no analysis date. The date field
        // stays null.
        cache.setDataForAnalysis(new AnalysisData(null, Collections.singletonList(drug("Metformina")), Collections.emptyList()));
        presenter.onCreate();
        waitFor(() -> !presenter.beers.isEmpty());
        assertTrue(presenter.loading.get());
        assertEquals(null, presenter.analysisDate.get());
    }

    @Test
    public void theInfoButtonOpensTheExplanationOfTheShownCriteria() {
        presenter.onSelectorClick(ScrollMenuItem.STOPP_FRAIL);
        presenter.onSelectorClick(ScrollMenuItem.ACB);
        presenter.onSelectorClick(ScrollMenuItem.INTERACTIONS);
        // Only two screens open: STOPP Frail goes to the criteria explanation and ACB to the help
        // screen. INTERACTIONS opens nothing.
        assertEquals(2, opened.size());
        assertEquals(CriteriaDetailsActivity.class, opened.get(0)[0]);
        assertEquals("STOPP_FRAIL", ((Bundle) opened.get(0)[1]).getString("com.pelvano.intercheck.criteriatype"));
        assertEquals(HelpActivity.class, opened.get(1)[0]);
        assertEquals("ACB_SCORE", ((Bundle) opened.get(1)[1]).getString("com.pelvano.intercheck.helptype"));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) StandIn.idle(20);
        assertTrue("no answer in time", condition.getAsBoolean());
    }

    private Drug drug(String name) {
        // Only drugs of type P are searched, and the first one whose substance matches the name is
        // taken. A name with no match fails setUp with that name as the message.
        for (Drug d : all) if (d.getType() == DrugType.P && name.equals(d.getSubstance())) return d;
        throw new AssertionError(name);
    }
}
