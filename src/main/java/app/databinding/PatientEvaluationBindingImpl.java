/*
 * Creates a PatientEvaluationBinding by collecting the layout's views into a 7-slot array and
 * casting each slot to its field. With no binding expressions, the rebind cycle only sets and
 * clears flags: invalidateAll sets 0x2 and schedules a rebind, and executeBindings resets the
 * flags to 0, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvano.intercheck.R;

public class PatientEvaluationBindingImpl extends PatientEvaluationBinding  {

    /**
     * Only the root LinearLayout, at index 0, is missing from this table; mapBindings finds it by
     * its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.patient_evaluation_horizontal_selector, 1);
        sViewsWithIds.put(R.id.patient_evaluation_swipe_layout, 2);
        sViewsWithIds.put(R.id.patient_evaluation_adr_graph_layout, 3);
        sViewsWithIds.put(R.id.patient_evaluation_adr_graph_title_lbl, 4);
        sViewsWithIds.put(R.id.patient_evaluation_adr_chart, 5);
        sViewsWithIds.put(R.id.patient_evaluation_recycler_view, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public PatientEvaluationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: index 0 for the root plus indexes 1 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PatientEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.pelvano.intercheck.custom_ui.HorizontalSelectorLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first rebind has a bit to clear.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Accepts only variable id 1 and returns false for any other id without storing it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((app.presenter.EvaluationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without setting a flag or requesting a rebind; no view here reads it.
     */
    public void setViewModel(app.presenter.EvaluationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Returns false for every slot, since the binding registers no observables.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
