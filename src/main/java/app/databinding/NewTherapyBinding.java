/*
 * Binds the new therapy screen's back button and button bar to two ObservableBoolean fields of a
 * NewTherapyPresenter, step1Valid and step2Valid. Setting the presenter, or a change in either
 * observable, ORs a bit into dirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock, re-reads only the observables whose masks match, and sets the
 * two views' visibility. Data flows only from the presenter to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvano.intercheck.R;

public class NewTherapyBinding extends PatientButtonsBinding {

    /**
     * Maps layout ids to indexes 3 to 6 of the bindings array. Indexes 0 to 2 (root, back button,
     * button bar) are not listed here; those are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.new_therapy_title_lbl, 3);
        sViewsWithIds.put(R.id.new_therapy_content_layout, 4);
        sViewsWithIds.put(R.id.new_therapy_save_btn, 5);
        sViewsWithIds.put(R.id.new_therapy_cancel_btn, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NewTherapyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the length of the bindings array, one slot for each index 0 to 6 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private NewTherapyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the updateRegistration calls for slots 0
        // and 1 in executeBindings. The casts are positional against the superclass constructor,
        // so each index must match its parameter.
        super(bindingComponent, root, 2
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.Button) bindings[6]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Root, back button and button bar are the three views not found through sViewsWithIds;
        // their tags are cleared once the bindings array is built.
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.buttonBar.setTag(null);
        setRootTag(root);
        // Runs after the dirtyFlags field initializer, so the all-ones start value is replaced by
        // the single full-rebind bit before the first pass.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks 0xd and 0xe, so the first pass registers both observables and
            // sets both views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Slot ids used with updateRegistration: slot 0 holds step1Valid and slot 1 holds step2Valid.
     */
    private static final int FIELD_FIRST = 0;
    private static final int FIELD_SECOND = 1;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the changed observable was registered under. The return value
        // tells the caller whether a rebind is wanted; an unknown slot returns false.
        switch (localFieldId) {
            case FIELD_FIRST :
                return onChangeViewModelFirstFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case FIELD_SECOND :
                return onChangeViewModelSecondFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstFlag(androidx.databinding.ObservableBoolean ViewModelFirstFlag, int fieldId) {
        // Only fieldId 0 counts as a change; any other id sets no bit and returns false. Bit 0x1
        // is in mask 0xd only, so a step1Valid change updates buttonBar and leaves backButton
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                //viewModel.step1Valid
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondFlag(androidx.databinding.ObservableBoolean ViewModelSecondFlag, int fieldId) {
        // Bit 0x2 is in mask 0xe only, so a step2Valid change touches backButton alone.
        if (fieldId == 0) {
            synchronized(this) {
                //viewModel.step2Valid
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value is cast to NewTherapyPresenter. Any other
        // id returns false, so the caller can tell it was not handled.
        if (1 == variableId) {
            setViewModel((app.presenter.NewTherapyPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.presenter.NewTherapyPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new presenter re-reads both observables and
            // moves both registrations onto its fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under one lock. A change that arrives while the views
        // are being set adds fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.presenter.NewTherapyPresenter ViewModel = this.viewModel;
        int viewModelStep1ValidViewVISIBLEViewGONE = 0;
        boolean viewModelStep1ValidBoolean = false;
        int viewModelStep2ValidViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelStep2ValidBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.step1Valid
                    androidx.databinding.ObservableBoolean viewModelStep1Valid = null;
                    // With no presenter, viewModelStep1Valid stays null and the boolean stays
                    // false, so buttonBar becomes GONE.
                    if ((ViewModel != null) ? (true) : (false)) {
                        viewModelStep1Valid = ViewModel.step1Valid;
                    }
                    // Points slot 0 at the current step1Valid, so its later changes reach
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelStep1Valid);

                    boolean viewModelStep1ValidBooleanGet = false;
                    if ((viewModelStep1Valid) != (null)) {
                        viewModelStep1ValidBooleanGet = viewModelStep1Valid.get();
                    }


                    viewModelStep1ValidBoolean = viewModelStep1ValidBooleanGet;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelStep1ValidBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    // Example: step1Valid true gives View.VISIBLE. False gives View.GONE, which
                    // also drops the bar from the layout.
                    viewModelStep1ValidViewVISIBLEViewGONE = ((viewModelStep1ValidBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.step2Valid
                    androidx.databinding.ObservableBoolean viewModelStep2Valid = null;
                    if ((ViewModel != null) ? (true) : (false)) {
                        viewModelStep2Valid = ViewModel.step2Valid;
                    }
                    updateRegistration(1, viewModelStep2Valid);

                    boolean viewModelStep2ValidBooleanGet = false;
                    if ((viewModelStep2Valid) != (null)) {
                        viewModelStep2ValidBooleanGet = viewModelStep2Valid.get();
                    }


                    viewModelStep2ValidBoolean = viewModelStep2ValidBooleanGet;
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelStep2ValidBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    // Unlike the bar, a false step2Valid gives View.INVISIBLE, so backButton keeps
                    // its space in the layout while hidden.
                    viewModelStep2ValidViewVISIBLEViewINVISIBLE = ((viewModelStep2ValidBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }
        }
        // backButton follows step2Valid and buttonBar follows step1Valid. Each view is set only
        // when its own mask matches, so a change to one value leaves the other view's visibility
        // as it was.
        if ((dirtyFlags & 0xeL) != 0) {

            this.backButton.setVisibility(viewModelStep2ValidViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonBar.setVisibility(viewModelStep1ValidViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.step1Valid
        flag 1 (0x2L): viewModel.step2Valid
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): viewModel.step1Valid ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.step1Valid ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.step2Valid ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.step2Valid ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
