/*
 * Binds SplashscreenActivity's progress bar and download label from a view hierarchy, and clears
 * them again on unbind.
 */
package com.pelvano.intercheck.view.activities.legacy;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class SplashscreenActivity_ViewBinding implements Unbinder {

  private SplashscreenActivity target;

  public SplashscreenActivity_ViewBinding(SplashscreenActivity p_target, View p_source) {
    this.target = p_target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that message.
    p_target.progressBar = Utils.findRequiredViewAsType(p_source, R.id.splashscreen_progeress_bar, "field 'progressBar'", ProgressBar.class);
    p_target.downloadLbl = Utils.findRequiredViewAsType(p_source, R.id.splashscreen_download_lbl, "field 'downloadLbl'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashscreenActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.downloadLbl = null;
  }
}
