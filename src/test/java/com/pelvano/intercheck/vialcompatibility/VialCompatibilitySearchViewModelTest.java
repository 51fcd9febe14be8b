/*
 * Drives VialCompatibilitySearchViewModel under Robolectric with a real CacheService and
 * ApiService and a navigator that records what it is asked to show. setUp builds the services,
 * takes the drug list from api.drugs() and creates the view model. Each test looks drugs up in
 * that list by substance and type, pushes them into the selected-drug subjects and calls
 * checkCompatibility. The list the view model passes as data to showFragment is then read back
 * from the navigator's ReplaySubject, so each test checks both what is computed and that the list
 * screen opens.
 */
package com.pelvano.intercheck.vialcompatibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.data_structures.VialCompatibility;
import com.pelvano.intercheck.model.data_structures.VialCompatibility.VialCompatibilityStatus;
import com.pelvano.intercheck.model.enums.DrugType;
import com.pelvano.intercheck.services.api.ApiService;
import com.pelvano.intercheck.services.cache.CacheService;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator.SlideAnimation;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;
import com.pelvano.intercheck.testing.StandIn;
import com.pelvano.intercheck.view.fragments.vial_compatibility.VialCompatibilityListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.vialcompatibility.VialCompatibilitySearchViewModel;
import base.BaseFragment;
import io.reactivex.subjects.ReplaySubject;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VialCompatibilitySearchViewModelTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test method, so every test starts with an empty
     * recorder.
     */
    private final Navigator navigator = new Navigator();
    private VialCompatibilitySearchViewModel viewModel;
    private List<Drug> drugs;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        CacheService cache = new CacheService(context);
        ApiService api = new ApiService(context, cache);
        // The first element of values() is used as the whole catalogue, and drug() searches only
        // this list.
        drugs = StandIn.await(api.drugs()).values().get(0);
        viewModel = new VialCompatibilitySearchViewModel(context, navigator, api, cache);
    }

    @Test
    public void checkSendsNothingWithoutAFirstDrug() throws Exception {
        viewModel.secondSelectedDrug.onNext(Optional.of(drug("Amiodarone", DrugType.P)));
        viewModel.thirdSelectedDrug.onNext(Optional.of(drug("Furosemide", DrugType.P)));
        viewModel.checkCompatibility();
        // check() is not used here because it reads a first value from shown and none is expected;
        // idle(500) runs instead before the values are counted.
        StandIn.idle(500);
        // Only the five-argument showFragment records, so zero values means that overload was
        // never called.
        assertEquals(0, navigator.shown.getValues().length);
    }

    @Test
    public void twoDrugsGetTheirPairAndTheListShowsIt() throws Exception {
        viewModel.firstSelectedDrug.onNext(Optional.of(drug("Amiodarone", DrugType.P)));
        viewModel.secondSelectedDrug.onNext(Optional.of(drug("Furosemide", DrugType.P)));
        List<VialCompatibility> results = check();
        // For two drugs there is one entry, with the first selected drug as the active ingredient
        // here; the status comes from the data the ApiService returns for this pair.
        assertEquals(1, results.size());
        assertEquals("Amiodarone", results.get(0).getActiveIngredient());
        assertEquals("Furosemide", results.get(0).getInteractingIngredient());
        assertEquals(VialCompatibilityStatus.INCOMPATIBLE, results.get(0).getCompatibilityStatus());
        assertTrue(navigator.fragment instanceof VialCompatibilityListFragment);
        assertEquals(R.id.vial_compatibility_content_frame, navigator.containerId);
    }

    @Test
    public void threeDrugsGetEveryPairAmongThemAndSpecialtiesCountByTheirSubstance() throws Exception {
        viewModel.firstSelectedDrug.onNext(Optional.of(drug("Amiodarone", DrugType.P)));
        // Digossina is looked up with DrugType.F while the others use P, yet the expected pairs
        // still name it by its substance.
        viewModel.secondSelectedDrug.onNext(Optional.of(drug("Digossina", DrugType.F)));
        viewModel.thirdSelectedDrug.onNext(Optional.of(drug("Furosemide", DrugType.P)));
        List<String> pairs = new ArrayList<>();
        // Each entry becomes "active+interacting", so the order inside a pair matters; three drugs
        // give 3 × 2 / 2 = 3 pairs.
        for (VialCompatibility c : check()) pairs.add(c.getActiveIngredient() + "+" + c.getInteractingIngredient());
        assertEquals(3, pairs.size());
        assertTrue(pairs.toString(), pairs.contains("Amiodarone+Furosemide") && pairs.contains("Amiodarone+Digossina")
                && pairs.contains("Digossina+Furosemide"));
    }

    @Test
    public void anEmptyAnswerStillOpensTheList() throws Exception {
        viewModel.firstSelectedDrug.onNext(Optional.of(drug("Paracetamolo", DrugType.P)));
        viewModel.secondSelectedDrug.onNext(Optional.of(drug("Amiodarone", DrugType.P)));
        // check() reads the first recorded value, so passing means showFragment ran with an empty
        // list rather than being skipped.
        assertTrue(check().isEmpty());
    }

    @SuppressWarnings("unchecked")
    private List<VialCompatibility> check() throws Exception {
        viewModel.checkCompatibility();
        return (List<VialCompatibility>) StandIn.await(navigator.shown).values().get(0);
    }

    /**
     * Returns the first drug in the catalogue with this exact type and substance; an unknown
     * combination fails the test with the substance as its message.
     */
    private Drug drug(String substance, DrugType type) {
        for (Drug drug : drugs) {
            if (drug.getType() == type && substance.equals(drug.getSubstance())) return drug;
        }
        throw new AssertionError(substance);
    }

    /** Records what the view model opens. */
    private static class Navigator implements IFragmentNavigator {
        /**
         * Replays every value to later subscribers, so the list pushed during checkCompatibility
         * can still be read afterwards.
         */
        final ReplaySubject<Object> shown = ReplaySubject.create();
        BaseFragment fragment;
        int containerId;

        /**
         * This is the only overload that records; the other showFragment overloads do nothing, so
         * a view model that switched to one of them would leave shown empty.
         */
        @Override public void showFragment(int containerId, BaseFragment fragment, SlideAnimation animation, boolean inStack, Object data) {
            this.containerId = containerId;
            this.fragment = fragment;
            shown.onNext(data);
        }
        @Override public BaseFragment actualFragment() { return fragment; }
        @Override public boolean popFragment() { return false; }
        @Override public boolean popFragment(SlideAnimation animation) { return false; }
        @Override public boolean popFragment(SlideAnimation animation, Object data) { return false; }
        @Override public void showFragment(int containerId, BaseFragment fragment, SlideAnimation animation) { }
        @Override public void showFragment(int containerId, BaseFragment fragment, SlideAnimation animation, boolean inStack) { }
        @Override public void showFragment(int containerId, BaseFragment fragment, SlideAnimation animation, boolean inStack, Object data, Runnable completion) { }
        @Override public void resetStackAndShowTab(int containerId, BaseFragment fragment) { }
        @Override public void resetStackAndShowFragment(int containerId, BaseFragment fragment, Object data) { }
    }
}
