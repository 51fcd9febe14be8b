/*
 * Keeps the form's second edit text in step with the note text of a VisitViewModel. The
 * constructor maps five views from the layout and passes four of them to the base class. It then
 * calls invalidateAll() so that a first pass runs. Setting the model raises dirty bit 0x2, a
 * change in the note field raises 0x1, and invalidateAll() sets 0x4. executeBindings() takes and
 * clears these bits under the lock, re-registers the note field in slot 0, and writes its string
 * when any of the three bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.presenter.VisitViewModel;

public class NewTherapyBindingImpl extends SearchFieldsBindingBase {

    /**
     * Maps view ids to their slots in the array that mapBindings fills; slots 0 and 1 are not
     * listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.new_therapy_date_lbl, 2);
        sViewsWithIds.put(R.id.new_therapy_date_edittext, 3);
        sViewsWithIds.put(R.id.new_therapy_note_lbl, 4);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll() call replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public NewTherapyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the length of the bindings array, which holds slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NewTherapyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; executeBindings() registers only slot 0, for the note field.
        super(bindingComponent, root, 1
            , (TextInputEditText) bindings[3]
            , (TextView) bindings[2]
            , (TextInputEditText) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left over data bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 lies inside the 0x7 mask checked in executeBindings(), so the next pass
                // rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits outside the 0x7 mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and leaves the model as it was.
        if (1 == variableId) {
            setTherapy((VisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTherapy(VisitViewModel Therapy) {
        // The model is stored before the bit is raised, so the rebind reads the new value; a null
        // model clears the note text on the next pass.
        this.model = Therapy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoteText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoteText(ObservableField<String> NoteText, int fieldId) {
        // Only fieldId 0, the whole-value change that an ObservableField reports on set(), marks
        // the note dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change raised during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitViewModel therapy = this.model;
        ObservableField<String> therapyNote = null;
        java.lang.String therapyNoteGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (therapy != null) {
                    // read therapy.note
                    therapyNote = therapy.note;
                }
                // This runs on every pass that enters the block, so a new model moves the listener
                // to its own note field, and a null one removes the listener.
                updateRegistration(0, therapyNote);

                if (therapyNote != null) {
                    // read therapy.note.get()
                    therapyNoteGet = therapyNote.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, therapyNoteGet);
        }
    }
}
