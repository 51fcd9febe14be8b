/*
 * Binds a user-pending screen: a ConstraintLayout root with a centered layout, three text labels
 * and a logout view, all handed to TherapyRiskBinding. It accepts a LogoutViewModel, but no view
 * takes its value from that model and no observable is watched. Because of this, executeBindings
 * does nothing except clear the dirty flags, and the only effect of a rebind is that
 * hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvano.intercheck.R;

public class UserPendingBinding extends TherapyRiskBinding     {
    /**
     * All five child views are found through this id map; only the root slot 0 is not listed.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.layout_center, 1);
        viewIdIndexes.put(R.id.user_pending_title_lbl, 2);
        viewIdIndexes.put(R.id.user_pending_subtitle_1_lbl, 3);
        viewIdIndexes.put(R.id.user_pending_subtitle_2_lbl, 4);
        viewIdIndexes.put(R.id.user_pending_logout, 5);
    }
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserPendingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, for indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }
    private UserPendingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false. The views are
        // passed in the order the parent constructor expects (slots 1, 5, 3, 4, 2), not in slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding ever sets; it just marks a bind as pending
                // until executeBindings clears it.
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
        // Variable id 1 is the only id accepted; its value must be a LogoutViewModel, or the cast
        // throws ClassCastException.
        if (1 == variableId) {
            setModel((app.presenter.LogoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.presenter.LogoutViewModel model) {
        // Stores the model in the inherited mViewModel without setting a dirty bit or requesting a
        // rebind, so this call by itself does not refresh any view.
        this.mViewModel = model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags is the whole bind pass.
            this.dirtyFlags = 0;
        }
    }
}
