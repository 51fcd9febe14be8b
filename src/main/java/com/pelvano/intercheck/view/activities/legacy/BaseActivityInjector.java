/*
 * Static setters that write injected services into a BaseActivity's fields one at a time; because
 * fragmentInjector is package-private, this class has to stay in BaseActivity's package.
 */
package com.pelvano.intercheck.view.activities.legacy;

import androidx.fragment.app.Fragment;

import com.pelvano.intercheck.services.api.ApiService;
import com.pelvano.intercheck.services.cache.CacheService;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator;

import dagger.android.DispatchingAndroidInjector;

public final class BaseActivityInjector {
  public static void injectFragmentInjector(BaseActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Each setter simply overwrites the field, so calling one again replaces the earlier value.
   */
  public static void injectCacheService(BaseActivity instance, CacheService cacheService) {
    instance.cacheService = cacheService;
  }

  public static void injectApiService(BaseActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectFragmentNavigator(BaseActivity instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }
}
