/*
 * Binds a ProfileFragment's thirteen view fields to the views of its inflated layout and clears
 * them again on unbind, so the fragment holds no view references after that.
 */
package com.pelvano.intercheck.view.fragments.legacy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private ProfileFragment target;

  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // Each lookup demands a view with the given id and casts it to the field's type; when the view
    // is absent, the quoted field description identifies which one failed.
    target.userTitleLbl = Utils.findRequiredViewAsType(source, R.id.profile_user_title_lbl, "field 'userTitleLbl'", TextView.class);
    target.userLbl = Utils.findRequiredViewAsType(source, R.id.profile_user_lbl, "field 'userLbl'", TextView.class);
    target.specializationTitleLbl = Utils.findRequiredViewAsType(source, R.id.profile_specialization_title_lbl, "field 'specializationTitleLbl'", TextView.class);
    target.specializationLbl = Utils.findRequiredViewAsType(source, R.id.profile_specialization_lbl, "field 'specializationLbl'", TextView.class);
    target.cityTitleLbl = Utils.findRequiredViewAsType(source, R.id.profile_city_title_lbl, "field 'cityTitleLbl'", TextView.class);
    target.cityLbl = Utils.findRequiredViewAsType(source, R.id.profile_city_lbl, "field 'cityLbl'", TextView.class);
    target.emailTitleLbl = Utils.findRequiredViewAsType(source, R.id.profile_email_title_lbl, "field 'emailTitleLbl'", TextView.class);
    target.emaiLbl = Utils.findRequiredViewAsType(source, R.id.profile_email_lbl, "field 'emaiLbl'", TextView.class);
    // privacyLbl is bound as an AppCompatTextView, matching its declared type in the fragment,
    // while the other labels are bound as TextView.
    target.privacyLbl = Utils.findRequiredViewAsType(source, R.id.privacy_lbl, "field 'privacyLbl'", AppCompatTextView.class);
    target.editProfileBtn = Utils.findRequiredViewAsType(source, R.id.profile_edit_profile_btn, "field 'editProfileBtn'", Button.class);
    target.changePasswordBtn = Utils.findRequiredViewAsType(source, R.id.profile_change_password_btn, "field 'changePasswordBtn'", Button.class);
    target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.profile_logout_btn, "field 'logoutBtn'", Button.class);
    target.appVersionLbl = Utils.findRequiredViewAsType(source, R.id.profile_app_versione_lbl, "field 'appVersionLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws instead of clearing again, because the first call already released
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are nulled, the same set the constructor filled; a field added to one
    // list must be added to the other.
    target.userTitleLbl = null;
    target.userLbl = null;
    target.specializationTitleLbl = null;
    target.specializationLbl = null;
    target.cityTitleLbl = null;
    target.cityLbl = null;
    target.emailTitleLbl = null;
    target.emaiLbl = null;
    target.privacyLbl = null;
    target.editProfileBtn = null;
    target.changePasswordBtn = null;
    target.logoutBtn = null;
    target.appVersionLbl = null;
  }
}
