/*
 * A screen with a title, two subtitles and a logout label; tapping the label asks the
 * LogoutViewModel to show its logout dialog.
 */
package com.pelvano.intercheck.view.activities;

import android.os.Bundle;
import android.widget.TextView;

import app.databinding.TherapyRiskBinding;
import app.presenter.LogoutViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class UserPendingActivity extends BaseActivity<TherapyRiskBinding, LogoutViewModel> {
    LogoutViewModel presenter;

    @BindView(R.id.user_pending_title_lbl)
    TextView titleLbl;

    @BindView(R.id.user_pending_subtitle_1_lbl)
    TextView subtitle1Lbl;

    @BindView(R.id.user_pending_subtitle_2_lbl)
    TextView subtitle2Lbl;

    @BindView(R.id.user_pending_logout)
    TextView logoutLbl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_pending;
    }

    @Override
    public int getBindingVariable() {
        // data binding variable id of the view model
        return 1;
    }

    @Override
    public LogoutViewModel getViewModel() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding right after super.onCreate lets the typeface calls below reach the views.
        ButterKnife.bind(this);

        titleLbl.setTypeface(typefaceTitle);
        subtitle1Lbl.setTypeface(typefaceTitle);
        subtitle2Lbl.setTypeface(typefaceTitle);
        logoutLbl.setTypeface(typefaceLight);

        // throttleFirst passes only the first tap in each 500 ms window, so a double tap opens a
        // single dialog.
        RxView.clicks(logoutLbl)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLogoutClicked);
    }

    /**
     * With no view model the tap is ignored.
     */
    private void onLogoutClicked(Object o) throws Exception {
        if (getViewModel() != null)
            getViewModel().showLogoutDialog();
    }
}
