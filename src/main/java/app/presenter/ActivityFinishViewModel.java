/*
 * Dialog presenter whose only action, closeScreen, finishes the hosting activity; the constructor
 * passes context, navigator, API and cache services to DialogPresenter.
 */
package app.presenter;

import android.content.Context;

import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

public class ActivityFinishViewModel extends DialogPresenter {
  public ActivityFinishViewModel(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
    super(context, navigator, apiService, cacheService);
  }

  public void closeScreen() {
    getActivity().finish();
  }
}
