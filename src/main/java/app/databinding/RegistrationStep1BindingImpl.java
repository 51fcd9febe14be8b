/*
 * Binds the first registration step's layout to SpinnerFormBinding: mapBindings fills ten slots,
 * slot 0 the root LinearLayout and slots 1 to 9 from the id table, and the constructor passes nine
 * of them, cast to their view types, to the superclass. A lock-guarded dirty flag is set by
 * markDirty and cleared by executeBindings; no view model is stored and no view is updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.NoDefaultSpinner;
import com.pelvano.intercheck.custom_ui.SelectorLayout;

public class RegistrationStep1BindingImpl extends SpinnerFormBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.registration_step_1_header_lbl, 1);
        viewsWithIds.put(R.id.registration_step_1_subheader, 2);
        // This id carries a different prefix from the others but is mapped the same way, into slot
        // 3.
        viewsWithIds.put(R.id.update_data_step_1_subheader, 3);
        viewsWithIds.put(R.id.registration_step_1_operator_type_sl, 4);
        viewsWithIds.put(R.id.registration_step_1_operator_choice_lbl, 5);
        viewsWithIds.put(R.id.registration_step_1_specialization_spinner, 6);
        viewsWithIds.put(R.id.registration_step_1_home_centre_edittext, 7);
        viewsWithIds.put(R.id.registration_step_1_next_btn, 8);
        viewsWithIds.put(R.id.registration_step_1_footer_lbl, 9);
    }

    public RegistrationStep1BindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewsWithIds));
    }

    private RegistrationStep1BindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of index order: for example the next button's id maps to slot 8,
        // which is cast to Button and given as the fourth view argument, while slot 2 goes in as a
        // LinearLayout and slot 3 as an AppCompatTextView.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1], (AppCompatEditText) bindings[7], (Button) bindings[8], (AppCompatTextView) bindings[5], (SelectorLayout) bindings[4], (NoDefaultSpinner) bindings[6], (LinearLayout) bindings[2], (AppCompatTextView) bindings[3]);
        // The field has no initializer and is 0 while the superclass constructor runs; it becomes
        // -1 here, and markDirty then sets it to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
