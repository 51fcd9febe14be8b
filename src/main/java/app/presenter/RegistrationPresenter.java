/*
 * Presenter for a registration screen opened in data-update mode, which places the first
 * registration step into its content frame on resume.
 */
package app.presenter;

import android.content.Context;

import app.registration.RegistrationViewModel;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;
import com.pelvano.intercheck.view.fragments.registration.RegistrationStep1Fragment;

public class RegistrationPresenter extends DialogPresenter{

    public RegistrationPresenter(Context context, IFragmentNavigator navigator, IApiService ApiService, ICacheService cacheService) {
        super(context, navigator, ApiService, cacheService);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when no fragment is shown yet, so a later resume keeps the step the user reached.
        if(getNavigator().actualFragment() == null) {
            getNavigator().showFragment(R.id.data_update_content_frame, new RegistrationStep1Fragment(), FragmentNavigator.SlideAnimation.NO_ANIMATION, true, RegistrationViewModel.RegistrationMode.DATA_UPDATE);
        }

    }
}
