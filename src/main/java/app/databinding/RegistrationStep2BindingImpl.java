/*
 * Builds RegistrationStep2Binding from an inflated view: the static table assigns twelve view ids
 * to slots 1 to 12, mapBindings fills a thirteen-slot array whose slot 0 is the root LinearLayout,
 * and the constructor casts and reorders the slots into the superclass's parameter order. A dirty
 * flag starting at -1 is set by markDirty and cleared by executeBindings under the object's lock;
 * nothing reads a variable or writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvano.intercheck.R;

public class RegistrationStep2BindingImpl extends RegistrationStep2Binding  {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.registration_step_2_header_lbl, 1);
        viewsWithIds.put(R.id.registration_step_2_subheader, 2);
        viewsWithIds.put(R.id.registration_step_2_email_disclaimer_lbl, 3);
        viewsWithIds.put(R.id.registration_step_2_email_edittext, 4);
        viewsWithIds.put(R.id.registration_step_2_password_confirm_layout, 5);
        viewsWithIds.put(R.id.registration_step_2_password_confirm_edittext, 6);
        viewsWithIds.put(R.id.registration_step_2_password_edittext, 7);
        viewsWithIds.put(R.id.registration_step_2_privacy, 8);
        viewsWithIds.put(R.id.registration_step_2_privacy_check, 9);
        viewsWithIds.put(R.id.registration_step_2_privacy_lbl, 10);
        viewsWithIds.put(R.id.registration_step_2_prev_btn, 11);
        viewsWithIds.put(R.id.registration_step_2_next_btn, 12);
    }

    public RegistrationStep2BindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 13 is the root slot plus the twelve mapped ids; the table's highest slot, 12,
        // must stay below it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewsWithIds));
    }

    private RegistrationStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: the first argument is
        // slot 3, the email disclaimer label, and slot 12, the next button id, becomes the fourth
        // argument, nextButton.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (Button) bindings[12]
            , (AppCompatEditText) bindings[6]
            , (LinearLayout) bindings[5]
            , (AppCompatEditText) bindings[7]
            , (Button) bindings[11]
            , (LinearLayout) bindings[8]
            , (CheckBox) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and reported as set without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * dirtyFlags is written before requestRebind, so hasPendingBindings returns true right after
     * this call until executeBindings resets it.
     */
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings()  {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
