package app.presenter;

import android.content.Context;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;
import com.pelvano.intercheck.view.fragments.vial_compatibility.VialCompatibilityListFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * Close events pushed into sink are handled on the main thread.
 */
public class VialCompatibilityViewModel extends DialogPresenter {

    //region FIELDS
    public Observable<Boolean> compatibilityVisible;
    public Observer<Object> sink;

    /**
     * Seeded with false, so visibility starts off.
     */
    private BehaviorSubject<Boolean> compatibilitySubject = BehaviorSubject.createDefault(false);
    private PublishSubject<Object> queue = PublishSubject.create();

    //endregion


    //region CONSTRUCTOR
    public VialCompatibilityViewModel(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        super(context, navigator, apiService, cacheService);

        compatibilityVisible = compatibilitySubject.hide();
        sink = queue;
    }

    @Override
    public void onInit() {
        super.onInit();

        // This subscription is stored in disposables. Each close event checks the current
        // fragment before popping it, so the emitted flag refers to the screen being closed.
        disposables.add(queue.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVialCompatibilityClosed, this::onError));
    }
    //endregion

    //region ERROR HANDLER
    private void onError(Object o) throws Exception {
        // Any error shows the generic message with an empty title.
        showDialog("", getString(R.string.generic_error_whithout_message));
    }
    //endregion

    //region COMPATIBILITY LIST CLOSE EVENT
    private void onVialCompatibilityClosed(Object o) throws Exception {
        //notifica se il fragment attuale non è la lista compatibilità
        boolean showBack = !(getNavigator().actualFragment() instanceof VialCompatibilityListFragment);

        //chiude il fragment attuale (sulla ricerca non c'è nulla da chiudere e il pulsante resta nascosto)
        if (getNavigator().popFragment()) compatibilitySubject.onNext(showBack);
    }
    //endregion
}
