/*
 * Connects an OnBoardingFragment to the three views it needs in an inflated layout, and detaches
 * them again.
 */
package com.pelvano.intercheck.view.fragments.legacy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import pl.droidsonroids.gif.GifImageView;

import butterknife.internal.Utils;

public class OnBoardingFragment_ViewBinding implements Unbinder {
  private OnBoardingFragment target;

  public OnBoardingFragment_ViewBinding(OnBoardingFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted text names the field when it
    // is not found.
    target.stepImg = Utils.findRequiredViewAsType(source, R.id.onboardingfragment_step_img, "field 'stepImg'", GifImageView.class);
    target.titleLbl = Utils.findRequiredViewAsType(source, R.id.onboardingfragment_title_lbl, "field 'titleLbl'", TextView.class);
    target.descriptionlbl = Utils.findRequiredViewAsType(source, R.id.onboardingfragment_description_lbl, "field 'descriptionlbl'", TextView.class);
  }

  @Override
  public void unbind() {
    OnBoardingFragment target = this.target;
    // Unbinding twice is an error, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepImg = null;
    target.titleLbl = null;
    target.descriptionlbl = null;
  }
}
