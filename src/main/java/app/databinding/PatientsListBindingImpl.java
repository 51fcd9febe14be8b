/*
 * Builds a PatientsListBinding and switches two containers against each other from the view
 * model's hasPatients flag. Slot 0 watches that ObservableBoolean; a change sets bit 0x1, and
 * executeBindings then recomputes both visibilities. Replacing the view model sets 0x2 and
 * invalidateAll sets 0x4, and all three bits fall inside the single mask 0x7, so any of them
 * updates both views. The views at indexes 0, 1 and 2 are found by binding tags and the rest by
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvano.intercheck.R;

public class PatientsListBindingImpl extends PatientsListBinding  {

    /**
     * Indexes 0, 1 and 2 are absent, so the root RelativeLayout, the LinearLayout kept in
     * mboundView1 and the toolbar are located by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.patientslist_add_patient_btn, 3);
        sViewsWithIds.put(R.id.patientslist_empty_list_layout, 4);
        sViewsWithIds.put(R.id.patientslist_empty_list_tip_lbl, 5);
        sViewsWithIds.put(R.id.patientslist_list_call_to_action_lbl, 6);
        sViewsWithIds.put(R.id.patients_list_search_edittext, 7);
        sViewsWithIds.put(R.id.patientslist_list_wrapper_layout, 8);
        sViewsWithIds.put(R.id.patients_list_list_swipe_layout, 9);
        sViewsWithIds.put(R.id.patientslist_list, 10);
        sViewsWithIds.put(R.id.patientslist_add_patient__bottom_btn, 11);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Not exposed through the base class; executeBindings gives it the visibility opposite to the
     * toolbar's.
     */
    private final android.widget.LinearLayout mboundView1;

    public PatientsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots cover indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PatientsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The three tagged views lose their binding tags once found; mboundView1 and the toolbar
        // are the two views executeBindings updates.
        this.patientslistListToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1; any other id stores nothing and returns false, and a value of
     * the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((app.presenter.PatientsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2 and requests a rebind, so the registration moves to the new view model's
     * hasPatients and both visibilities are recomputed.
     */
    public void setViewModel(app.presenter.PatientsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the boolean's own change notification; any other id is ignored and returns
     * false, so no rebind is scheduled.
     */
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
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
        // Flags are copied and cleared together under the lock, so a notification that arrives
        // mid-update sets a new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.presenter.PatientsListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEmptyObservable = null;
        boolean viewModelIsEmpty = false;
        int viewModelIsEmptyInt0 = 0;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasPatients
                    viewModelIsEmptyObservable = viewModel.hasPatients;
                }
                // Moves the slot-0 listener to the current view model's hasPatients, or to nothing
                // when the view model is null.
                updateRegistration(0, viewModelIsEmptyObservable);

                // The local value is the negation of hasPatients; a null view model or null field
                // leaves it false, which is treated the same as having patients.
                if (viewModelIsEmptyObservable != null) {
                    // read !viewModel.hasPatients.get()
                    viewModelIsEmpty = !viewModelIsEmptyObservable.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                viewModelIsEmptyInt0 = ((viewModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isEmpty.get() ? View.GONE : View.VISIBLE
                viewModelIsEmptyViewGONEViewVISIBLE = ((viewModelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, hasPatients true makes the value false, so mboundView1 is VISIBLE and the
        // toolbar GONE; hasPatients false reverses both. This method always gives the two views
        // opposite visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
            this.patientslistListToolbar.setVisibility(viewModelIsEmptyInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
