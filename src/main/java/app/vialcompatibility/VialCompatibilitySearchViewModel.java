/*
 * Loads the drug list from the cache service on init and republishes it on the main thread, while
 * three selection subjects record the user's picks. checkCompatibility reads those subjects, turns
 * each pick into a substance id string or null, and calls the API. A reply posts a back-button
 * event and navigates to the list fragment. Any failure from the cache or the API shows one
 * generic error dialog. Every subscription goes into the inherited disposables.
 */
package app.vialcompatibility;

import android.content.Context;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.data_structures.VialCompatibility;
import com.pelvano.intercheck.model.events.ShowBackButtonEvent;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;
import com.pelvano.intercheck.view.fragments.vial_compatibility.VialCompatibilityListFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Optional;

import app.presenter.DialogPresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Holds the cached drug list and the up to three chosen drugs. checkCompatibility asks the server
 * about the chosen substances and opens the result list with the answer as navigation data.
 */
public class VialCompatibilitySearchViewModel extends DialogPresenter {

    public Observable<List<Drug>> drugs;
    /**
     * Each selection starts as Optional.empty, so getValue never returns null and substanceId can
     * map it directly.
     */
    public BehaviorSubject<Optional<Drug>> firstSelectedDrug = BehaviorSubject.createDefault(Optional.empty());
    public BehaviorSubject<Optional<Drug>> secondSelectedDrug = BehaviorSubject.createDefault(Optional.empty());
    public BehaviorSubject<Optional<Drug>> thirdSelectedDrug = BehaviorSubject.createDefault(Optional.empty());

    /**
     * Private source for drugs. As a BehaviorSubject, it gives the view the last cached list even
     * when the view subscribes after onInit.
     */
    private BehaviorSubject<List<Drug>> drugsSubject = BehaviorSubject.create();

    public VialCompatibilitySearchViewModel(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        super(context, navigator, apiService, cacheService);
        // Emissions are moved to the main thread so that views can touch widgets from the drugs
        // stream.
        drugs = drugsSubject.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onInit() {
        super.onInit();
        disposables.add(getCacheService().retrieveDrugs().subscribe(drugsSubject::onNext, this::onError));
    }

    /**
     * Does nothing without a first drug. Missing second or third drugs are left out of the query.
     */
    public void checkCompatibility() {
        if (!firstSelectedDrug.getValue().isPresent()) return;
        disposables.add(getApiService().vialCompatibility(
                        substanceId(firstSelectedDrug), substanceId(secondSelectedDrug), substanceId(thirdSelectedDrug))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResults, this::onError));
    }

    private static String substanceId(BehaviorSubject<Optional<Drug>> selection) {
        // A drug whose substance id is 42 becomes "42"; an empty selection becomes null.
        return selection.getValue().map(drug -> String.valueOf(drug.getSubstanceId())).orElse(null);
    }

    private void showResults(List<VialCompatibility> results) {
        // The back button is requested before the list fragment is shown.
        EventBus.getDefault().post(new ShowBackButtonEvent(true));
        getNavigator().showFragment(R.id.vial_compatibility_content_frame, new VialCompatibilityListFragment(),
                FragmentNavigator.SlideAnimation.SLIDE_RIGHT_TO_LEFT, false, results);
    }

    private void onError(Throwable error) {
        showDialog("", getString(R.string.generic_error_whithout_message));
    }
}
