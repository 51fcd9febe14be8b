/*
 * Drives fragment navigation on whatever activity IntercheckApp reports as current, and keeps the
 * fragment it last showed in currentFragment. Each shortened show or pop overload passes defaults
 * down to one of three full methods. Each full method first returns early when the context or
 * activity is missing, finishing or destroyed, or (on API 26+) in the middle of an activity
 * transition. Before a swap it calls onNavigatedFrom on the outgoing fragment, then stores the new
 * one, hands it the navigation data and calls onNavigatedTo. The context must be the IntercheckApp
 * application object, because every full method casts it.
 */
package com.pelvano.intercheck.services.fragmentnavigator;

import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvano.intercheck.IntercheckApp;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.view.activities.BaseActivity;

import base.BaseFragment;

import utils.ThreadUtils;

public class FragmentNavigator implements IFragmentNavigator {
    private Context context;
    /**
     * The last fragment shown or returned to. It is null until the first show or reset. A pop
     * replaces it only when the fragment below the top is a BaseFragment.
     */
    private BaseFragment currentFragment;

    public FragmentNavigator(Context context) {
        this.context = context;
    }

    @Override
    public BaseFragment actualFragment() {
        return currentFragment;
    }

    /**
     * Uses a left-to-right slide and passes no navigation data.
     */
    @Override
    public boolean popFragment() {
        return popFragment(SlideAnimation.SLIDE_LEFT_TO_RIGHT);
    }

    @Override
    public boolean popFragment(SlideAnimation animation) {
        return popFragment(animation, null);
    }

    /**
     * The missing arguments default to inStack false, null data and no completion callback.
     */
    @Override
    public void showFragment(int containerId, BaseFragment fragment, SlideAnimation animation) {
        showFragment(containerId, fragment, animation, false);
    }

    @Override
    public void showFragment(int containerId, BaseFragment fragment, SlideAnimation animation, boolean inStack) {
        showFragment(containerId, fragment, animation, inStack, null);
    }

    @Override
    public void showFragment(int containerId, BaseFragment fragment, SlideAnimation animation, boolean inStack, Object data) {
        showFragment(containerId, fragment, animation, inStack, data, null);
    }

    /**
     * Clears the stack without passing any navigation data.
     */
    @Override
    public void resetStackAndShowTab(int containerId, BaseFragment fragment) {
        resetStackAndShowFragment(containerId, fragment, null);
    }

    @Override
    public void resetStackAndShowFragment(int containerId, BaseFragment fragment, Object data) {
        // If the context is not the IntercheckApp object, this cast throws ClassCastException. The
        // current activity is also cast to BaseActivity here, while the other methods only need a
        // FragmentActivity.
        if (context == null || ((IntercheckApp) context).getCurrentActivity() == null) return;
        BaseActivity activity = (BaseActivity) ((IntercheckApp) context).getCurrentActivity();
        FragmentManager fm = activity.getSupportFragmentManager();
        // When any of these checks fails, the method returns before it touches currentFragment or
        // calls any navigation hooks.
        if (fm == null || activity.isFinishing() || activity.isDestroyed() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity.isActivityTransitionRunning()))
            return;

        FragmentTransaction tx = fm.beginTransaction();

        // The outgoing fragment is notified first. The data is stored before onNavigatedTo runs,
        // so it is already set when that hook is called.
        if (currentFragment != null) {
            currentFragment.onNavigatedFrom();
        }

        currentFragment = fragment;
        currentFragment.setNavigationData(data);
        currentFragment.onNavigatedTo();

        // The new fragment goes into the transaction before the pops are queued. However,
        // popBackStack and commit both enqueue work on the FragmentManager, so the pops run first.
        // For example, with 3 entries, three pops run and then the add leaves a stack depth of 1.
        tx.add(containerId, fragment).addToBackStack(fragment.getClass().getSimpleName());

        // The count is read once before the loop, so fm.popBackStack() is called exactly that many times.
        int backStackCount = fm.getBackStackEntryCount();

        // Clears every entry currently on the back stack
        for (int i = backStackCount; i > 0; i--) {
            fm.popBackStack();
        }

        tx.commit();
    }

    @Override
    public boolean popFragment(SlideAnimation animation, Object data) {
        // Returns false, leaving currentFragment unchanged, when the guards fail or the back stack
        // is already empty.
        if (context == null || ((IntercheckApp) context).getCurrentActivity() == null) return false;
        FragmentActivity activity = (FragmentActivity) ((IntercheckApp) context).getCurrentActivity();
        FragmentManager fm = activity.getSupportFragmentManager();

        if (fm == null || fm.getBackStackEntryCount() <= 0 || activity.isFinishing() || activity.isDestroyed() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity.isActivityTransitionRunning()))
            return false;

        FragmentTransaction tx = fm.beginTransaction();

        // The two-argument form sets only the enter and exit animations. The four-argument form
        // also sets the animations used when this entry is popped later. NO_ANIMATION and the
        // vertical slides set no animation here.
        switch (animation) {
            case SLIDE_LEFT_TO_RIGHT:
                tx.setCustomAnimations(R.anim.slide_enter_from_left_to_right, R.anim.slide_exit_from_left_to_right);
                break;
            case SLIDE_RIGHT_TO_LEFT:
                tx.setCustomAnimations(R.anim.slide_enter_from_right_to_left, R.anim.slide_exit_from_right_to_left,
                        R.anim.slide_enter_from_left_to_right, R.anim.slide_exit_from_left_to_right);
                break;
        }

        if (currentFragment != null) {
            currentFragment.onNavigatedFrom();
        }

        // The fragment below the top one becomes the current fragment after the pop
        if (fm.getFragments().size() > 1) {
            // This is the second-to-last fragment the manager holds. For example, with fragments
            // [A, B, C] the size is 3, so index 1 gives B.
            Fragment previousFragment = (Fragment) fm.getFragments().get(fm.getFragments().size() - 2);
            // If the fragment below is not a BaseFragment, currentFragment still points at the
            // outgoing fragment, which has already received onNavigatedFrom.
            if (previousFragment instanceof BaseFragment) {
                currentFragment = (BaseFragment) previousFragment;
                currentFragment.setNavigationData(data);
                currentFragment.onNavigatedTo();
            }
        }

        boolean popped = true;

        fm.popBackStack();
        tx.commit();

        // This is true whenever the guards above have passed.
        return popped;
    }

    @Override
    public void showFragment(int containerId, BaseFragment fragment, SlideAnimation animation, boolean inStack, Object data, Runnable completion) {
        if (context == null || ((IntercheckApp) context).getCurrentActivity() == null) return;
        FragmentActivity activity = (FragmentActivity) ((IntercheckApp) context).getCurrentActivity();
        FragmentManager fm = activity.getSupportFragmentManager();

        if (fm == null || activity.isFinishing() || activity.isDestroyed() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity.isActivityTransitionRunning()))
            return;
        // The transaction gets its animations on the calling thread, but its operations are added
        // and committed inside the runOnUiThread block.
        final FragmentTransaction tx = fm.beginTransaction();

        switch (animation) {
            case SLIDE_LEFT_TO_RIGHT:
                tx.setCustomAnimations(R.anim.slide_enter_from_left_to_right, R.anim.slide_exit_from_left_to_right);
                break;
            case SLIDE_RIGHT_TO_LEFT:
                tx.setCustomAnimations(R.anim.slide_enter_from_right_to_left, R.anim.slide_exit_from_right_to_left,
                        R.anim.slide_enter_from_left_to_right, R.anim.slide_exit_from_left_to_right);
                break;
        }
        ThreadUtils.runOnUiThread(() -> {
            // With inStack and an empty back stack, the fragment replaces the container without a
            // stack entry. With inStack and existing entries, the top entry is popped and the new
            // one is pushed, so a depth of 1 stays 1. Without inStack, the fragment is added and
            // the depth grows by one.
            if (inStack && fm.getBackStackEntryCount() == 0) {
                tx.replace(containerId, fragment, fragment.getClass().getSimpleName());
            } else {
                if (inStack) {
                    fm.popBackStack();
                }

                tx.add(containerId, fragment).addToBackStack(fragment.getClass().getSimpleName());
            }

            tx.commit();
        });

        // These hooks, the data hand-off and the completion callback run right after the commit is
        // posted, so they need not wait until the transaction has been applied.
        if (currentFragment != null) {
            currentFragment.onNavigatedFrom();
        }

        currentFragment = fragment;

        currentFragment.setNavigationData(data);
        currentFragment.onNavigatedTo();

        if (completion != null) {
            completion.run();
        }
    }

    /**
     * Only the two horizontal slides map to animations in this class. The other values commit with
     * no custom animation.
     */
    public enum SlideAnimation {
        NO_ANIMATION,
        SLIDE_LEFT_TO_RIGHT,
        SLIDE_RIGHT_TO_LEFT,
        SLIDE_TOP_TO_BOTTOM,
        SLIDE_BOTTOM_TO_TOP
    }
}
