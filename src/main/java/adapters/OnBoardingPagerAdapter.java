/*
 * Supplies the onboarding pager with one fragment per page. getItem builds the fragment from the
 * title and description strings at that position, and getCount bounds the positions.
 */
package adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.view.fragments.legacy.OnBoardingFragment;

/**
 * The five tutorial pages, each an OnBoardingFragment with its title, description and GIF.
 */
public class OnBoardingPagerAdapter extends FragmentPagerAdapter {

    /**
     * Parallel to DESCRIPTIONS by index. getCount uses only this length, so both arrays must stay
     * the same size.
     */
    private static final int[] TITLES = {R.string.onboarding_page_1_title, R.string.onboarding_page_2_title,
            R.string.onboarding_page_3_title, R.string.onboarding_page_4_title, R.string.onboarding_page_5_title};
    private static final int[] DESCRIPTIONS = {R.string.onboarding_page_1_description, R.string.onboarding_page_2_description,
            R.string.onboarding_page_3_description, R.string.onboarding_page_4_description, R.string.onboarding_page_5_description};

    private final Context context;

    public OnBoardingPagerAdapter(Context context, FragmentManager fragmentManager) {
        // With this behavior, only the page on screen has its fragment moved to the resumed state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    /**
     * position runs from 0 to getCount() - 1; a value outside that range throws
     * ArrayIndexOutOfBoundsException from the array lookups.
     */
    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        arguments.putString("com.pelvano.intercheck.onboarding_title", context.getString(TITLES[position]));
        arguments.putString("com.pelvano.intercheck.onboarding_description", context.getString(DESCRIPTIONS[position]));
        arguments.putInt("com.pelvano.intercheck.onboarding_icon_id", R.drawable.step_1);
        OnBoardingFragment fragment = new OnBoardingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
