/*
 * Runs a paged tutorial with five indicator dots in one of two modes, chosen by a boolean intent
 * extra. On first run the skip button is shown, and finishing opens LoginRegistrationActivity.
 * When the tutorial is opened from the profile, skip is hidden and finishing just closes the
 * screen. The page listener keeps the dots, the current page's animation and the button visibility
 * in step with the selected page. The continue button appears only on the last page. Analytics
 * records "tutorial_begin" in onCreate and "tutorial_complete" when the user leaves the tutorial
 * through either button.
 */
package com.pelvano.intercheck.view.activities.legacy;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.view.fragments.legacy.OnBoardingFragment;

import adapters.OnBoardingPagerAdapter;

public class OnBoardingActivity extends BaseActivity {

    @BindView(R.id.onboarding_viewpager)
    ViewPager viewPager;

    @BindView(R.id.onboarding_skip_btn)
    Button skipBtn;

    @BindView(R.id.onboarding_continue_btn)
    Button continueBtn;

    @BindView(R.id.onboarding_first_indicator)
    ImageView firstIndicator;

    @BindView(R.id.onboarding_second_indicator)
    ImageView secondIndicator;

    @BindView(R.id.onboarding_third_indicator)
    ImageView thirdIndicator;

    @BindView(R.id.onboarding_fourth_indicator)
    ImageView fourthIndicator;

    @BindView(R.id.onboarding_fifth_indicator)
    ImageView fifthIndicator;

    OnBoardingPagerAdapter pagerAdapter;

    /**
     * Read from the intent extras with false as the default, before NavigationListener is
     * constructed.
     */
    boolean openedFromProfile = false;

    /**
     * Shared by the skip and continue buttons, so both end the tutorial the same way.
     */
    private class NavigationListener implements View.OnClickListener {

        /**
         * Captures the flag's value at construction, which onCreate sets before creating the
         * listener.
         */
        private boolean openedFromProfile;

        public NavigationListener(boolean openedFromProfile) {
            this.openedFromProfile = openedFromProfile;
        }

        @Override
        public void onClick(View v) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // The tutorial_complete event is logged on a background thread, whichever mode
                    // the tutorial is in.
                    firebaseAnalytics.logEvent("tutorial_complete", null);
                }
            });
            if (openedFromProfile) {
                finish();
            } else {
                startActivity(new Intent(OnBoardingActivity.this, LoginRegistrationActivity.class));
                // Must follow startActivity so that the slide animation applies to this
                // transition. finish then removes the tutorial from the back stack.
                overridePendingTransition(R.anim.slide_enter_from_right_to_left, R.anim.slide_exit_from_right_to_left);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onboarding);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            openedFromProfile = extras.getBoolean("com.pelvano.intercheck.onboarding_opened_from_profile", false);
        }

        NavigationListener navigationListener = new NavigationListener(openedFromProfile);
        continueBtn.setOnClickListener(navigationListener);
        skipBtn.setOnClickListener(navigationListener);
        skipBtn.setTypeface(typeface);
        continueBtn.setTypeface(typeface);

        // Sets the initial state before any page change. INVISIBLE hides skip but keeps its space,
        // and continue's visibility is left as the layout sets it.
        skipBtn.setVisibility(openedFromProfile ? View.INVISIBLE : View.VISIBLE);
        continueBtn.setText(getString(openedFromProfile ? R.string.onboarding_close : R.string.onboarding_start_app));

        pagerAdapter = new OnBoardingPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Exactly one dot is selected for positions 0 to 4; any other position would leave
                // all five unselected.
                firstIndicator.setImageResource((position == 0) ? R.drawable.indicator_selected : R.drawable.indicator_unselected);
                secondIndicator.setImageResource((position == 1) ? R.drawable.indicator_selected : R.drawable.indicator_unselected);
                thirdIndicator.setImageResource((position == 2) ? R.drawable.indicator_selected : R.drawable.indicator_unselected);
                fourthIndicator.setImageResource((position == 3) ? R.drawable.indicator_selected : R.drawable.indicator_unselected);
                fifthIndicator.setImageResource((position == 4) ? R.drawable.indicator_selected : R.drawable.indicator_unselected);

                // Pager fragments are tagged "android:switcher:<pager id>:<position>"
                OnBoardingFragment f = (OnBoardingFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + viewPager.getCurrentItem());
                if (f != null) {
                    f.resetGif();
                }

                // Position 4 is treated as the last page. When the tutorial is opened from the
                // profile, pages 0 to 3 show neither button, so the user must reach page 4 to get
                // the close button.
                if (position == 4) {
                    continueBtn.setVisibility(View.VISIBLE);
                    skipBtn.setVisibility(View.GONE);
                } else {
                    continueBtn.setVisibility(View.GONE);
                    skipBtn.setVisibility(openedFromProfile ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int value) { }
        });

        // Logged on every onCreate, including when the activity is recreated.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                firebaseAnalytics.logEvent("tutorial_begin", null);
            }
        });
    }
}
