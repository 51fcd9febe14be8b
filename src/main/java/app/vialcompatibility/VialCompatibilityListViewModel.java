/*
 * Receives the result list as navigation data and publishes it for the list view. As the adapter's
 * listener, it pushes a detail fragment that carries the tapped compatibility.
 */
package app.vialcompatibility;

import android.content.Context;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.VialCompatibilityResultsAdapter;
import com.pelvano.intercheck.model.data_structures.VialCompatibility;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;
import com.pelvano.intercheck.view.fragments.vial_compatibility.VialCompatibilityDetailFragment;

import java.util.List;

import app.presenter.DialogPresenter;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Shows the results it gets as navigation data and opens the detail of the one tapped.
 */
public class VialCompatibilityListViewModel extends DialogPresenter implements VialCompatibilityResultsAdapter.CompatibilityListener {

    /**
     * Holds the latest list, so a view that subscribes later still gets it, since a
     * BehaviorSubject replays its last value.
     */
    public BehaviorSubject<List<VialCompatibility>> resultsSubject = BehaviorSubject.create();

    public VialCompatibilityListViewModel(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        super(context, navigator, apiService, cacheService);
    }

    @Override
    public void onResult(Object data) {
        super.onResult(data);
        // Coming back from the detail brings no data; the shown results stay.
        if (data instanceof List) {
            // The check sees only the List type, not its elements; the search view model sends a
            // List of VialCompatibility here.
            resultsSubject.onNext(castToList(data));
        }
    }

    @Override
    public void onCompatibilityClicked(VialCompatibility compatibility) {
        // Shown in the same content frame with a right-to-left slide and inStack false. The
        // compatibility travels as the data argument, which the detail view model reads in
        // onResult.
        getNavigator().showFragment(R.id.vial_compatibility_content_frame, new VialCompatibilityDetailFragment(),
                FragmentNavigator.SlideAnimation.SLIDE_RIGHT_TO_LEFT, false, compatibility);
    }
}
