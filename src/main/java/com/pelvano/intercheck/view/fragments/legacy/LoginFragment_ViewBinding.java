/*
 * Connects the login fragment's two text inputs, its sign-in button and its forgot-password label
 * to views in the inflated layout, and clears them on unbind. findRequiredViewAsType throws if an
 * id is missing or its view is of another class, so the layout must keep those four ids. unbind
 * may run once; the second call throws IllegalStateException.
 */
package com.pelvano.intercheck.view.fragments.legacy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.loginpage_email_edittext, "field 'emailEditText'", TextInputEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.loginpage_password_edittext, "field 'passwordEditText'", TextInputEditText.class);
    target.signInBtn = Utils.findRequiredViewAsType(source, R.id.loginpage_sign_in_btn, "field 'signInBtn'", Button.class);
    target.forgetPasswordLbl = Utils.findRequiredViewAsType(source, R.id.loginpage_forget_password_lbl, "field 'forgetPasswordLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail instead of silently nulling
    // the fields again.
    this.target = null;

    target.emailEditText = null;
    target.passwordEditText = null;
    target.signInBtn = null;
    target.forgetPasswordLbl = null;
  }
}
