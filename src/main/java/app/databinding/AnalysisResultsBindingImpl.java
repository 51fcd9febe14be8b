/*
 * Builds an AnalysisResultsBinding and keeps two labels in step with the presenter: the loading
 * label is shown or hidden from the presenter's loading flag, and the status label shows the
 * presenter's analysisDate text. Each observable is watched through its own registration slot, 0
 * for analysisDate and 1 for loading. A change notification sets one bit in mDirtyFlags, and
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * inputs changed. Setting the presenter or calling invalidateAll sets a bit that covers both
 * views, so both are recomputed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvano.intercheck.R;

public class AnalysisResultsBindingImpl extends AnalysisResultsBinding  {

    /**
     * Indexes 0, 1 and 2 are missing from this table, so mapBindings finds the root layout, the
     * status label and the loading label by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.analysis_results_title, 3);
        sViewsWithIds.put(R.id.analysis_results_info_btn, 4);
        sViewsWithIds.put(R.id.analysis_results_menu, 5);
        sViewsWithIds.put(R.id.analysis_results_acb_score_total_layout, 6);
        sViewsWithIds.put(R.id.analysis_results_acb_score_total_lbl, 7);
        sViewsWithIds.put(R.id.analysis_results_acb_score_score_number_lbl, 8);
        sViewsWithIds.put(R.id.analysis_results_stopp_header_layout, 9);
        sViewsWithIds.put(R.id.analysis_results_stopp_header_1_lbl, 10);
        sViewsWithIds.put(R.id.analysis_results_stopp_header_2_lbl, 11);
        sViewsWithIds.put(R.id.analysis_results_interactions_recycler_view, 12);
        sViewsWithIds.put(R.id.back_btn, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AnalysisResultsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private AnalysisResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable registration slots that executeBindings fills.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.pelvano.intercheck.custom_ui.HorizontalSelectorScrollLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[13]
            );
        // These two labels are driven by executeBindings, so the tags used to find them are
        // cleared.
        this.analysisResultsLoadingLbl.setTag(null);
        this.analysisResultsStatusLbl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x8, a bit included in both view masks,
        // 0xd and 0xe.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, as the presenter; any other id stores nothing and returns false.
     * A value of another type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((app.presenter.SubstancesListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Besides storing the presenter, sets bit 0x4, which lies in both masks, so the next
     * executeBindings re-reads analysisDate and loading and moves both registrations onto the new
     * presenter's observables. notifyPropertyChanged(1) tells listeners on this binding that
     * variable 1 changed.
     */
    public void setViewModel(app.presenter.SubstancesListPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a notification by registration slot: slot 0 is the analysisDate field and slot 1 the
     * loading flag. The return value tells the base class whether to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWarningFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusText(androidx.databinding.ObservableField<java.lang.String> StatusText, int fieldId) {
        // The observable's own change arrives as field id 0; any other id leaves the flags alone
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWarningFlag(androidx.databinding.ObservableBoolean WarningFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.presenter.SubstancesListPresenter viewModel = mViewModel;
        java.lang.String viewModelStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        androidx.databinding.ObservableBoolean viewModelWarningFlag = null;
        boolean viewModelWarningFlagGet = false;
        int analysisResultsLoadingLblVISIBLEViewGONE = 0;

        // Bit 0x1 means analysisDate changed, 0x2 loading changed, 0x4 presenter replaced and 0x8
        // full invalidation. Mask 0xd (0x1|0x4|0x8) gates the text and 0xe (0x2|0x4|0x8) the
        // visibility. For example, loading.set(true) sets only 0x2; 0x2 & 0xd is 0, so the text is
        // left alone, while 0x2 & 0xe is nonzero, so the label becomes VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.analysisDate;
                }
                // Re-registering moves the slot-0 listener to whatever field the current presenter
                // holds; with no presenter the slot gets null and no field is watched.
                updateRegistration(0, viewModelStatusText);

                if (viewModelStatusText != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.warningFlag
                    viewModelWarningFlag = viewModel.loading;
                }
                // Same re-registration for slot 1, which follows the presenter's loading flag.
                updateRegistration(1, viewModelWarningFlag);

                if (viewModelWarningFlag != null) {
                    // read viewModel.warningFlag.get()
                    viewModelWarningFlagGet = viewModelWarningFlag.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelWarningFlagGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.warningFlag.get() ? View.VISIBLE : View.GONE
                analysisResultsLoadingLblVISIBLEViewGONE = ((viewModelWarningFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // VISIBLE only when loading holds true; false, a null presenter or a null loading field
        // all give GONE, which also removes the label from layout.
        if ((dirtyFlags & 0xeL) != 0) {
            this.analysisResultsLoadingLbl.setVisibility(analysisResultsLoadingLblVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when viewModel or statusText is missing or holds null; what is shown
            // then is up to TextViewBindingAdapter.
            TextViewBindingAdapter.setText(this.analysisResultsStatusLbl, viewModelStatusTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusText
        flag 1 (0x2L): viewModel.warningFlag
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
