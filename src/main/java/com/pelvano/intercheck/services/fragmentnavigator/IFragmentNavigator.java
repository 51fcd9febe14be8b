/*
 * Fragment navigation contract. The showFragment overloads add an animation, a back-stack flag,
 * data for the new fragment and a completion callback. The popFragment overloads can also carry
 * data back, and the reset methods clear the stack first.
 */
package com.pelvano.intercheck.services.fragmentnavigator;

import base.BaseFragment;

public interface IFragmentNavigator {
    /**
     * Returns the fragment currently shown.
     */
    BaseFragment actualFragment();

    boolean popFragment();

    boolean popFragment(FragmentNavigator.SlideAnimation animation);

    boolean popFragment(FragmentNavigator.SlideAnimation animation, Object data);

    void showFragment(int containerId, BaseFragment fragment, FragmentNavigator.SlideAnimation animation);

    void showFragment(int containerId, BaseFragment fragment, FragmentNavigator.SlideAnimation animation, boolean inStack);

    void showFragment(int containerId, BaseFragment fragment, FragmentNavigator.SlideAnimation animation, boolean inStack, Object data);

    void showFragment(int containerId, BaseFragment fragment, FragmentNavigator.SlideAnimation animation, boolean inStack, Object data, Runnable completion);

    void resetStackAndShowTab(int containerId, BaseFragment fragment);

    void resetStackAndShowFragment(int containerId, BaseFragment fragment, Object data);
}
