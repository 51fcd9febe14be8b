/*
 * Fills the step-three fragment's eight view fields with the views found by id under the given
 * root, and clears them again on unbind. It must be built before the fragment touches those
 * fields. After unbind they stay null until a new binding is made.
 */
package com.pelvano.intercheck.view.fragments.registration;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class RegistrationStep3Fragment_ViewBinding implements Unbinder
{
    private RegistrationStep3Fragment target;

    public RegistrationStep3Fragment_ViewBinding(RegistrationStep3Fragment target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view has another type. A layout mismatch therefore fails here rather than later.
        target.headerLbl = Utils.findRequiredViewAsType(source, R.id.registration_step_3_header_lbl, "field 'headerLbl'", AppCompatTextView.class);
        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.registration_step_3_name_edittext, "field 'nameEditText'", AppCompatEditText.class);
        target.surnameEditText = Utils.findRequiredViewAsType(source, R.id.registration_step_3_surname_edittext, "field 'surnameEditText'", AppCompatEditText.class);
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.registration_step_3_phone_edittext, "field 'phoneEditText'", AppCompatEditText.class);
        target.privacyCheck = Utils.findRequiredViewAsType(source, R.id.registration_step_3_privacy, "field 'privacyCheck'", CheckBox.class);
        target.privacyCheckLbl = Utils.findRequiredViewAsType(source, R.id.registration_step_3_privacy_lbl, "field 'privacyCheckLbl'", AppCompatTextView.class);
        target.prevBtn = Utils.findRequiredViewAsType(source, R.id.registration_step_3_prev_btn, "field 'prevBtn'", Button.class);
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.registration_step_3_finish_btn, "field 'finishBtn'", Button.class);
    }

    @Override
    public void unbind() {
        RegistrationStep3Fragment target = this.target;
        
        // Nulling the fields lets the fragment drop its view references once its view is gone.
        target.headerLbl = null;
        target.nameEditText = null;
        target.surnameEditText = null;
        target.phoneEditText = null;
        target.privacyCheck = null;
        target.privacyCheckLbl = null;
        target.prevBtn = null;
        target.finishBtn = null;
    }
}
