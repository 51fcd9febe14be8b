package com.pelvano.intercheck.view.fragments.legacy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelvano.intercheck.R;

import pl.droidsonroids.gif.GifImageView;

import s0.a_2;

public class OnBoardingFragment_ViewBinding implements Unbinder {
  private OnBoardingFragment target;

  public OnBoardingFragment_ViewBinding(OnBoardingFragment target, View source) {
    this.target = target;

    target.stepImg = a_2.c(source, R.id.onboardingfragment_step_img, "field 'stepImg'", GifImageView.class);
    target.titleLbl = a_2.c(source, R.id.onboardingfragment_title_lbl, "field 'titleLbl'", TextView.class);
    target.descriptionlbl = a_2.c(source, R.id.onboardingfragment_description_lbl, "field 'descriptionlbl'", TextView.class);
  }
}
