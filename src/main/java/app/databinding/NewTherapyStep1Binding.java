/*
 * Binds the first step of a new-therapy screen to a DrugsViewModel, observing two of its booleans:
 * loading, which toggles three hint texts, and canSave, which shows or hides a fourth. Dirty bits
 * are split so that each group is rebuilt only when its inputs change: 0x1 marks loading, 0x2
 * marks canSave, 0x4 a new model and 0x8 a full invalidate. setModel and the observable callbacks
 * only set bits and ask for a rebind. executeBindings takes and clears the bits under the lock,
 * reads only the groups whose mask matches and sets visibility on the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.presenter.DrugsViewModel;

import com.pelvano.intercheck.R;

public class NewTherapyStep1Binding extends NewTherapyBindingBase     {
    /**
     * Gives slot positions 5 to 13 for views that are found by id. Slots 0 to 4 (the root and the
     * four hint texts) are missing here; their tags are cleared after mapping, which shows they
     * are found by tag.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.new_therapy_substances_choice_search_edittext, 5);
        viewIdIndexes.put(R.id.new_therapy_add_another_substance_btn, 6);
        viewIdIndexes.put(R.id.new_therapy_substances_choice_hints_layout, 7);
        viewIdIndexes.put(R.id.new_therapy_substances_choice_result_list_wrapper_layout, 8);
        viewIdIndexes.put(R.id.new_therapy_substances_choice_result_list, 9);
        viewIdIndexes.put(R.id.substances_choice_result_fade_top_img, 10);
        viewIdIndexes.put(R.id.new_therapy_drugs_selected_wrapper_layout, 11);
        viewIdIndexes.put(R.id.new_therapy_drugs_selected_list, 12);
        viewIdIndexes.put(R.id.substanceslist_fade_top_img, 13);
    }
    /**
     * Starts with every bit set, so a pending bind is reported before invalidateAll narrows the
     * value to 0x8.
     */
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewTherapyStep1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, enough for indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdIndexes));
    }
    private NewTherapyStep1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: local id 0 for model.loading and local id 1 for
        // model.canSave, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintOne.setTag(null);
        this.hintTwo.setTag(null);
        this.hintThree.setTag(null);
        this.hintFour.setTag(null);
        setRootTag(root);
        // The first bind runs even with no model, which hides hintOne and hintFour and shows
        // hintTwo and hintThree, since both booleans read as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xd and 0xe masks, so a full invalidate rebuilds both view
                // groups.
                dirtyFlags = 0x8L;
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
        // Only variable id 1 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (1 == variableId) {
            setModel((DrugsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable DrugsViewModel model) {
        // Setting the field before the 0x4 bit ensures that the scheduled pass sees the new model.
        // 0x4 lies in both masks, so a new model refreshes every bound view.
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration slots: 0 is loading and 1 is canSave; any other
        // id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelCanSave((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.databinding.ObservableBoolean ModelLoading, int fieldId) {
        // Field id 0 is how an ObservableBoolean reports a change of its value; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCanSave(androidx.databinding.ObservableBoolean ModelCanSave, int fieldId) {
        // Sets only the canSave bit, so a change here refreshes hintFour and leaves the three
        // loading hints alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Both booleans default to false, which is the value used when the model or its observable
        // is null.
        boolean androidxDatabindingViewDataBindingSafeUnboxModelCanSave = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoading = false;
        DrugsViewModel model = this.model;
        androidx.databinding.ObservableBoolean modelLoading = null;
        int modelCanSaveViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelCanSave = null;
        int modelLoadingViewHINTVISIBILITYViewHINTGONE = 0;
        int modelLoadingViewHINTVISIBILITYViewHINTVISIBLE = 0;

        // Snapshot and clear under the lock; changes that arrive during this method set new bits
        // and cause a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0xf is the union of all four input bits; if none is set there is nothing to recompute.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = loading 0x1 + model 0x4 + all 0x8. Example: a canSave-only change gives flags
            // 0x2, 0x2 & 0xd = 0, so this block is skipped and the three hint views keep their
            // current visibility.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.loading
                        modelLoading = model.loading;
                    }
                    // Re-registers slot 0 on each pass, so that after a model swap the listener
                    // follows the new model's loading observable.
                    updateRegistration(0, modelLoading);


                    if (modelLoading != null) {
                        // read model.loading.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelLoading = modelLoading.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read model.loading.get() ? View.VISIBLE : View.GONE
                    modelLoadingViewHINTVISIBILITYViewHINTGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.loading.get() ? View.GONE : View.VISIBLE
                    modelLoadingViewHINTVISIBILITYViewHINTVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe = canSave 0x2 + model 0x4 + all 0x8. A loading-only change (0x1) gives 0x1 & 0xe
            // = 0, so canSave is not read again.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (model != null) {
                        // read model.canSave
                        modelCanSave = model.canSave;
                    }
                    // Slot 1 tracks model.canSave; a null model registers null for this slot.
                    updateRegistration(1, modelCanSave);


                    if (modelCanSave != null) {
                        // read model.canSave.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelCanSave = modelCanSave.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelCanSave) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read model.canSave.get() ? View.VISIBLE : View.GONE
                    modelCanSaveViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelCanSave) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The write masks match the read masks, so a view is only set when its value was just
        // recomputed; otherwise it would receive the default 0.
        if ((dirtyFlags & 0xdL) != 0) {
            this.hintOne.setVisibility(modelLoadingViewHINTVISIBILITYViewHINTGONE);
            this.hintTwo.setVisibility(modelLoadingViewHINTVISIBILITYViewHINTVISIBLE);
            this.hintThree.setVisibility(modelLoadingViewHINTVISIBILITYViewHINTVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // canSave true makes hintFour VISIBLE, false makes it GONE.
            this.hintFour.setVisibility(modelCanSaveViewVISIBLEViewGONE);
        }
    }
}
