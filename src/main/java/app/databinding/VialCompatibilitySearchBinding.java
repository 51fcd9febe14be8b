/*
 * Binds the vial-compatibility search layout: a RelativeLayout root with a search layout, a
 * horizontal selector, three text inputs, a check button and a drugs RecyclerView. The views are
 * handed to VialCompatibilitySearchBindingBase, which also holds the
 * VialCompatibilitySearchViewModel. No observable is registered and no view takes a value from the
 * model, so the binding's only state is the dirty flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvano.intercheck.R;

public class VialCompatibilitySearchBinding extends VialCompatibilitySearchBindingBase     {
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Maps ids for slots 1 to 7; the root RelativeLayout is slot 0 and is not listed.
        viewIdIndexes.put(R.id.vial_compatibility_search_layout, 1);
        viewIdIndexes.put(R.id.vial_compatibility_search_horizontal_selector, 2);
        viewIdIndexes.put(R.id.vial_compatibility_search_first_edittext, 3);
        viewIdIndexes.put(R.id.vial_compatibility_search_second_edittext, 4);
        viewIdIndexes.put(R.id.vial_compatibility_search_third_edittext, 5);
        viewIdIndexes.put(R.id.vial_compatibility_search_check_btn, 6);
        viewIdIndexes.put(R.id.vial_compatibility_search_drugs_recyclerview, 7);
    }
    private long dirtyFlags = -1L;

    public VialCompatibilitySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, for indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
    }
    private VialCompatibilitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The arguments follow the base constructor's order (slots 6, 7, 3,
        // 2, 1, 0, 4, 5), so the first, second and third edit texts come from slots 3, 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.pelvano.intercheck.custom_ui.HorizontalSelectorLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // The root slot's tag is cleared, and then setRootTag gives the root view its tag as this
        // binding's root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one bind as pending; hasPendingBindings stays true until executeBindings
                // runs.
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
        // Only variable id 1 is handled, with a cast to VialCompatibilitySearchViewModel; other
        // ids return false.
        if (1 == variableId) {
            setModel((app.vialcompatibility.VialCompatibilitySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.vialcompatibility.VialCompatibilitySearchViewModel model) {
        // The model is stored in the base field only; with no dirty bit and no rebind, setting it
        // changes no view.
        this.model = model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind pass has no expressions to evaluate, so it only resets the flags.
            this.dirtyFlags = 0;
        }
    }
}
