package com.pelvano.intercheck.view.fragments.legacy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import s0.a_2;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    target.userTitleLbl = a_2.c(source, R.id.profile_user_title_lbl, "field 'userTitleLbl'", TextView.class);
    target.userLbl = a_2.c(source, R.id.profile_user_lbl, "field 'userLbl'", TextView.class);
    target.specializationTitleLbl = a_2.c(source, R.id.profile_specialization_title_lbl, "field 'specializationTitleLbl'", TextView.class);
    target.specializationLbl = a_2.c(source, R.id.profile_specialization_lbl, "field 'specializationLbl'", TextView.class);
    target.cityTitleLbl = a_2.c(source, R.id.profile_city_title_lbl, "field 'cityTitleLbl'", TextView.class);
    target.cityLbl = a_2.c(source, R.id.profile_city_lbl, "field 'cityLbl'", TextView.class);
    target.emailTitleLbl = a_2.c(source, R.id.profile_email_title_lbl, "field 'emailTitleLbl'", TextView.class);
    target.emaiLbl = a_2.c(source, R.id.profile_email_lbl, "field 'emaiLbl'", TextView.class);
    target.privacyLbl = a_2.c(source, R.id.privacy_lbl, "field 'privacyLbl'", AppCompatTextView.class);
    target.editProfileBtn = a_2.c(source, R.id.profile_edit_profile_btn, "field 'editProfileBtn'", Button.class);
    target.changePasswordBtn = a_2.c(source, R.id.profile_change_password_btn, "field 'changePasswordBtn'", Button.class);
    target.logoutBtn = a_2.c(source, R.id.profile_logout_btn, "field 'logoutBtn'", Button.class);
    target.appVersionLbl = a_2.c(source, R.id.profile_app_versione_lbl, "field 'appVersionLbl'", TextView.class);
  }
}
