/*
 * Binds the therapy detail form in both directions to a TherapyDetailViewModel. Four
 * ObservableBoolean flags drive four checkboxes, hasDrugs enables actionButton, and the
 * ObservableField<String> note fills inputField. Toward the views, a change in an observable or a
 * new view model ORs a bit into dirtyFlags. executeBindings then takes and clears the bits under
 * the lock and updates only the views whose masks match. Back toward the model, five
 * InverseBindingListener objects, attached on the full rebind, copy the checked states and the
 * note text into the view model's observables; those observables in turn report through
 * onFieldChange and schedule the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.presenter.TherapyDetailViewModel;

import com.pelvano.intercheck.R;

public class TherapyDetailBinding extends ProfileFormBinding {

    /**
     * Maps layout ids to indexes 8 to 21 of the bindings array. Indexes 0 to 7 are not listed
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detail_therapy_drugs_add_layout, 8);
        sViewsWithIds.put(R.id.detail_therapy_scroll_view, 9);
        sViewsWithIds.put(R.id.detail_therapy_drugs_header_layout, 10);
        sViewsWithIds.put(R.id.detail_therapy_drugs_header_lbl, 11);
        sViewsWithIds.put(R.id.detail_therapy_drugs_header_arrow_image, 12);
        sViewsWithIds.put(R.id.detail_therapy_drugs_expandable_layout, 13);
        sViewsWithIds.put(R.id.detail_therapy_drugs_recycler_view, 14);
        sViewsWithIds.put(R.id.detail_therapy_note_header_layout, 15);
        sViewsWithIds.put(R.id.detail_therapy_note_header_lbl, 16);
        sViewsWithIds.put(R.id.detail_therapy_note_header_arrow_image, 17);
        sViewsWithIds.put(R.id.detail_therapy_note_expandable_layout, 18);
        sViewsWithIds.put(R.id.detail_therapy_note_cancel_button, 19);
        sViewsWithIds.put(R.id.detail_therapy_note_save_button, 20);
        sViewsWithIds.put(R.id.therapy_detail_risk_header_lbl, 21);
    }
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout scrollLayout;
    // inverse listeners: write the view state back into the view model
    private androidx.databinding.InverseBindingListener noteInputListener = new androidx.databinding.InverseBindingListener() {
        // Copies inputField's current text into viewModel.note. With no view model, or a null note
        // field, the edit is not stored and the view model keeps its old value.
        @Override
        public void onChange() {
            // text of the note field
            String note_ = TextViewBindingAdapter.getTextString(inputField);
            TherapyDetailViewModel viewModel = TherapyDetailBinding.this.viewModel;
            // viewModel.note != null
            boolean viewModelNoteJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNoteJavaLangObjectNull = (viewModel.note) != (null);
                if (viewModelNoteJavaLangObjectNull) {




                    // When the value differs, setting note notifies its slot-5 registration, so
                    // onChangeViewModelNote marks bit 0x20 for the next pass.
                    viewModel.note.set(note_);
                }
            }
        }
    };
    /**
     * checkFirst writes viewModel.alcoholSelected, the same field executeBindings() reads back into checkFirst
     * under mask 0xd0. Both directions must use the same field.
     */
    private androidx.databinding.InverseBindingListener firstCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // checked state of checkFirst
            boolean alcoholSelected = checkFirst.isChecked();
            TherapyDetailViewModel viewModel = TherapyDetailBinding.this.viewModel;
            // viewModel.alcoholSelected != null
            boolean viewModelAlcoholSelectedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAlcoholSelectedJavaLangObjectNull = (viewModel.alcoholSelected) != (null);
                if (viewModelAlcoholSelectedJavaLangObjectNull) {




                    // With no view model, or a null alcoholSelected, the new checked state is not
                    // stored anywhere.
                    viewModel.alcoholSelected.set(alcoholSelected);
                }
            }
        }
    };
    /**
     * Same pattern as the other listeners: checkSecond's state goes into caffeineSelected, which
     * executeBindings reads back into checkSecond under mask 0xc1.
     */
    private androidx.databinding.InverseBindingListener secondCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // checked state of checkSecond
            boolean caffeineSelected = checkSecond.isChecked();
            TherapyDetailViewModel viewModel = TherapyDetailBinding.this.viewModel;
            // viewModel.caffeineSelected != null
            boolean viewModelCaffeineSelectedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCaffeineSelectedJavaLangObjectNull = (viewModel.caffeineSelected) != (null);
                if (viewModelCaffeineSelectedJavaLangObjectNull) {




                    viewModel.caffeineSelected.set(caffeineSelected);
                }
            }
        }
    };
    /**
     * checkThird pairs with juiceSelected, which is read back into checkThird under mask 0xc4.
     */
    private androidx.databinding.InverseBindingListener thirdCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // checked state of checkThird
            boolean juiceSelected = checkThird.isChecked();
            TherapyDetailViewModel viewModel = TherapyDetailBinding.this.viewModel;
            // viewModel.juiceSelected != null
            boolean viewModelJuiceSelectedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJuiceSelectedJavaLangObjectNull = (viewModel.juiceSelected) != (null);
                if (viewModelJuiceSelectedJavaLangObjectNull) {




                    viewModel.juiceSelected.set(juiceSelected);
                }
            }
        }
    };
    /**
     * checkFourth pairs with smokeSelected, which is read back into checkFourth under mask 0xc8.
     */
    private androidx.databinding.InverseBindingListener fourthCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // checked state of checkFourth
            boolean smokeSelected = checkFourth.isChecked();
            TherapyDetailViewModel viewModel = TherapyDetailBinding.this.viewModel;
            // viewModel.smokeSelected != null
            boolean viewModelSmokeSelectedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmokeSelectedJavaLangObjectNull = (viewModel.smokeSelected) != (null);
                if (viewModelSmokeSelectedJavaLangObjectNull) {




                    viewModel.smokeSelected.set(smokeSelected);
                }
            }
        }
    };

    public TherapyDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the bindings array length, one slot for each index 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private TherapyDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of registration slots passed to updateRegistration in executeBindings(), 0 to 5. The
        // casts are positional, so each index and the argument order must match the
        // ProfileFormBinding constructor.
        super(bindingComponent, root, 6
                , (android.view.View) bindings[8]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.Button) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[18]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.Button) bindings[20]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.Button) bindings[7]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.CheckBox) bindings[5]
                );
        // Tags are cleared on the root, the scroll layout and the six views that executeBindings
        // writes to: inputField, the four checkboxes and actionButton.
        this.inputField.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollLayout = (android.widget.LinearLayout) bindings[1];
        this.scrollLayout.setTag(null);
        this.checkFirst.setTag(null);
        this.actionButton.setTag(null);
        this.checkSecond.setTag(null);
        this.checkThird.setTag(null);
        this.checkFourth.setTag(null);
        setRootTag(root);
        // Field initializers run only after the super constructor returns. So dirtyFlags starts as
        // all ones here, and invalidateAll then narrows it to the full-rebind bit.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit (0x80) is set. Every mask tested in executeBindings() includes it, so all
            // views are refreshed and the listeners are attached.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings(). executeBindings() clears all the bits at once.
            return dirtyFlags != 0;
        }
    }

    /**
     * Registration slots, matching the updateRegistration calls: 0 caffeineSelected, 1 hasDrugs, 2
     * juiceSelected, 3 smokeSelected, 4 alcoholSelected, 5 note.
     */
    private static final int FIELD_FIRST = 0;
    private static final int FIELD_SECOND = 1;
    private static final int FIELD_THIRD = 2;
    private static final int FIELD_FOURTH = 3;
    private static final int FIELD_FIFTH = 4;
    private static final int FIELD_NOTE = 5;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the changed observable was registered under. Slots 0 to 4 hold an
        // ObservableBoolean and slot 5 an ObservableField<String>, so the casts depend on that
        // registration order. An unknown slot returns false.
        switch (localFieldId) {
            case FIELD_FIRST :
                return onChangeViewModelFirstFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case FIELD_SECOND :
                return onChangeViewModelSecondFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case FIELD_THIRD :
                return onChangeViewModelThirdFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case FIELD_FOURTH :
                return onChangeViewModelFourthFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case FIELD_FIFTH :
                return onChangeViewModelFifthFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case FIELD_NOTE :
                return onChangeViewModelNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstFlag(androidx.databinding.ObservableBoolean ViewModelFirstFlag, int fieldId) {
        // Only fieldId 0 counts as a change; any other id sets no bit and returns false. The five
        // methods below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                //viewModel.caffeineSelected
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondFlag(androidx.databinding.ObservableBoolean ViewModelSecondFlag, int fieldId) {
        // Bit 0x2 falls only in mask 0xc2, so a hasDrugs change enables or disables actionButton
        // and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                //viewModel.hasDrugs
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdFlag(androidx.databinding.ObservableBoolean ViewModelThirdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                //viewModel.juiceSelected
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthFlag(androidx.databinding.ObservableBoolean ViewModelFourthFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                //viewModel.smokeSelected
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFifthFlag(androidx.databinding.ObservableBoolean ViewModelFifthFlag, int fieldId) {
        // Bit 0x10 falls only in mask 0xd0, so only checkFirst is updated.
        if (fieldId == 0) {
            synchronized(this) {
                //viewModel.alcoholSelected
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x20 is among the checked bits only for mask 0xe0, so only inputField's text
                // is reset from note.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value is cast to TherapyDetailViewModel; other
        // ids return false.
        if (1 == variableId) {
            setViewModel((app.presenter.TherapyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.presenter.TherapyDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask from 0xc1 to 0xe0. A new view model therefore re-reads all
            // six observables, moves every registration onto them and refreshes every view. The
            // listeners are not attached again, since 0x80 stays clear.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means bits set by a change during this pass are
            // kept for a further pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.presenter.TherapyDetailViewModel ViewModel = this.viewModel;

        // These defaults apply when a section below is skipped. Each view update tests the same
        // mask as the section that computes its value, so a default never reaches a view whose
        // section did not run.
        String viewModelNoteJavaLangObjectNull = null;
        boolean viewModelAlcoholSelectedBooleanViewModelAlcoholSelectedGetValue = false;
        boolean viewModelCaffeineSelectedBooleanViewModelCaffeineSelectedGetValue = false;
        boolean viewModelJuiceSelectedBooleanViewModelJuiceSelectedGetValue = false;
        boolean viewModelSmokeSelectedBooleanViewModelSmokeSelectedGetValue = false;
        boolean viewModelHasDrugsBooleanViewModelHasDrugsGetValue = false;

        // 0xff covers all eight bits, so this block is skipped only when nothing is dirty. Each
        // inner mask is one observable's bit plus 0x40 and 0x80; for example, 0xc1 is 0x80 | 0x40
        // | 0x1.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.caffeineSelected
                    androidx.databinding.ObservableBoolean viewModelCaffeineSelected = null;
                    // A null view model leaves every observable null and every value false or
                    // null. The checkboxes end unchecked, actionButton disabled, and inputField
                    // gets null text.
                    if ((ViewModel != null) ? (true) : (false)) {
                        viewModelCaffeineSelected = ViewModel.caffeineSelected;
                    }
                    // Moves slot 0 onto the current caffeineSelected so its changes reach
                    // onChangeViewModelFirstFlag. The sections below do the same for slots 1 to 5.
                    updateRegistration(0, viewModelCaffeineSelected);

                    boolean viewModelCaffeineSelectedBoolean = false;
                    if ((viewModelCaffeineSelected) != (null)) {
                        viewModelCaffeineSelectedBoolean = viewModelCaffeineSelected.get();
                    }


                    viewModelCaffeineSelectedBooleanViewModelCaffeineSelectedGetValue = viewModelCaffeineSelectedBoolean;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.hasDrugs
                    androidx.databinding.ObservableBoolean viewModelHasDrugs = null;
                    if ((ViewModel != null) ? (true) : (false)) {
                        viewModelHasDrugs = ViewModel.hasDrugs;
                    }
                    updateRegistration(1, viewModelHasDrugs);

                    boolean viewModelHasDrugsBoolean = false;
                    if ((viewModelHasDrugs) != (null)) {
                        viewModelHasDrugsBoolean = viewModelHasDrugs.get();
                    }


                    viewModelHasDrugsBooleanViewModelHasDrugsGetValue = viewModelHasDrugsBoolean;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.juiceSelected
                    androidx.databinding.ObservableBoolean viewModelJuiceSelected = null;
                    if ((ViewModel != null) ? (true) : (false)) {
                        viewModelJuiceSelected = ViewModel.juiceSelected;
                    }
                    updateRegistration(2, viewModelJuiceSelected);

                    boolean viewModelJuiceSelectedBoolean = false;
                    if ((viewModelJuiceSelected) != (null)) {
                        viewModelJuiceSelectedBoolean = viewModelJuiceSelected.get();
                    }


                    viewModelJuiceSelectedBooleanViewModelJuiceSelectedGetValue = viewModelJuiceSelectedBoolean;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.smokeSelected
                    androidx.databinding.ObservableBoolean viewModelSmokeSelected = null;
                    if ((ViewModel != null) ? (true) : (false)) {
                        viewModelSmokeSelected = ViewModel.smokeSelected;
                    }
                    updateRegistration(3, viewModelSmokeSelected);

                    boolean viewModelSmokeSelectedBoolean = false;
                    if ((viewModelSmokeSelected) != (null)) {
                        viewModelSmokeSelectedBoolean = viewModelSmokeSelected.get();
                    }


                    viewModelSmokeSelectedBooleanViewModelSmokeSelectedGetValue = viewModelSmokeSelectedBoolean;
            }
            // Example: the user ticks checkFirst, firstCheckListener sets alcoholSelected, slot 4
            // reports the change and 0x10 is set. This section and the setChecked on checkFirst
            // run, while the other masks miss.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.alcoholSelected
                    androidx.databinding.ObservableBoolean viewModelAlcoholSelected1 = null;
                    if ((ViewModel != null) ? (true) : (false)) {
                        viewModelAlcoholSelected1 = ViewModel.alcoholSelected;
                    }
                    updateRegistration(4, viewModelAlcoholSelected1);

                    boolean viewModelAlcoholSelected1Boolean = false;
                    if ((viewModelAlcoholSelected1) != (null)) {
                        viewModelAlcoholSelected1Boolean = viewModelAlcoholSelected1.get();
                    }

                    viewModelAlcoholSelectedBooleanViewModelAlcoholSelectedGetValue = viewModelAlcoholSelected1Boolean;
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.note
                    androidx.databinding.ObservableField<java.lang.String> viewModelNote = null;
                    if ((ViewModel != null) ? (true) : (false)) {
                        viewModelNote = ViewModel.note;
                    }
                    updateRegistration(5, viewModelNote);


                    String viewModelNoteJavaLangObjectNullableString = null;
                    if ((viewModelNote) != (null)) {
                        viewModelNoteJavaLangObjectNullableString = viewModelNote.get();
                    }

                    viewModelNoteJavaLangObjectNull = viewModelNoteJavaLangObjectNullableString;
                }
        }
        // inputField's text is written before the listeners are attached in the same pass. So on
        // the first pass, setting the note text is not fed back through noteInputListener.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.inputField, viewModelNoteJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // listeners are attached only once, on the full rebind

            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, noteInputListener);
            // Each checkbox gets only its inverse listener; no plain OnCheckedChangeListener is
            // passed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkFirst, (android.widget.CompoundButton.OnCheckedChangeListener)null, firstCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkSecond, (android.widget.CompoundButton.OnCheckedChangeListener)null, secondCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkThird, (android.widget.CompoundButton.OnCheckedChangeListener)null, thirdCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkFourth, (android.widget.CompoundButton.OnCheckedChangeListener)null, fourthCheckListener);
        }
        // The checked states are applied after the listeners exist. Any state change made here is
        // reported to that checkbox's own listener, which writes into the same observable the
        // value was read from.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkFirst, viewModelAlcoholSelectedBooleanViewModelAlcoholSelectedGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // actionButton is enabled exactly when hasDrugs is true, and disabled when there is no
            // view model.
            this.actionButton.setEnabled(viewModelHasDrugsBooleanViewModelHasDrugsGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkSecond, viewModelCaffeineSelectedBooleanViewModelCaffeineSelectedGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkThird, viewModelJuiceSelectedBooleanViewModelJuiceSelectedGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkFourth, viewModelSmokeSelectedBooleanViewModelSmokeSelectedGetValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.caffeineSelected
        flag 1 (0x2L): viewModel.hasDrugs
        flag 2 (0x4L): viewModel.juiceSelected
        flag 3 (0x8L): viewModel.smokeSelected
        flag 4 (0x10L): viewModel.alcoholSelected
        flag 5 (0x20L): viewModel.note
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
