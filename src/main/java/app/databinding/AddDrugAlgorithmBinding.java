/*
 * Binds a layout rooted in a ConstraintLayout to a DrugSelectionViewModel, so that the model's
 * loading flag controls the visibility of three hint text views. The public constructor collects
 * the layout's views into an eight-slot array and passes them on to AddDrugAlgorithmBindingBase.
 * setModel, invalidateAll and changes to the observed loading flag only set bits in dirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object's lock,
 * reads model.loading once and applies the visibilities. Bit 0x1 marks a loading change, 0x2 a new
 * model and 0x4 a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.presenter.DrugSelectionViewModel;

import com.pelvano.intercheck.R;

public class AddDrugAlgorithmBinding extends AddDrugAlgorithmBindingBase     {
    /**
     * Maps view ids to their slot in the bindings array for slots 4 to 7. Slots 0 to 3 (the root
     * and the three hint texts) are not listed here; the constructor clears those views' tags
     * after mapping, which shows they are located by tag instead.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.add_drug_algorithm_choice_search_edittext, 4);
        viewIdIndexes.put(R.id.add_drug_algorithm_substances_choice_hints_layout, 5);
        viewIdIndexes.put(R.id.add_drug_algorithm_substances_choice_result_list_wrapper_layout, 6);
        viewIdIndexes.put(R.id.add_drug_algorithm_substances_choice_result_list, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddDrugAlgorithmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, one entry for each index from 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
    }
    private AddDrugAlgorithmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Only model.loading is watched, and it is
        // registered under local id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the tags that were used to find these views during mapping, so the views no
        // longer carry binding tags once they are wired.
        this.hintTextOne.setTag(null);
        this.hintTextTwo.setTag(null);
        this.hintTextThree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the hints get a visibility even if no model is ever set; with
        // no model, loading reads as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because a full invalidate makes every other pending bit
                // redundant: 0x4 alone already passes the 0x7 mask in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means some change has not yet reached the views.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id this binding accepts; any other id returns false so the
        // caller knows the value was not taken.
        if (1 == variableId) {
            setModel((DrugSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable DrugSelectionViewModel model) {
        // The field is assigned before the dirty bit is set, so a rebind triggered by the flag
        // reads the new model and not the old one.
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that variable 1 changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration, so 0 is model.loading; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.databinding.ObservableBoolean ModelLoading, int fieldId) {
        // An ObservableBoolean reports its value change with field id 0, so only that id marks
        // loading as dirty. Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean modelLoading = false;
        DrugSelectionViewModel model = this.model;
        ObservableBoolean modelLoadingObservable = null;
        int modelLoadingViewHINTVISIBILITYViewHINTGONE = 0;
        int modelLoadingViewHINTVISIBILITYViewHINTVISIBLE = 0;

        // Takes and clears the flags under the lock, so a change that arrives while the views are
        // being set leaves fresh bits and another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x7 covers all three input bits (loading, model, full invalidate), and any of them
        // requires loading to be read again.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.loading
                        modelLoadingObservable = model.loading;
                    }
                    // Registering on every pass moves the listener to the current model's
                    // observable. With a null model this passes null, which leaves slot 0 without
                    // an observable.
                    updateRegistration(0, modelLoadingObservable);

                    // A null model or a null observable leaves modelLoading at its default of
                    // false, so the views show the not-loading state.
                    if (modelLoadingObservable != null) {
                        // read model.loading.get()
                        modelLoading = modelLoadingObservable.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read model.loading.get() ? View.VISIBLE : View.GONE
                    modelLoadingViewHINTVISIBILITYViewHINTGONE = ((modelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.loading.get() ? View.GONE : View.VISIBLE
                    modelLoadingViewHINTVISIBILITYViewHINTVISIBLE = ((modelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: if loading is true, hintTextOne becomes VISIBLE and hintTextTwo and
        // hintTextThree become GONE; if loading is false, the reverse applies.
        if ((dirtyFlags & 0x7L) != 0) {
            this.hintTextOne.setVisibility(modelLoadingViewHINTVISIBILITYViewHINTGONE);
            this.hintTextTwo.setVisibility(modelLoadingViewHINTVISIBILITYViewHINTVISIBLE);
            this.hintTextThree.setVisibility(modelLoadingViewHINTVISIBILITYViewHINTVISIBLE);
        }
    }
}
