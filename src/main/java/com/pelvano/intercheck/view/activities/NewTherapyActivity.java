/*
 * A screen for creating or editing a therapy, with back, save and cancel buttons that forward to a
 * NewTherapyPresenter. Edit mode comes from a boolean intent extra and sets the title, which save
 * action runs and, together with the presenter's firstStep stream, the save label. In create mode
 * save advances a step and reveals the back button. Back, from the on-screen button or the system
 * key, is left to the presenter.
 */
package com.pelvano.intercheck.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.PatientButtonsBinding;
import app.presenter.NewTherapyPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;

import streams.RxEventStreams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class NewTherapyActivity extends BaseActivity<PatientButtonsBinding, NewTherapyPresenter> {
    NewTherapyPresenter presenter;

    @BindView(R.id.new_therapy_back_btn)
    ImageButton backBtn;

    @BindView(R.id.new_therapy_title_lbl)
    TextView titleLbl;

    @BindView(R.id.new_therapy_buttons_layout)
    LinearLayout buttonsLayout;

    @BindView(R.id.new_therapy_save_btn)
    Button saveBtn;

    @BindView(R.id.new_therapy_cancel_btn)
    Button cancelBtn;

    /**
     * Intent extra key for a boolean; when it is absent the screen is in create mode.
     */
    public static String EDIT_MODE_EXTRA = "com.pelvano.intercheck.NewTherapyActivity.ShowEditMode";

    boolean isEditMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_therapy;
    }

    @Override
    public int getBindingVariable() {
        // data binding variable id of the view model
        return 1;
    }

    @Override
    public NewTherapyPresenter getViewModel() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.isEditMode = this.getIntent()
                .getBooleanExtra(EDIT_MODE_EXTRA, false);

        titleLbl.setTypeface(typefaceRegular);
        saveBtn.setTypeface(typefaceRegular);
        cancelBtn.setTypeface(typefaceRegular);

        titleLbl.setText(isEditMode ? getString(R.string.new_therapy_edit_title)
                : getString(R.string.new_therapy_title));

        RxView.clicks(backBtn)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> onBackClicked(o));

        RxView.clicks(cancelBtn)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> onCancelClicked(o));

        RxView.clicks(saveBtn)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> onSaveClicked(o));
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        // Views are bound as soon as the layout is set: the stream below emits at once, and the
        // typeface calls in onCreate come later.
        ButterKnife.bind(this);

        // Read here as well, because the firstStep subscription below calls updateSaveLabel at
        // once and needs isEditMode to be set already.
        this.isEditMode = this.getIntent().getBooleanExtra(EDIT_MODE_EXTRA, false);
        RxEventStreams.toObservable(getViewModel().firstStep)
                .compose(bindToLifecycle())
                .subscribe((isFirstStep) -> { updateSaveLabel(isFirstStep); });
    }

    /**
     * INVISIBLE rather than GONE, so hiding the button keeps its space in the layout.
     */
    public void setBackButtonVisible(boolean visible) {
        backBtn.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Does not call super, so the system back key goes to the presenter instead of finishing the
     * activity.
     */
    @Override
    public void onBackPressed() {
        getViewModel().onBackPressed();
    }

    private void onBackClicked(Object o) throws Exception {
        if (getViewModel() != null)
            getViewModel().goBack();
    }

    private void onCancelClicked(Object o) throws Exception {
        if (getViewModel() != null)
            getViewModel().closeScreen();
    }

    private void onSaveClicked(Object o) throws Exception {
        if (getViewModel() != null) {
            if (isEditMode)
                getViewModel().onUpdatePressed();
            else {
                getViewModel().onNextPressed();
                // After a step forward the back button is shown; nothing in this class hides it
                // again except setBackButtonVisible.
                backBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only the first step of a new therapy shows the continue label: isEditMode false with
     * isFirstStep true gives continue, isEditMode false with isFirstStep false gives save, and
     * isEditMode true gives save on every step.
     */
    private void updateSaveLabel(Boolean isFirstStep) throws Exception {
        saveBtn.setText(
                isEditMode || (!isFirstStep) ? getString(R.string.new_therapy_save)
                : getString(R.string.new_therapy_continue));
    }
}
