/*
 * Connects EditProfileActivity's view fields to the views of an inflated layout and later releases
 * them. The constructor looks up each field's view by its resource id under the given root and
 * casts it to that field's type. unbind() sets every field, and this object's own reference to the
 * activity, back to null. A second call to unbind() throws, so each instance releases its bindings
 * only once.
 */
package com.pelvano.intercheck.view.activities.legacy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.custom_ui.NoDefaultSpinner;

import butterknife.internal.Utils;

public class EditProfileActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind(); it is null afterwards, which is how a repeated unbind is
     * detected.
     */
    private EditProfileActivity target;

    public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
        this.target = target;
        // Each lookup requires a view of the given type under that id; the quoted field name
        // labels the error raised if it is missing.
        target.titleLbl = Utils.findRequiredViewAsType(source, R.id.edit_profile_title_lbl, "field 'titleLbl'", TextView.class);
        target.genericFieldsLayout = Utils.findRequiredViewAsType(source, R.id.edit_profile_generic_fields_layout, "field 'genericFieldsLayout'", LinearLayout.class);
        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.edit_profile_name_edittext, "field 'nameEditText'", TextInputEditText.class);
        target.surnameEditText = Utils.findRequiredViewAsType(source, R.id.edit_profile_surname_edittext, "field 'surnameEditText'", TextInputEditText.class);
        target.specializationSpinner = Utils.findRequiredViewAsType(source, R.id.edit_profile_specialization_spinner, "field 'specializationSpinner'", NoDefaultSpinner.class);
        target.areaEditText = Utils.findRequiredViewAsType(source, R.id.edit_profile_area_edittext, "field 'areaEditText'", TextInputEditText.class);
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.edit_profile_email_edittext, "field 'emailEditText'", TextInputEditText.class);
        target.changePasswordLayout = Utils.findRequiredViewAsType(source, R.id.edit_profile_change_password_layout, "field 'changePasswordLayout'", LinearLayout.class);
        target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edit_profile_new_password_edittext, "field 'newPasswordEditText'", TextInputEditText.class);
        target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edit_profile_confirm_password_edittext, "field 'confirmPasswordEditText'", TextInputEditText.class);
        target.saveChangesBtn = Utils.findRequiredViewAsType(source, R.id.edit_profile_save_changes_btn, "field 'saveChangesBtn'", Button.class);
        target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.edit_profile_cancel_btn, "field 'cancelBtn'", Button.class);
        target.deleteUserBtn = Utils.findRequiredViewAsType(source, R.id.edit_profile_delete_user_btn, "field 'deleteUserBtn'", Button.class);
    }

    public void unbind() {
        EditProfileActivity target = this.target;
        // target is cleared first, marking the bindings as released before the activity's fields
        // are nulled.
        if (target != null) {
            this.target = null;
            target.titleLbl = null;
            target.genericFieldsLayout = null;
            target.nameEditText = null;
            target.surnameEditText = null;
            target.specializationSpinner = null;
            target.areaEditText = null;
            target.emailEditText = null;
            target.changePasswordLayout = null;
            target.newPasswordEditText = null;
            target.confirmPasswordEditText = null;
            target.saveChangesBtn = null;
            target.cancelBtn = null;
            target.deleteUserBtn = null;
        } else {
            // Reached only when unbind() has already run on this instance.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
