/*
 * Dialog-capable presenter whose only addition is closing its Activity.
 */
package app.presenter;

import android.content.Context;

import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

public class SimplePresenter extends DialogPresenter {

    public SimplePresenter(Context context, IFragmentNavigator navigator, IApiService ApiService, ICacheService cacheService) {
        super(context, navigator, ApiService, cacheService);
    }

    public void closeScreen(){
        getActivity().finish();
    }
}
