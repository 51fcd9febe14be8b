/*
 * Robolectric tests for shared building blocks that several screens use. They cover the fragment
 * navigator's back stack, checked against the host activity's FragmentManager, and the date
 * formatter and parser. They also cover the two-option selector, its labels and how it drops a
 * second choice made too soon, and the turning of data-binding observables into Rx streams.
 * StandIn.start runs before each test, and Launcher.leaveEventBus runs after each one.
 */
package com.pelvano.intercheck.base;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.RadioButton;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.SelectorLayout;
import com.pelvano.intercheck.custom_ui.SelectorLayout.Side;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator.SlideAnimation;
import com.pelvano.intercheck.testing.Launcher;
import com.pelvano.intercheck.testing.StandIn;
import com.pelvano.intercheck.view.activities.VialCompatibilityActivity;
import com.pelvano.intercheck.view.fragments.vial_compatibility.VialCompatibilityListFragment;
import com.pelvano.intercheck.view.fragments.vial_compatibility.VialCompatibilitySearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import io.reactivex.observers.TestObserver;
import streams.RxEventStreams;
import utils.DateFormatUtils;

/** Rules of the shared pieces the screens rely on; the real app, as FragmentNavigator needs IntercheckApp. */
@RunWith(RobolectricTestRunner.class)
public class SharedBaseTest {
    /**
     * The application context, used to build the launch intent, to theme the inflated layout and
     * to read resource strings for comparison.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception { StandIn.start(); }

    @After public void tearDown() { Launcher.leaveEventBus(); }

    @Test
    public void navigatorStacksAShownFragmentAndBackReturnsToTheOneBelowUntilNothingIsLeft() throws Exception {
        // The activity is launched first so its FragmentManager and content frame exist; the
        // navigator built next acts on that same manager, which the checks against fm confirm.
        FragmentActivity host = (FragmentActivity) Launcher.start(new Intent(app, VialCompatibilityActivity.class));
        FragmentManager fm = host.getSupportFragmentManager();
        FragmentNavigator navigator = new FragmentNavigator(app);
        // Before anything has been shown through the navigator, popFragment reports false.
        assertFalse(navigator.popFragment());
        VialCompatibilityListFragment list = new VialCompatibilityListFragment();
        navigator.showFragment(R.id.vial_compatibility_content_frame, list, SlideAnimation.SLIDE_RIGHT_TO_LEFT, false, new ArrayList<>());
        // The transaction is run on the main looper, so the looper is idled before the frame and
        // the back stack are checked.
        ShadowLooper.idleMainLooper();
        assertSame(list, navigator.actualFragment());
        assertSame(list, fm.findFragmentById(R.id.vial_compatibility_content_frame));
        // Showing the list adds exactly one back-stack entry.
        assertEquals(1, fm.getBackStackEntryCount());
        assertTrue(navigator.popFragment());
        ShadowLooper.idleMainLooper();
        assertEquals(0, fm.getBackStackEntryCount());
        // After the pop, the frame holds the search fragment that was there before the list, with
        // no back-stack entry of its own.
        assertTrue(navigator.actualFragment() instanceof VialCompatibilitySearchFragment);
        assertSame(navigator.actualFragment(), fm.findFragmentById(R.id.vial_compatibility_content_frame));
        // Once the back stack is empty, popFragment returns false again even though a fragment is
        // still displayed.
        assertFalse(navigator.popFragment());
    }

    @Test
    public void datesAreWrittenWithSlashesAndReadOnlyInTheDateFieldForm() {
        // Calendar months are zero-based, so the month constant is used rather than a number.
        Date date = new GregorianCalendar(2024, Calendar.MARCH, 5).getTime();
        // Formatting gives a two-digit day and month and a four-digit year, separated by slashes;
        // a null date gives an empty string.
        assertEquals("05/03/2024", DateFormatUtils.formatDate(date));
        assertEquals("", DateFormatUtils.formatDate(null));
        // Parsing accepts only the spaced-dash form, so the slash form written by formatDate
        // cannot be read back and yields null, as does an empty string.
        assertEquals(date, DateFormatUtils.parse("05 - 03 - 2024"));
        assertNull(DateFormatUtils.parse("05/03/2024"));
        assertNull(DateFormatUtils.parse(""));
    }

    @Test
    public void selectorLabelsComeFromItsAttributesAndAChoiceRightAfterAnotherIsDropped() throws Exception {
        // The registration layout is inflated without a parent, under the app theme, so the
        // selector is tested on its own, outside any activity.
        SelectorLayout selector = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme))
                .inflate(R.layout.fragment_registration_step1, null).findViewById(R.id.registration_step_1_operator_type_sl);
        RadioButton left = selector.findViewById(R.id.leftOption), right = selector.findViewById(R.id.rightOption);
        assertEquals(app.getString(R.string.frag_operator_data_owner), left.getText().toString());
        assertEquals(app.getString(R.string.frag_operator_not_data_owner), right.getText().toString());
        List<Side> sides = new ArrayList<>();
        // The delegate appends every side the selector reports, so the list records both the order
        // and the number of reports.
        selector.setDelegate(sides::add);
        // The wait gets past the window after the selector's first emission in which changes are
        // dropped.
        StandIn.idle(600);
        right.performClick();
        left.performClick();
        StandIn.idle(50);
        // The left button shows as checked on screen, yet the delegate received only RIGHT: the
        // left tap came too soon after the right one and was not reported.
        assertTrue(left.isChecked());
        assertEquals(singletonList(Side.RIGHT), sides);
        StandIn.idle(600);
        right.performClick();
        StandIn.idle(50);
        // After another full wait, choosing right again is reported again, so the same side can
        // appear twice in a row.
        assertEquals(asList(Side.RIGHT, Side.RIGHT), sides);
    }

    @Test
    public void streamsStartWithTheCurrentValueThenFollowEachChange() {
        ObservableField<String> field = new ObservableField<>();
        // The field starts empty, so subscribing emits nothing at first, and setting it to null is
        // also skipped; only the two non-null values arrive.
        TestObserver<String> texts = RxEventStreams.toObservable(field).test();
        field.set("a");
        field.set(null);
        field.set("b");
        texts.assertValues("a", "b");
        // A new subscriber receives the field's current value first.
        RxEventStreams.toObservable(field).test().assertValues("b");
        ObservableBoolean flag = new ObservableBoolean();
        TestObserver<Boolean> flags = RxEventStreams.toObservable(flag).test();
        flag.set(true);
        // An ObservableBoolean always has a value, so its stream opens with false before the
        // change.
        flags.assertValues(false, true);
        ObservableArrayList<String> items = new ObservableArrayList<>();
        items.add("x");
        TestObserver<List<String>> lists = RxEventStreams.toObservable(items).test();
        items.add("y");
        items.remove("x");
        lists.dispose();
        items.clear();
        // The list stream opens with the contents at subscription, then emits once for each
        // change; after dispose, the clear is not seen.
        lists.assertValues(singletonList("x"), asList("x", "y"), singletonList("y"));
    }
}
