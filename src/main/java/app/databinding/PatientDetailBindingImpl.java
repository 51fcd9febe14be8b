/*
 * Binds eight observable fields of a TherapyListViewModel, six strings and two booleans, to the
 * texts and visibilities of a patient-detail screen. The views come from a 20-slot bindings array
 * built from the layout, with slot 0 as the SwipeRefreshLayout root. Each observable has its own
 * dirty bit, 0x1 to 0x80. setViewModel() raises 0x100 and invalidateAll() sets 0x200. Field
 * listeners raise their bit through onFieldChange(), and the rebind that follows calls
 * executeBindings(). That method takes a snapshot of the bits and recomputes only the sections
 * whose mask matches. It re-registers those observables and then writes the results to the views
 * in a second phase.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvano.intercheck.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.presenter.TherapyListViewModel;

public class PatientDetailBindingImpl extends PatientDetailBinding {

    /**
     * Holds slots 11 to 19, which are found by view id; slots 0 to 10 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.patient_detail_scroll_view, 11);
        sViewsWithIds.put(R.id.layout_patient_name, 12);
        sViewsWithIds.put(R.id.layout_patient_data, 13);
        sViewsWithIds.put(R.id.lbl_adr_risk, 14);
        sViewsWithIds.put(R.id.space_1, 15);
        sViewsWithIds.put(R.id.detail_patient_edit_lbl, 16);
        sViewsWithIds.put(R.id.detail_patient_evaluation_btn, 17);
        sViewsWithIds.put(R.id.detail_patient_therapy_header_lbl, 18);
        sViewsWithIds.put(R.id.detail_patient_therapy_list_lbl, 19);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll() call replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public PatientDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the length of the bindings array, which holds slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private PatientDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches observable slot ids 0 to 7 used in executeBindings(); bindings[0] is the root view.
        super(bindingComponent, root, 8
            , (TextView) bindings[16]
            , (Button) bindings[17]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (RecyclerView) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (SwipeRefreshLayout) bindings[0]
            , (NestedScrollView) bindings[11]
            , (View) bindings[15]
            );
        // Clears the tags of the ten views written in executeBindings() and of the root
        // SwipeRefreshLayout.
        this.therapyList.setTag(null);
        this.firstNameText.setTag(null);
        this.riskValueLabel.setTag(null);
        this.riskValueText.setTag(null);
        this.secondaryText.setTag(null);
        this.primaryText.setTag(null);
        this.detailLayout.setTag(null);
        this.detailText.setTag(null);
        this.therapyValueLabel.setTag(null);
        this.therapyValueText.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left over data bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x200 lies inside every section mask,
                // 0x301 to 0x380, so the next pass recomputes all eight sections and writes every
                // bound view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a pending 0x100 or 0x200.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and leaves viewModel as it was.
        if (1 == variableId) {
            setViewModel((TherapyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TherapyListViewModel ViewModel) {
        // The model is stored before the bit is raised, so the rebind reads the new model. 0x100
        // lies in every section mask, so swapping models re-reads and re-registers all eight
        // observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of this binding that variable id 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings(): 0 adrRisk, 1 fullName, 2
        // dateOfBirth, 3 gender, 4 hasTherapies, 5 hasGender, 6 taxCode, 7 placeOfBirth. Slot n
        // raises bit 1 << n, e.g. slot 6 raises 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeText0((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeText1((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeText2((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeText3((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeBoolean4((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeBoolean5((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeText6((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeText7((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText0(ObservableField<String> adrRisk, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField and ObservableBoolean report
        // on set(), marks the slot dirty. The seven handlers below follow the same rule, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText1(ObservableField<String> fullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText2(ObservableField<String> dateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText3(ObservableField<String> gender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoolean4(ObservableBoolean hasTherapies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoolean5(ObservableBoolean hasGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText6(ObservableField<String> taxCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText7(ObservableField<String> placeOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change raised while this pass runs
        // sets new bits and leads to another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when a section is skipped. Its views are then left alone too,
        // because every write below uses the same mask as the section that computes its value.
        int hasTherapiesVisibility = 0;
        int hasGenderVisibility = 0;
        java.lang.String fullNameGet = null;
        java.lang.String adrRiskGet = null;
        ObservableField<String> fullName = null;
        ObservableField<String> adrRisk = null;
        java.lang.String dateOfBirthGet = null;
        java.lang.String placeOfBirthGet = null;
        boolean dateOfBirthIsNull = false;

        java.lang.String genderGet = null;
        int dateOfBirthVisibility = 0;
        int placeOfBirthVisibility = 0;
        boolean taxCodeIsNull = false;
        boolean placeOfBirthIsNull = false;
        ObservableField<String> taxCode = null;
        int taxCodeVisibility = 0;

        ObservableField<String> dateOfBirth = null;
        java.lang.String taxCodeGet = null;
        ObservableBoolean hasTherapies = null;
        ObservableField<String> placeOfBirth = null;
        boolean hasGenderGet = false;

        boolean hasTherapiesGet = false;
        ObservableField<String> gender = null;

        TherapyListViewModel patient = this.viewModel;
        ObservableBoolean hasGender = null;

        // 0x3ff covers the eight slot bits plus 0x100 and 0x200, so any pending change enters the
        // compute phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each section mask is 0x300 plus one slot bit, so a section runs on a new model, on
            // invalidateAll(), or when its own observable changed. For example, a lone
            // fullName.set() leaves only 0x2 set: only the 0x302 mask matches, and only
            // primaryText is rewritten.
            if ((dirtyFlags & 0x301L) != 0) {

                    // With a null model every observable stays null. Each section then clears its
                    // registration and yields null text, and every view whose visibility is bound
                    // gets GONE.
                    if (patient != null) {
                        // read patient.adrRisk
                        adrRisk = patient.adrRisk;
                    }
                    // Re-registering on each pass moves the listener to the current model's field;
                    // passing null drops the listener in slot 0.
                    updateRegistration(0, adrRisk);


                    if (adrRisk != null) {
                        // read patient.adrRisk.get()
                        adrRiskGet = adrRisk.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    if (patient != null) {
                        // read patient.fullName
                        fullName = patient.fullName;
                    }
                    updateRegistration(1, fullName);


                    if (fullName != null) {
                        // read patient.fullName.get()
                        fullNameGet = fullName.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (patient != null) {
                        // read patient.dateOfBirth
                        dateOfBirth = patient.dateOfBirth;
                    }
                    updateRegistration(2, dateOfBirth);


                    if (dateOfBirth != null) {
                        // read patient.dateOfBirth.get()
                        dateOfBirthGet = dateOfBirth.get();
                    }


                // read patient.dateOfBirth.get() == null
                dateOfBirthIsNull = (dateOfBirthGet) == (null);
                // Marks the chosen branch in the local copy only, 0x400 for null and 0x800 for
                // set; mDirtyFlags is not touched, and the later writes test the 0x304 mask.
                if((dirtyFlags & 0x304L) != 0) {
                    // A null date of birth, for example from a null model, hides riskValueLabel
                    // and riskValueText with GONE; an empty string still counts as set and shows
                    // them.
                    if(dateOfBirthIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read (patient.dateOfBirth.get()) == (null) ? (View.GONE) : (View.VISIBLE)
                dateOfBirthVisibility = ((dateOfBirthIsNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (patient != null) {
                        // read patient.gender
                        gender = patient.gender;
                    }
                    updateRegistration(3, gender);


                    if (gender != null) {
                        // read patient.gender.get()
                        genderGet = gender.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (patient != null) {
                        // read patient.hasTherapies
                        hasTherapies = patient.hasTherapies;
                    }
                    // hasTherapies drives only the visibility of therapyList; false, which
                    // includes a null model or field, gives GONE.
                    updateRegistration(4, hasTherapies);


                    if (hasTherapies != null) {
                        // read patient.hasTherapies.get()
                        hasTherapiesGet = hasTherapies.get();
                    }

                if((dirtyFlags & 0x310L) != 0) {
                    if(hasTherapiesGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read patient.hasTherapies.get() ? (View.VISIBLE) : (View.GONE)
                hasTherapiesVisibility = ((hasTherapiesGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (patient != null) {
                        // read patient.hasGender
                        hasGender = patient.hasGender;
                    }
                    // hasGender sets only the visibility of secondaryText, which shows the gender;
                    // when gender text is present but hasGender is false, the text stays hidden.
                    updateRegistration(5, hasGender);


                    if (hasGender != null) {
                        // read patient.hasGender.get()
                        hasGenderGet = hasGender.get();
                    }

                if((dirtyFlags & 0x320L) != 0) {
                    if(hasGenderGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read patient.hasGender.get() ? (View.VISIBLE) : (View.GONE)
                hasGenderVisibility = ((hasGenderGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (patient != null) {
                        // read patient.taxCode
                        taxCode = patient.taxCode;
                    }
                    updateRegistration(6, taxCode);


                    if (taxCode != null) {
                        // read patient.taxCode.get()
                        taxCodeGet = taxCode.get();
                    }


                // read patient.taxCode.get() == null
                taxCodeIsNull = (taxCodeGet) == (null);
                // Same scheme as dateOfBirth: 0x4000 when the tax code is null and 0x8000
                // otherwise, in the local copy only.
                if((dirtyFlags & 0x340L) != 0) {
                    if(taxCodeIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read (patient.taxCode.get()) == (null) ? (View.GONE) : (View.VISIBLE)
                taxCodeVisibility = ((taxCodeIsNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    if (patient != null) {
                        // read patient.placeOfBirth
                        placeOfBirth = patient.placeOfBirth;
                    }
                    updateRegistration(7, placeOfBirth);


                    if (placeOfBirth != null) {
                        // read patient.placeOfBirth.get()
                        placeOfBirthGet = placeOfBirth.get();
                    }


                // read patient.placeOfBirth.get() == null
                placeOfBirthIsNull = (placeOfBirthGet) == (null);
                // 0x10000 marks a null place of birth and 0x20000 a set one; a null value hides
                // detailLayout and detailText.
                if((dirtyFlags & 0x380L) != 0) {
                    if(placeOfBirthIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read (patient.placeOfBirth.get()) == (null) ? (View.GONE) : (View.VISIBLE)
                placeOfBirthVisibility = ((placeOfBirthIsNull) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The write phase runs after all computation. Each block reuses its section's mask, so
        // views whose inputs did not change keep their current state.
        if ((dirtyFlags & 0x380L) != 0) {
            this.detailLayout.setVisibility(placeOfBirthVisibility);
            TextViewBindingAdapter.setText(this.detailText, placeOfBirthGet);
            this.detailText.setVisibility(placeOfBirthVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // firstNameText receives the adrRisk string.
            TextViewBindingAdapter.setText(this.firstNameText, adrRiskGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, fullNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The label and the value share one visibility, so both appear or vanish together; the
            // same holds for taxCode and placeOfBirth.
            this.riskValueLabel.setVisibility(dateOfBirthVisibility);
            TextViewBindingAdapter.setText(this.riskValueText, dateOfBirthGet);
            this.riskValueText.setVisibility(dateOfBirthVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // secondaryText takes its text from gender (mask 0x308) and its visibility from
            // hasGender (mask 0x320), so a change to either one updates only its own half.
            TextViewBindingAdapter.setText(this.secondaryText, genderGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.therapyList.setVisibility(hasTherapiesVisibility);
        }


        if ((dirtyFlags & 0x320L) != 0) {
            this.secondaryText.setVisibility(hasGenderVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // therapyValueLabel and therapyValueText show the tax code and share
            // taxCodeVisibility.
            this.therapyValueLabel.setVisibility(taxCodeVisibility);
            TextViewBindingAdapter.setText(this.therapyValueText, taxCodeGet);
            this.therapyValueText.setVisibility(taxCodeVisibility);
        }
    }
}
