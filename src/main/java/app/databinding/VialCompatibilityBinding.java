/*
 * Binds the vial-compatibility container screen: a ConstraintLayout root, a top navigation layout
 * with back and exit buttons, a title label and a content frame. The views are handed to
 * VialCompatibilityBindingBase, and a VialCompatibilityViewModel can be stored there. No view
 * reads from the model and nothing is observed, so a bind pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvano.intercheck.R;

public class VialCompatibilityBinding extends VialCompatibilityBindingBase     {
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Slots 1 to 5 are found by id; the root, slot 0, is not listed and its tag is cleared in
        // the constructor.
        viewIdIndexes.put(R.id.vial_compatibility_top_navigation_layout, 1);
        viewIdIndexes.put(R.id.vial_compatibility_back_btn, 2);
        viewIdIndexes.put(R.id.vial_compatibility_title_lbl, 3);
        viewIdIndexes.put(R.id.vial_compatibility_content_frame, 4);
        viewIdIndexes.put(R.id.vial_compatibility_exit_btn, 5);
    }
    /**
     * Every bit is set at first, so a pending bind is reported until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    public VialCompatibilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }
    private VialCompatibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout from slot 0 becomes rootLayout in the base class; 0 observed
        // fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the root's tag before setRootTag gives the root view its tag as this binding's
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 1 is taken; anything that is not a VialCompatibilityViewModel fails the
        // cast.
        if (1 == variableId) {
            setModel((app.presenter.VialCompatibilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.presenter.VialCompatibilityViewModel model) {
        // Stores the model with no dirty bit and no rebind, since no view depends on it.
        this.model = model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass only marks the binding as clean.
            this.dirtyFlags = 0;
        }
    }
}
