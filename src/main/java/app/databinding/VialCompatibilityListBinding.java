/*
 * Binds a vial-compatibility list layout: a RelativeLayout root holding a top separator, a list
 * layout, a label for the no-results case and a RecyclerView inside a wrapper, all handed to
 * TherapyListBinding. It accepts a VialCompatibilityListViewModel but binds nothing from it, so
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvano.intercheck.R;

public class VialCompatibilityListBinding extends TherapyListBinding     {
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Slots 1 to 5 are found by id; slot 0 is the root RelativeLayout.
        viewIdIndexes.put(R.id.vial_compatibility_list_top_separator, 1);
        viewIdIndexes.put(R.id.vial_compatibility_list_layout, 2);
        viewIdIndexes.put(R.id.vial_compatibility_list_no_compatibilities_lbl, 3);
        viewIdIndexes.put(R.id.vial_compatibility_list_recycler_view_wrapper, 4);
        viewIdIndexes.put(R.id.vial_compatibility_list_recycler_view, 5);
    }
    private long dirtyFlags = -1L;

    public VialCompatibilityListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, for indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }
    private VialCompatibilityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The views go in the parent's parameter order (slots 2, 3, 5, 4, 0,
        // 1); the separator in slot 1 is passed as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // noteLayout is a field of the parent type; its tag is cleared before the root gets its
        // binding tag.
        this.noteLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only marks a pending bind; no bit selects any view update.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted and must be a VialCompatibilityListViewModel.
        if (1 == variableId) {
            setModel((app.vialcompatibility.VialCompatibilityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.vialcompatibility.VialCompatibilityListViewModel model) {
        // Writes the inherited mViewModel without dirtying or rebinding, so no view is refreshed
        // by this call.
        this.mViewModel = model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, this only clears the pending state that hasPendingBindings
            // reports.
            this.dirtyFlags = 0;
        }
    }
}
