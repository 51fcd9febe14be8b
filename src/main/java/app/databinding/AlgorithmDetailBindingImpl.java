/*
 * Builds an AlgorithmDetailBinding from an inflated root view: the public constructor has
 * mapBindings collect the layout's views into an 18-slot array, and the private constructor casts
 * each slot to the field it feeds. The layout has no binding expressions, so the dirty-flag cycle
 * runs without visible effect: invalidateAll marks a rebind, executeBindings only clears the
 * flags, and hasPendingBindings reports whether that clearing has happened yet. The view model can
 * be set, but setting it neither marks anything dirty nor schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AlgorithmDetailBindingImpl extends AlgorithmDetailBinding  {

    /**
     * Maps a view's resource id to its index in the bindings array; indexes 0 and 1 are absent, so
     * mapBindings finds the root LinearLayout and the algorithm RelativeLayout by their binding
     * tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvano.intercheck.R.id.algorithm_drug, 2);
        sViewsWithIds.put(com.pelvano.intercheck.R.id.algorithm_detail_back_btn, 3);
        sViewsWithIds.put(com.pelvano.intercheck.R.id.algorithm_detail_title_lbl, 4);
        sViewsWithIds.put(com.pelvano.intercheck.R.id.algorithm_detail_info_lbl, 5);
        sViewsWithIds.put(com.pelvano.intercheck.R.id.algorithm_detail_score_layout, 6);
        sViewsWithIds.put(com.pelvano.intercheck.R.id.algorithm_detail_score_lbl, 7);
        sViewsWithIds.put(com.pelvano.intercheck.R.id.algorithm_detail_score_description_lbl, 8);
        sViewsWithIds.put(com.pelvano.intercheck.R.id.algorithm_detail_list, 9);
        sViewsWithIds.put(com.pelvano.intercheck.R.id.algorithm_date_layout, 10);
        sViewsWithIds.put(com.pelvano.intercheck.R.id.algorithm_date_lbl, 11);
        sViewsWithIds.put(com.pelvano.intercheck.R.id.algorithm_date_edittext, 12);
        sViewsWithIds.put(com.pelvano.intercheck.R.id.algorithm_add_drug_btn, 13);
        sViewsWithIds.put(com.pelvano.intercheck.R.id.algorithm_save_layout, 14);
        sViewsWithIds.put(com.pelvano.intercheck.R.id.algorithm_save_btn, 15);
        sViewsWithIds.put(com.pelvano.intercheck.R.id.algorithm_exit_btn, 16);
        sViewsWithIds.put(com.pelvano.intercheck.R.id.algorithm_content_layout, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AlgorithmDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is one more than the highest index in sViewsWithIds (17), so every index read below
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private AlgorithmDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            );
        // The binding tags used to locate these two views are cleared once they are found, and
        // setRootTag then ties the root view to this binding.
        this.algorithm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and overwrites it with
        // 0x2, so the first executeBindings still has a nonzero value to clear.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again after each
     * invalidateAll.
     */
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
     * Only variable id 1 is accepted, as the view model; for any other id nothing is stored and
     * false is returned. A value that is not a BaseViewModel makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((app.presenter.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; because no flag bit is set and no rebind is requested, changing
     * the view model leaves the views untouched.
     */
    public void setViewModel(app.presenter.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observables are registered (the local field count is 0), so no field change ever calls
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, under the same lock that invalidateAll and hasPendingBindings use.
     */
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
