/*
 * Fills UserPendingActivity's title, two subtitle and logout label fields with views looked up by
 * id under a source view, checking that each one is a TextView, and clears all four fields again
 * on unbind.
 */
package com.pelvano.intercheck.view.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class UserPendingActivity_ViewBinding implements Unbinder {
  private UserPendingActivity target;

  public UserPendingActivity_ViewBinding(UserPendingActivity target, View source) {
    this.target = target;

    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.user_pending_title_lbl, "field 'titleLbl'", TextView.class);
    target.subtitle1Lbl = Utils.findRequiredViewAsType(source, R.id.user_pending_subtitle_1_lbl, "field 'subtitle1Lbl'", TextView.class);
    target.subtitle2Lbl = Utils.findRequiredViewAsType(source, R.id.user_pending_subtitle_2_lbl, "field 'subtitle2Lbl'", TextView.class);
    target.logoutLbl = Utils.findRequiredViewAsType(source, R.id.user_pending_logout, "field 'logoutLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    UserPendingActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLbl = null;
    target.subtitle1Lbl = null;
    target.subtitle2Lbl = null;
    target.logoutLbl = null;
  }
}
