/*
 * Displays one onboarding step from three values that setArguments copies into fields. The title
 * and description go into labels in the accent and regular fonts, and the icon id picks the GIF
 * resource. The fields are read only in onViewCreated, so setArguments has to run before the view
 * is created for them to show. The GifDrawable built there is kept so that resetGif can later
 * restart its animation on the UI thread.
 */
package com.pelvano.intercheck.view.fragments.legacy;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import utils.FontUtils;
import utils.ThreadUtils;

import base.BaseFragment;

/**
 * Shows one onboarding step: a title, a description and an animated GIF, all taken from the values
 * read in setArguments. Until then they stay at their defaults.
 */
public class OnBoardingFragment extends BaseFragment {

    @BindView(R.id.onboardingfragment_step_img)
    GifImageView stepImg;
    @BindView(R.id.onboardingfragment_title_lbl)
    TextView titleLbl;
    @BindView(R.id.onboardingfragment_description_lbl)
    TextView descriptionlbl;

    private String titleText = "";
    private String descriptionText = "";
    private int iconId = 0;

    private GifDrawable gifDrawable = null;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        titleLbl.setTypeface(FontUtils.getAccentFont(getContext()));
        descriptionlbl.setTypeface(FontUtils.getRegularFont(getContext()));

        titleLbl.setText(titleText);
        descriptionlbl.setText(descriptionText);

        // Any id not above zero, including the default 0, falls back to R.drawable.step_1. If the
        // resource cannot be read as a GIF, the IOException is only logged, the image stays empty
        // and gifDrawable stays null.
        try {
            gifDrawable = new GifDrawable(getResources(),
                    iconId > 0 ? iconId : R.drawable.step_1);
            stepImg.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            Log.e(OnBoardingFragment.class.getSimpleName(), "Errore durante l'impostazione della gif", e);
        }
    }

    /**
     * Creo la view del fragment con il layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_onboarding, viewGroup, false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public void setArguments(Bundle savedState) {
        // The bundle must not be null; each missing key yields the same default the field starts
        // with.
        super.setArguments(savedState);

        titleText = savedState.getString("com.pelvano.intercheck.onboarding_title", "");
        descriptionText = savedState.getString("com.pelvano.intercheck.onboarding_description", "");
        iconId = savedState.getInt("com.pelvano.intercheck.onboarding_icon_id", 0);
    }

    public void resetGif() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Null until onViewCreated has built the GIF, or when loading it failed; the reset
                // is then skipped.
                if (gifDrawable != null) {
                    gifDrawable.reset();
                }
            }
        });
    }
}
