/*
 * Receives navigation data through onResult and republishes it on a subject that the detail view
 * can observe.
 */
package app.vialcompatibility;

import android.content.Context;

import com.pelvano.intercheck.model.data_structures.VialCompatibility;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import app.presenter.DialogPresenter;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Shows the compatibility it gets as navigation data.
 */
public class VialCompatibilityDetailViewModel extends DialogPresenter {

    /**
     * Starts empty. Because it is a BehaviorSubject, it replays the latest compatibility to a view
     * that subscribes after the data arrived.
     */
    public BehaviorSubject<VialCompatibility> compatibilitySubject = BehaviorSubject.create();

    public VialCompatibilityDetailViewModel(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        super(context, navigator, apiService, cacheService);
    }

    @Override
    public void onResult(Object data) {
        super.onResult(data);
        // Any other data, null included, is ignored, so the subject keeps its previous value.
        if (data instanceof VialCompatibility) {
            compatibilitySubject.onNext((VialCompatibility) data);
        }
    }
}
