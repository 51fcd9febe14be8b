/*
 * Binds LoginRegistrationActivity's bottom tip label and bottom button from the inflated layout,
 * and clears them in unbind. Each lookup is required, so a missing view or wrong type fails at
 * bind time, and unbind can succeed only once.
 */
package com.pelvano.intercheck.view.activities.legacy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class LoginRegistrationActivity_ViewBinding implements Unbinder {
  private LoginRegistrationActivity target;

  public LoginRegistrationActivity_ViewBinding(LoginRegistrationActivity target, View source) {
    this.target = target;

    target.bottomTipLbl = Utils.findRequiredViewAsType(source, R.id.loginregister_bottom_tip_lbl, "field 'bottomTipLbl'", TextView.class);
    target.bottomBtn = Utils.findRequiredViewAsType(source, R.id.loginregister_bottom_btn, "field 'bottomBtn'", Button.class);
  }

  @Override
  public void unbind() {
    LoginRegistrationActivity target = this.target;
    // Nulling target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomTipLbl = null;
    target.bottomBtn = null;
  }
}
