/*
 * Hosts the vial compatibility flow: a VialCompatibilitySearchFragment goes into the content
 * frame, with a title, a back button and an exit button around it. Back, from the on-screen button
 * or the system key, is pushed into the presenter's sink. The back button's visibility is set both
 * by the presenter's compatibilityVisible stream and by ShowBackButtonEvent, and whichever arrives
 * last wins. Exit finishes the activity directly.
 */
package com.pelvano.intercheck.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.VialCompatibilityBindingBase;
import app.presenter.VialCompatibilityViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.events.ShowBackButtonEvent;
import com.pelvano.intercheck.view.fragments.vial_compatibility.VialCompatibilitySearchFragment;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;

import java.util.concurrent.TimeUnit;

public class VialCompatibilityActivity extends BaseActivity<VialCompatibilityBindingBase, VialCompatibilityViewModel> {
    VialCompatibilityViewModel presenter;

    @BindView(R.id.vial_compatibility_title_lbl)
    TextView titleLbl;

    @BindView(R.id.vial_compatibility_back_btn)
    ImageButton backBtn;

    @BindView(R.id.vial_compatibility_exit_btn)
    Button exitBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vial_compatibility;
    }

    @Override
    public int getBindingVariable() {
        // data binding variable id of the view model
        return 1;
    }

    @Override
    public VialCompatibilityViewModel getViewModel() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyWindowStyle(ContextCompat.getColor(this, R.color.intercheck_dark_blue));

        ButterKnife.bind(this);

        // Runs on every onCreate, including when the activity is recreated.
        replaceFragment(R.id.vial_compatibility_content_frame, new VialCompatibilitySearchFragment());

        titleLbl.setTypeface(typefaceRegular);
        exitBtn.setTypeface(typefaceRegular);

        // A plain click listener rather than a throttled stream, so exit finishes the activity on
        // the first tap without going through the presenter.
        exitBtn.setOnClickListener(this::onExitClicked);

        RxView.clicks(backBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe((o) -> onBackClicked(o));
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();

        // Observed on the main thread because each value changes a view's visibility.
        presenter.compatibilityVisible
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe((b) -> updateBackButton(b));
    }

    @Override
    public void onBackPressed() {
        // Sends a fresh Object into the same sink the back button feeds, so the presenter handles
        // the system key and the on-screen button alike.
        presenter.sink.onNext(new Object());
    }

    /**
     * EventBus delivers each posted ShowBackButtonEvent here while the activity is registered;
     * true shows the button, false makes it invisible.
     */
    @Subscribe
    public void onEvent(ShowBackButtonEvent event) {
        backBtn.setVisibility(event.getShowBackButton() ? View.VISIBLE : View.INVISIBLE);
    }

    private void onExitClicked(View v) {
        finish();
    }

    private void onBackClicked(Object o) throws Exception {
        presenter.sink.onNext(o);
    }

    private void updateBackButton(Boolean showBtn) throws Exception {
        backBtn.setVisibility(showBtn ? View.VISIBLE : View.INVISIBLE);
    }
}
