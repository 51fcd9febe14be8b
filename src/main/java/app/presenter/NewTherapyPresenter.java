/*
 * Drives a two-step screen for entering a therapy, then saves or updates it through the API.
 * firstStep records which step is showing. onResume resets to step 1 with an empty id list,
 * onNextPressed moves to step 2 or submits, and goBack and onBackPressed step back or finish the
 * Activity. The TherapyRequest held by the cache service is the shared state that the fragments
 * fill and saveTherapy sends. On success the returned Therapy becomes the current one and the
 * screen closes.
 */
package app.presenter;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.ApiError;
import com.pelvano.intercheck.model.data_structures.Therapy;
import com.pelvano.intercheck.model.data_structures.TherapyRequest;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.FragmentNavigator;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;
import com.pelvano.intercheck.view.activities.NewTherapyActivity;
import com.pelvano.intercheck.view.fragments.NewTherapyStep1Fragment;
import com.pelvano.intercheck.view.fragments.NewTherapyStep2Fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewTherapyPresenter extends DialogPresenter {

    /**
     * True while step 1 is showing; every navigation method branches on it.
     */
    public ObservableBoolean firstStep = new ObservableBoolean();
    /**
     * Driven by the step 1 fragment's search-active callback.
     */
    public ObservableBoolean step1Valid = new ObservableBoolean(false);
    /**
     * Driven by the step 1 fragment's selection callback, and cleared when returning from step 2.
     */
    public ObservableBoolean step2Valid = new ObservableBoolean(true);


    public NewTherapyPresenter(Context context, IFragmentNavigator navigator, IApiService ApiService, ICacheService cacheService) {
        super(context, navigator, ApiService, cacheService);
    }

    @Override
    public void onResume() {
        super.onResume();
        firstStep.set(true);
        // Each resume starts from an empty selection, discarding ids chosen before the screen was
        // left.
        getCacheService().getTherapyRequest().setIds(new ArrayList<>());
        NewTherapyStep1Fragment fragment = new NewTherapyStep1Fragment();
        getNavigator().showFragment(R.id.new_therapy_content_layout,fragment , FragmentNavigator.SlideAnimation.NO_ANIMATION,true);
        fragment.setSelectionListener(new NewTherapyStep1Fragment.SelectionListener() {
            @Override
            public void onHasSelectionChanged(boolean hasSelection) {
                step2Valid.set(hasSelection);
            }

            @Override
            public void onSearchActiveChanged(boolean hasSearch) {
                step1Valid.set(hasSearch);
            }
        });

    }

    @Override
    public void onResult(Object data) {
        super.onResult(data);
    }

    public void closeScreen() {
        getActivity().finish();
    }


    /**
     * Handles three cases. On step 1 with no ids, the screen closes. On step 1 with at least one
     * id, the step 1 fragment only refreshes its selection state. On step 2, the screen returns to
     * step 1. Because the null check runs first, size is never read from a null list on step 1.
     */
    public void goBack() {
        List<String> list = getCacheService().getTherapyRequest().getIds();
        if(firstStep.get() && (list == null || list.size() == 0 )){
            closeScreen();
        }else if (firstStep.get() && list.size() > 0){
            // Relies on the top fragment being the step 1 fragment, which holds while firstStep is
            // true.
            NewTherapyStep1Fragment fragment = (NewTherapyStep1Fragment) getNavigator().actualFragment();
            fragment.refreshSelectionState();
        }else{
            firstStep.set(true);
            step2Valid.set(false);
            ((NewTherapyActivity) getActivity()).setBackButtonVisible(false);
            getNavigator().popFragment();
        }
    }

    public void onNextPressed(){
        if(firstStep.get()) {
            firstStep.set(false);
            getNavigator().showFragment(R.id.new_therapy_content_layout, new NewTherapyStep2Fragment(), FragmentNavigator.SlideAnimation.NO_ANIMATION, false);
        }else{
            // A missing visit date stops submission and shows an error on the step 2 fragment
            // instead.
            if(hasVisitDate()){
                saveTherapy(false);
            }else{
                NewTherapyStep2Fragment fragment = (NewTherapyStep2Fragment) getNavigator().actualFragment();
                fragment.showDateRequiredError();
            }
        }
    }

    /**
     * Unlike goBack, step 1 closes at once even when ids are selected. On step 2, goBack takes its
     * third branch.
     */
    public void onBackPressed() {
        if(firstStep.get()) {
            closeScreen();
        }else {
            goBack();
        }
    }

    private boolean hasVisitDate() {
        return getCacheService().getTherapyRequest().getVisitDate() != null;
    }

    public void onUpdatePressed() {
        saveTherapy(true);
    }

    /**
     * The patient id is copied into the request just before sending. update picks updateTherapy,
     * otherwise saveTherapy, and the callbacks run on the main thread.
     */
    private void saveTherapy(boolean update) {
        final TherapyRequest therapyRequest = getCacheService().getTherapyRequest();
        therapyRequest.setPatientId(getCacheService().getCurrentPatient().getId());
        showProgress(null, getString(R.string.new_therapy_saving));
        if(update) {
            getApiService().updateTherapy(therapyRequest).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    NewTherapyPresenter.this::onTherapyUpdated,
                    NewTherapyPresenter.this::onUpdateError
            );
        }else{
            getApiService().saveTherapy(therapyRequest).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    NewTherapyPresenter.this::onTherapySaved,
                    NewTherapyPresenter.this::onSaveError
            );
        }
    }

    private void onTherapySaved(Therapy therapy) throws Exception {
        getCacheService().setCurrentTherapy(therapy);
        dismissProgress();
        closeScreen();
    }
    private void onTherapyUpdated(Therapy therapy) throws Exception {
        getCacheService().setCurrentTherapy(therapy);
        dismissProgress();
        closeScreen();

    }

    /**
     * The progress dialog is dismissed first. The date-conflict message appears only when
     * shouldShowError returned true and the error is a TherapyWithSameDateVisitError.
     */
    private void onSaveError(Throwable error) throws Exception {
        dismissProgress();
        if(shouldShowError(error)){
            if(error instanceof ApiError.TherapyWithSameDateVisitError){
                showDialog(getString(R.string.new_therapy_date_already_existing_error_title),getString(R.string.new_therapy_date_already_existing_error_message));
            }
        }
    }
    private void onUpdateError(Throwable error) throws Exception {
        dismissProgress();
        if(shouldShowError(error)){
            if(error instanceof ApiError.TherapyWithSameDateVisitError){
                showDialog(getString(R.string.new_therapy_date_already_existing_error_title),getString(R.string.new_therapy_date_already_existing_error_message));
            }
        }
    }


}
