/*
 * Keeps an edit-profile form and a NewPatientViewModel in step in both directions. When one of the
 * model's observable fields changes, or setViewModel installs a new model, the code sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * re-registers each observable it reads. It then pushes values into the text fields, the radio
 * buttons and the label's visibility. In the other direction, inverse listeners are attached on a
 * full invalidation and copy text and checked state back into the model. onFieldChange links the
 * two sides: the local field ids it switches on are the same ids executeBindings passes to
 * updateRegistration.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.presenter.NewPatientViewModel;

import com.pelvano.intercheck.R;

/**
 * Extends FormFieldsBinding, which supplies the view fields and the viewModel field that this
 * class fills and reads. The binding tracks nine dirty bits, 0x1 to 0x100, and seven observed
 * fields with ids 0 to 6.
 */
public class EditProfileBinding extends FormFieldsBinding  {

    /**
     * Gives five views fixed slots 9 to 13 in the array that mapBindings fills. With the root in
     * slot 0, the public constructor sizes that array at 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_profile_title_lbl, 9);
        sViewsWithIds.put(R.id.edit_profile_generic_fields_layout, 10);
        sViewsWithIds.put(R.id.rgp_gender, 11);
        sViewsWithIds.put(R.id.new_patient_save_changes_btn, 12);
        sViewsWithIds.put(R.id.new_patient_cancel_btn, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        // Copies secondEditText's text into viewModel.name whenever the text watcher reports a
        // change. If the model or its name field is null, the edit is dropped and nothing is
        // updated.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.set((java.lang.String) callbackArg_0)
            //         is viewModel.name.set((java.lang.String) ((android.widget.TextView) view).getText())
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            NewPatientViewModel viewModel = EditProfileBinding.this.viewModel;
            // viewModel.name
            ObservableField<String> viewModelName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // Setting the field can notify this binding through slot 4 and schedule a
                    // rebind. TextViewBindingAdapter.setText skips the write when the text is
                    // unchanged, so the round trip does not loop.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        // Copies thirdEditText's text into viewModel.placeOfBirth. The same two null checks drop
        // the edit when either the model or the field is missing.
        @Override
        public void onChange() {
            // Inverse of viewModel.placeOfBirth.set((java.lang.String) callbackArg_0)
            //         is viewModel.placeOfBirth.set((java.lang.String) ((android.widget.TextView) view).getText())
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            NewPatientViewModel viewModel = EditProfileBinding.this.viewModel;
            // viewModel.placeOfBirth
            ObservableField<String> viewModelBirthPlace = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.placeOfBirth != null
            boolean viewModelBirthPlaceJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {

                viewModelBirthPlace = viewModel.placeOfBirth;

                viewModelBirthPlaceJavaLangObjectNull = (viewModelBirthPlace) != (null);
                if (viewModelBirthPlaceJavaLangObjectNull) {




                    viewModelBirthPlace.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener titleTextListener = new InverseBindingListener() {
        // Copies fourthEditText's text into vm.surname. The viewModel field is read once into vm,
        // so both null checks and the write use the same model.
        @Override
        public void onChange() {
            // Inverse of vm.surname.set((java.lang.String) callbackArg_0)
            //         is vm.surname.set((java.lang.String) ((android.widget.TextView) view).getText())
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fourthEditText);
            // localize variables for thread safety
            // vm
            NewPatientViewModel vm = viewModel;
            // vm.surname
            ObservableField<String> vmSurname = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.surname != null
            boolean vmSurnameJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSurname = vm.surname;

                vmSurnameJavaLangObjectNull = (vmSurname) != (null);
                if (vmSurnameJavaLangObjectNull) {




                    vmSurname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        // Copies fifthEditText's text into vm.taxCode, with the same drop-on-null behaviour as the
        // other text listeners.
        @Override
        public void onChange() {
            // Inverse of vm.taxCode.set((java.lang.String) callbackArg_0)
            //         is vm.taxCode.set((java.lang.String) ((android.widget.TextView) view).getText())
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fifthEditText);
            // localize variables for thread safety
            // vm
            NewPatientViewModel vm = viewModel;
            // vm.taxCode
            ObservableField<String> vmTaxCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.taxCode != null
            boolean vmTaxCodeJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTaxCode = vm.taxCode;

                vmTaxCodeJavaLangObjectNull = (vmTaxCode) != (null);
                if (vmTaxCodeJavaLangObjectNull) {




                    vmTaxCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener malePropertyListener = new InverseBindingListener() {
        // Stores the negation of firstRadioButton's checked state in vm.isMale, so checked means
        // false. executeBindings mirrors this by checking firstRadioButton when isMale is false.
        @Override
        public void onChange() {
            // Inverse of vm.isMale.set(!(boolean) callbackArg_0)
            //         is vm.isMale.set(!((android.widget.RadioButton) view).isChecked())
            boolean callbackArg_0 = firstRadioButton.isChecked();
            // localize variables for thread safety
            // vm
            NewPatientViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isMale != null
            boolean vmIsMaleJavaLangObjectNull = false;
            // vm.isMale
            androidx.databinding.ObservableBoolean vmIsMale = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsMale = vm.isMale;

                vmIsMaleJavaLangObjectNull = (vmIsMale) != (null);
                if (vmIsMaleJavaLangObjectNull) {




                    // Example: the user checks firstRadioButton, so callbackArg_0 is true and
                    // isMale becomes false. A rebind then checks firstRadioButton and unchecks
                    // secondRadioButton, matching the click.
                    vmIsMale.set(!((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener femalePropertyListener = new InverseBindingListener() {
        // Stores secondRadioButton's checked state in vm.isMale unchanged, the counterpart of
        // malePropertyListener. Both listeners write the same field, so whichever fires last
        // decides its value.
        @Override
        public void onChange() {
            // Inverse of vm.isMale.set((boolean) callbackArg_0)
            //         is vm.isMale.set((boolean) ((android.widget.RadioButton) view).isChecked())
            boolean callbackArg_0 = secondRadioButton.isChecked();
            // localize variables for thread safety
            // vm.isMale != null
            boolean vmIsMaleJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isMale
            androidx.databinding.ObservableBoolean vmIsMale = null;
            // vm
            NewPatientViewModel vm = viewModel;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsMale = vm.isMale;

                vmIsMaleJavaLangObjectNull = (vmIsMale) != (null);
                if (vmIsMaleJavaLangObjectNull) {




                    vmIsMale.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 isMale, 0x2 notDataOwner, 0x4
     * surname, 0x8 taxCode, 0x10 name, 0x20 dateOfBirth, 0x40 placeOfBirth, 0x80 new view model,
     * 0x100 full invalidation. Starting at -1 sets every bit, so hasPendingBindings is true before
     * the first pass. The constructor's invalidateAll then replaces the value with 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 14-slot array, placing the views listed in sViewsWithIds
     * at their mapped slots. The private constructor then unpacks that array.
     */
    public EditProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Passes 7 as the local field count, one for each observable slot 0 to 6 used by
     * updateRegistration and onFieldChange. The argument order must match the FormFieldsBinding
     * constructor.
     */
    private EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.Button) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.Button) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioGroup) bindings[11]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used to locate these views, now that each view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.firstEditText.setTag(null);
        this.label.setTag(null);
        this.secondEditText.setTag(null);
        this.thirdEditText.setTag(null);
        this.fourthEditText.setTag(null);
        this.fifthEditText.setTag(null);
        this.firstRadioButton.setTag(null);
        this.secondRadioButton.setTag(null);
        // Links this binding to root before invalidateAll, so the first pass finds every view
        // already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is enough because every mask in
                // executeBindings includes 0x100, so one pass refreshes all views and attaches the
                // inverse listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the model
        // untouched. A variable of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((NewPatientViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NewPatientViewModel ViewModel) {
        // The field is written before the 0x80 bit is set, so a pass triggered by that bit reads
        // the new model. Null is accepted: a pass then writes null text and GONE for label, checks
        // firstRadioButton and unchecks secondRadioButton.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Property id 1 is the same id that setVariable accepts, so observers of this binding
        // learn that the variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. An id outside
        // 0 to 6 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMale((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNotDataOwner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSurname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTaxCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDob((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 6 :
                return onChangeViewModelPlaceOfBirth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMale(androidx.databinding.ObservableBoolean ViewModelIsMale, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean and ObservableField report
        // on set. Any other fieldId returns false and sets no bit; the six handlers below follow
        // the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotDataOwner(androidx.databinding.ObservableBoolean ViewModelNotDataOwner, int fieldId) {
        // Sets 0x2, which only the block driving label visibility reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Sets 0x10, which selects the block that writes secondEditText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurname(androidx.databinding.ObservableField<java.lang.String> ViewModelSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaxCode(androidx.databinding.ObservableField<java.lang.String> ViewModelTaxCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDob(androidx.databinding.ObservableField<java.util.Date> ViewModelDob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceOfBirth(androidx.databinding.ObservableField<java.lang.String> ViewModelPlaceOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. Changes that arrive while views are being
        // updated set fresh bits and are handled on a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. When the model or one of its fields is null they keep
        // these defaults, and the defaults are what reach the views.
        java.util.Date viewModelDobGet = null;
        boolean viewModelIsMale = false;
        androidx.databinding.ObservableBoolean viewModelNotDataOwner = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSurname = null;
        java.lang.String viewModelTaxCodeGet = null;
        androidx.databinding.ObservableBoolean viewModelIsMale1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlaceOfBirth = null;
        NewPatientViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        int viewModelNotDataOwnerViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaxCode = null;
        androidx.databinding.ObservableField<java.util.Date> viewModelDob = null;
        java.lang.String viewModelSurnameGet = null;
        boolean viewModelIsMale1Get = false;
        boolean viewModelNotDataOwnerGet = false;
        java.lang.String viewModelPlaceOfBirthGet = null;
        java.lang.String viewModelNameGet = null;

        // 0x1ff covers all nine bits. Each block below tests its own field bit plus 0x80 and
        // 0x100; for surname, 0x184 = 0x100 | 0x80 | 0x4. A new model or a full invalidation
        // therefore rereads every field.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMale
                        viewModelIsMale1 = viewModel.isMale;
                    }

                    // Called whether or not a field was found, so slot 0 follows the isMale field
                    // of the current model. A change there comes back through
                    // onChangeViewModelIsMale.
                    updateRegistration(0, viewModelIsMale1);


                    // Two values come from isMale: viewModelIsMale1Get for secondRadioButton and
                    // its negation for firstRadioButton. Example: isMale true leaves
                    // firstRadioButton unchecked and secondRadioButton checked.
                    if (viewModelIsMale1 != null) {
                        // read viewModel.isMale.get()
                        viewModelIsMale1Get = viewModelIsMale1.get();
                    }


                    // read !viewModel.isMale.get()
                    viewModelIsMale = !(viewModelIsMale1Get);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notDataOwner
                        viewModelNotDataOwner = viewModel.notDataOwner;
                    }

                    updateRegistration(1, viewModelNotDataOwner);


                    // A true notDataOwner makes label VISIBLE. False, or a missing field, makes it
                    // GONE, which also removes its layout space.
                    if (viewModelNotDataOwner != null) {
                        // read viewModel.notDataOwner.get()
                        viewModelNotDataOwnerGet = viewModelNotDataOwner.get();
                    }
                // The 0x400 and 0x200 bits are set on the local copy only and are not written back
                // to mDirtyFlags.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelNotDataOwnerGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.notDataOwner.get() ? View.VISIBLE : View.GONE
                    viewModelNotDataOwnerViewVISIBLEViewGONE = ((viewModelNotDataOwnerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surname
                        viewModelSurname = viewModel.surname;
                    }

                    updateRegistration(2, viewModelSurname);


                    if (viewModelSurname != null) {
                        // read viewModel.surname.get()
                        viewModelSurnameGet = viewModelSurname.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxCode
                        viewModelTaxCode = viewModel.taxCode;
                    }

                    updateRegistration(3, viewModelTaxCode);


                    if (viewModelTaxCode != null) {
                        // read viewModel.taxCode.get()
                        viewModelTaxCodeGet = viewModelTaxCode.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }

                    updateRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfBirth
                        viewModelDob = viewModel.dateOfBirth;
                    }

                    updateRegistration(5, viewModelDob);


                    if (viewModelDob != null) {
                        // read viewModel.dateOfBirth.get()
                        viewModelDobGet = viewModelDob.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeOfBirth
                        viewModelPlaceOfBirth = viewModel.placeOfBirth;
                    }

                    updateRegistration(6, viewModelPlaceOfBirth);


                    if (viewModelPlaceOfBirth != null) {
                        // read viewModel.placeOfBirth.get()
                        viewModelPlaceOfBirthGet = viewModelPlaceOfBirth.get();
                    }
            }
        }
        // Views are written only for blocks whose bits were set. A change to taxCode alone leaves
        // firstEditText and the other views untouched.
        if ((dirtyFlags & 0x1a0L) != 0) {

            // dateOfBirth is the only non-String field; its Date goes to firstEditText through
            // DateBindingAdapter.setDate rather than a text setter.
            app.binding.DateBindingAdapter.setDate(this.firstEditText, viewModelDobGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.label.setVisibility(viewModelNotDataOwnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.secondEditText, viewModelNameGet);
        }
        // The inverse listeners are attached only on a full invalidation. setViewModel does not
        // re-attach them, and needs no re-attach, because they read viewModel each time they
        // fire.
        if ((dirtyFlags & 0x100L) != 0) {

            // The three null arguments add no before, on or after callbacks, so only the inverse
            // listener hears text changes.
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthEditText, null, null, null, titleTextListener);
            TextViewBindingAdapter.setTextWatcher(this.fifthEditText, null, null, null, phoneTextListener);
            // A null OnCheckedChangeListener leaves the inverse listener as the only reaction to a
            // check change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstRadioButton, null, malePropertyListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondRadioButton, null, femalePropertyListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.thirdEditText, viewModelPlaceOfBirthGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.fourthEditText, viewModelSurnameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.fifthEditText, viewModelTaxCodeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Both buttons are set from one read, firstRadioButton from !isMale and
            // secondRadioButton from isMale, so exactly one ends up checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRadioButton, viewModelIsMale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondRadioButton, viewModelIsMale1Get);
        }
    }
}
