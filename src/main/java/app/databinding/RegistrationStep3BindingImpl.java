/*
 * Builds RegistrationStep3Binding from an inflated view: eight view ids map to slots 1 to 8,
 * mapBindings fills a nine-slot array with the root LinearLayout in slot 0, and the constructor
 * casts each slot to its view type in the superclass's parameter order. markDirty, executeBindings
 * and hasPendingBindings share a dirty flag under the object's lock, starting at -1; no variable
 * or view is updated.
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

public class RegistrationStep3BindingImpl extends RegistrationStep3Binding  {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.registration_step_3_header_lbl, 1);
        viewsWithIds.put(R.id.registration_step_3_name_edittext, 2);
        viewsWithIds.put(R.id.registration_step_3_surname_edittext, 3);
        viewsWithIds.put(R.id.registration_step_3_phone_edittext, 4);
        // The privacy id lands in slot 5, which the constructor casts to CheckBox for
        // privacyCheckBox, so the view with this id must be a CheckBox.
        viewsWithIds.put(R.id.registration_step_3_privacy, 5);
        viewsWithIds.put(R.id.registration_step_3_privacy_lbl, 6);
        viewsWithIds.put(R.id.registration_step_3_prev_btn, 7);
        viewsWithIds.put(R.id.registration_step_3_finish_btn, 8);
    }

    public RegistrationStep3BindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewsWithIds));
    }

    private RegistrationStep3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[4]
            , (Button) bindings[7]
            , (CheckBox) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatEditText) bindings[3]
            );
        // Slot 0 is cast to LinearLayout; a root of a different type throws ClassCastException
        // here.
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
        boolean variableSet = true;
        return variableSet;
    }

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
