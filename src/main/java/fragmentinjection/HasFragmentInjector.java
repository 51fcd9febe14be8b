package fragmentinjection;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Implemented by host activities; BaseFragment injects itself with this injector.
 */
public interface HasFragmentInjector {
    AndroidInjector<Fragment> fragmentInjector();
}
