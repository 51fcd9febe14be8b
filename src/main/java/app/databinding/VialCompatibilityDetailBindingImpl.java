/*
 * Builds the vial compatibility detail binding from an inflated root. mapBindings finds the
 * thirteen listed views by id, they are handed to the superclass constructor by index, and the
 * root's tag is cleared. The dirty-flag methods only track a pending pass, and setViewModel stores
 * the view model without scheduling one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvano.intercheck.R;

/**
 * Has a slot count of 0 and no binding expressions. executeBindings() only clears the flags, and the views
 * change only through the public fields.
 */
public class VialCompatibilityDetailBindingImpl extends VialCompatibilityDetailBinding  {

    /**
     * Layout ids go to indexes 1 to 13; index 0 is the RelativeLayout root, which is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vial_compatibility_detail_top_separator, 1);
        sViewsWithIds.put(R.id.vial_compatibility_detail_active_ingredient_title_lbl, 2);
        sViewsWithIds.put(R.id.vial_compatibility_detail_active_ingredient_lbl, 3);
        sViewsWithIds.put(R.id.vial_compatibility_detail_interactive_ingredient_title_lbl, 4);
        sViewsWithIds.put(R.id.vial_compatibility_detail_interactive_ingredient_lbl, 5);
        sViewsWithIds.put(R.id.vial_compatibility_detail_compatibility_layout, 6);
        sViewsWithIds.put(R.id.vial_compatibility_detail_compatibility_lbl, 7);
        sViewsWithIds.put(R.id.vial_compatibility_detail_source1_layout, 8);
        sViewsWithIds.put(R.id.vial_compatibility_detail_source1_title_lbl, 9);
        sViewsWithIds.put(R.id.vial_compatibility_detail_source1_lbl, 10);
        sViewsWithIds.put(R.id.vial_compatibility_detail_source2_layout, 11);
        sViewsWithIds.put(R.id.vial_compatibility_detail_source2_title_lbl, 12);
        sViewsWithIds.put(R.id.vial_compatibility_detail_source2_lbl, 13);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public VialCompatibilityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the bindings array length, covering indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private VialCompatibilityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the superclass parameter order and the ids above. For
        // example, index 3 is the active ingredient label and index 1 the top separator, the last
        // parameter.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[1]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones dirtyFlags is replaced by the single
        // full-rebind bit.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, and executeBindings() clears it without touching any view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so every call returns false and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((app.vialcompatibility.VialCompatibilityDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.vialcompatibility.VialCompatibilityDetailViewModel ViewModel) {
        // Stores the view model only. No bit is set and no rebind is requested, which fits
        // executeBindings having nothing to bind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
