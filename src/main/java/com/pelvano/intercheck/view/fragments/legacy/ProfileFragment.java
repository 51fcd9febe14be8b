/*
 * Shows the user held by session and offers edit, password change and logout actions. onCreateView
 * inflates and binds the views. onViewCreated sets the fonts, the privacy link, the version label
 * and the button listeners once. onResume refills the name, specialization, city and email each
 * time the screen returns, so changes appear without recreating the view. Both edit buttons open
 * EditProfileActivity with a mode name as an extra, while logout only posts a LogoutEvent after
 * the user confirms.
 */
package com.pelvano.intercheck.view.fragments.legacy;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.IntercheckApp;
import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.Specialization;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.events.LogoutEvent;
import com.pelvano.intercheck.view.activities.legacy.BaseActivity;
import com.pelvano.intercheck.view.activities.legacy.EditProfileActivity;

import org.greenrobot.eventbus.EventBus;

import utils.FontUtils;
import utils.UrlConfig;

import base.BaseFragment;

public class ProfileFragment extends BaseFragment {

    @BindView(R.id.profile_user_title_lbl)
    TextView userTitleLbl;
    @BindView(R.id.profile_user_lbl)
    TextView userLbl;
    @BindView(R.id.profile_specialization_title_lbl)
    TextView specializationTitleLbl;
    @BindView(R.id.profile_specialization_lbl)
    TextView specializationLbl;
    @BindView(R.id.profile_city_title_lbl)
    TextView cityTitleLbl;
    @BindView(R.id.profile_city_lbl)
    TextView cityLbl;
    @BindView(R.id.profile_email_title_lbl)
    TextView emailTitleLbl;
    @BindView(R.id.profile_email_lbl)
    TextView emaiLbl;
    @BindView(R.id.privacy_lbl)
    AppCompatTextView privacyLbl;
    @BindView(R.id.profile_edit_profile_btn)
    Button editProfileBtn;
    @BindView(R.id.profile_change_password_btn)
    Button changePasswordBtn;
    @BindView(R.id.profile_logout_btn)
    Button logoutBtn;
    @BindView(R.id.profile_app_versione_lbl)
    TextView appVersionLbl;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Typeface fontRegular = FontUtils.getRegularFont(getContext());

        userTitleLbl.setTypeface(fontRegular);
        userLbl.setTypeface(fontRegular);
        specializationTitleLbl.setTypeface(fontRegular);
        specializationLbl.setTypeface(fontRegular);
        cityTitleLbl.setTypeface(fontRegular);
        cityLbl.setTypeface(fontRegular);
        emailTitleLbl.setTypeface(fontRegular);
        emaiLbl.setTypeface(fontRegular);

        // The profile_privacy string receives the opening and closing anchor tags as its two
        // format arguments, so the text between them becomes a link to the privacy policy URL.
        String privacyPolicy = getString(R.string.profile_privacy,
                "<a href=\"" + UrlConfig.getPrivacyPolicyUrl() + "\">",
                "</a>");

        privacyLbl.setText(Html.fromHtml(privacyPolicy, Html.FROM_HTML_MODE_LEGACY));
        // Without LinkMovementMethod the anchor would look like a link but would not respond to
        // taps.
        privacyLbl.setMovementMethod(LinkMovementMethod.getInstance());

        editProfileBtn.setTypeface(fontRegular);
        changePasswordBtn.setTypeface(fontRegular);
        logoutBtn.setTypeface(fontRegular);

        // The version label is a fixed literal, not read from the package info.
        appVersionLbl.setText(String.format("v %s", "2.3.2"));

        editProfileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent editProfileIntent = new Intent(getActivity(), EditProfileActivity.class);
                // The mode travels as the enum constant's name string under the editmode key; the
                // password button below sends PASSWORD the same way.
                editProfileIntent.putExtra("com.pelvano.intercheck.editmode_key", EditProfileActivity.EditMode.GENERIC_FIELDS.name());
                // Both buttons use request code 123, so a result arriving for this fragment
                // carries the same code whichever screen was opened.
                ProfileFragment.this.startActivityForResult(editProfileIntent, 123);
            }
        });
        changePasswordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent changePwdIntent = new Intent(getActivity(), EditProfileActivity.class);
                changePwdIntent.putExtra("com.pelvano.intercheck.editmode_key", EditProfileActivity.EditMode.PASSWORD.name());
                ProfileFragment.this.startActivityForResult(changePwdIntent, 123);
            }
        });
        // The host activity must be a BaseActivity, or the cast in this listener throws. The
        // negative button gets a null listener, so only the yes button posts anything.
        logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity) getActivity()).showAlertDialog(
                        getString(R.string.profile_logout_confirm_title),
                        getString(R.string.profile_logout_confirm_message),
                        getString(R.string.generic_no),
                        null,
                        getString(R.string.generic_yes),
                        (dialog, which) -> {
                            // This fragment only announces the logout; the work is done wherever
                            // LogoutEvent is handled.
                            EventBus.getDefault().post(new LogoutEvent());
                        });
            }
        });
    }

    /**
     * Creo la view del fragment con il layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_profile, viewGroup, false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Profile fields are refilled on every onResume call, not only when the views are first set up.
        populateUserInfo();
    }

    private void populateUserInfo() {
        // Nothing is filled when the fragment is detached or the application is not an
        // IntercheckApp; the labels then keep their previous text.
        if (getActivity() != null
                && getActivity().getApplication() != null
                && getActivity().getApplication() instanceof IntercheckApp) {
            final IntercheckApp intercheckApp = (IntercheckApp) getActivity().getApplication();

            final User user = session.getUser();

            // A null user leaves all four labels unchanged.
            if (user != null) {
                userLbl.setText(user.getName() + " " + user.getSurname());

                // Specializations are looked up by the user's operator type, and the first one
                // whose id equals the user's specialization id supplies the label; with a null
                // list or no match, the label keeps its previous text.
                if (intercheckApp.getSpecializationsByOperatorType(user.getOperatorType()) != null) {
                    for (Specialization specialization : intercheckApp.getSpecializationsByOperatorType(user.getOperatorType())) {
                        if (specialization.getId() == user.getSpecializationId()) {
                            specializationLbl.setText(specialization.getDescription());
                            break;
                        }
                    }
                }

                cityLbl.setText(user.getCity());
                emaiLbl.setText(user.getEmail());
            }
        }
    }
}
