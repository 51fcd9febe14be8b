/*
 * Asks the user to confirm logout. On yes, it clears the stored token, the user and the cache,
 * then opens the login screen and closes the current activity.
 */
package app.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;
import com.pelvano.intercheck.view.activities.legacy.LoginRegistrationActivity;

public class LogoutViewModel extends DialogPresenter {

    //region CONSTRUCTOR
    public LogoutViewModel(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        super(context, navigator, apiService, cacheService);
    }
    //endregion


    //region DIALOG EVENTS
    public void showLogoutDialog() {
        showDialogWithButtons(getString(R.string.profile_logout_confirm_title), getString(R.string.profile_logout_confirm_message),
                getString(R.string.generic_no), null,
                getString(R.string.generic_yes), this::onLogoutConfirmed);
    }

    private void onLogoutConfirmed(DialogInterface dialogInterface, int i) {
        // Credentials are cleared before navigation. setActivity must have been called beforehand,
        // because every step after this uses getActivity.
        cacheService.setJwt(null);
        cacheService.setUser(null);
        cacheService.clearCache();

        Intent loginActivityIntent = new Intent(getActivity(), LoginRegistrationActivity.class);
        getActivity().startActivity(loginActivityIntent);
        // Called right after startActivity so the slide animation applies to this transition.
        getActivity().overridePendingTransition(R.anim.slide_enter_from_left_to_right, R.anim.slide_exit_from_left_to_right);
        getActivity().finish();
    }
    //endregion
}
