/*
 * Base for the app's view models: it holds the injected context, navigator, API and cache
 * services, an optional activity, a typed data item, and the Rx subscriptions that subclasses
 * register. A setupPending flag ties the lifecycle hooks together. ensureSetup or onResume runs
 * onInit once. onSuspend disposes the subscriptions and marks setup as pending again, so the next
 * onResume reruns onInit. Subclasses override only the empty hooks they need.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public abstract class BaseViewModel<N> extends ViewModel {
    protected Activity activity;
    private N data;
    protected final Context context;
    /**
     * Starts true so the first ensureSetup or onResume triggers onInit; onSuspend sets it back to
     * true.
     */
    private boolean setupPending = true;
    protected final IFragmentNavigator navigator;
    protected final IApiService apiService;
    protected final ICacheService cacheService;

    /**
     * Subscriptions added here are disposed by disposeAll, both on onSuspend and before onInit
     * reruns in onResume.
     */
    protected List<Disposable> disposables = new ArrayList<>();

    public BaseViewModel(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        this.context = context;
        this.navigator = navigator;
        this.apiService = apiService;
        this.cacheService = cacheService;
    }
    //region SETUP

    public void ensureSetup() {
        // If any injected object is missing, setup is skipped and setupPending stays true, so a
        // later call can still run onInit.
        if(getContext() == null || getApiService() == null || getCacheService() == null || getNavigator() == null) {
            Logger.error("IMPOSSIBILE AVVIARE IL SETUP DEL VIEWMODEL: UN OGGETTO INGETTATO E' NULL");
            return;
        }

        if(setupPending) {
            onInit();
        }

        setupPending = false;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void onResume() {
        if(setupPending) {
            setupPending = false;
            // Disposes the previous subscriptions before onInit adds new ones, so the earlier ones
            // do not keep running beside the new ones.
            disposeAll();
            onInit();
        }
    }

    public void onSuspend() {
        disposeAll();
        setupPending = true;
    }

    public void setData(N data) {
        this.data = data;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void onInit() {
    }

    public void onResult(Object data) {
    }

    /**
     * Disposed entries stay in the list; those already disposed are skipped on later calls.
     */
    protected void disposeAll() {
        if(this.disposables != null) {
            for (Disposable d : disposables) {
                if (!d.isDisposed()) {
                    d.dispose();
                }
            }
        }
    }
    //endregion

    public void onCreate() {}

    public void onDestroy() {}

    //region GETTERS
    public N getData() {
        return data;
    }

    public Activity getActivity() {
        return activity;
    }

    public IApiService getApiService() {
        return apiService;
    }

    public ICacheService getCacheService() {
        return cacheService;
    }

    public Context getContext() {
        return context;
    }

    public IFragmentNavigator getNavigator() {
        return navigator;
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    //endregion

}
