/*
 * Holds the visit date and note for a therapy request and copies edits into the request kept by
 * the cache service.
 */
package app.presenter;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.pelvano.intercheck.services.api.IApiService;
import com.pelvano.intercheck.services.cache.ICacheService;
import com.pelvano.intercheck.services.fragmentnavigator.IFragmentNavigator;

import java.util.Date;

public class VisitViewModel extends DialogPresenter {

    //region FIELDS
    public ObservableField<Date> visitDate;
    public ObservableField<String> note;
    //endregion

    //region CONSTRUCTOR
    public VisitViewModel(Context context, IFragmentNavigator navigator, IApiService apiService, ICacheService cacheService) {
        super(context, navigator, apiService, cacheService);

        visitDate = new ObservableField<>();
        note = new ObservableField<>();
    }
    //endregion

    //region PROPERTIES
    public void setVisitDate(Date visitDate) {
        // Updates the bound field and the cached therapy request together.
        this.visitDate.set(visitDate);
        getCacheService().getTherapyRequest().setVisitDate(visitDate);
    }

    public void setNote(String note) {
        // Writes only to the therapy request; the note field is left unchanged.
        getCacheService().getTherapyRequest().setNote(note);
    }
    //endregion
}
