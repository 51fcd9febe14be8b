package app.injection;

import android.content.Context;

import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import javax.inject.Provider;

/** Provider of AppModule.provideFragmentNavigator; a new FragmentNavigator on each get(). */
public final class FragmentNavigatorFactory {
    public static Provider<IFragmentNavigator> create(AppModule module, Provider<Context> contextProvider) {
        return () -> module.provideFragmentNavigator(contextProvider.get());
    }
}
