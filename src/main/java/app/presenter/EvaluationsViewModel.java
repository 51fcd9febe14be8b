/*
 * Shows the current patient's three kinds of evaluation (ADR, Naranjo and DIPS) in separate bound
 * lists and lets the user open, create or delete them. Each resume starts three loads. Each load
 * first delivers the cached list and then the API result; every delivery replaces the list and
 * writes it back to the cache. Opening or creating an evaluation is handed off as a
 * StartAlgorithmEvent on the default EventBus. Deletion asks for confirmation, calls the matching
 * API delete under a progress dialog, then removes the item from its list.
 */
package app.presenter;

import android.content.Context;
import android.content.DialogInterface;

import androidx.databinding.ObservableArrayList;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.adapters.EvaluationsAdapter;
import com.pelvano.intercheck.model.data_structures.EvaluationAdr;
import com.pelvano.intercheck.model.data_structures.EvaluationBase;
import com.pelvano.intercheck.model.data_structures.EvaluationDips;
import com.pelvano.intercheck.model.data_structures.EvaluationNaranjo;
import com.pelvano.intercheck.model.enums.Algorithm;
import com.pelvano.intercheck.model.events.StartAlgorithmEvent;
import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class EvaluationsViewModel extends DialogPresenter implements EvaluationsAdapter.EvaluationListener {

    //region FIELDS
    public ObservableArrayList<EvaluationAdr> adrs = new ObservableArrayList<>();
    public ObservableArrayList<EvaluationNaranjo> naranjoEvaluations = new ObservableArrayList<>();
    public ObservableArrayList<EvaluationDips> dipsEvaluations = new ObservableArrayList<>();

    /**
     * Holds only the load subscriptions. clear disposes them but leaves the container usable, so
     * onResume can add new ones after onPause; after dispose, anything added later would be
     * disposed at once.
     */
    private final CompositeDisposable loadDisposables = new CompositeDisposable();
    //endregion

    //region CONSTRUCTOR
    public EvaluationsViewModel(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        super(context, navigator, apiService, cacheService);
    }
    //endregion

    @Override
    public void onResume() {
        super.onResume();

        // Passing true lets a failed load reach the error dialog check.
        loadAdrs(true);
        loadNaranjo(true);
        loadDips(true);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pending loads are dropped here; onResume starts them again.
        loadDisposables.clear();
    }

    //region EVALUATION LIST EVENTS
    @Override
    public void onNewEvaluation(Algorithm type) {
        // Sends only the algorithm type and the patient id, with no evaluation, unlike
        // onEvaluationOpened.
        EventBus.getDefault().post(new StartAlgorithmEvent(type, getCacheService().getCurrentPatient().getId()));
    }


    @Override
    public void onEvaluationOpened(EvaluationBase evaluation) {
        // Maps the evaluation's class to its matching SAVE algorithm and sends the evaluation
        // along; a null or any other type posts nothing.
        if(evaluation != null) {
            if (evaluation instanceof EvaluationAdr) {
                EventBus.getDefault().post(new StartAlgorithmEvent(Algorithm.ADR_SAVE, getCacheService().getCurrentPatient().getId(), evaluation));
            } else if (evaluation instanceof EvaluationNaranjo) {
                EventBus.getDefault().post(new StartAlgorithmEvent(Algorithm.NARANJO_SAVE, getCacheService().getCurrentPatient().getId(), evaluation));
            } else if(evaluation instanceof EvaluationDips) {
                EventBus.getDefault().post(new StartAlgorithmEvent(Algorithm.DIPS_SAVE, getCacheService().getCurrentPatient().getId(), evaluation));
            }
        }
    }

    @Override
    public void onEvaluationAction(EvaluationBase evaluation) {
        if(evaluation != null) {
            // The no button has no listener and only closes the dialog; yes runs deleteEvaluation
            // with the captured evaluation.
            showDialogWithButtons(null,getString(R.string.patients_evaluation_delete_evaluation_message), getString(R.string.generic_no), null, getString(R.string.generic_yes), (f, o) -> deleteEvaluation(evaluation, f, o));
        }
    }
    //endregion

    //region LOAD EVALUATION
    public void loadAdrs(boolean showError) {
        // startWith comes after observeOn, so the cached list is delivered first on the
        // subscribing thread and only the API result moves to the main thread. onAdrsLoaded
        // therefore runs twice when the request succeeds. The cache is read before the request
        // starts, as the answer is not replayed to a late subscriber.
        List<EvaluationAdr> cached = getCacheService().getEvaluationsAdr(getCacheService().getCurrentPatient().getId());
        loadDisposables.add(getApiService().evaluationsAdr(getCacheService().getCurrentPatient().getId())
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(cached)
                .subscribe(this::onAdrsLoaded, (err) -> onAdrsError(showError, err)));
    }

    public void loadNaranjo(boolean showError) {
        // Same cache-first pattern as loadAdrs, for Naranjo evaluations.
        List<EvaluationNaranjo> cached = getCacheService().getEvaluationsNaranjo(getCacheService().getCurrentPatient().getId());
        loadDisposables.add(getApiService().evaluationsNaranjo(getCacheService().getCurrentPatient().getId())
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(cached)
                .subscribe(this::onNaranjoLoaded, (err) -> onNaranjoError(showError, err)));
    }


    public void loadDips(boolean showError) {
        // Same cache-first pattern as loadAdrs, for DIPS evaluations.
        List<EvaluationDips> cached = getCacheService().getEvaluationsDips(getCacheService().getCurrentPatient().getId());
        loadDisposables.add(getApiService().evaluationsDips(getCacheService().getCurrentPatient().getId())
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(cached)
                .subscribe(this::onDipsLoaded, (err) -> onDipsError(showError, err)));
    }
    //endregion

    //region DELETE EVALUATION
    private void deleteEvaluation(EvaluationBase evaluation, DialogInterface dialogInterface, int i) {
        // The progress dialog is dismissed by the success or error handler of the matching delete.
        showProgress(null, getString(R.string.patients_evaluation_deleting_evaluation));

        if (evaluation instanceof EvaluationAdr) {
            // Each type has its own endpoint and handlers. The subscription is not kept in
            // loadDisposables, so onPause does not cancel a delete in progress.
            getApiService().deleteEvaluationAdr(evaluation.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((e) -> onAdrDeleted(evaluation, e), this::onAdrDeleteError);

        } else if(evaluation instanceof EvaluationNaranjo) {
            getApiService().deleteEvaluationNaranjo(evaluation.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((n) -> onNaranjoDeleted(evaluation, n), this::onNaranjoDeleteError);

        } else if(evaluation instanceof EvaluationDips) {
            getApiService().deleteEvaluationDips(evaluation.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((n) -> onDipsDeleted(evaluation, n), this::onDipsDeleteError);
        }
    }
    //endregion

    //region LOAD EVALUATION EVENTS
    private void onAdrsLoaded(List<EvaluationAdr> evaluations) throws Exception {
        // Clearing first makes each delivery replace the list, so the cached list and the API list
        // are never concatenated.
        adrs.clear();
        adrs.addAll(evaluations);

        // This also runs for the cached delivery, which writes the same list back; the API
        // delivery then overwrites it.
        getCacheService().saveEvaluationsAdr(evaluations, getCacheService().getCurrentPatient().getId());
    }

    private void onNaranjoLoaded(List<EvaluationNaranjo> evaluations) throws Exception {
        naranjoEvaluations.clear();
        naranjoEvaluations.addAll(evaluations);

        getCacheService().saveEvaluationsNaranjo(evaluations, getCacheService().getCurrentPatient().getId());
    }

    private void onDipsLoaded(List<EvaluationDips> evaluations) throws Exception {
        dipsEvaluations.clear();
        dipsEvaluations.addAll(evaluations);

        getCacheService().saveEvaluationsDips(evaluations, getCacheService().getCurrentPatient().getId());
    }

    private void onAdrsError(boolean showError, Throwable err) throws Exception {
        // Whether the dialog appears is decided by shouldShowErrorDialog, from the error and the
        // showError flag.
        if (shouldShowErrorDialog(err, showError)) {
            showDialog(getString(R.string.generic_error_title), getString(R.string.generic_error_whithout_message));
        }
    }

    private void onNaranjoError(boolean showError, Throwable err) throws Exception {
        if (shouldShowErrorDialog(err, showError)) {
            showDialog(getString(R.string.generic_error_title), getString(R.string.generic_error_whithout_message));
        }
    }

    private void onDipsError(boolean showError, Throwable err) throws Exception {
        if (shouldShowErrorDialog(err, showError)) {
            showDialog(getString(R.string.generic_error_title), getString(R.string.generic_error_whithout_message));
        }
    }
    //endregion

    //region DELETE EVALUATION EVENTS
    private void onAdrDeleted(EvaluationBase e, EvaluationAdr eval) throws Exception {
        dismissProgress();
        // Removes the item by equals from the bound list only; this handler does not touch the
        // cache.
        adrs.remove(e);
    }

    private void onAdrDeleteError(Throwable err) throws Exception {
        // Progress is dismissed before the error check, so it does not stay open after a failure.
        dismissProgress();

        // Unlike the load errors, there is no showError flag here; shouldShowError alone decides.
        if (shouldShowError(err)) {
            showDialog("", getString(R.string.generic_error_whithout_message));
        }
    }

    private void onNaranjoDeleted(EvaluationBase e, EvaluationNaranjo n) throws Exception {
        dismissProgress();
        naranjoEvaluations.remove(e);
    }

    private void onNaranjoDeleteError(Throwable err) throws Exception {
        dismissProgress();

        if (shouldShowError(err)) {
            showDialog("", getString(R.string.generic_error_whithout_message));
        }
    }

    private void onDipsDeleted(EvaluationBase e, EvaluationDips d) throws Exception {
        dismissProgress();
        dipsEvaluations.remove(e);
    }

    private void onDipsDeleteError(Throwable err) throws Exception {
        dismissProgress();

        if (shouldShowError(err)) {
            showDialog("", getString(R.string.generic_error_whithout_message));
        }
    }
    //endregion

}
