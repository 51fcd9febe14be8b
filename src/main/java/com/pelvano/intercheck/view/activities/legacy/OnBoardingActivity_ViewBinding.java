/*
 * Binds OnBoardingActivity's pager, skip and continue buttons, and five indicator images from the
 * inflated layout, and clears them in unbind. Each view is found with findRequiredViewAsType, so a
 * missing id or a view of a different type fails as soon as the binding is created, and the quoted
 * field name appears in that message. unbind nulls the target before clearing the fields, which
 * makes any second call throw IllegalStateException. The ids and field names must stay in step
 * with the @BindView declarations in the activity.
 */
package com.pelvano.intercheck.view.activities.legacy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import butterknife.internal.Utils;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  private OnBoardingActivity target;

  public OnBoardingActivity_ViewBinding(OnBoardingActivity target, View source) {
    this.target = target;

    // The ViewPager is bound first, but order does not matter here, because each lookup is
    // independent and searches under source.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.onboarding_viewpager, "field 'viewPager'", ViewPager.class);
    target.skipBtn = Utils.findRequiredViewAsType(source, R.id.onboarding_skip_btn, "field 'skipBtn'", Button.class);
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.onboarding_continue_btn, "field 'continueBtn'", Button.class);
    target.firstIndicator = Utils.findRequiredViewAsType(source, R.id.onboarding_first_indicator, "field 'firstIndicator'", ImageView.class);
    target.secondIndicator = Utils.findRequiredViewAsType(source, R.id.onboarding_second_indicator, "field 'secondIndicator'", ImageView.class);
    target.thirdIndicator = Utils.findRequiredViewAsType(source, R.id.onboarding_third_indicator, "field 'thirdIndicator'", ImageView.class);
    target.fourthIndicator = Utils.findRequiredViewAsType(source, R.id.onboarding_fourth_indicator, "field 'fourthIndicator'", ImageView.class);
    target.fifthIndicator = Utils.findRequiredViewAsType(source, R.id.onboarding_fifth_indicator, "field 'fifthIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's page listener must not run, because it dereferences these
    // indicator and button fields.
    target.viewPager = null;
    target.skipBtn = null;
    target.continueBtn = null;
    target.firstIndicator = null;
    target.secondIndicator = null;
    target.thirdIndicator = null;
    target.fourthIndicator = null;
    target.fifthIndicator = null;
  }
}
