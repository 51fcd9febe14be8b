/*
 * Stores the given fragment injector in a BaseActivity's package-private androidInjector field,
 * the value fragmentInjector() later returns until then null.
 */
package com.pelvano.intercheck.view.activities;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import app.presenter.BaseViewModel;

public final class BaseActivityInjector<T extends ViewDataBinding, V extends BaseViewModel> {
  public static <T extends ViewDataBinding, V extends BaseViewModel> void injectAndroidInjector(
      BaseActivity<T, V> instance, DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
